/*
 * Holds the settings component's only binding; @Binds merely aliases, so bindRouter is never
 * called and Dagger must build SettingsRouter on its own.
 */
package com.brilatix.modules.settings.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.router.SettingsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class SettingsModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: SettingsRouter): SettingsContract.Router
}
