/*
 * A sheet gets its component here, passing itself so the factory can bind it.
 */
package com.brilatix.orderahead.modules.countrypicker.di

import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet

/**
 * Implemented by the application object; the bottom sheet reaches it through its application context.
 */
interface CountryPickerComponentProvider {
    fun provideCountryPickerComponent(sheet: CountryPickerBottomSheet): CountryPickerComponent
}
