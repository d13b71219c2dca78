/*
 * Loads localized texts for a bound bottom-sheet view: bindView keeps the view only if it
 * implements the sheet's view contract, and onViewCreated asks that view for keys and pushes the
 * looked-up strings back into it.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract
import javax.inject.Inject

class DialogBottomSheetPresenter @Inject constructor(private val localizationProvider: LocalizedStringsProvider) :
    DialogBottomSheetContract.Presenter {

    private var view: DialogBottomSheetContract.View? = null

    override fun <VType : BaseView> bindView(view: VType) {
        this.view = view as? DialogBottomSheetContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The view is read when the callback runs, so strings arriving after unbindView are
            // not applied to any view.
            localizationProvider.getValues(keys) { localizedStrings ->
                view?.setLocalization(localizedStrings)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun unbindView() {
        view = null
    }
}
