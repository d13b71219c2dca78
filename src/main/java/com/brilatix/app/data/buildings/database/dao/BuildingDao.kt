/*
 * Keeps a local copy of public buildings and their shuttles in two Room tables. saveResource
 * empties both tables and writes a fresh list. readResource loads every building and attaches the
 * shuttles whose publicBuildingUuid matches that building's uuid. The abstract methods below do
 * the single-table reads, inserts and deletes that these open methods combine, and each open
 * method runs as one transaction.
 */
package com.brilatix.app.data.buildings.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.database.entities.ShuttleJsonDb

@Dao
abstract class BuildingDao {

    /**
     * The list replaces every stored building and shuttle.
     */
    @Transaction
    open fun saveResource(buildings: List<BuildingDb>): List<Long> {
        // Clearing first is what makes this a full replacement. REPLACE only overwrites rows that
        // conflict, so with stored buildings A, B and C and a new list of B and D, rows A and C
        // would otherwise survive.
        clearPublicBuildings()
        // A building whose shuttles is null adds no shuttle rows, and each non-null list is
        // inserted with its own call.
        buildings.forEach { building -> building.shuttles?.let { insertShuttles(it) } }
        // The returned row ids belong to the buildings only, one per list entry, and the shuttle
        // ids are dropped.
        return insertBuildings(buildings)
    }

    /**
     * Every building with its shuttles. An empty table is reported as a NullPointerException
     * rather than an empty list.
     */
    @Transaction
    open fun readResource(): List<BuildingDb> =
        getBuildings()
            .map { building ->
                BuildingDb(
                    building.id, building.uuid, building.name, building.address,
                    building.address1, building.address2, building.city, building.state,
                    building.streetNumber, building.route, building.administrativeArea1,
                    building.administrativeArea2, building.postalCode, building.country,
                    building.countryCode, building.latitude, building.longitude,
                    building.secondaryContentUuid, building.secondaryContentName,
                    building.secondaryContentImageUrl, building.secondaryContentPublicBuildingId,
                    getShuttles(building.uuid.orEmpty())
                )
            }
            .takeIf { it.isNotEmpty() }
            ?: throw NullPointerException("Database does not contain required data")

    /**
     * Both deletes share one transaction, so the two tables are emptied together or not at all.
     */
    @Transaction
    open fun clearPublicBuildings() {
        clearBuildings()
        clearShuttles()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBuildings(buildings: List<BuildingDb>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertShuttles(shuttles: List<ShuttleJsonDb>): List<Long>

    /**
     * Rows come back without a shuttle list, which readResource fills in per building.
     */
    @Query("SELECT * FROM BuildingDb")
    abstract fun getBuildings(): List<BuildingDb>

    /**
     * Returns null when no building has this uuid.
     */
    @Query("SELECT * FROM BuildingDb WHERE uuid = :uuid LIMIT 1")
    abstract fun getBuilding(uuid: String): BuildingDb?

    @Query("SELECT * FROM ShuttleJsonDb WHERE publicBuildingUuid = :buildingUuid")
    abstract fun getShuttles(buildingUuid: String): List<ShuttleJsonDb>

    @Query("DELETE FROM BuildingDb")
    abstract fun clearBuildings()

    @Query("DELETE FROM ShuttleJsonDb")
    abstract fun clearShuttles()
}
