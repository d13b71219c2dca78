/*
 * Carries out the parent screen's navigation through the injected ZensarixParentFragment and its
 * host activity. Registration launches RegisterUserActivity and closes the host if the user
 * cancels, while report-incident opens a ReportIncidentFragment over the parent screen.
 */
package com.brilatix.zensarix.modules.parent.router

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import com.brilatix.zensarix.data.organizations.entities.Organization
import com.brilatix.zensarix.modules.parent.contract.ZensarixParentContract
import com.brilatix.zensarix.modules.parent.view.ZensarixParentFragment
import com.brilatix.zensarix.modules.reportincident.view.ReportIncidentFragment
import com.dorralio.livesafesdk.login.RegisterUserActivity
import javax.inject.Inject

class ZensarixParentRouter @Inject constructor(
    private val fragment: ZensarixParentFragment
): ZensarixParentContract.Router {

    override fun navigateToRegisterUserActivity() {
        val intent = RegisterUserActivity.createIntent(fragment.activity as Context?)

        // Every step uses a safe call, so with no attached activity nothing is registered or
        // launched.
        fragment.activity?.activityResultRegistry?.register(REGISTER_USER_KEY, ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Only a cancelled result is handled, by closing the host activity; any other
                // result code leaves the screen open.
                RESULT_CANCELED -> {
                    fragment.activity?.finish()
                }
            }
        }?.launch(intent)
    }

    override fun navigateToReportIncidentClick(organization: Organization) {
        val instance = ReportIncidentFragment.newInstance(organization)
        // Placed on the back stack so that pressing back returns to the parent screen.
        fragment.navigateToFragment(instance, addToBackStack = true)
    }

    override fun finish() {
        fragment.activity?.finish()
    }

    companion object {
        // Registered without a lifecycle owner: the session answers after the activity has
        // started, when a lifecycle-bound registration would throw.
        private const val REGISTER_USER_KEY = "zensarix_register_user"
    }
}
