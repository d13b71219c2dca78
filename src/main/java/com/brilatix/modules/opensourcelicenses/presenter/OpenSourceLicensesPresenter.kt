/*
 * Drives the license screen by holding a nullable view between bindView and unbindView.
 * onViewCreated requests localized strings and then the license list, and both results go back to
 * the view. Item clicks go to the router. Every callback reaches the view through a null-safe
 * call, so results that arrive after unbindView are dropped.
 */
package com.brilatix.modules.opensourcelicenses.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.services.OpenSourceLicensesRepository

import javax.inject.Inject

import timber.log.Timber

class OpenSourceLicensesPresenter @Inject constructor(
    private val router: OpenSourceLicensesContract.Router,
    private val openSourceLicensesRepository: OpenSourceLicensesRepository,
    private val localizationProvider: LocalizedStringsProvider,
) : OpenSourceLicensesContract.Presenter {

    private var view: OpenSourceLicensesContract.View? = null

    override fun <ViewType: BaseView>bindView(view: ViewType) {
        // A view that does not implement the contract leaves the reference null, and later calls
        // then do nothing.
        this.view = view as? OpenSourceLicensesContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // bindView must run first; otherwise the keys are null and no localization request is
        // made.
        loadLocalization(view?.localizationKeys)
        loadData()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    override fun loadData() {
        // On failure the error is only logged and setModules is never called.
        openSourceLicensesRepository.loadLicenses().withDefaultProgressObserver(view).subscribe({
            view?.setModules(it)
        }, {
            Timber.e(it)
        })
    }

    override fun handleItemClick(item: OpenSourceLicenseEntity) {
        router.openLicenseItem(item)
    }
}
