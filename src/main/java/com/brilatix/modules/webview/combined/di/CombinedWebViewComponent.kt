/*
 * Builds the fragment-scoped graph for the combined web view screen, taking shared objects from
 * AppComponent and the presenter and router bindings from CombinedWebViewModule.
 */
package com.brilatix.modules.webview.combined.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CombinedWebViewModule::class]
)
interface CombinedWebViewComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, so classes in this graph can inject it directly.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: CombinedWebViewFragment): CombinedWebViewComponent
    }

    fun inject(fragment: CombinedWebViewFragment)
}
