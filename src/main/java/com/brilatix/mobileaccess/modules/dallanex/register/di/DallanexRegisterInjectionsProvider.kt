/*
 * Declares one accessor for the DallanexRegister subcomponent factory; each create call builds a
 * new subcomponent.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.di

/**
 * Exposes the factory so the DallanexRegister subcomponent can be created from the app component.
 */
interface DallanexRegisterInjectionsProvider {
    fun dallanexRegisterComponent(): DallanexRegisterComponent.Factory
}
