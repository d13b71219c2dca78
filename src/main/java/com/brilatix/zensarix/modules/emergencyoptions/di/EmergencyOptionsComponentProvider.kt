/*
 * The fragment hands itself to this provider and receives its EmergencyOptionsComponent. It
 * depends on this interface rather than on the application class.
 */
package com.brilatix.zensarix.modules.emergencyoptions.di

import com.brilatix.zensarix.modules.emergencyoptions.view.EmergencyOptionsFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface EmergencyOptionsComponentProvider {
    fun provideEmergencyOptionsComponent(fragment: EmergencyOptionsFragment): EmergencyOptionsComponent
}
