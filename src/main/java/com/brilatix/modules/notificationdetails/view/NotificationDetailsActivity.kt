/*
 * Hosts the notification details fragment. A caller starts it with navigate, which puts the entity
 * into the intent as a serializable extra under NOTIFICATION_ENTITY. onCreate reads the entity
 * back and hands it to the fragment, which stores it in its own arguments under the same key.
 */
package com.brilatix.modules.notificationdetails.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.notification.NotificationsEntity

class NotificationDetailsActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            navigateToFragment(NotificationDetailsFragment.getInstance(intent.extras?.getSerializableExtra(
                    NotificationsEntity::class.java,
                    NOTIFICATION_ENTITY
            )))
        }
    }

    companion object {
        const val NOTIFICATION_ENTITY = "notification"

        fun navigate(activity: Activity?, notification: NotificationsEntity, sharedElements: Map<View, String> = emptyMap()) {
            // A null activity makes the whole call a silent no-op.
            activity ?: return
            Intent(activity, NotificationDetailsActivity::class.java).apply {
                putSerializableExtra(notification, NOTIFICATION_ENTITY)
                if (activity != null) {
                    // Each view-to-name entry becomes a shared element pair for the scene
                    // transition. An empty map yields null options, so the activity starts with
                    // the default animation.
                    val options = when {
                        sharedElements.isNotEmpty() -> ActivityOptionsCompat.makeSceneTransitionAnimation(
                                activity,
                                *sharedElements.toList().map { androidx.core.util.Pair(it.first, it.second) }.toTypedArray()
                        ).toBundle()
                        else -> null
                    }
                    activity.startActivity(this, options)
                }
            }
        }
    }
}
