/*
 * Declares one accessor for the ProxyMobileAccess subcomponent factory; each create call builds a
 * new subcomponent.
 */
package com.brilatix.mobileaccess.modules.proxy.di

/**
 * Exposes the factory so the ProxyMobileAccess subcomponent can be created from the app component.
 */
interface ProxyInjectionsProvider {
    fun proxyComponent(): ProxyMobileAccessComponent.Factory
}
