/*
 * The fragment passes itself and gets a component bound to that instance, ready for its inject
 * call.
 */
package com.brilatix.mobileaccess.modules._switch.di

import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface MobileAccessSwitchComponentProvider {
    fun provideMobileAccessSwitchComponent(fragment: MobileAccessSwitchFragment): MobileAccessSwitchComponent
}
