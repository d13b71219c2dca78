/*
 * Wraps the localization API service and the local DAO in RxJava Singles that implement
 * LocalizationRepository. Loading comes from the network service. Saving and reading values go
 * through the DAO inside fromCallable, so each blocking DAO call runs only when the Single is
 * subscribed. Every Single does its work on the io scheduler and delivers its result on the
 * Android main thread.
 */
package com.brilatix.app.data.localization.repositories

import com.brilatix.app.data.localization.database.dao.LocalizationDao
import com.brilatix.app.data.localization.services.LocalizationApiService
import com.brilatix.services.LocalizationRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LocalizationRepositoryImpl @Inject constructor(
    private val service: LocalizationApiService,
    private val dao: LocalizationDao,
) : LocalizationRepository {

    override fun loadLocalization(languageCode: String): Single<Map<String, String>> {
        return service.loadLocalization(languageCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveLocalization(
        localizationName: String,
        localization: Map<String, String>,
    ): Single<Long> {
        // The first element of the DAO's save result is emitted as the Long. If that result is
        // empty, first() throws, and fromCallable reports this as an error signal.
        return Single.fromCallable { dao.save(localizationName, localization).first() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getValue(
        localizationName: String,
        key: String,
    ): Single<String> {
        return Single
            .fromCallable {
                dao.getValue(localizationName, key)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getValues(
        localizationName: String,
        keys: List<String>,
    ): Single<Map<String, String>> {
        return Single
            .fromCallable {
                dao.getValues(localizationName, keys)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
