/*
 * Builds the license entry list from two bundled JSON assets, a static list and a generated list.
 * Both are parsed into OpenSourceLicense records and mapped to domain entities. Non-empty static
 * fields then overwrite the matching generated entries, static projects absent from the generated
 * list are appended, and the result is sorted and deduplicated by project before being wrapped in
 * a Single.
 */
package com.brilatix.app.data.opensourcelicenses.repositories

import android.content.Context
import com.brilatix.app.data.opensourcelicenses.entities.OpenSourceLicense
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.services.OpenSourceLicensesRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class OpenSourceLicensesRepositoryImpl @Inject constructor(private val context: Context) : OpenSourceLicensesRepository {

    override fun loadLicenses(): Single<List<OpenSourceLicenseEntity>> {
        val list1 = context.loadStringFromAssets(STATIC_OPEN_SOURCE_LICENSES)
            ?.let {
                Moshi.Builder().build()
                    .adapter<List<OpenSourceLicense>>(
                        Types.newParameterizedType(
                            MutableList::class.java,
                            OpenSourceLicense::class.java
                        )
                    )
                    .fromJson(it)?.map { it.toDomainEntity() }
            }

        // Converted to a mutable list because static-only entries are appended to it below.
        val list2 = context.loadStringFromAssets(OPEN_SOURCE_LICENSES)
            ?.let {
                Moshi.Builder().build()
                    .adapter<List<OpenSourceLicense>>(
                        Types.newParameterizedType(
                            MutableList::class.java,
                            OpenSourceLicense::class.java
                        )
                    )
                    .fromJson(it)?.map { it.toDomainEntity() }?.toMutableList()
            }

        // Projects match by exact, case-sensitive name, and only the first generated match is
        // updated.
        list1?.onEach { licenseStatic ->
            // Non-empty static fields override the matching generated entry
            list2?.find { it.project == licenseStatic.project }?.apply {
                if (!licenseStatic.description.isNullOrEmpty()) this.description = licenseStatic.description
                if (!licenseStatic.url.isNullOrEmpty()) this.url = licenseStatic.url
                if (!licenseStatic.version.isNullOrEmpty()) this.version = licenseStatic.version
                if (!licenseStatic.year.isNullOrEmpty()) this.year = licenseStatic.year
                if (!licenseStatic.licenses.isNullOrEmpty()) this.licenses = licenseStatic.licenses
                if (!licenseStatic.developers.isNullOrEmpty()) this.developers = licenseStatic.developers
            }
        }?.apply {
            // Add static projects that the generated list lacks
            val missingEntries = map { licenseStatic ->
                licenseStatic.takeUnless { list2?.any { project -> project.project == licenseStatic.project } == true }
            }.filterNotNull()
            list2?.addAll(missingEntries)
        }

        // Apply sorting and remove duplicates for the list
        val licenses = list2
            ?.sortedBy { it.project?.lowercase(Locale.getDefault()) }
            ?.distinctBy { it.project }

        // If the generated asset is absent or parses to null, licenses is null, so the result is
        // an empty list even when static entries were loaded.
        return Single.just(licenses.orEmpty())
    }

    companion object {
        private const val STATIC_OPEN_SOURCE_LICENSES = "static_open_source_licenses.json"
        private const val OPEN_SOURCE_LICENSES = "open_source_licenses.json"
    }
}
