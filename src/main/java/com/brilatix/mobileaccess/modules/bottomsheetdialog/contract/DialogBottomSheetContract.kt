/*
 * Empty MVP contract: view and presenter add nothing to their base interfaces.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

interface DialogBottomSheetContract {
    interface View : BaseView

    interface Presenter : BasePresenter
}
