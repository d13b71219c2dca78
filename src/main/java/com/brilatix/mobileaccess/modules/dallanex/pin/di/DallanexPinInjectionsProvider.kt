/*
 * Declares one accessor for the DallanexPin subcomponent factory; each create call builds a new
 * subcomponent.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.di

/**
 * Exposes the factory so the DallanexPin subcomponent can be created from the app component.
 */
interface DallanexPinInjectionsProvider {
    fun dallanexPinComponent(): DallanexPinComponent.Factory
}
