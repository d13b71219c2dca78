/*
 * Relative paths resolve against the configured base URL. Retrofit substitutes the encoded UUID,
 * and the Single emits one parsed Organization or an error.
 */
package com.brilatix.zensarix.data.organizations.services

import com.brilatix.zensarix.data.organizations.entities.Organization
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface OrganizationApiService {

    /**
     * The safety organization of the building with this UUID.
     */
    @GET("api/buildings/{buildingUuid}/organization")
    fun getOrganization(@Path("buildingUuid") buildingUuid: String): Single<Organization>
}
