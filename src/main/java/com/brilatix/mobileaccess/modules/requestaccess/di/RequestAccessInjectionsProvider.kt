/*
 * Exposes the factory that creates request-access subcomponents from a fragment.
 */
package com.brilatix.mobileaccess.modules.requestaccess.di

interface RequestAccessInjectionsProvider {
    fun requestAccessComponent(): RequestAccessComponent.Factory
}
