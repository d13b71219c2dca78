/*
 * Saves an offer row together with its claimers and reads it back with the claimers attached.
 * saveResource inserts the offer first and then, only when the offer has a uuid, passes that uuid
 * and the claimer list to saveClaimers. readResource loads the row by uuid and builds a copy whose
 * last argument comes from readClaimers. Both methods are marked @Transaction, so the row and its
 * claimers are handled as one unit.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb

@Dao
abstract class OffersDao : ArticleExtensionsDao() {

    /**
     * REPLACE: saving an offer whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOffer(offer: OfferDb): Long

    /**
     * Declared non-null, so a uuid with no row fails here rather than returning null.
     */
    @Query("SELECT * FROM OfferDb WHERE uuid = :offerUuid")
    abstract fun getOffer(offerUuid: String): OfferDb

    @Transaction
    open fun saveResource(offer: OfferDb): Long {
        val offerId = insertOffer(offer)
        // With a null uuid no claimers are written, although the offer row is still inserted.
        offer.uuid?.let { saveClaimers(it, offer.claimers) }
        return offerId
    }

    /**
     * The offer with its claimers.
     */
    @Transaction
    open fun readResource(offerUuid: String): OfferDb = getOffer(offerUuid).run {
        // Every stored field is copied unchanged; claimers is not an OfferDb column, so it is
        // filled here from readClaimers using the requested uuid.
        OfferDb(
            id, uuid, title, descriptionTitle, description, directions, createdAt, activeAt,
            expiresAt, imageUrl, address1, address2, city, state, zipcode, phoneNumber, latitude,
            longitude, claimable, ctaUrl, ctaLabel, active, isEligible, maxClaimsPerUser,
            claimsResetInterval, maxClaimsTotal, isInternal, availableStart, availableEnd,
            numClaims, offerRules, companyId, companyUuid, companyName, autoApply, parentId,
            parentType, ownerId, ownerType, slug, url, streetNumber, route, locality,
            administrativeArea1, administrativeArea2, postalCode, country, formattedAddress,
            placeId, locale, remindAt, remindText, displayDate, displayEnd, updatedAt, deletedAt,
            readClaimers(offerUuid)
        )
    }
}
