/*
 * Creates a path page's fragment-scoped graph from AppComponent and PathModule; the fragment is
 * bound as BasePathFragment, which PathRouter's constructor takes, so one component type serves
 * any page of that base type.
 */
package com.brilatix.modules.shuttle.inboundoutbound.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PathModule::class]
)
interface PathComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: BasePathFragment): PathComponent
    }

    fun inject(fragment: BasePathFragment)
}
