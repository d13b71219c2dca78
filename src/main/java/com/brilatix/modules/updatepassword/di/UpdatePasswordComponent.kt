/*
 * Dagger component for the update-password fragment, fragment-scoped, with the app component as
 * its dependency.
 */
package com.brilatix.modules.updatepassword.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface UpdatePasswordComponent {

    @Component.Factory
    interface Factory {
        /**
         * The first argument is the app component, and the second is the fragment to bind by its
         * type.
         */
        fun create(componentProvider: AppComponent, @BindsInstance moduleProvider: UpdatePasswordFragment): UpdatePasswordComponent
    }

    fun inject(fragment: UpdatePasswordFragment)
}
