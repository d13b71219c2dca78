/*
 * Holds only the notification list's router binding.
 */
package com.brilatix.modules.notifications.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.notifications.contract.NotificationsContract
import com.brilatix.modules.notifications.router.NotificationsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class NotificationsModule {

    /**
     * The scope has to be the component's FragmentScope, or Dagger fails the build at compile
     * time.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: NotificationsRouter): NotificationsContract.Router
}
