/*
 * Roles of the country picker sheet. The presenter loads the countries and takes the confirmed
 * choice. The view shows the list.
 */
package com.brilatix.orderahead.modules.countrypicker.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.country.CountryEntity

interface CountryPickerContract {
    interface View : BaseView {
        /**
         * Countries by name, with US and CA first.
         */
        fun setView(countries: MutableList<CountryEntity>?)
    }

    interface Presenter : BasePresenter {
        /**
         * Its result goes to the view's setView, which accepts null.
         */
        fun loadData()
        /**
         * country is non-null, so only an actual entry can be confirmed.
         */
        fun handleCountryConfirmClick(country: CountryEntity)
    }
}
