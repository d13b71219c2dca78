/*
 * Lets code outside the graph fetch the repository from a component implementing it.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di

import com.brilatix.mobileaccess.services.MobileAccessRepository

/**
 * Exposes the mobile access repository to code holding the app component.
 */
interface MobileAccessInjectionsProvider {
    fun mobileAccessRepository(): MobileAccessRepository
}
