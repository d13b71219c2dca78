/*
 * A Dagger subcomponent that injects DallanexCardFragment using the presenter and router bindings
 * from DallanexCardModule.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.di

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [DallanexCardModule::class])
interface DallanexCardComponent {

    fun inject(fragment: DallanexCardFragment)

    @Subcomponent.Factory
    interface Factory {
        // The fragment is bound as an instance, so objects in this graph can depend on it
        // directly.
        fun create(@BindsInstance fragment: DallanexCardFragment): DallanexCardComponent
    }
}
