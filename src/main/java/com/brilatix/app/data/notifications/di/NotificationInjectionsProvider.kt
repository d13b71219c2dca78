/*
 * Gives dependent components one accessor to the NotificationsRepository bound in the app graph.
 */
package com.brilatix.app.data.notifications.di

import com.brilatix.services.NotificationsRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface NotificationInjectionsProvider {
    fun notificationsRepository(): NotificationsRepository
}
