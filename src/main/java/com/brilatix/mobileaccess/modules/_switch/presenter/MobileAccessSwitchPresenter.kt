/*
 * Fetches localized strings for the bound switch screen: onViewCreated passes the view's keys to
 * the strings provider, and the callback hands the resulting map back to the view.
 */
package com.brilatix.mobileaccess.modules._switch.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import javax.inject.Inject

class MobileAccessSwitchPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider
) : MobileAccessSwitchContract.Presenter {

    private var view: MobileAccessSwitchContract.View? = null

    override fun <ViewType: BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract's View is stored as null, so later calls do
        // nothing.
        this.view = view as? MobileAccessSwitchContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        view?.let {
            loadLocalization(it.getLocalizationKeys())
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback reads the field when the strings arrive, so results that come after
            // unbindView are dropped.
            localizationProvider.getValues(it) { strings ->
                view?.setLocalization(strings)
            }
        }
    }
}
