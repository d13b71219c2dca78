/*
 * Declares a source of a request-access injection component built for a given fragment.
 */
package com.brilatix.mobileaccess.modules.requestaccess.di

import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment

interface MobileRequestAccessComponentProvider {
    fun provideRequestAccessComponent(fragment: RequestAccessFragment): RequestAccessComponent
}
