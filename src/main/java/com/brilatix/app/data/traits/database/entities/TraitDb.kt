/*
 * Converts a Trait to a Room row tied to one building, and converts the row back. The secondary
 * constructor copies every Trait field and adds the building key. toDataEntity copies the same
 * fields back and leaves buildingUuid out. A Trait stored under any building therefore comes back
 * equal to the one that went in.
 */
package com.brilatix.app.data.traits.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.TypeConverters

import com.brilatix.app.data.traits.entities.Trait
import com.brilatix.core.data.database.BaseConverters

/**
 * A utility button stored for one building. The same button may belong to several buildings, so
 * the key is the pair of uuid and buildingUuid. companyNames is kept as one JSON text column.
 */
@Entity(primaryKeys = ["uuid", "buildingUuid"])
@TypeConverters(BaseConverters::class)
class TraitDb(
    val uuid: String,
    val buildingUuid: String,
    val type: String? = null,
    val name: String? = null,
    val url: String? = null,
    val icon: String? = null,
    val text: String? = null,
    val `_type`: String? = null,
    val modal: Boolean? = null,
    val order: Int? = null,
    val route: String? = null,
    val vertical: String? = null,
    val maxVersion: String? = null,
    val minVersion: String? = null,
    val utilityName: String? = null,
    val appInstanceUuid: String? = null,
    val companyNames: List<String>? = null
) {
    @Ignore
    constructor(trait: Trait, buildingUuid: String) : this(
        trait.uuid,
        buildingUuid,
        trait.type,
        trait.name,
        trait.url,
        trait.icon,
        trait.text,
        trait.`_type`,
        trait.modal,
        trait.order,
        trait.route,
        trait.vertical,
        trait.maxVersion,
        trait.minVersion,
        trait.utilityName,
        trait.appInstanceUuid,
        trait.companyNames
    )

    /**
     * buildingUuid has no place in Trait, so two rows with the same uuid under two buildings
     * become equal Trait values when their other fields match.
     */
    fun toDataEntity() = Trait(
        uuid = uuid,
        type = type,
        name = name,
        url = url,
        icon = icon,
        text = text,
        `_type` = `_type`,
        modal = modal,
        order = order,
        route = route,
        vertical = vertical,
        maxVersion = maxVersion,
        minVersion = minVersion,
        utilityName = utilityName,
        appInstanceUuid = appInstanceUuid,
        companyNames = companyNames
    )
}
