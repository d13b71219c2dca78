/*
 * Builds the Card screen's Dagger subcomponent. The factory binds one CardFragment instance, and
 * inject then fills that fragment's fields from CardModule and the parent graph.
 */
package com.brilatix.mobileaccess.modules.card.di

import com.brilatix.mobileaccess.modules.card.view.CardFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [CardModule::class])
interface CardComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: CardFragment): CardComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: CardFragment)
}
