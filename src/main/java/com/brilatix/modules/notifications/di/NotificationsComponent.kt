/*
 * Dagger component for the notifications fragment. The factory takes the app component and the
 * fragment instance, NotificationsModule adds the router, and inject fills the fragment's fields.
 */
package com.brilatix.modules.notifications.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.notifications.view.NotificationsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [NotificationsModule::class]
)
interface NotificationsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: NotificationsFragment): NotificationsComponent
    }

    fun inject(fragment: NotificationsFragment)
}
