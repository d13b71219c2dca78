/*
 * Declares the one method a ProxyMobileAccessFragment calls to get its own subcomponent, passing
 * itself in to be bound.
 */
package com.brilatix.mobileaccess.modules.proxy.di

import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface ProxyMobileAccessComponentProvider {
    fun provideProxyMobileAccessComponent(fragment: ProxyMobileAccessFragment): ProxyMobileAccessComponent
}
