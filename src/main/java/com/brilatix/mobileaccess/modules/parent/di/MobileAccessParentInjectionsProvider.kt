/*
 * Declares one accessor for the MobileAccessParent subcomponent factory; each create call builds a
 * new subcomponent.
 */
package com.brilatix.mobileaccess.modules.parent.di

/**
 * Exposes the factory so the MobileAccessParent subcomponent can be created from the app component.
 */
interface MobileAccessParentInjectionsProvider {
    fun mobileAccessParentComponent(): MobileAccessParentComponent.Factory
}
