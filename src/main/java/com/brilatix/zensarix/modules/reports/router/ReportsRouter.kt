/*
 * Turns a tapped Tip into the SDK's TipDetailsActivity intent and starts it from the reports
 * fragment; finish closes the host activity.
 */
package com.brilatix.zensarix.modules.reports.router

import com.brilatix.zensarix.modules.reports.contract.ReportsContract
import com.brilatix.zensarix.modules.reports.view.ReportsFragment
import com.dorralio.livesafesdk.tip.Tip
import com.dorralio.livesafesdk.tip.TipDetailsActivity
import javax.inject.Inject

class ReportsRouter @Inject constructor(
    private val fragment: ReportsFragment
) : ReportsContract.Router {

    /**
     * The tip's details are a screen of the safety SDK.
     */
    override fun navigateToTipDetails(tip: Tip) {
        // Without a context, because the fragment is detached, the tap is dropped silently.
        fragment.context?.let {
            fragment.startActivity(TipDetailsActivity.createIntent(it, tip))
        }
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
