/*
 * Loads a building's theme through the shared NetworkBoundResource machinery, keyed by the
 * building UUID string. A local binder stores and reads Theme rows through ThemeDao, and a remote
 * binder requests the theme from ThemeApiService. loadTheme runs the inherited fetchResource and
 * rewraps each emitted Resource. The status and error are kept, and the data is converted to the
 * domain ThemeEntity.
 */
package com.brilatix.app.data.theme.repositories

import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.app.data.theme.services.ThemeApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.services.ThemeRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

internal class ThemeRepositoryImpl
@Inject constructor(
    private val service: ThemeApiService,
    private val themesDb: ThemeDao
) : NetworkBoundResource<String, Theme>(), ThemeRepository {
    override fun getLocalResourceBinder(): LocalResourceBinder<String, Theme> {
        return object : LocalResourceBinder<String, Theme> {
            /**
             * Single.fromCallable defers the DAO write until subscription, so it runs on whatever
             * scheduler the subscriber uses rather than at call time; the query string is stored
             * as the row's uuid.
             */
            override fun saveResource(query: String, resource: Theme): Single<Long> = Single.fromCallable {
                themesDb.saveResource(
                    ThemeDb(
                        theme = resource,
                        uuid = query
                    )
                )
            }

            /**
             * The read is deferred the same way, and the stored row is turned back into a Theme
             * with toDataEntity.
             */
            override fun getResourceObservable(query: String): Observable<Theme> =
                Observable.fromCallable { themesDb.readResource(query).toDataEntity() }
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<String, Theme> {
        return object : RemoteResourceBinder<String, Theme>() {
            /**
             * The query is passed straight through as the building UUID, so the local and remote
             * sides share one key.
             */
            override fun getResourceObservable(query: String): Observable<Theme> {
                return service
                    .getTheme(buildingUuid = query)
                    .toObservable()
            }
        }
    }

    override fun loadTheme(buildingUuid: String): Observable<Resource<ThemeEntity>> {
        // The when covers every Status, so each emission keeps its state; data may be null in any
        // state, and then the new Resource carries null.
        return fetchResource(buildingUuid).map {
            when (it.status) {
                Status.LOADING -> Resource.loading(it.data?.toDomainEntity())
                Status.ERROR -> Resource.error(it.error, it.data?.toDomainEntity())
                Status.SUCCESS -> Resource.success(it.data?.toDomainEntity())
            }
        }
    }
}
