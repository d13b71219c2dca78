package com.brilatix.app.data.preferences.services

/**
 * Preferences are read from the local database and the bundled asset only; no call of this service
 * is made yet.
 */
interface PreferencesApiService
