/*
 * Retrofit declarations for reading a building's companies page by page and a single company by
 * uuid; each Single emits one parsed body or fails with the HTTP error.
 */
package com.brilatix.app.data.companies.services

import com.brilatix.app.data.companies.entities.CompanyData
import com.brilatix.app.data.companies.entities.SingleCompanyData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CompaniesApiService {

    /**
     * Null query values are left out of the URL, so passing no limit and offset asks for the whole
     * list.
     */
    @GET("api/buildings/{buildingUuid}/companies")
    fun getCompanies(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("types") filteredTypes: String?
    ): Single<CompanyData>

    /**
     * A null companyUuid makes Retrofit reject the request as it is built, because path values may
     * not be null.
     */
    @GET("api/companies/{companyUuid}")
    fun getCompanyByUuid(@Path("companyUuid") companyUuid: String?): Single<SingleCompanyData>
}
