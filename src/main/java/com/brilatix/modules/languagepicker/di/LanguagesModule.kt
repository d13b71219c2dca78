/*
 * Holds only the language picker's router binding.
 */
package com.brilatix.modules.languagepicker.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.languagepicker.contract.LanguagesContract
import com.brilatix.modules.languagepicker.router.LanguagesRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class LanguagesModule {

    /**
     * The scope has to match the component's FragmentScope, or Dagger rejects the binding at
     * compile time.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: LanguagesRouter): LanguagesContract.Router
}
