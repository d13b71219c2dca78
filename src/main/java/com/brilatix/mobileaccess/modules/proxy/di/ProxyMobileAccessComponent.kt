/*
 * Builds the proxy screen's Dagger subcomponent. The factory binds one ProxyMobileAccessFragment,
 * which ProxyMobileAccessRouter then receives, and inject fills that fragment's fields.
 */
package com.brilatix.mobileaccess.modules.proxy.di

import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [ProxyMobileAccessModule::class])
interface ProxyMobileAccessComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call yields a new subcomponent, so every fragment instance gets its own graph.
         */
        fun create(@BindsInstance fragment: ProxyMobileAccessFragment): ProxyMobileAccessComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: ProxyMobileAccessFragment)
}
