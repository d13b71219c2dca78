/*
 * Divides the preferences screen into view, presenter and router: the view shows rows and an error
 * dialog, each switch flip reaches the presenter as a preference id and new state, and the router
 * adds nothing to BaseRouter.
 */
package com.brilatix.modules.preferences.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.preferences.PreferencesEntity

/**
 * Feature preferences of the profile (the community forum switches): the presenter builds the
 * rows from the user's forum profile and saves each switch the user flips.
 */
interface PreferencesContract {

    interface View : BaseView {
        fun setPreferences(preferences: List<PreferencesEntity>)
        fun showErrorDialog()
    }

    interface Presenter : BasePresenter {
        fun handlePreferenceClick(preferenceId: Long, isChecked: Boolean)
    }

    interface Router : BaseRouter
}
