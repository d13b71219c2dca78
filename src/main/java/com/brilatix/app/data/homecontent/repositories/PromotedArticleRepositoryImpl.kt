/*
 * Serves the promoted article for a building, keyed by building UUID, using the same pairing of
 * local and remote binders with NetworkBoundResource as the posts repository. Unlike that
 * repository, the remote binder unwraps the API response down to its first content item. The save
 * step also stamps the building UUID onto the stored row. loadPromotedArticle maps each emitted
 * Resource from CategoryInfo to CategoryInfoEntity without changing its status or error.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb
import com.brilatix.app.data.homecontent.entities.CategoryInfo
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.services.PromotedArticleRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class PromotedArticleRepositoryImpl @Inject constructor(
    private val service: HomeScreenContentApiService,
    private val articlesDao: PromotedArticlesDao
) : NetworkBoundResource<String, CategoryInfo>(), PromotedArticleRepository {

    override fun getLocalResourceBinder() = object : LocalResourceBinder<String, CategoryInfo> {
        override fun saveResource(query: String, resource: CategoryInfo?): Single<Long?> {
            return Single.fromCallable {
                // A null resource skips the DAO entirely, so the callable yields null instead of a
                // row id, which is why the return type is Single<Long?>.
                resource?.let { categoryInfo ->
                    articlesDao.saveResource(PromotedCategoryInfoDb(categoryInfo).apply {
                        // The constructor only receives the CategoryInfo, so the building UUID
                        // from the query is set on the row separately.
                        buildingUuid = query
                    })
                }
            }
        }

        override fun getResourceObservable(query: String): Observable<CategoryInfo> {
            return Observable.fromCallable { articlesDao.readResource(query).toDataEntity() }
        }
    }

    override fun getRemoteResourceBinder() = object : RemoteResourceBinder<String, CategoryInfo>() {
        override fun getResourceObservable(query: String): Observable<CategoryInfo> {
            // Only the first entry of data.contents is used. For example, contents [A, B] emits A,
            // while null data, null contents or an empty list all give null.
            return service.getPromotedArticle(query).flatMapObservable {
                Observable.just(it.data?.contents?.firstOrNull())
            }
        }
    }

    override fun loadPromotedArticle(buildingUuid: String): Observable<Resource<CategoryInfoEntity>> {
        // Status and error pass through unchanged, and possibly-null data is converted with a safe
        // call.
        return fetchResource(buildingUuid).map {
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
