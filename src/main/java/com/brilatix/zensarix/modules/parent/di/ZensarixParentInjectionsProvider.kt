/*
 * One accessor; the returned factory still needs the ZensarixParentFragment to build a component.
 */
package com.brilatix.zensarix.modules.parent.di

/**
 * Exposes the factory so the ZensarixParent subcomponent can be created from the app component.
 */
interface ZensarixParentInjectionsProvider {
    fun zensarixParentComponent(): ZensarixParentComponent.Factory
}
