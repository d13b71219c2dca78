/*
 * Declares one accessor that returns the Card subcomponent factory.
 */
package com.brilatix.mobileaccess.modules.card.di

/**
 * Exposes the factory so the Card subcomponent can be created from the app component.
 */
interface CardInjectionsProvider {
    fun cardComponent(): CardComponent.Factory
}
