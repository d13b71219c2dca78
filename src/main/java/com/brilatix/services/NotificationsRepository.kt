/*
 * Lists notifications as a Resource stream, looks one up by id and flips its read state.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.notification.NotificationsEntity

import io.reactivex.Completable
import io.reactivex.Observable

interface NotificationsRepository {
    fun loadNotifications(): Observable<Resource<List<NotificationsEntity>>>
    /**
     * Looks up by numeric id and returns a plain Observable, without Resource states.
     */
    fun getNotificationById(id: Long): Observable<NotificationsEntity>
    fun toggleNotificationRead(notification: NotificationsEntity): Completable
}
