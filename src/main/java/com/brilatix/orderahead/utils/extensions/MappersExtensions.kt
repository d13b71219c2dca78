/*
 * Maps a building to an address entity by position; nulls fill the address fields a building
 * lacks, so argument order must match AddressEntity's constructor.
 */
package com.brilatix.orderahead.utils.extensions

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.orderahead.entities.address.AddressEntity

fun BuildingEntity.toAddressEntity(): AddressEntity = AddressEntity(
    id,
    uuid,
    null,
    null,
    address,
    address1,
    address2,
    city,
    state,
    administrativeArea1,
    administrativeArea2,
    postalCode,
    country,
    null,
    null,
    null,
    latitude,
    longitude,
    null,
    null,
    null,
)
