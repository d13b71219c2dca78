/*
 * Gives a mini app running in a web view JSON strings about the signed-in user, the default
 * building and its theme, the building list and the payment cards, along with a small key-value
 * store and the auth token. It also tells the proxy API layer its base URL and settings. Most
 * getters read a repository stream, skip Resource emissions still in LOADING and turn the next one
 * into org.json text. They then use singleOrError, so the result succeeds only if the stream
 * completes after exactly one such emission. init builds a Moshi-serialized payload from five
 * sources, and the storage calls share SharedPreferences under one key prefix.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.R
import com.brilatix.app.data.webidentity.entities.InitDataResponse
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.webidentity.InitDataResponseBuildingEntity
import com.brilatix.entities.webidentity.InitDataResponseCompanyEntity
import com.brilatix.entities.webidentity.InitDataResponseEntity
import com.brilatix.entities.webidentity.InitDataResponseThemeEntity
import com.brilatix.entities.webidentity.InitDataResponseUserEntity
import com.brilatix.entities.webidentity.SessionEntity
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.WebIdentityRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.squareup.moshi.Moshi

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.Interceptor

import org.json.JSONArray
import org.json.JSONObject

class MiniAppWebIdentifyProviderImpl @Inject constructor(
    private val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository,
    private val sharedPreferences: SharedPreferences,
    private val webIdentityRepository: WebIdentityRepository,
    private val companiesRepository: CompaniesRepository,
    private val tokenProvider: TokenProvider,
    private val paymentsRepository: PaymentsRepository
) : MiniAppWebIdentifyProvider, ProxyApiServiceInfoProvider {

    companion object {
        /**
         * Prefix joined to every mini app storage key, so that setStorageObject("cart", ...)
         * writes the preference "webStorage_cart" and getStorageObject("cart") reads that same
         * entry back.
         */
        const val WEB_STORAGE_KEY = "webStorage_"

        private const val PARAM_UUID = "uuid"
        private const val PARAM_NAME = "name"
        private const val PARAM_BUILDINGS = "buildings"
        private const val PARAM_DATA = "data"
        private const val PARAM_THEME = "theme"
        private const val PARAM_FIRST_NAME = "first_name"
        private const val PARAM_LAST_INITIAL = "last_initial"
        private const val PARAM_BUILDING = "building"
        private const val PARAM_USER = "user"
        private const val PARAM_KEY = "key"
        private const val PARAM_VALUE = "value"
        private const val PARAM_CARDS = "cards"
        private const val PARAM_ID = "id"
        private const val PARAM_TOKEN = "token"
        private const val PARAM_LAST_FOUR = "last_four"
        private const val PARAM_CARD_TYPE = "card_type"
        private const val PARAM_CARD_ID = "card_id"
        private const val PARAM_APPLE_PAY = "apple_pay"
        private const val PARAM_GOOGLE_PAY = "google_pay"
    }

    /**
     * Only getUser, getCurrentBuilding, getBuildings and getPaymentsMethods apply these two
     * schedulers; init, tokenizeCard and the storage calls run wherever the caller subscribes.
     */
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    override fun init(appUuid: String): Single<String> {
        // Saved when init is called rather than on subscription, so the uuid is stored even if the
        // returned Single is never subscribed.
        sharedPreferences.edit().putString("web_identity_app_uuid", appUuid).apply()
        // Unlike getUser, this also skips emissions whose data is null, so the zip gets real user
        // info. Single.fromObservable fails if the filtered stream ends with no item or with more
        // than one.
        val buildingResponseSingle = Single.fromObservable(
            userInfoRepository.loadUserInfo()
                .skipWhile { it.data == null || it.status == Status.LOADING }
        )
            .zipWith(
                buildingsPublicRepository.getDefaultBuilding(),
                BiFunction<Resource<UserInfoEntity>, BuildingEntity, InitDataResponseEntity> { userInfo, defaultBuilding ->
                    createInitDataResponse(userInfo.data, defaultBuilding)
                })
            .flatMap { response ->
                response.building?.uuid?.let { uuidBuilding ->
                    val session = webIdentityRepository.getSession(uuidWebApp = appUuid, uuidBuilding = uuidBuilding)
                    // All three sources must succeed before the response is finished. The company
                    // is looked up by the user's company uuid, which may be null. firstOrError
                    // takes the first theme emission whatever its status, so the colours stay null
                    // if that emission carries no data.
                    Single.zip(session,
                        companiesRepository.getCompanyByUuid(response.user?.company?.uuid),
                        themeRepository.loadTheme(uuidBuilding).firstOrError(),
                        Function3<SessionEntity?, CompanyEntity, Resource<ThemeEntity>, InitDataResponseEntity> { sessionTokenResponse, company, themeData ->
                            response.sessionToken = sessionTokenResponse?.token
                            response.user?.company?.name = company.name
                            response.building.theme?.primary1 = themeData.data?.primaryColor
                            response.building.theme?.primary2 = themeData.data?.secondaryColor
                            return@Function3 response
                        }).flatMap {
                        // Builds the adapter on each init call and converts the entity with
                        // toDataEntity, so the JSON follows the InitDataResponse class rather than
                        // the entity.
                        val buildingResponseAdapter = Moshi.Builder().build().adapter(InitDataResponse::class.java)
                        return@flatMap Single.just(buildingResponseAdapter.toJson(it.toDataEntity()))
                    }
                }
            }
        return buildingResponseSingle
    }

    /**
     * Synchronous, giving {"token":"..."}. If the token is null, org.json's put drops the key and
     * the result is "{}".
     */
    override fun getJWTToken(): String {
        return JSONObject().apply {
            put(PARAM_TOKEN, tokenProvider.getToken())
        }.toString()
    }

    override fun getUser(): Single<String> {
        // Emissions that are not LOADING pass through even when their data is null, and every
        // field is then written as the text "null".
        return userInfoRepository.loadUserInfo()
            .skipWhile { it.status == Status.LOADING }
            .flatMapSingle { userInfo ->
                val user = JSONObject().apply {
                    put(
                        PARAM_USER, JSONObject().apply {
                            // toString on a nullable value gives the literal "null" when it is
                            // missing, so these fields are never absent from the JSON.
                            put(PARAM_UUID, userInfo.data?.uuid.toString())
                            put(PARAM_FIRST_NAME, userInfo.data?.firstName.toString())
                            // Only the first letter of the last name is sent; "Smith" becomes "S",
                            // while a null or empty last name becomes "null".
                            put(PARAM_LAST_INITIAL, userInfo.data?.lastName?.firstOrNull().toString())
                        }
                    )
                }
                Single.just(user.toString())
            }.singleOrError()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getCurrentBuilding(): Single<String> {
        // getDefaultBuilding is a Single, so the building is turned into a stream over its theme.
        // A missing uuid is sent to loadTheme as an empty string.
        return buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { buildingEntity ->
                themeRepository.loadTheme(buildingEntity.uuid.orEmpty())
                    .skipWhile { it.status == Status.LOADING }
                    .zipWith(
                        Observable.just(buildingEntity),
                        BiFunction<Resource<ThemeEntity>, BuildingEntity, Pair<Resource<ThemeEntity>, BuildingEntity>> { theme, building ->
                            theme to building
                        })
            }.flatMapSingle { (themeResource, currentBuilding) ->
                val buildingDetails = JSONObject().apply {
                    put(
                        PARAM_BUILDING, JSONObject().apply {
                            // org.json's put leaves a key out when its value is null, so a missing
                            // uuid, name or template removes that field instead of writing null.
                            put(PARAM_UUID, currentBuilding.uuid)
                            put(PARAM_NAME, currentBuilding.name)
                            put(PARAM_THEME, themeResource.data?.templateName)
                        }
                    )
                }
                Single.just(buildingDetails.toString())
            }.singleOrError()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getBuildings(): Single<String> {
        return buildingsPublicRepository.loadBuildings()
            .skipWhile { it.status == Status.LOADING }
            .flatMapSingle { buildings ->
                val jsonResponse = JSONObject().apply {
                    put(PARAM_DATA, JSONArray().apply {
                        // A null building list still writes "data": [], so the caller always gets
                        // an array.
                        buildings.data?.forEach { building ->
                            put(JSONObject().apply {
                                put(PARAM_UUID, building.uuid)
                                put(PARAM_NAME, building.name)
                            })
                        }
                    })
                }
                return@flatMapSingle Single.just(jsonResponse.toString())
            }.singleOrError()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Single.just reads the preference as soon as this method runs, not on subscription. A missing
     * key gives null, which leaves "value" out, e.g. {"key":"cart"}.
     */
    override fun getStorageObject(key: String): Single<String> {
        return Single.just(
            JSONObject().apply {
                put(PARAM_KEY, key)
                put(PARAM_VALUE, sharedPreferences.getString(WEB_STORAGE_KEY + key, null))
            }.toString()
        )
    }

    override fun setStorageObject(key: String, value: String): Completable {
        // fromAction delays the write until subscription, and apply() then saves it to disk
        // asynchronously.
        return Completable.fromAction {
            sharedPreferences.edit().putString(WEB_STORAGE_KEY + key, value).apply()
        }
    }

    override fun getPaymentsMethods(): Single<String> {
        return paymentsRepository.getPaymentCards()
            .skipWhile { it.status == Status.LOADING }
            .flatMapSingle { payment ->
                val jsonResponse = JSONObject().apply {
                    put(PARAM_CARDS, JSONArray().apply {
                        // With no card data the array is empty, but the two wallet flags below are
                        // still sent.
                        payment.data?.forEach { paymentCard ->
                            put(JSONObject().apply {
                                put(PARAM_ID, paymentCard.id)
                                put(PARAM_TOKEN, paymentCard.paymentToken)
                                put(PARAM_CARD_TYPE, paymentCard.cardBrand)
                                put(PARAM_LAST_FOUR, paymentCard.cardLastFour)
                            })
                        }
                    })
                    // Fixed flags: apple_pay is always false and google_pay is always true,
                    // whatever the cards hold.
                    put(PARAM_APPLE_PAY, false)
                    put(PARAM_GOOGLE_PAY, true)
                }
                return@flatMapSingle Single.just(jsonResponse.toString())
            }.singleOrError()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun tokenizeCard(cardId: Long, gatewayId: Long): Single<String> {
        // No schedulers are applied here; the result echoes cardId with the token from the
        // repository response.
        return paymentsRepository.tokenizePaymentCard(cardId, gatewayId)
            .map {
                JSONObject().apply {
                    put(PARAM_CARD_ID, cardId)
                    put(PARAM_TOKEN, it.data.token)
                }.toString()
            }
    }

    /**
     * Builds the skeleton that init completes later. The company name and both theme colours start
     * as null, and a null userInfo still yields user and company objects whose fields are all
     * null.
     */
    private fun createInitDataResponse(
        userInfo: UserInfoEntity?,
        defaultBuilding: BuildingEntity
    ): InitDataResponseEntity {
        val firstName = userInfo?.firstName
        val lastName = userInfo?.lastName
        val email = userInfo?.email
        val uuid = userInfo?.uuid
        val company = userInfo?.companyUuid
        val userEntity = InitDataResponseUserEntity(
            firstName = firstName,
            lastName = lastName,
            email = email,
            uuid = uuid,
            company = InitDataResponseCompanyEntity(
                uuid = company,
                name = null
            )
        )
        val buildingEntity = InitDataResponseBuildingEntity(
            name = defaultBuilding.name,
            uuid = defaultBuilding.uuid,
            address1 = defaultBuilding.address1,
            city = defaultBuilding.city,
            administrativeArea1 = defaultBuilding.administrativeArea1,
            countryCode = defaultBuilding.countryCode,
            theme = InitDataResponseThemeEntity(
                primary2 = null,
                primary1 = null
            )
        )
        return InitDataResponseEntity(
            user = userEntity,
            building = buildingEntity
        )
    }

    override fun getBaseUrl(): String {
        // The proxy base URL comes from a string resource, so it can differ between build
        // resources without code changes.
        return context.getString(R.string.default_proxy_server_base_url)
    }

    /**
     * No extra interceptors or Moshi adapters are added to the proxy client, and debug mode is
     * off.
     */
    override fun getInterceptors(): List<Interceptor> = emptyList()

    override fun getMoshiAdapters(): List<Any> = emptyList()

    override fun isDebug(): Boolean = false
}
