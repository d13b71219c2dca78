/*
 * Streams one post by uuid, wrapped in Resource states.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.PostEntity

import io.reactivex.Observable

interface PostsRepository {
    fun loadPost(postUuid: String): Observable<Resource<PostEntity>>
}
