/*
 * Looks up a building's companies three ways: paged as Resource streams, the whole list at once,
 * or one company by uuid.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.company.CompanyEntity

import io.reactivex.Observable
import io.reactivex.Single

/**
 * loadCompanies pages from page 0; getAllCompanies fetches the whole list at once.
 */
interface CompaniesRepository {
    /**
     * The type filter is a single nullable String, not a list.
     */
    fun loadCompanies(buildingUuid: String, page: Int, filteredTypes: String?): Observable<Resource<List<CompanyEntity>>>
    fun getAllCompanies(buildingUuid: String): Single<List<CompanyEntity>>
    /**
     * The only lookup here that takes a nullable uuid.
     */
    fun getCompanyByUuid(companyUuid: String?): Single<CompanyEntity>
}
