/*
 * Drives the delivery details screen: it loads localized labels, fetches the user's addresses
 * together with the default building, and saves the chosen address in SharedPreferences under
 * "selected_address". Saving happens on every selection, while apply reads that saved value back
 * and sends it to the router, so the choice outlasts the screen. The view is held as a nullable
 * field between bindView and unbindView, and asynchronous callbacks reach it through view?., so
 * results that arrive after unbind are dropped. Loading addresses first resolves the user's UUID.
 */
package com.brilatix.orderahead.modules.deliverydetails.presenter

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.services.OrderAheadRepository
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeliveryDetailsPresenter @Inject constructor(
    private val router: DeliveryDetailsContract.Router,
    private val orderAheadRepository: OrderAheadRepository,
    private val defaultBuildingProvider: DefaultBuildingProvider,
    private val userUuidProvider: UserUuidProvider,
    private val localizationProvider: LocalizedStringsProvider,
    private val embraceEventsListener: EmbraceEventsListener,
    private val sharedPreferences: SharedPreferences
) : DeliveryDetailsContract.Presenter {

    private var view: DeliveryDetailsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves this null, so every later view call
        // does nothing.
        this.view = view as? DeliveryDetailsContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // Depends on bindView having run first; with no view the keys are null and nothing is
        // loaded.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizationProvider.getValues(it) { map -> view?.setLocalization(map) } }
    }

    /**
     * Sends the saved address, parsed with Gson, rather than asking the view; if nothing was ever
     * saved, the bundle carries null under the key.
     */
    override fun handleApplyClick() = router.sendSelectedAddress(
        bundleOf(
            "selected_address" to sharedPreferences.getString(
                "selected_address", null
            )?.let { Gson().fromJson(it, AddressEntity::class.java) }
        )
    )

    override fun onAddressSelected(addressEntity: AddressEntity) {
        // Only persists the choice; the list is not reloaded, and apply later reads this value
        // back.
        sharedPreferences.edit().putSerializable("selected_address", addressEntity).apply()
    }

    override fun handleNewAddressClick() = router.navigateToCreateNewAddress()

    override fun loadAddresses(bundle: Bundle?) {
        loadUserUuid { userUuid ->
            val getAddresses = orderAheadRepository.getAddresses(userUuid)
            val getDefaultBuilding = defaultBuildingProvider.getDefaultBuilding

            // The default building is always listed first, followed by the user's addresses
            getAddresses.zipWith(getDefaultBuilding,
                { list, building ->
                    val mutableList = mutableListOf(building.toAddressEntity())
                    // Example: with three user addresses, the list has four entries with the
                    // building at index 0. The pair's second value is the UUID the view uses to
                    // decide which row to check.
                    mutableList.addAll(list)
                    // This reads SharedPreferences and parses JSON on the io scheduler, before
                    // results switch to the main thread.
                    return@zipWith Pair(mutableList, getSelectedAddressUuid(building))
                }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .withDefaultProgressObserver(view)
                .subscribe(
                    { it -> view?.setAddresses(it.first, it.second) },
                    {
                        // A failure in either source ends here, where it is only reported; the
                        // view gets no list and no error message.
                        embraceEventsListener.sendError(
                            it,
                            "Load addresses failure"
                        )
                    }
                )
        }
    }

    // Falls back to the default building when no address has been saved
    private fun getSelectedAddressUuid(defaultBuilding: BuildingEntity): String =
        sharedPreferences.getString("selected_address", null)
            ?.let { Gson().fromJson(it, AddressEntity::class.java) }?.uuid
            ?: defaultBuilding.toAddressEntity().uuid ?: ""

    private fun loadUserUuid(successCallback: (String) -> Unit) {
        userUuidProvider.userUuid
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ successCallback.invoke(it ?: return@subscribe) }, {
                embraceEventsListener.sendError(
                    it,
                    "Get user uuid failure"
                )
            })
    }

    override fun handleCloseClick() = router.closeSelection()
}
