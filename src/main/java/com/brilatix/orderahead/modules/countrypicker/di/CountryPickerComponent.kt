/*
 * Builds the picker sheet's graph for one sheet. The factory binds the sheet instance, and inject
 * fills the sheet's presenter, colors and fonts fields.
 */
package com.brilatix.orderahead.modules.countrypicker.di

import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per bottom sheet by the app component, with the bottom sheet bound into the graph.
 */
@Subcomponent(modules = [CountryPickerModule::class])
interface CountryPickerComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call gives a separate component tied to the sheet passed in.
         */
        fun create(@BindsInstance sheet: CountryPickerBottomSheet): CountryPickerComponent
    }

    /**
     * Fills the bottom sheet's injected fields.
     */
    fun inject(sheet: CountryPickerBottomSheet)
}
