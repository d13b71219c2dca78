/*
 * One accessor that returns the factory; building the component still requires the
 * EmergencyOptionsFragment passed to create.
 */
package com.brilatix.zensarix.modules.emergencyoptions.di

/**
 * Exposes the factory so the EmergencyOptions subcomponent can be created from the app component.
 */
interface EmergencyOptionsInjectionsProvider {
    fun emergencyOptionsComponent(): EmergencyOptionsComponent.Factory
}
