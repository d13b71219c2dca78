/*
 * Reads and writes notifications and their attachables across two Room tables and rebuilds the
 * link between them on read. saveResource writes each attachable before the notification list.
 * readResource and getNotificationById look up each notification's attachable by attachableId and
 * copy it into a new NotificationDb, because the attachable field is not stored in the
 * notification row. clearNotificationsDatabase empties both tables.
 */
package com.brilatix.app.data.notifications.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.notifications.database.entities.AttachableDb
import com.brilatix.app.data.notifications.database.entities.NotificationDb

@Dao
abstract class NotificationDao {

    /**
     * Notifications without an attachable are skipped in the loop, and each attachable replaces
     * any row with the same id; the returned list holds the row ids from insertNotifications.
     */
    fun saveResource(notifications: List<NotificationDb>) : List<Long> {
       notifications.forEach {
            it.attachable?.let { attachable -> insertAttachable(attachable) }
        }

        return  insertNotifications(notifications)
    }

    // Attachables live in their own table and are joined back onto each notification here
    fun readResource(): List<NotificationDb> {
        // When attachableId is null the lookup uses Long.MIN_VALUE, which gives a null attachable
        // unless some row has that id.
        val notifications = getNotifications().map {
            NotificationDb(
                it.id,
                it.typename,
                it.alert,
                it.attachableId,
                it.attachableType,
                it.createdAt,
                it.readAt,
                it.text,
                it.type,
                getAttachable(it.attachableId ?: Long.MIN_VALUE)
            )
        }

        // An empty table is reported as an exception rather than an empty list, so callers must
        // catch it to fall back to the network.
        if (notifications.isEmpty()) {
            throw NullPointerException("Database does not contain required data")
        }

        return notifications
    }

    /**
     * Same join as readResource, applied to a single row.
     */
    fun getNotificationById(id: Long): NotificationDb {
        val notification = getNotification(id)

        return NotificationDb(
            notification.id,
            notification.typename,
            notification.alert,
            notification.attachableId,
            notification.attachableType,
            notification.createdAt,
            notification.readAt,
            notification.text,
            notification.type,
            getAttachable(notification.attachableId ?: Long.MIN_VALUE)
        )
    }

    fun clearNotificationsDatabase() {
        clearNotifications()
        clearNotificationAttach()
    }

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertNotifications(notifications: List<NotificationDb>): List<Long>

    /**
     * readDate is written as given, with no format check.
     */
    @Query("UPDATE NotificationDb SET readAt = :readDate WHERE id = :id")
    abstract fun setNotificationReadDateTime(id: Long, readDate: String)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAttachable(attachable: AttachableDb): Long

    @Query("SELECT * FROM NotificationDb")
    abstract fun getNotifications(): List<NotificationDb>

    @Query("DELETE FROM NotificationDb")
    abstract fun clearNotifications()

    /**
     * Returns null when no row matches, and that null becomes the notification's attachable.
     */
    @Query("SELECT * FROM AttachableDb WHERE AttachableDb.id LIKE :attachableId")
    abstract fun getAttachable(attachableId: Long): AttachableDb?

    @Query("DELETE FROM AttachableDb")
    abstract fun clearNotificationAttach()

    @Query("SELECT * FROM NotificationDb WHERE NotificationDb.id LIKE :id")
    abstract fun getNotification(id: Long): NotificationDb
}
