/*
 * Exposes stored key/value pairs as a stream of Resource states by plugging a DAO-backed local
 * binder into NetworkBoundResource. A read loads all rows into a map and then empties the table,
 * so a later read finds no rows and errors. Saving writes a map back as rows.
 */
package com.brilatix.app.data.rkstorage.repositories

import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.services.RKStorageRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class RKStorageRepositoryImpl @Inject constructor(private val dao: RKStorageDao) :
    NetworkBoundResource<Unit, Map<String, String>>(),
    RKStorageRepository {

    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, Map<String, String>> =
        object : LocalResourceBinder<Unit, Map<String, String>> {

            override fun getResourceObservable(query: Unit): Observable<Map<String, String>> =
                Observable.fromCallable {
                    // associate keeps the last value for a repeated key. Clearing runs only after
                    // the map is built. An empty table throws before anything is cleared.
                    dao.readResource().associate { it.key to it.value }
                        .also { dao.clearRKStorageDatabase() }
                }

            // Single.just takes a finished value, so the insert runs when saveResource is called,
            // not on subscription. first() returns the first row id and throws if the map was
            // empty.
            override fun saveResource(
                query: Unit,
                resource: Map<String, String>
            ): Single<Long> = Single.just(
                dao.saveResource(
                    values =
                    resource.map { RKStorageDb(key = it.key, value = it.value) }
                ).first()
            )
        }

    override fun getValues(): Observable<Resource<Map<String, String>>> =
        fetchResource(Unit).map {
            when (it.status) {
                Status.LOADING -> Resource.loading(it.data)
                Status.ERROR -> Resource.error(it.error, it.data)
                Status.SUCCESS -> Resource.success(it.data)
            }
        }
}
