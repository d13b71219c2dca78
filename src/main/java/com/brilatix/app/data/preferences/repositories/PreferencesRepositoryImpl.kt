/*
 * Implements the preferences repository on top of a network-bound resource base class by supplying
 * a local binder that reads and writes preferences through the DAO and takes default values from a
 * bundled JSON asset. loadPreferences takes each Resource emitted by the base class's
 * fetchResource, converts its data to domain entities, and keeps the status and error.
 * setPreferenceEnabled writes a single flag straight to the DAO and uses the base class's
 * schedulers.
 */
package com.brilatix.app.data.preferences.repositories

import android.content.Context
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.preferences.database.entities.PreferencesDb
import com.brilatix.app.data.preferences.entities.Preferences
import com.brilatix.app.data.preferences.services.PreferencesApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.preferences.PreferencesEntity
import com.brilatix.services.PreferencesRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject

class PreferencesRepositoryImpl @Inject constructor(
    private val context: Context,
    private val service: PreferencesApiService,
    private val preferencesDb: PreferencesDao
) : NetworkBoundResource<Unit, List<Preferences>>(), PreferencesRepository {

    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, List<Preferences>> {
        return object : LocalResourceBinder<Unit, List<Preferences>> {
            override fun getResourceObservable(query: Unit): Observable<List<Preferences>> {
                return Observable.fromCallable {
                    // fromCallable defers the DAO read until subscription, then emits one list
                    // with each row converted by toDataEntity.
                    preferencesDb.readResource().map { it.toDataEntity() }
                }
            }

            override fun saveResource(query: Unit, resource: List<Preferences>): Single<Long> {
                return Single.fromCallable {
                    // Each preference is wrapped through the PreferencesDb constructor, and only
                    // the first Long the DAO returns is emitted.
                    preferencesDb.saveResource(resource.map(::PreferencesDb)).first()
                }
            }

            /**
             * Returns true for every query and resource, including a null resource.
             */
            override fun shouldSaveDefaultValue(query: Unit, resource: List<Preferences>?): Boolean = true

            // Bundled asset defaults take precedence; the given resource is the fallback.
            @Throws(IOException::class)
            override fun getDefaultValue(query: Unit, resource: List<Preferences>?): List<Preferences>? {
                // If the asset string is null, or Moshi's fromJson returns null, the elvis
                // operator falls back to resource. Malformed JSON makes the adapter throw instead
                // of falling back.
                return context.loadStringFromAssets(PREFERENCES_FILE_NAME)
                    ?.let<String, List<Preferences>?> { string ->
                        val listType = Types.newParameterizedType(
                            List::class.java, Preferences::class.java
                        )
                        // A new Moshi instance is built on each call. The parameterized type lets
                        // it decode a top-level JSON array into List<Preferences>.
                        val adapter = Moshi.Builder().build().adapter<List<Preferences>>(listType)

                        adapter.fromJson(string)
                    } ?: resource
            }
        }
    }

    override fun loadPreferences(): Observable<Resource<List<PreferencesEntity>>> {
        // Unit is the only query. convertedData stays null when the result carries no data.
        return fetchResource(Unit).map { result ->
            val convertedData = result.data?.map(Preferences::toDomainEntity)

            // Each status is rebuilt with converted data. For example, an ERROR result holding
            // cached rows becomes Resource.error with the same error and those rows as domain
            // entities.
            when (result.status) {
                Status.LOADING -> Resource.loading(convertedData)
                Status.ERROR -> Resource.error(result.error, convertedData)
                Status.SUCCESS -> Resource.success(convertedData)
            }
        }
    }

    override fun setPreferenceEnabled(id: Long, isEnabled: Boolean): Completable {
        // The DAO update runs only when the Completable is subscribed, on subscribeOnScheduler,
        // and completion is delivered on observeOnScheduler.
        return Completable.fromAction { preferencesDb.setPreferenceEnabled(id, isEnabled) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    companion object {
        private const val PREFERENCES_FILE_NAME = "preferences.json"
    }

}
