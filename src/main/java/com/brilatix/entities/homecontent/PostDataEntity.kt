package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * An article post. attachableType (see PostAttachableType) tells what attachable is and what the
 * post's action opens.
 */
data class PostDataEntity(
    val message: String?,
    val id: Long?,
    val uuid: String?,
    val title: String?,
    val attachableType: String?,
    val attachableId: Long?,
    val attachable: AttachableEntity?,
    val description: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val isTodayScreen: Boolean?,
    val isPublished: Boolean?,
    val startAt: String?,
    val endAt: String?,
    val directions: String?,
    val ctaUrl: String?,
    val ctaLabel: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable
