/*
 * Gives the filters component its router binding.
 */
package com.brilatix.modules.filters.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.router.FiltersRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class FiltersModule {

    /**
     * Scoped binding, so the router and the fragment it holds live as long as the component does.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: FiltersRouter): FiltersContract.Router
}
