/*
 * Exposes the stored string pairs as one map inside a Resource stream.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource

import io.reactivex.Observable

/**
 * Key-value pairs kept by the previous version of the app.
 */
interface RKStorageRepository {
    fun getValues(): Observable<Resource<Map<String, String>>>
}
