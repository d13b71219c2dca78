/*
 * Dagger component for the event RSVP bottom sheet, built from the app component with the sheet
 * bound as an instance; inject fills the sheet's @Inject fields.
 */
package com.brilatix.modules.eventrsvp.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [EventRsvpModule::class]
)
interface EventRsvpComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: EventRsvpBottomSheet): EventRsvpComponent
    }

    fun inject(fragment: EventRsvpBottomSheet)
}
