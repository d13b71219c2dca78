/*
 * Streams one offer by uuid, wrapped in Resource states.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.OfferResponseEntity

import io.reactivex.Observable

interface OffersRepository {
    fun loadOffer(offerUuid: String): Observable<Resource<OfferResponseEntity>>
}
