/*
 * Dagger component that injects the main activity. Having no module, it draws only on the app
 * component, the bound activity and @Inject constructors.
 */
package com.brilatix.modules.main.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.main.view.MainActivity
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface MainActivityComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance activity: MainActivity): MainActivityComponent
    }

    fun inject(activity: MainActivity)
}
