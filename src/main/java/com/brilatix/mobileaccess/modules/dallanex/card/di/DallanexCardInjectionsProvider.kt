/*
 * Exposes the card subcomponent factory so that a host can create it.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.di

interface DallanexCardInjectionsProvider {
    fun dallanexCardComponent(): DallanexCardComponent.Factory
}
