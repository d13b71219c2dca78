/*
 * Dagger component for the all-modules list fragment, fragment-scoped, with the app component as
 * its dependency; the fragment builds it lazily.
 */
package com.brilatix.modules.viewall.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.viewall.view.ViewAllModuleFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface ViewAllModuleComponent {

    @Component.Factory
    interface Factory {
        /**
         * Binds the fragment by its type.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: ViewAllModuleFragment): ViewAllModuleComponent
    }

    fun inject(fragment: ViewAllModuleFragment)
}
