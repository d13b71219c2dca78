/*
 * Presenter for the building selection step. It loads buildings for an email and sends the view
 * either the list or an empty signal, builds a support email intent, and returns to login after
 * resetting the stored token and SSO flag. The view is held only between bindView and unbindView,
 * and results that arrive after unbinding are dropped through null-safe calls.
 */
package com.brilatix.modules.signup.building.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.brilatix.R
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import timber.log.Timber

class SelectBuildingPresenter @Inject constructor(
        private val router: SelectBuildingContract.Router,
        private val context: Context,
        private val authRepository: AuthRepository,
        private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
        private val localizationProvider: LocalizedStringsProvider,
        private val tokenProvider: TokenProvider,
        private val sharedPreferences: SharedPreferences
) : SelectBuildingContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView; every callback reaches it through a safe call.
     */
    private var selectBuildingView: SelectBuildingContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // This is an unchecked cast, so binding a view that does not implement the contract throws
        // ClassCastException at bind time.
        this.selectBuildingView = view as SelectBuildingContract.View
    }

    override fun unbindView() {
        selectBuildingView = null
    }

    override fun onViewCreated() {
        // The keys come from the bound view; with no view bound they are null and no lookup is
        // made.
        loadLocalization(selectBuildingView?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        if (keys != null) {
            localizationProvider.getValues(keys) { selectBuildingView?.setLocalization(it) }
        }
    }

    override fun handleNextClick(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int) {
        router.goToCreateAccount(signUpEntity, fromSso, currentStep, totalSteps)
    }

    override fun handleInitBuildings(emailDetail: String) {
        // The view never receives an empty list: an empty result goes to onBuildingsListEmpty
        // instead, and errors are only logged through Timber.
        authRepository.getBuildingsByEmail(emailDetail)
                .withDefaultProgressObserver(selectBuildingView)
                .subscribe({ buildingsList ->
                    if (buildingsList.isNotEmpty()) {
                        selectBuildingView?.setBuildings(buildingsList)
                    } else {
                        selectBuildingView?.onBuildingsListEmpty()
                    }
                }, Timber::e)
    }

    override fun handleSupportClick() {
        selectBuildingView?.sendMailToSupport(
                Intent(Intent.ACTION_SENDTO).apply {
                    // Using ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
                    data = Uri.parse("mailto:")

                    // EXTRA_EMAIL expects a String array, so the single support address is wrapped
                    // in one.
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(defaultModuleCustomizationsProvider.getSupportEmail))
                    putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.support_subject_cant_see_my_buildings))
                    // The body is a format resource filled with the app name and a fixed string
                    // literal.
                    putExtra(Intent.EXTRA_TEXT, context.getString(R.string.support_details_format_logged_out,
                            context.getString(R.string.app_name),
                            "21.12.15"))
                }
        )
    }

    // Drops the current session before returning to the login screen
    override fun handleNavigationBack() {
        // The token and the SSO flag are reset before navigating. The login screen then gets the
        // stored sign-in email, or null if none was saved.
        tokenProvider.setToken("")
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }
}
