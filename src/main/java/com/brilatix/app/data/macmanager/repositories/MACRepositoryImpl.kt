/*
 * Looks up a building's mobile access credentialing implementation over the network, stores its
 * settings in SharedPreferences and reports the resulting app key as a Resource. The remote binder
 * maps a query string to the API call. It writes the preferences as a side effect inside
 * flatMapObservable, before the key is emitted. loadMACImplementation hands the building UUID to
 * the inherited fetchResource and rebuilds each Resource it receives according to its status.
 */
package com.brilatix.app.data.macmanager.repositories

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.brilatix.R
import com.brilatix.app.data.macmanager.services.MACApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.services.MACRepository
import io.reactivex.Observable
import javax.inject.Inject

class MACRepositoryImpl @Inject constructor(
    private val context: Context,
    private val service: MACApiService,
    private val sharedPreferences: SharedPreferences
) : NetworkBoundResource<String, String>(), MACRepository {

    override fun getRemoteResourceBinder() = object : RemoteResourceBinder<String, String>() {

        override fun getResourceObservable(query: String) =
            service.getMACImplementation(query)
                .flatMapObservable { macImplementation ->
                    sharedPreferences.edit {
                        // The app key is stored here and is also the value this observable emits.
                        putString("macImplementation", macImplementation.appKey)
                        // A missing enabled flag is stored as 0.
                        putInt("macImplementationEnabled", macImplementation.enabled ?: 0)
                        putString("macIntegrationName", macImplementation.integrationName)
                    }

                    // Without uiMetadata these keys are not touched, so values saved from an
                    // earlier response remain.
                    if (macImplementation.uiMetadata != null) {
                        sharedPreferences.edit {
                            // Passing null to putString removes the key, so a missing onboarding
                            // flow type clears any earlier value.
                            putString(
                                "ACSInitiatedFlow",
                                macImplementation.uiMetadata.onboardingFlowType?.initiatedType
                            )
                            putString(
                                "noCredentialsMessage",
                                macImplementation.uiMetadata.noCredentialsMessage
                            )
                            // A null flag is stored as false.
                            putBoolean(
                                "showRequestAccessButton",
                                macImplementation.uiMetadata.showRequestAccessButton == true
                            )
                            putString("macServerName", macImplementation.uiMetadata.serverName)
                            putString("macMetadataAccessToken", macImplementation.uiMetadata.accessToken)
                            putString("macConfigName", macImplementation.uiMetadata.configName)
                            putString("macSiteName", macImplementation.uiMetadata.siteName)
                            putString("APP_NAME", context.getString(R.string.app_name))
                        }
                    }

                    // Emits exactly one value, the app key, after both edits have been applied.
                    Observable.just(macImplementation.appKey)
                }
    }

    override fun loadMACImplementation(buildingUuid: String): Observable<Resource<String>> =
        fetchResource(buildingUuid).map { resource ->
            when (resource.status) {
                Status.LOADING -> Resource.loading(resource.data)
                Status.ERROR -> Resource.error(resource.error, resource.data)
                Status.SUCCESS -> Resource.success(resource.data)
            }
        }
}
