/*
 * Starts screens from the report incident fragment: navigateToSubmitTip builds SubmitTipActivity's
 * intent for the chosen TipType and launches it. finish closes the host activity when there is
 * one.
 */
package com.brilatix.zensarix.modules.reportincident.router

import com.brilatix.zensarix.modules.reportincident.contract.ReportIncidentContract
import com.brilatix.zensarix.modules.reportincident.view.ReportIncidentFragment
import com.dorralio.livesafesdk.tip.SubmitTipActivity
import com.dorralio.livesafesdk.tip.TipType
import javax.inject.Inject

class ReportIncidentRouter @Inject constructor(
    private val fragment: ReportIncidentFragment
) : ReportIncidentContract.Router {

    /**
     * Writing and sending the tip is a screen of the safety SDK; the sent tip is then among the
     * user's reports.
     */
    override fun navigateToSubmitTip(tipType: TipType) {
        // context is null when the fragment is detached; then nothing starts and no error is
        // raised.
        fragment.context?.let {
            fragment.startActivity(SubmitTipActivity.createIntent(it, tipType))
        }
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
