package com.brilatix.app.data.notifications.services

/**
 * Notifications are read from the local database and the bundled asset only; no call of this
 * service is made yet.
 */
interface NotificationsApiService
