/*
 * Drives the SSO sign-in screen. loadData looks up the identity providers for the email's host and
 * keeps the transaction id that comes back. handleRedirectLink later sends that id with the email
 * to get a token, so loadData must succeed first. After a token is stored, or when a new account
 * is needed, checkBuildingsByDomain pairs the host's buildings with the user's info and sends the
 * router to splash or to sign-up. The view is held only between bindView and unbindView, so every
 * view call tolerates null.
 */
package com.brilatix.modules.sso.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.router.SsoRouter
import com.brilatix.services.AuthRepository
import com.brilatix.services.SsoRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import timber.log.Timber

import javax.inject.Inject

class SsoPresenter @Inject constructor(
    private val ssoRepository: SsoRepository,
    private val authRepository: AuthRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val router: SsoRouter,
    private val tokenProvider: TokenProvider,
    private val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val sharedPreferences: SharedPreferences,
) : SsoContract.Presenter {

    private var view: SsoContract.View? = null
    /**
     * Set only by a successful loadData and read by handleRedirectLink.
     */
    private var transactionUuid: String? = null

    companion object {
        private const val EMAIL_HOST_DELIMITER = "@"
        private const val EMAIL_HOST_OFFSET = 1
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement SsoContract.View is stored as null, so later view calls
        // silently do nothing.
        this.view = view as? SsoContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: MutableList<String>?) {
        keys?.let { localizationProvider.getValues(it) { localization -> view?.setLocalization(localization) } }
    }

    override fun loadData(email: String) {
        ssoRepository.loadDomains(email.substring(email.indexOf(EMAIL_HOST_DELIMITER) + EMAIL_HOST_OFFSET))
            .withDefaultProgressObserver(this.view).subscribe(
                {
                    // Kept for the later authenticate call made when the provider redirect comes
                    // back.
                    this.transactionUuid = it.transactionUuid
                    view?.setData(it.oidcProviders, it.samlProviders, it.ssoRequired)
                },
                {
                    Timber.w(it)
                    view?.showError()
                }
            )
    }

    override fun handleDefaultSignInClick(email: String, needCreateAccount: Boolean) {
        if (needCreateAccount) {
            checkBuildingsByDomain(email, false)
        } else {
            router.goToDefaultSignIn(email)
        }
    }

    override fun handleProviderClick(url: String?, redirectUrl: String?) {
        router.goToAuthorizationLink(url, redirectUrl)
    }

    override fun handleRedirectLink(email: String?) {
        // This method hides loading only on failure; the success path leaves it to the later
        // steps.
        view?.showLoading()
        ssoRepository.getAuthenticate(
            email = email.orEmpty(),
            transactionUuid = transactionUuid.orEmpty(),
        ).subscribe(
            { ssoAuth ->
                ssoAuth.token?.let { token ->
                    tokenProvider.setToken(token)
                    // Runs only when a token came back; a null token stores nothing and navigates
                    // nowhere.
                    sharedPreferences.edit().putBoolean("is_user_authorized_via_sso", true).apply()
                    email?.let { checkBuildingsByDomain(it, true) }
                }
            }, {
                view?.hideLoading()
                Timber.w(it)
                view?.showError()
            }
        )
    }

    override fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?) {
        view?.hideLoading()
        router.goToSplash(backgroundBitmap, logoBitmap)
    }

    private fun checkBuildingsByDomain(email: String, fromSso: Boolean) {
        // Only the host part is sent, even though the parameter is named email.
        val emailFromDomain = email.substringAfter(EMAIL_HOST_DELIMITER)
        // Pairs the single building list with the first user-info resource that is not LOADING, so
        // the pair carries a finished result, whether data or error.
        authRepository.getBuildingsByEmail(email = emailFromDomain)
            .toObservable()
            .zipWith(userInfoRepository.loadUserInfo()
                .skipWhile { resource -> resource.status == Status.LOADING }
            ) { buildings: List<SignupBuildingEntity>, userInfo: Resource<UserInfoEntity> ->
                buildings to userInfo
            }
            .withDefaultProgressObserver(view).subscribe(
                { pair ->
                    if (pair.second.data?.termsAccepted == true) {
                        // Accepted terms skip sign-up entirely, and the splash gets no images.
                        router.goToSplash(null, null)
                    } else {
                        // guest is always false from this presenter; fromSso tells sign-up whether
                        // the SSO token path led here.
                        router.goToSignUp(email, pair.first, false, pair.second.data, fromSso)
                    }
                }, {
                    // Errors are only logged: no message is shown and no navigation happens.
                    Timber.e(it)
                }
            )
    }
}
