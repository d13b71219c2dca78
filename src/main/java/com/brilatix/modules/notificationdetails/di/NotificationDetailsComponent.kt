/*
 * Dagger component for the notification details fragment. The factory binds the app component and
 * the fragment instance, NotificationDetailsModule supplies the router, and inject fills the
 * fragment's fields.
 */
package com.brilatix.modules.notificationdetails.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.notificationdetails.view.NotificationDetailsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [NotificationDetailsModule::class]
)
interface NotificationDetailsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: NotificationDetailsFragment): NotificationDetailsComponent
    }

    fun inject(fragment: NotificationDetailsFragment)
}
