/*
 * Drives the take-action screen. After bindView, onViewCreated asks the view for its keys and
 * pushes the localized texts back. Contact-us builds a support mail intent for the view to launch,
 * and emergency options go through the router. View calls go through the nullable view, so after
 * unbindView they do nothing.
 */
package com.brilatix.zensarix.modules.action.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.zensarix.modules.action.contract.TakeActionContract
import javax.inject.Inject

class TakeActionPresenter @Inject constructor(
    private val router: TakeActionContract.Router,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val context: Context,
    private val localizationProvider: LocalizedStringsProvider
) : TakeActionContract.Presenter {

    private var view: TakeActionContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement TakeActionContract.View is stored as null, so later view
        // calls have no effect.
        this.view = view as? TakeActionContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun handleContactUsClick() {
        view?.run {
            val sendMailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // Using ACTION_SENDTO with a mailto: URI limits the handlers to email apps.
                data = Uri.parse("mailto:")
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(defaultModuleCustomizationsProvider.getSupportEmail)
                )

                // The subject is added only when the provider calls back with a value.
                localizationProvider.getValue("Support_subject") { subject ->
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                }
            }

            sendMailToSupport(sendMailIntent)
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys, as when no view is bound, skip the lookup entirely.
        keys?.let { keysList ->
            localizationProvider.getValues(keysList) { loc ->
                view?.setLocalization(loc)
            }
        }
    }

    override fun handleEmergencyOptionsClick() = router.navigateToEmergencyOptionsFragment()
}
