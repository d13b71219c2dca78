/*
 * Router with a single route: finish ends the activity hosting the details fragment, and does
 * nothing once the fragment has no activity.
 */
package com.brilatix.modules.notificationdetails.router

import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract
import com.brilatix.modules.notificationdetails.view.NotificationDetailsFragment
import javax.inject.Inject

class NotificationDetailsRouter @Inject constructor(
    private val fragment: NotificationDetailsFragment
) : NotificationDetailsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
