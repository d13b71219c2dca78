/*
 * Backs a payment cards screen: it lists cards with the default card id, deletes a card, changes
 * the default card, and opens an add-card web page through the router. Each action subscribes to a
 * repository stream, sends the result to the bound view, and logs errors with Timber. Results
 * reach the screen only while a view is bound; after unbindView they are dropped. Adding a card
 * waits for loaded user info, pairs it with the default building, and builds a script and a URL
 * from them and from values saved in SharedPreferences.
 */
package com.brilatix.modules.payment.presenter

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import io.reactivex.functions.BiFunction

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class PaymentsPresenter @Inject constructor(
    private val router: PaymentsContract.Router,
    private val paymentsRepository: PaymentsRepository,
    private val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider
) : PaymentsContract.Presenter {

    /**
     * Nullable so that unbindView can detach the screen; every callback uses a safe call, so
     * results that arrive after unbinding are ignored.
     */
    private var view: PaymentsContract.View? = null

    override fun addNewPayment() {
        // zipWith pairs the first default-building emission with the first user-info resource that
        // has data and is no longer LOADING, because skipWhile passes everything from the first
        // non-matching item onward.
        buildingsPublicRepository.defaultBuilding
            .toObservable()
            .zipWith(userInfoRepository.loadUserInfo()
                .skipWhile { it.data == null || it.status == Status.LOADING },
                BiFunction<BuildingEntity, Resource<UserInfoEntity>, Pair<BuildingEntity, UserInfoEntity?>>
                { defaultBuilding, userInfo -> return@BiFunction Pair(defaultBuilding, userInfo.data) })
            .subscribe(
                {
                    // The resource string is formatted with its arguments in this order: first
                    // name, last name, token, building uuid, a fixed literal, user id and language
                    // code. When no language has been selected, the device locale tag is used
                    // instead.
                    router.addNewPayment(
                        url = getAddPaymentUrl(),
                        title = context.getString(R.string.add_card_screen_add_new_card),
                        script = context.getString(
                            R.string.add_payment_script,
                            it.second?.firstName,
                            it.second?.lastName,
                            tokenProvider.token,
                            it.first.uuid,
                            "cityzenworks",
                            it.second?.id,
                            getSelectedLanguage(sharedPreferences)?.languageCode
                                ?: Locale.getDefault().toLanguageTag()
                        )
                    )
                },
                {
                    Timber.e(it)
                }
            )
    }

    override fun deletePayment(id: Long) {
        // On success the view receives the deleted id, so the screen can remove that card without
        // reloading the list.
        withDefaultProgressObserver(paymentsRepository.deletePaymentCard(id), view)
            .subscribe(
                {
                    view?.onPaymentDeleted(id)
                },
                {
                    Timber.e(it)
                }
            )
    }

    override fun loadPayments() {
        // This is the same zip pattern as addNewPayment. The pair is ordered as cards first and
        // default id second, which the success callback relies on.
        paymentsRepository.getDefaultPaymentId()
            .toObservable()
            .zipWith(paymentsRepository
                .getPaymentCards()
                .skipWhile { it.data == null || it.status == Status.LOADING },
                BiFunction
                { defaultPaymentId, paymentCards -> return@BiFunction Pair(paymentCards.data, defaultPaymentId) })
            .subscribe(
                {
                    // The default id is converted with toLong to match the view's parameter type.
                    view?.setPayments(it.first, it.second.toLong())
                },
                {
                    Timber.e(it)
                }
            )
    }

    override fun setDefaultPayment(id: Long) {
        paymentsRepository.updateDefaultPaymentId(id)
            .subscribe(
                {
                    view?.onPaymentSelected(id)
                },
                {
                    Timber.e(it)
                }
            )
    }

    override fun <T : BaseView> bindView(view: T) {
        // This is an unchecked cast, so binding a view that does not implement
        // PaymentsContract.View throws ClassCastException.
        this.view = view as PaymentsContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // Nothing is requested when no view is bound or the view reports null keys.
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The view is checked again inside the callback because it may have been unbound
            // before the values arrive.
            localizationProvider.getValues(it) { localization ->
                view?.let { view ->
                    view.setLocalization(localization)
                }
            }
        }
    }

    // Production add-payment URL when the active server host matches a production domain, staging otherwise.
    private fun getAddPaymentUrl(): String {
        // The base URL is chosen in this order: the saved selected farm's url, then the saved
        // white-label base URL, then the default server URL.
        val selectedFarm = sharedPreferences
            .getString("selected_farm", null)
            ?.run { Gson().fromJson(this, FarmEntity::class.java) as FarmEntity }

        var whitelabelUrl = sharedPreferences
            .getString("whitelabelBaseUrl", null)

        val defaultUrl = context.getString(R.string.default_server_base_url)
        val defaultProdUrl = context.getString(R.string.default_production_server_base_url)
        val defaultFfmProdUrl = context.getString(R.string.default_ffm_production_server_base_url)

        // Uri.parse gives no host for a string without a scheme, so the raw string is used as the
        // domain instead.
        val defaultHQOProdDomain = (Uri.parse(defaultProdUrl).host ?: defaultProdUrl)
            .replaceFirst(WWW_PREFIX, "", ignoreCase = true)

        val defaultFFMProdUrlDomain = (Uri.parse(defaultFfmProdUrl).host ?: defaultFfmProdUrl)
            .replaceFirst(WWW_PREFIX, "", ignoreCase = true)

        whitelabelUrl = selectedFarm?.url ?: (whitelabelUrl ?: defaultUrl)
        return Uri.parse(whitelabelUrl).host
            ?.replaceFirst(WWW_PREFIX, "", ignoreCase = true)
            ?.run {
                getIfOrElse(startsWith(defaultHQOProdDomain)
                        || startsWith(defaultFFMProdUrlDomain),
                    ifValue = context.getString(R.string.add_payment_prod_url),
                    elseValue = context.getString(R.string.add_payment_staging_url))
            }
            ?: context.getString(R.string.add_payment_staging_url)

    }

    companion object {
        private const val WWW_PREFIX = "WWW."

    }
}
