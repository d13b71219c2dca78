/*
 * MVP contract of the amenity details screen. The presenter receives the amenity and link clicks.
 * The view shows the amenity and starts the device's phone, SMS or e-mail apps, and the router
 * opens every other link.
 */
package com.brilatix.modules.amenitydetails.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityEntity

interface AmenityDetailsContract {
    interface Router : BaseRouter {
        /**
         * Opens a link of the amenity in the web view.
         */
        fun openAction(url: String)
    }

    interface Presenter : BasePresenter {
        /**
         * Tracks the opening of the amenity, then shows it.
         */
        fun handleAmenityEntity(amenity: AmenityEntity)

        /**
         * Phone, SMS and mailto links go to the device's apps; anything else to the router.
         */
        fun handleActionClick(url: String)
    }

    interface View : BaseView {
        fun setAmenity(amenity: AmenityEntity)
        /**
         * These three launch methods are the targets of handleActionClick for phone, SMS and
         * mailto links respectively.
         */
        fun launchIntentForPhone(number: String)
        fun launchIntentForSms(number: String)
        fun launchIntentForEmail(email: String)
    }
}
