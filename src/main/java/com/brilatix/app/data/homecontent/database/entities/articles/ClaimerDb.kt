/*
 * Room row linking a claimer value, stored as uuid, to an article uuid; an id of 0 lets Room
 * generate the key.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ClaimerDb(
        @PrimaryKey(autoGenerate = true) val id: Long,
        val uuid: String = "",
        val articleUuid: String = ""
) {
    constructor(value: String, articleUuid: String = "") : this(0, value, articleUuid)
}
