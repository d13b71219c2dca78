/*
 * Drives the email-entry step of sign-in. An entered email is validated remotely, and the response
 * code picks the next route: password, sign-up by company domain, guest-building sign-up or SSO
 * sign-in. Each remote call runs through the default progress observer of the bound view, so view
 * is set in bindView before any click is handled. Results reach the view through nullable calls,
 * so work finishing after unbindView shows nothing. The same class also builds the support-mail
 * chooser and clears some stored sign-in state when the screen is created.
 */
package com.brilatix.modules.email.presenter

import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.net.Uri
import com.brilatix.R
import com.brilatix.app.data.signup.entities.SignUpResponse
import com.brilatix.app.data.signup.entities.SignUpResponseWithObjectMessage
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.signup.SignUpResponseEntity
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.SsoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class EmailPresenter @Inject constructor(
    private val router: EmailContract.Router,
    private val authRepository: AuthRepository,
    private val defaultModuleCustomizationsProvider : DefaultModuleCustomizationsProvider,
    private val context: Context,
    private val localizationProvider : LocalizedStringsProvider,
    private val ssoRepository: SsoRepository,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider : TokenProvider,
    private val fontsProvider: FontsProvider
) : EmailContract.Presenter {

    private var view: EmailContract.View? = null

    /**
     * The validation response code picks the route: 200 checks SSO and then sign-up, 401 checks
     * guest buildings, and 403 checks SSO and then the password step. Any other code only logs the
     * parsed error body, and a transport failure is only logged.
     */
    override fun handleNextClick(email: String) {
        authRepository.validateEmail(email).withDefaultProgressObserver(view)
            .subscribe(
                {
                    when (it.code()) {
                        GO_TO_SIGN_UP_CODE -> checkSsoDomains(email, true)
                        CHECK_GUEST_BUILDINGS -> checkGuestBuildings(email)
                        GO_TO_PASSWORD_CODE -> checkSsoDomains(email)
                        else -> handleErrorBodyMessage(it)
                    }
                },
                {
                    Timber.e(it)
                })
    }

    /**
     * isSingUpCode selects the fallback route (domain buildings if true, password if false), which
     * is taken when SSO is disabled, when the domain has no OIDC or SAML provider, or when the
     * lookup fails. If any provider exists, the flag is passed on to the SSO route as
     * needCreateAccount.
     */
    private fun checkSsoDomains(email: String, isSingUpCode: Boolean = false) {
        if (view?.ssoSignInFlag == true) {
            val domain = email.substring((email.indexOf(EMAIL_HOST_DELIMITER) + EMAIL_HOST_OFFSET))
            ssoRepository.loadDomains(domain).withDefaultProgressObserver(view).subscribe(
                { ssoDomainsResponseEntity ->
                    if (ssoDomainsResponseEntity.oidcProviders.isNullOrEmpty() && ssoDomainsResponseEntity.samlProviders.isNullOrEmpty()) {
                        if (isSingUpCode) {
                            checkBuildingsByDomain(email)
                        } else {
                            router.goToPassword(email)
                        }
                    } else {
                        router.goToSsoSignIn(email, isSingUpCode)
                    }
                },
                { t ->
                    if (isSingUpCode) {
                        // A failed lookup is treated like a domain with no providers and is logged
                        // only as a warning.
                        checkBuildingsByDomain(email)
                    } else {
                        router.goToPassword(email)
                    }
                    Timber.w(t)
                })
        } else if (isSingUpCode) {
            checkBuildingsByDomain(email)
        } else {
            router.goToPassword(email)
        }
    }

    /**
     * The email is stored under "signin_email" before the request, whether or not buildings are
     * found.
     */
    private fun checkBuildingsByDomain(email: String) {
        // substringAfter returns the whole string when no "@" is present.
        val domain = email.substringAfter(EMAIL_HOST_DELIMITER)
        sharedPreferences.edit().putString("signin_email", email).apply()
        authRepository.getBuildingsByEmail(domain).withDefaultProgressObserver(view)
            .subscribe({
                if (it.isEmpty()) {
                    // An empty list stays on this screen and only tells the view; a non-empty list
                    // goes to non-guest sign-up.
                    view?.onBuildingsListEmpty()
                } else {
                    router.goToSignUp(email, it, false)
                }
            }, {
                Timber.e(it)
            })
    }

    /**
     * The guest list is requested without the domain; the domain is used only in the empty-list
     * dialog text.
     */
    private fun checkGuestBuildings(email: String) {
        val domain = email.substringAfter(EMAIL_HOST_DELIMITER)
        authRepository.getGuestBuilding().withDefaultProgressObserver(view)
            .subscribe({
                if (it.isNullOrEmpty())
                    view?.showEmptyBuildingGuestDialog(domain, defaultModuleCustomizationsProvider.getSupportEmail)
                else {
                    // The email is stored, and navigation happens, only after the user confirms
                    // the dialog.
                    view?.showProceedDialog {
                        sharedPreferences.edit().putString("signin_email", email).apply()
                        router.goToSignUp(email, it, true)
                    }
                }
            }, {
                Timber.e(it)
            })
    }

    override fun handleCreateAccountClick() {
        // Nothing happens while no view is bound.
        view?.let {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            // An ACTION_SENDTO intent with mailto: data is matched only by email apps.
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(defaultModuleCustomizationsProvider.getSupportEmail))
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.support_subject_dont_have_work_email)
            )
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                context.getString(
                    R.string.support_details_format_logged_out,
                    context.getString(R.string.app_name),
                    "21.12.15"
                )
            )

            it.sendMailToSupport(Intent.createChooser(emailIntent, context.getString(R.string.Contact_Us)))
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Throws ClassCastException if the view does not implement EmailContract.View.
        this.view = view as EmailContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)

        tokenProvider.setToken("")
        // Removes the stored SSO-authorization marker each time this screen is created.
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()

        fontsProvider.handleCustomFonts()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // Null keys request nothing; the callback uses whichever view is bound when it runs.
            localizationProvider.getValues(it) { strings ->
                view?.setLocalization(strings)
            }
        }
    }

    private fun handleErrorBodyMessage(errorResponse: Response<SignUpResponseEntity>) {
        // The error body is read once as a string and then parsed as two JSON shapes in turn:
        // first with a plain message, then with a message object holding an error field. A failure
        // of both is logged as a warning.
        errorResponse.errorBody()?.string()?.let {
            try {
                Timber.e(Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(SignUpResponse::class.java).fromJson(it)?.message)
            } catch (e: Exception) {
                try {
                    Timber.e(Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build().adapter(SignUpResponseWithObjectMessage::class.java).fromJson(it)?.message?.error)
                } catch (e1: Exception) {
                    Timber.w(e1)
                }
            }
        }
    }

    companion object {
        /**
         * Response codes from validateEmail that handleNextClick routes on.
         */
        private const val GO_TO_SIGN_UP_CODE = 200
        private const val CHECK_GUEST_BUILDINGS = 401
        private const val GO_TO_PASSWORD_CODE = 403
        /**
         * Skips past the delimiter itself when taking the domain in checkSsoDomains.
         */
        private const val EMAIL_HOST_OFFSET = 1
        private const val EMAIL_HOST_DELIMITER = "@"
    }
}
