/*
 * Saves and rebuilds posts together with their attachable, using the save and read helpers
 * inherited from ArticleExtensionsDao.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb

@Dao
abstract class PostsDao : ArticleExtensionsDao() {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPost(content: PostsDb): Long

    @Query("SELECT * FROM PostsDb")
    abstract fun getPosts(): List<PostsDb>

    @Query("SELECT * FROM PostsDb WHERE uuid = :postUuid")
    abstract fun getPost(postUuid: String): PostsDb

    /**
     * Inserts or replaces the post first so its row ID is known, then saves the attachable under
     * that ID; the ID is returned.
     */
    fun saveResource(resource: PostsDb): Long {
        val postId = insertPost(resource)
        resource.attachable?.let { saveAttachable(postId, it) }
        return postId
    }

    /**
     * Copies the stored post and fills attachable by reading it through the post's id; a post with
     * a null id comes back without an attachable.
     */
    fun readResource(uuid: String): PostsDb {
        val postDb = getPost(uuid)

        return postDb.run {
            PostsDb(
                createdAt = createdAt,
                uuid = uuid,
                id = id,
                title = title,
                startAt = startAt,
                message = message,
                endAt = endAt,
                attachableId = attachableId,
                attachableType = attachableType,
                attachable = id?.let { readAttachable(it).toDataEntity() },
                description = description,
                subtitle = subtitle,
                imageUrl = imageUrl,
                directions = directions,
                ctaUrl = ctaUrl,
                ctaLabel = ctaLabel,
                isTodayScreen = isTodayScreen,
                updatedAt = updatedAt,
                isPublished = isPublished,
                deletedAt = deletedAt
            )
        }
    }
}
