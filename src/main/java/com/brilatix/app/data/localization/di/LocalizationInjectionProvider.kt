/*
 * Two accessors, one for the localization repository and one for the localized strings provider,
 * each returning the instance the implementing component holds.
 */
package com.brilatix.app.data.localization.di

import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.services.LocalizationRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface LocalizationInjectionProvider {
    fun localizationRepository(): LocalizationRepository
    fun localizedStringsProvider(): LocalizedStringsProvider
}
