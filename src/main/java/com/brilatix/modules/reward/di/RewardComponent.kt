/*
 * Creates the rewards tab's fragment-scoped graph from AppComponent alone, with RewardFragment
 * bound through the factory; lacking modules, other bindings come from @Inject constructors.
 */
package com.brilatix.modules.reward.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.reward.view.RewardFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface RewardComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: RewardFragment): RewardComponent
    }

    fun inject(fragment: RewardFragment)
}
