/*
 * Maps a post between the data-layer Post, whose fields sit in a nested PostData, and a flat Room
 * row keyed by the post id. attachableType and attachableId are stored as columns, but the
 * attachable object is not. A row that Room reads back therefore carries a null attachable, while
 * every other field survives a round trip from Post to row and back unchanged.
 */
package com.brilatix.app.data.homecontent.database.entities.articles.posts

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.Attachable
import com.brilatix.app.data.homecontent.entities.Post
import com.brilatix.app.data.homecontent.entities.PostData

/**
 * A cached post. The attachable is stored in AttachableDb with the post id as its articleId.
 */
@Entity
class PostsDb(
    @PrimaryKey
    val id: Long? = null,
    val uuid: String? = null,
    val message: String? = null,
    val title: String? = null,
    val attachableType: String? = null,
    val attachableId: Long? = null,
    @Ignore
    val attachable: Attachable? = null,
    val description: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val isTodayScreen: Boolean? = null,
    val isPublished: Boolean? = null,
    val startAt: String? = null,
    val endAt: String? = null,
    val directions: String? = null,
    val ctaUrl: String? = null,
    val ctaLabel: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null
) {
    /**
     * Its parameters are exactly the stored columns in declaration order, so Room can build a row
     * from them; it passes null for the attachable that is not stored.
     */
    constructor(
        id: Long?, uuid: String?, message: String?, title: String?, attachableType: String?,
        attachableId: Long?, description: String?, subtitle: String?, imageUrl: String?,
        isTodayScreen: Boolean?, isPublished: Boolean?, startAt: String?, endAt: String?,
        directions: String?, ctaUrl: String?, ctaLabel: String?, createdAt: String?,
        updatedAt: String?, deletedAt: String?
    ) : this(id, uuid, message, title, attachableType, attachableId, null, description, subtitle,
        imageUrl, isTodayScreen, isPublished, startAt, endAt, directions, ctaUrl, ctaLabel,
        createdAt, updatedAt, deletedAt)

    /**
     * Every field is read through post.data with a safe call, so a Post whose data is null gives
     * an object with all fields null, id included.
     */
    @Ignore
    constructor(post: Post) : this(
        id = post.data?.id,
        uuid = post.data?.uuid,
        message = post.data?.message,
        title = post.data?.title,
        attachableType = post.data?.attachableType,
        attachableId = post.data?.attachableId,
        attachable = post.data?.attachable,
        description = post.data?.description,
        subtitle = post.data?.subtitle,
        imageUrl = post.data?.imageUrl,
        isTodayScreen = post.data?.isTodayScreen,
        isPublished = post.data?.isPublished,
        startAt = post.data?.startAt,
        endAt = post.data?.endAt,
        directions = post.data?.directions,
        ctaUrl = post.data?.ctaUrl,
        ctaLabel = post.data?.ctaLabel,
        createdAt = post.data?.createdAt,
        updatedAt = post.data?.updatedAt,
        deletedAt = post.data?.deletedAt
    )

    /**
     * Rebuilds the Post around a new PostData. Named arguments keep each value in its own field
     * whatever the parameter order. The attachable is passed on as held, so it is null for a row
     * read from the database.
     */
    fun toDataEntity() = Post(
        PostData(
            message = message,
            id = id,
            uuid = uuid,
            title = title,
            attachableType = attachableType,
            attachableId = attachableId,
            attachable = attachable,
            description = description,
            subtitle = subtitle,
            imageUrl = imageUrl,
            isTodayScreen = isTodayScreen,
            isPublished = isPublished,
            startAt = startAt,
            endAt = endAt,
            directions = directions,
            ctaUrl = ctaUrl,
            ctaLabel = ctaLabel,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt
        )
    )
}
