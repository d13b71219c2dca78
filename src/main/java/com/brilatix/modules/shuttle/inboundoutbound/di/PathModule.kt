/*
 * Holds the path component's only binding; @Binds merely aliases, so bindRouter is never called
 * and PathRouter comes from its @Inject constructor, fed the bound BasePathFragment.
 */
package com.brilatix.modules.shuttle.inboundoutbound.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class PathModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: PathRouter): PathContract.Router
}
