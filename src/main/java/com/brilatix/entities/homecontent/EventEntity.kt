/*
 * Wraps a nullable post and converts it to the data-layer Event, keeping a missing post null.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Event
import java.io.Serializable

data class EventEntity (
        val data: EventPostEntity?
) : Serializable {

    fun toDataEntity() = Event(
        data?.toDataEntity()
    )

}
