/*
 * Holds the paths component's only binding; @Binds merely aliases, so bindRouter is never called
 * and PathsRouter comes from its @Inject constructor, fed the bound PathsFragment.
 */
package com.brilatix.modules.shuttle.paths.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.router.PathsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class PathsModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: PathsRouter): PathsContract.Router
}
