/*
 * Fetches the country list from the repository on the IO scheduler and sorts it case-insensitively
 * by name. It then pins the US entry to index 0 and the CA entry to index 1, and hands the list to
 * the bound view on the main thread. The view lives in a nullable field that bindView sets and
 * unbindView clears. onViewCreated starts the load, so binding must happen first for results to
 * reach a view.
 */
package com.brilatix.orderahead.modules.countrypicker.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.countrypicker.contract.CountryPickerContract
import com.brilatix.orderahead.services.OrderAheadRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class CountryPickerPresenter @Inject constructor(
        private val orderAheadRepository: OrderAheadRepository
) : CountryPickerContract.Presenter {

    override fun unbindView() {
        view = null
    }
    private var view: CountryPickerContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the picker contract leaves the field null, so later
        // results are dropped.
        this.view = view as? CountryPickerContract.View
    }

    override fun loadLocalization(keys: MutableList<String>?) {
    }

    override fun onViewCreated() {
        loadData()
    }

    override fun loadData() {
        orderAheadRepository.countries
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withDefaultProgressObserver(view)
                .subscribe({

                    // Names are lowercased with the default locale before comparing, and entries
                    // with a null name sort ahead of all others.
                    val sortedMuttbleList = it.sortedBy { entity -> entity.name?.lowercase(Locale.getDefault()) }.toMutableList()

                    // Pin US first and CA second, the rest stays alphabetical
                    val usCountry = sortedMuttbleList.find { country -> country.code == US_CODE }
                    usCountry?.let { country ->
                        sortedMuttbleList.remove(country)
                        sortedMuttbleList.add(US_POSITION, country)
                    }

                    // CA is pinned after US so that its insert at index 1 lands behind US:
                    // [Brazil, Canada, US] becomes [US, Brazil, Canada], then [US, Canada,
                    // Brazil].
                    val caCountry = sortedMuttbleList.find { country -> country.code == CA_CODE }
                    caCountry?.let { country ->
                        sortedMuttbleList.remove(country)
                        sortedMuttbleList.add(CA_POSITION, country)
                    }

                    view?.setView(sortedMuttbleList)
                }, Timber::e)
    }

    override fun handleCountryConfirmClick(country: CountryEntity) {
    }

    companion object {
        private const val US_CODE = "US"
        private const val CA_CODE = "CA"
        const val US_POSITION = 0
        private const val CA_POSITION = 1
    }
}
