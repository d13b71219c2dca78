/*
 * Dagger component for the update blocker fragment, fragment-scoped, taking its shared bindings
 * from the app component, with no modules of its own.
 */
package com.brilatix.modules.updateblocker.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface UpdateBlockerComponent {

    @Component.Factory
    interface Factory {
        /**
         * Binds the fragment by its type.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: UpdateBlockerFragment): UpdateBlockerComponent
    }

    fun inject(fragment: UpdateBlockerFragment)
}
