/*
 * Converts public buildings between the API model and one Room row, flattening the nested
 * secondary content into four columns and carrying shuttles only in memory. Writing goes through
 * the Building constructor, which also turns each shuttle into a ShuttleJsonDb tagged with the
 * building uuid. Reading goes through toDataEntity, which nests the columns back into a Building.
 * Since Room ignores the shuttles field, an object made from columns alone has a null shuttles
 * list, and so does the Building it converts to.
 */
package com.brilatix.app.data.buildings.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.buildings.entities.SecondaryContent

/**
 * A stored public building. The secondary content is kept in the same row; the shuttles live in
 * their own table, linked by the building uuid.
 */
@Entity
class BuildingDb(
    @PrimaryKey
    val id: Long,
    val uuid: String? = null,
    val name: String? = null,
    val address: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val streetNumber: String? = null,
    val route: String? = null,
    val administrativeArea1: String? = null,
    val administrativeArea2: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val secondaryContentUuid: String? = null,
    val secondaryContentName: String? = null,
    val secondaryContentImageUrl: String? = null,
    val secondaryContentPublicBuildingId: Long? = null,
    @Ignore
    val shuttles: List<ShuttleJsonDb>? = null
) {
    /**
     * Takes every stored column but not the ignored shuttles, and passes null for them. So
     * toDataEntity on an object made this way returns shuttles as null, not as an empty list.
     */
    constructor(
        id: Long, uuid: String?, name: String?, address: String?, address1: String?,
        address2: String?, city: String?, state: String?, streetNumber: String?, route: String?,
        administrativeArea1: String?, administrativeArea2: String?, postalCode: String?,
        country: String?, countryCode: String?, latitude: String?, longitude: String?,
        secondaryContentUuid: String?, secondaryContentName: String?,
        secondaryContentImageUrl: String?, secondaryContentPublicBuildingId: Long?
    ) : this(id, uuid, name, address, address1, address2, city, state, streetNumber, route,
        administrativeArea1, administrativeArea2, postalCode, country, countryCode, latitude,
        longitude, secondaryContentUuid, secondaryContentName, secondaryContentImageUrl,
        secondaryContentPublicBuildingId, null)

    @Ignore
    constructor(building: Building) : this(
        building.id,
        building.uuid,
        building.name,
        building.address,
        building.address1,
        building.address2,
        building.city,
        building.state,
        building.streetNumber,
        building.route,
        building.administrativeArea1,
        building.administrativeArea2,
        building.postalCode,
        building.country,
        building.countryCode,
        building.latitude,
        building.longitude,
        building.secondaryContent?.uuid,
        building.secondaryContent?.name,
        building.secondaryContent?.imageUrl,
        building.secondaryContent?.publicBuildingId,
        building.shuttles?.map { ShuttleJsonDb(it, building.uuid.orEmpty()) }
    )

    /**
     * The secondary content is rebuilt only when its uuid was stored.
     */
    fun toDataEntity() = Building(
        id = id,
        uuid = uuid,
        name = name,
        address = address,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        streetNumber = streetNumber,
        route = route,
        administrativeArea1 = administrativeArea1,
        administrativeArea2 = administrativeArea2,
        postalCode = postalCode,
        country = country,
        countryCode = countryCode,
        latitude = latitude,
        longitude = longitude,
        secondaryContent = secondaryContentUuid?.let {
            // Positional arguments in the order uuid, name, image URL, building id. A row with a
            // stored name but a null uuid loses the name here. A stored uuid with every other
            // secondary column null still yields a SecondaryContent holding three nulls.
            SecondaryContent(it, secondaryContentName, secondaryContentImageUrl, secondaryContentPublicBuildingId)
        },
        shuttles = shuttles?.map { it.toDataEntity() }
    )
}
