/*
 * Accessor the app component implements; each factory create call yields a fresh subcomponent.
 */
package com.brilatix.mobileaccess.modules._switch.di

/**
 * Exposes the factory so the MobileAccessSwitch subcomponent can be created from the app component.
 */
interface MobileAccessSwitchInjectionsProvider {
    fun mobileAccessSwitchComponent(): MobileAccessSwitchComponent.Factory
}
