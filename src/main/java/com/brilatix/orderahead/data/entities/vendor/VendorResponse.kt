package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.VendorResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The vendor is read from the "data" key. If that key is absent, vendor falls back to null.
 */
@JsonClass(generateAdapter = true)
data class VendorResponse(
    @Json(name = "data") val vendor: Vendor? = null
): Serializable {

    /**
     * A missing vendor maps to a null domain vendor instead of throwing.
     */
    fun toDomainEntity(): VendorResponseEntity = VendorResponseEntity(
        vendor = vendor?.toDomainEntity()
    )

}
