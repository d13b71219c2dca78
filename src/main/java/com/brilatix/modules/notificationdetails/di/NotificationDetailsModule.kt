/*
 * Holds only the router binding for the notification details component.
 */
package com.brilatix.modules.notificationdetails.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract
import com.brilatix.modules.notificationdetails.router.NotificationDetailsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class NotificationDetailsModule {

    /**
     * The scope must be the component's FragmentScope; with any other scope, Dagger rejects the
     * binding at compile time.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: NotificationDetailsRouter): NotificationDetailsContract.Router
}
