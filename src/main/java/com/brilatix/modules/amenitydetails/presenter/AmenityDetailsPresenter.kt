/*
 * Shows an amenity's details and handles what the user does there. bindView keeps the view only if
 * it implements the contract's view, and every later call reaches it through a nullable reference,
 * so calls after unbindView do nothing. onViewCreated asks the view for its localization keys and
 * hands the fetched strings back to it. Action URLs go to phone, SMS or email intents on the view,
 * or to the router, and handleAmenityEntity sends a tracking event before showing the amenity.
 */
package com.brilatix.modules.amenitydetails.presenter

import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.services.TrackRepository
import timber.log.Timber
import javax.inject.Inject

class AmenityDetailsPresenter @Inject constructor(
    private val router: AmenityDetailsContract.Router,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider
) : AmenityDetailsContract.Presenter {

    private var view: AmenityDetailsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves the field null, which silently turns off every view
        // callback.
        this.view = view as? AmenityDetailsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { result -> view?.setLocalization(result) }
        }
    }

    override fun handleActionClick(url: String) {
        when {
            // The checks run in order and the first match wins; any URL that matches none of them
            // opens through the router.
            url.isTelPhoneNumber() -> view?.launchIntentForPhone(url)
            url.isSms() -> view?.launchIntentForSms(url)
            url.isMailTo() -> view?.launchIntentForEmail(url.replace("mailto:", ""))
            else -> router.openAction(url)
        }
    }

    override fun handleAmenityEntity(amenity: AmenityEntity) {
        trackRepository.sendEvent(
            TrackEntity(
                eventType = TrackEventType.AMENITY_POST_CLICKED,
                properties = mapOf("amenity_post_uuid" to amenity.uuid)
            )
        ).withDefaultProgressObserver(view).subscribe(
            {
                Timber.d("Amenity open action has been tracked")
                view?.setAmenity(amenity)
            },
            {
                // The amenity is still shown when tracking fails, so a tracking error never blocks
                // the details screen.
                view?.setAmenity(amenity)
                Timber.e(it)
            }
        )
    }
}
