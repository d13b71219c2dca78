/*
 * Resolves string keys to display text for the language stored in shared preferences. When no
 * language is set, or it is English, text comes straight from the app's string resources, looked
 * up by key name. Otherwise the repository is queried under the language's database name. Null
 * results and errors fall back to those resources, and so do empty values in batch lookups.
 * Results arrive only through the success callback, and errors are logged, not passed on. No
 * scheduler is applied here, so the callback runs on whichever thread the repository's stream
 * emits on.
 */
package com.brilatix.app.data.localization.provider

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.services.LocalizationRepository

import javax.inject.Inject

import timber.log.Timber

class LocalizedStringsProviderImpl @Inject constructor(
    private val context: Context,
    private val localizationRepository: LocalizationRepository,
    private val sharedPreferences: SharedPreferences
) : LocalizedStringsProvider {

    override fun getValue(key: String, success: (String) -> Unit) {
        val language = sharedPreferences.getSelectedLanguage()

        if (language == null || language == Language.ENGLISH) {
            success.invoke(getString(key))
        } else {
            localizationRepository.getValue(language.databaseName, key)
                .subscribe(
                    { success.invoke(it ?: getString(key)) },
                    { error ->
                        Timber.e(error)
                        success.invoke(getString(key))
                    }
                )
        }
    }

    override fun getValues(keys: List<String>, success: (Map<String, String>) -> Unit) {
        val language = sharedPreferences.getSelectedLanguage()

        if (language == null || language == Language.ENGLISH) {
            success.invoke(getStrings(keys))
        } else {
            localizationRepository.getValues(language.databaseName, keys)
                .subscribe(
                    {
                        if (it == null) {
                            success.invoke(getStrings(keys))
                        } else {
                            // Keys without a translation fall back to bundled resources
                            success.invoke(it.toMutableMap().apply {
                                // The loop reads the original map while writing into the copy, so
                                // it never changes the map it is walking.
                                it.entries.forEach { (key, value) ->
                                    if (value.isEmpty()) {
                                        put(key, getString(key))
                                    }
                                }
                            })
                        }
                    },
                    { error ->
                        Timber.e(error)
                        success.invoke(getStrings(keys))
                    }
                )
        }
    }

    /**
     * The key is used as a string resource name in this package. getIdentifier gives 0 for an
     * unknown name, getString then throws NotFoundException, and the method returns the empty
     * string.
     */
    private fun getString(key: String): String {
        return try {
            context.resources.getString(
                context.resources.getIdentifier(
                    key,
                    STRING_TYPE,
                    context.packageName
                )
            )
        } catch (e: Resources.NotFoundException) {
            Timber.e(e)

            ""
        }
    }

    private fun getStrings(keys: List<String>): Map<String, String> {
        // Each key gets the same lookup as getString. For example, keys [a, b] where only a is
        // defined give {a=its text, b=""}.
        return keys.associateWith {
            try {
                context.resources.getString(
                    context.resources.getIdentifier(
                        it,
                        STRING_TYPE,
                        context.packageName
                    )
                )
            } catch (e: Resources.NotFoundException) {
                Timber.e(e)

                ""
            }
        }
    }

    companion object {
        private const val STRING_TYPE = "string"
    }
}
