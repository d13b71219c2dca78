/*
 * One accessor per partner subcomponent; each returns a factory, and the caller builds the
 * subcomponent from it.
 */
package com.brilatix.app.di

import com.renviren.di.GenericaComponent

/**
 * Exposes the factories of the partner modules' subcomponents, so the application can build them
 * for the fragments that ask for them.
 */
interface ModulesInjectionProvider {
    fun genericaComponent(): GenericaComponent.Factory
}
