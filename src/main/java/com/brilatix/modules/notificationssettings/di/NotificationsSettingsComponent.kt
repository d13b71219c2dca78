/*
 * Dagger component for the notification settings fragment. Its factory takes the app component and
 * the fragment instance, NotificationsSettingsModule adds the router, and inject fills the
 * fragment's fields.
 */
package com.brilatix.modules.notificationssettings.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [NotificationsSettingsModule::class]
)
interface NotificationsSettingsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: NotificationsSettingsFragment): NotificationsSettingsComponent
    }

    fun inject(fragment: NotificationsSettingsFragment)
}
