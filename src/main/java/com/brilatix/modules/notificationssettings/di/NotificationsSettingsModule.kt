/*
 * Holds only the router binding of the notification settings component.
 */
package com.brilatix.modules.notificationssettings.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract
import com.brilatix.modules.notificationssettings.router.NotificationsSettingsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class NotificationsSettingsModule {

    /**
     * Its scope must be the component's FragmentScope; a mismatch makes Dagger reject the binding
     * when the code is compiled.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: NotificationsSettingsRouter): NotificationsSettingsContract.Router
}
