/*
 * Turns an update-password click into a repository call and routes the outcome to the bound view.
 * The user id is fetched first and chained into updatePassword. The stream passes through the
 * shared progress observer. On success the response goes to the view, and on failure handleError
 * classifies the error before Timber logs it. bindView sets the view reference and unbindView
 * clears it, and every callback uses a safe call, so results that arrive after unbind are dropped.
 */
package com.brilatix.modules.updatepassword.presenter

import com.brilatix.app.data.userinfo.entities.PasswordHasBeenUsedError
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.services.UserInfoRepository
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class UpdatePasswordPresenter @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val localizationProvider: LocalizedStringsProvider,
): UpdatePasswordContract.Presenter {

    private var view: UpdatePasswordContract.View? = null

    override fun handleUpdatePasswordClick(password: String, newPassword: String) {
        userInfoRepository.getUserId()
            .flatMap {
                userInfoRepository.updatePassword(
                    userId = it,
                    password = password,
                    newPassword = newPassword,
                )
            }
            .withDefaultProgressObserver(view)
            .subscribe({ result -> view?.onPasswordUpdateSuccess(result) },
                {
                    handleError(it)
                    Timber.e(it)
                })
    }

    private fun handleError(throwable: Throwable) {
        // Only HTTP 409 is treated as the password-already-used case, and any other error,
        // including non-HTTP ones, gets the generic error callback. For a 409 whose body parses to
        // a non-blank message, the view shows that message. If the body is absent or the message
        // is null or blank, no view method is called.
        if (throwable is HttpException && throwable.code() == 409) {
            try {
                val error = throwable
                    .takeIf { it.response()?.errorBody()?.source() != null }
                    ?.let {
                        val moshi = Moshi.Builder().build()
                        val jsonAdapter = moshi.adapter(PasswordHasBeenUsedError::class.java)
                        return@let jsonAdapter.fromJson(it.response()?.errorBody()?.source()!!)
                    }

                val errorMessage = error?.message?.message
                if (errorMessage.isNullOrBlank().not()) {
                    view?.showNewPasswordAlreadyUsedError(error?.message?.message!!)
                }
            } catch (exception: IOException) {
                view?.onPasswordUpdateError()
            } catch (exception: JsonDataException) {
                view?.onPasswordUpdateError()
            }
        } else {
            view?.onPasswordUpdateError()
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as UpdatePasswordContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) { localization ->
                view?.setLocalization(localization)
            }
        }
    }
}
