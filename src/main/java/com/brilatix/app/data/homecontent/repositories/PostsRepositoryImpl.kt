/*
 * Serves one post by its UUID by plugging a local binder and a remote binder into the
 * NetworkBoundResource base class. The local binder wraps DAO writes and reads in lazy Rx
 * callables, and the remote binder turns the API's Single into an Observable. loadPost hands the
 * UUID to fetchResource and converts the data-layer Post in each emitted Resource into a domain
 * PostEntity, keeping its status and error.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.PostsDao
import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb
import com.brilatix.app.data.homecontent.entities.Post
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.services.PostsRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class PostsRepositoryImpl @Inject constructor(
    private val service: HomeScreenContentApiService,
    private val postsDao: PostsDao
) : NetworkBoundResource<String, Post>(), PostsRepository {

    override fun getLocalResourceBinder() = object : LocalResourceBinder<String, Post> {
        override fun saveResource(query: String, resource: Post): Single<Long> {
            // The query argument is ignored here, since only the Post is wrapped into a PostsDb
            // row. fromCallable delays the DAO write until subscription.
            return Single.fromCallable { postsDao.saveResource(PostsDb(resource)) }
        }

        override fun getResourceObservable(query: String): Observable<Post> {
            // The query is the post UUID from loadPost, and the row is converted back to a Post
            // when someone subscribes.
            return Observable.fromCallable { postsDao.readResource(query).toDataEntity() }
        }
    }

    override fun getRemoteResourceBinder() = object : RemoteResourceBinder<String, Post>() {
        override fun getResourceObservable(query: String): Observable<Post> {
            return service.getPost(query).toObservable()
        }
    }

    override fun loadPost(postUuid: String): Observable<Resource<PostEntity>> {
        // Each emitted Resource is rebuilt with the same status. Its data may be null in any
        // state, and null data stays null after mapping.
        return fetchResource(postUuid).map {
            when (it.status) {
                Status.LOADING -> {
                    Resource.loading(it.data?.toDomainEntity())
                }
                Status.ERROR -> {
                    Resource.error(it.error, it.data?.toDomainEntity())
                }
                Status.SUCCESS -> {
                    Resource.success(it.data?.toDomainEntity())
                }
            }
        }
    }
}
