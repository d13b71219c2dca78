/*
 * Takes no arguments; callers observe only completion or an error through the returned
 * Completable.
 */
package com.brilatix.services

import io.reactivex.Completable

/**
 * Fetches the white-label API domain and stores it (or removes it) in the preferences.
 */
interface WhitelabelBaseUrlRepository {
    fun loadBaseUrl(): Completable
}
