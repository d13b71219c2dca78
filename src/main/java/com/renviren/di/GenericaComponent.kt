/*
 * Dagger subcomponent for one GenericaFragment: the factory binds the given fragment into the
 * graph, so bindings that need it, such as GenericaRouter's constructor, can receive it, and
 * inject then fills that fragment's fields.
 */
package com.renviren.di

import com.brilatix.core.di.FragmentScope
import com.renviren.view.GenericaFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component. Fragment-scoped, so each instance keeps its own API
 * service, repository and presenter.
 */
@FragmentScope
@Subcomponent(modules = [GenericaModule::class])
interface GenericaComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: GenericaFragment): GenericaComponent
    }

    fun inject(fragment: GenericaFragment)
}
