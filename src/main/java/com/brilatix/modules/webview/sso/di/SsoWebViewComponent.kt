/*
 * Builds one sign-on fragment's graph from the app graph; the fragment is bound as an instance so
 * SsoWebViewRouter can receive it, and inject fills its fields.
 */
package com.brilatix.modules.webview.sso.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.sso.view.SsoWebViewFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface SsoWebViewComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: SsoWebViewFragment): SsoWebViewComponent
    }

    fun inject(fragment: SsoWebViewFragment)
}
