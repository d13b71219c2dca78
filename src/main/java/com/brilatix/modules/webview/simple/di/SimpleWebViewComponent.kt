/*
 * Builds the graph of one simple web view fragment on top of the app graph; the bound fragment
 * lets SimpleWebViewRouter be injected, and inject fills the fragment's fields.
 */
package com.brilatix.modules.webview.simple.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.simple.view.SimpleWebViewFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface SimpleWebViewComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: SimpleWebViewFragment): SimpleWebViewComponent
    }

    fun inject(fragment: SimpleWebViewFragment)
}
