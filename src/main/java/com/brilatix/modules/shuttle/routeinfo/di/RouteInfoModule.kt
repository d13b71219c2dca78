/*
 * Holds the route details component's only binding; @Binds merely aliases, so bindRouter is never
 * called and Dagger must build RouteInfoRouter itself. Internal, like the component using it.
 */
package com.brilatix.modules.shuttle.routeinfo.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.modules.shuttle.routeinfo.router.RouteInfoRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
internal abstract class RouteInfoModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: RouteInfoRouter): RouteInfoContract.Router
}
