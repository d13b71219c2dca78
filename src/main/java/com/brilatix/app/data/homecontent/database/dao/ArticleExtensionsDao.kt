/*
 * Converts attachables and claimer uuid lists between domain values and Room rows: the concrete
 * functions wrap domain data into AttachableDb or ClaimerDb rows for the abstract REPLACE inserts,
 * and unwrap query results on the way back, with readClaimers keeping only each row's uuid.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb
import com.brilatix.app.data.homecontent.entities.Attachable

/**
 * Storage shared by the article DAOs for the parts of an article kept in their own tables: the
 * attachable (linked by the article id) and the claimers (linked by the article uuid).
 */
abstract class ArticleExtensionsDao {

    /**
     * Wraps the domain value with its article id and returns the row id SQLite reports for the
     * REPLACE insert.
     */
    fun saveAttachable(articleId: Long, attachable: Attachable): Long =
        insertAttachable(AttachableDb(attachable, articleId))

    /**
     * Declared non-null, so an article without a stored attachable fails at the caller.
     */
    fun readAttachable(articleId: Long): AttachableDb = getAttachable(articleId)

    /**
     * The given values replace the claimers stored for the article.
     */
    fun saveClaimers(articleUuid: String, claimers: List<String>?): List<Long> {
        // Deleting first is what makes this a replacement: without it, claimers dropped from the
        // list would stay stored.
        clearClaimers(articleUuid)
        // A null list clears the article's claimers and inserts nothing.
        return insertClaimers(claimers.orEmpty().map { ClaimerDb(it, articleUuid) })
    }

    fun readClaimers(articleUuid: String): List<String> = getClaimers(articleUuid).map { it.uuid }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAttachable(attachable: AttachableDb): Long

    @Query("SELECT * FROM AttachableDb WHERE articleId = :articleId LIMIT 1")
    abstract fun getAttachable(articleId: Long): AttachableDb

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertClaimers(claimers: List<ClaimerDb>): List<Long>

    @Query("SELECT * FROM ClaimerDb WHERE articleUuid = :articleUuid")
    abstract fun getClaimers(articleUuid: String): List<ClaimerDb>

    @Query("DELETE FROM ClaimerDb WHERE articleUuid = :articleUuid")
    abstract fun clearClaimers(articleUuid: String)
}
