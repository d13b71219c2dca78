/*
 * Loads one event and changes the user's attendance at it.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.EventEntity

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Attendance changes return the event as updated by the server.
 */
interface EventsRepository {
    fun loadEvent(eventUuid: String): Observable<Resource<EventEntity>>
    /**
     * Accepting needs the building uuid as well as the event, while cancelling needs only the
     * event.
     */
    fun acceptAttendance(buildingUuid: String, eventUuid: String): Single<EventEntity>
    fun cancelAttendance(eventUuid: String): Single<EventEntity>
}
