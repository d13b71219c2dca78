/*
 * A host that can build the card subcomponent for a given fragment.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.di

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment

interface DallanexCardComponentProvider {
    fun provideDallanexCardComponent(fragment: DallanexCardFragment): DallanexCardComponent
}
