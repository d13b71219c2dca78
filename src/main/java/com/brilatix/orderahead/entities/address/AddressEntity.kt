package com.brilatix.orderahead.entities.address

import com.brilatix.orderahead.data.entities.address.Address
import java.io.Serializable

/**
 * A delivery address: a user's own (ownerType "USER", ownerId the user uuid) or one built from a
 * building. Serializable for bundles; also stored as JSON with Gson under "selected_address".
 * The primary constructor is positional in the order of the data Address.
 */
data class AddressEntity(
    val id: Long?,
    val uuid: String?,
    val floor: String?,
    val suite: String?,
    val street1: String?,
    val street2: String?,
    val street3: String?,
    val city: String?,
    val state: String?,
    val adminArea1: String?,
    val adminArea2: String?,
    val postalCode: String?,
    val country: String?,
    val notes: String?,
    val ownerType: String?,
    val ownerId: String?,
    val latitude: String?,
    val longitude: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable {

    /**
     * A new address as the add-address form names its fields; the server assigns id and uuid.
     */
    constructor(
        apartmentNumber: String?,
        address: String?,
        city: String?,
        state: String?,
        countryId: String?,
        foreignId: String?,
        foreignType: String?,
        floor: String?,
        deliveryInstructions: String?,
        postalCode: String? = null
    ) : this(
        id = null,
        uuid = null,
        floor = floor,
        suite = apartmentNumber,
        street1 = address,
        street2 = null,
        street3 = null,
        city = city,
        state = state,
        adminArea1 = null,
        adminArea2 = null,
        postalCode = postalCode,
        country = countryId,
        notes = deliveryInstructions,
        ownerType = foreignType,
        ownerId = foreignId,
        latitude = null,
        longitude = null,
        createdAt = null,
        updatedAt = null,
        deletedAt = null
    )

    /**
     * Arguments are named, so the order of the Address constructor does not matter here.
     */
    fun toDataEntity(): Address = Address(
        id = id,
        uuid = uuid,
        floor = floor,
        suite = suite,
        street1 = street1,
        street2 = street2,
        street3 = street3,
        city = city,
        state = state,
        adminArea1 = adminArea1,
        adminArea2 = adminArea2,
        postalCode = postalCode,
        country = country,
        notes = notes,
        ownerType = ownerType,
        ownerId = ownerId,
        latitude = latitude,
        longitude = longitude,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
    )
}
