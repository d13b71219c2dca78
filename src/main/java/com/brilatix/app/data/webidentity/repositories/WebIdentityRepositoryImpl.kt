/*
 * Fetches a web session for an app through the API service, sending the optional building in a
 * request body, and maps the reply to a domain session.
 */
package com.brilatix.app.data.webidentity.repositories

import com.brilatix.app.data.webidentity.services.WebIdentityApiService
import com.brilatix.entities.webidentity.SessionEntity
import com.brilatix.entities.webidentity.SessionRequestEntity
import com.brilatix.services.WebIdentityRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class WebIdentityRepositoryImpl @Inject constructor(
    private val service: WebIdentityApiService
) : WebIdentityRepository {

    override fun getSession(
        appUuid: String,
        buildingUuid: String?
    ): Single<SessionEntity?> {
        // Builds the request body from the optional building uuid; a null uuid is passed through
        // unchanged.
        val sessionRequestEntity = SessionRequestEntity(buildingUuid)

        // The call runs on the io scheduler, while the map below runs on the main thread because
        // observeOn comes before it.
        return service.getSession(
            appUuid,
            sessionRequestEntity.toDataEntity()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // A reply without session data gives a session without a token (a Single carries no null)
            .map { it.sessionData?.session?.toDomainEntity() ?: SessionEntity(null) }
    }
}
