/*
 * Serves photos from the API service, with threading fixed here so callers never choose schedulers
 * themselves.
 */
package com.renviren.repositories

import com.renviren.entities.Photo
import com.renviren.services.GenericaApiService
import com.renviren.services.GenericaRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GenericaRepositoryImpl @Inject constructor(
    private val service: GenericaApiService
) : GenericaRepository {

    /**
     * The request runs on the IO scheduler, and its success or error is delivered on the Android
     * main thread, so subscribers can touch views directly.
     */
    override fun getPhoto(id: Int): Single<Photo> =
        service.getPhoto(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
