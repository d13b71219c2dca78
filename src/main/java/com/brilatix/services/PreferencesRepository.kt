/*
 * Lists the user's preferences as a Resource stream and switches one on or off.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.preferences.PreferencesEntity

import io.reactivex.Completable
import io.reactivex.Observable

interface PreferencesRepository {
    fun loadPreferences(): Observable<Resource<List<PreferencesEntity>>>
    /**
     * Switches a preference by its numeric id and reports only success or failure.
     */
    fun setPreferenceEnabled(id: Long, isEnabled: Boolean): Completable
}
