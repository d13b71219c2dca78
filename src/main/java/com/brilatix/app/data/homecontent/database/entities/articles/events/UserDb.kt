/*
 * Holds a user id for storage and converts it to and from the data-layer User and the domain
 * UserEntity, carrying only the id in each direction.
 */
package com.brilatix.app.data.homecontent.database.entities.articles.events

import com.brilatix.app.data.homecontent.entities.User
import com.brilatix.entities.homecontent.UserEntity

/**
 * User reference embedded in another row; the column is named userId so it does not clash with
 * the id of the row that embeds it.
 */
class UserDb(
    var userId: Long
) {
    constructor(user: User) : this(user.id)

    fun toDataEntity() = User(userId)

    fun toDomainEntity() = UserEntity(id = userId)
}
