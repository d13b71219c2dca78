/*
 * Drives a password sign-in screen: it authenticates the email and password, then uploads this
 * device's messaging token, and then loads user info, buildings and the default building's theme,
 * one after another. The finished theme goes to the view's loadThemeImages, and openSplash routes
 * to the main screen. A forgot-password request asks the server for a code and then opens account
 * verification. The view reference is the only shared state; every view call is null-safe, so
 * results that arrive after unbindView are dropped.
 */
package com.brilatix.modules.password.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.auth.AuthEntity
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ForgotPasswordRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.getTokenSingle
import javax.inject.Inject
import timber.log.Timber

class PasswordPresenter @Inject constructor(
    private val context: Context,
    private val router: PasswordContract.Router,
    private val authRepository: AuthRepository,
    private val themeRepository: ThemeRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val userInfoRepository: UserInfoRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences
) : PasswordContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView; null whenever no screen is attached.
     */
    private var view: PasswordContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The unchecked cast throws ClassCastException if the bound view does not implement
        // PasswordContract.View.
        this.view = view as PasswordContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // With no bound view the keys are null, and loadLocalization then does nothing.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { data -> view?.setLocalization(data) }
        }
    }

    override fun handleNextClick(email: String, password: String) {
        // The stored sign-in email is removed before each attempt, whatever the result.
        sharedPreferences.edit().remove("signin_email").apply()
        authRepository.auth(email, password)
            .doOnSubscribe { view?.showLoading() }
            .subscribe({
                // Statuses other than SUCCESS and ERROR, such as in-progress emissions, are
                // ignored.
                when (it.status) {
                    // A SUCCESS that carries no data starts nothing further.
                    Status.SUCCESS -> it.data?.let { authResponse ->
                        handleSuccessfulAuthorization(authResponse)
                    }

                    Status.ERROR -> {
                        Timber.e(it.error, "Unable to authorize")
                        view?.showError()
                    }

                    else -> {
                    }
                }
            }, {
                // A failed stream is handled like an ERROR resource: logged and shown as a sign-in
                // error.
                Timber.e(it)
                view?.showError()
            })
    }

    override fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?) {
        // Navigation happens first; the loading indicator shown at sign-in is hidden only here.
        router.openMain(backgroundBitmap, logoBitmap)
        view?.hideLoading()
    }

    override fun handleForgotPasswordClick(email: String) {
        // Only a successful request opens verification; a failure is logged and the view gets no
        // feedback.
        forgotPasswordRepository.requestCode(EmailRequestEntity(email)).subscribe({
            router.openVerifyAccount(email)
        }, {
            Timber.e(it)
        })
    }

    override fun handleCancelClick() {
        router.navigateBack()
    }


    /**
     * The callback runs once for each SUCCESS or ERROR emission, so a stream that emits both would
     * run the rest of the chain twice.
     */
    private fun loadBuildings(callback: () -> Unit) {
        buildingsPublicRepository.loadBuildings()
            .subscribe({
                // SUCCESS or ERROR continues the chain. A failed stream also continues, so a
                // buildings failure does not block sign-in.
                if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                    callback()
                }
            }, {
                Timber.e(it, "Unable to load buildings")
                callback()
            })
    }

    private fun loadUserInfo(callback: () -> Unit) {
        // Skips in-progress emissions, so the callback fires on the server's answer. The app can't
        // start without the user info, so an ERROR shows the sign-in error and the user may retry.
        userInfoRepository.loadUserInfo().skipWhile { resource -> resource.status == Status.LOADING }
            .subscribe({
                if (it.status == Status.SUCCESS) {
                    callback()
                } else {
                    view?.showError()
                }
            }, {
                Timber.e(it, "Unable to load user info")
                // Unlike an ERROR resource, a stream failure still continues the chain.
                callback()
            })
    }

    private fun loadTheme(callback: (ThemeEntity?) -> Unit) {
        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable {
                // The theme request starts only after the default building resolves. If that
                // lookup fails, the error handler below calls back with null.
                themeRepository.loadTheme(it.uuid ?: "")
            }
            .subscribe({
                when (it.status) {
                    Status.SUCCESS -> callback(it.data)
                    // An ERROR still forwards whatever data it carries, so the view may get a
                    // theme or null.
                    Status.ERROR -> callback(it.data)
                    else -> {
                    }
                }
            }, {
                Timber.e(it, "Unable to load theme")
                callback(null)
            })
    }

    private fun handleSuccessfulAuthorization(authEntity: AuthEntity) {
        // The token is paired with the device's ANDROID_ID as the app identifier before it is
        // uploaded.
        FirebaseMessaging.getInstance().getTokenSingle()
            .map {
                DeviceTokensRequestEntity(
                    it,
                    appUuid = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                )
            }
            .flatMap {
                userInfoRepository.sendDeviceTokens(it)
            }
            .subscribe({
                // Content loads whether or not the token upload succeeds, so a token failure never
                // blocks sign-in.
                loadContent()
            }, {
                Timber.e(it, "Token is not uploaded")
                loadContent()
            })
    }

    // Loads user info, then buildings, then the default building's theme, in sequence
    private fun loadContent() {
        // Each step starts only after the previous one calls back, so the theme is requested after
        // the buildings load and the default building can be read.
        loadUserInfo { loadBuildings { loadTheme { view?.loadThemeImages(it) } } }
    }
}
