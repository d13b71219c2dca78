/*
 * Streams a building's theme wrapped in Resource states.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.theme.ThemeEntity

import io.reactivex.Observable

interface ThemeRepository {
    fun loadTheme(buildingUuid: String): Observable<Resource<ThemeEntity>>
}
