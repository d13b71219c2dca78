/*
 * A user identified by id; toDataEntity passes the id into the data-layer User.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.User
import java.io.Serializable

data class UserEntity(
    val id: Long
) : Serializable {

    fun toDataEntity() = User(id ?: 0)
}
