/*
 * Builds one SDK web view fragment's graph from the app graph, binding that fragment so
 * SdkWebViewRouter can be constructed with it; inject fills its fields.
 */
package com.brilatix.modules.webview.sdk.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.sdk.view.SdkWebViewFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface SdkWebViewComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: SdkWebViewFragment): SdkWebViewComponent
    }

    fun inject(fragment: SdkWebViewFragment)
}
