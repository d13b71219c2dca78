/*
 * Presenter for a screen that adds a delivery address. On creation it loads localized strings for
 * the view. On submit it fetches the current user's uuid, builds an AddressEntity from the entered
 * fields, saves it through the repository and closes the view on success. The view is a nullable
 * reference set by bindView and cleared by unbindView, and each callback reaches it through
 * view?., so results that arrive after unbinding are dropped. Work runs on the io scheduler,
 * results come back on the main thread, and failures go to embraceEventsListener rather than to
 * the view.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.presenter

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract
import com.brilatix.orderahead.services.OrderAheadRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddAddressDeliveryPresenter @Inject constructor(private val router: AddAddressDeliveryContract.Router, private val orderAheadRepository: OrderAheadRepository,
                                                      private val localizationProvider: LocalizedStringsProvider,
                                                      private val userUuidProvider: UserUuidProvider,
                                                      private val embraceEventsListener: EmbraceEventsListener) : AddAddressDeliveryContract.Presenter {

    private var view: AddAddressDeliveryContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The as? cast leaves view null when the bound object does not implement the contract's
        // View, so every later view call does nothing.
        this.view = view as? AddAddressDeliveryContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // Needs bindView first; with no view the keys are null and loadLocalization returns
        // without a request.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun handleAddAddressClick(address: String, floor: String?, apartment: String?,
                                       city: String, state: String?, zipCode: String,
                                       country: String, notes: String?) {
        // The new address is stored as belonging to the current user
        loadUserUuid {
            // Runs only when the uuid is non-null; a null uuid skips the save with no error
            // reported.
            orderAheadRepository.addAddress(AddressEntity(
                    apartmentNumber = apartment,
                    address = address,
                    city = city,
                    state = state,
                    countryId = country,
                    foreignId = it,
                    foreignType = "USER",
                    floor = floor,
                    deliveryInstructions = notes,
                    postalCode = zipCode
            ))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .withDefaultProgressObserver(view as? BaseView)
                    .subscribe({
                        // Only the success path closes the screen; on failure the view stays open
                        // and only the error is reported.
                        view?.finish()
                    }, { error ->
                        embraceEventsListener.sendError(error, "Add user address failure")
                    })
        }
    }

    override fun handleCountryClick(countryEntity: CountryEntity?) {
        router.goToCountryPicker(countryEntity)
    }

    private fun loadUserUuid(successCallback: (uuid: String) -> Unit) {
        // The returned subscription is not kept, so unbindView does not cancel it; only the view?.
        // checks in callers stop late results.
        userUuidProvider.userUuid
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userUuid ->
                    userUuid?.let { successCallback(it) }
                }, { error ->
                    embraceEventsListener.sendError(error, "Get user uuid failure")
                })
    }
}
