/*
 * Handles the notification settings screen by holding the bound view, loading its localized texts
 * when the view is created, and sending settings clicks to the router. bindView must come before
 * onViewCreated, otherwise no keys are read and nothing loads.
 */
package com.brilatix.modules.notificationssettings.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract
import javax.inject.Inject

class NotificationsSettingsPresenter @Inject constructor(
        private val router: NotificationsSettingsContract.Router,
        private val localizationProvider: LocalizedStringsProvider
) : NotificationsSettingsContract.Presenter {

    private var view: NotificationsSettingsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The as? cast stores null for a view that does not implement this contract, so all later
        // view calls do nothing.
        this.view = view as? NotificationsSettingsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() = loadLocalization(this.view?.getLocalizationKeys())

    override fun loadLocalization(keys: List<String>?) {
        // The view is read when the values arrive, so results delivered after unbindView are
        // dropped.
        if(keys != null) localizationProvider.getValues(keys) { view?.setLocalization(it) }
    }

    override fun handleClickToSettings() {
        router.goToSettings()
    }
}
