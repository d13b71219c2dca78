/*
 * Sends the user to a store page by starting view intents from the fragment, and closes the
 * fragment's host activity.
 */
package com.brilatix.modules.updateblocker.router

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import javax.inject.Inject

class UpdateBlockerRouter @Inject constructor(private val fragment: UpdateBlockerFragment) : UpdateBlockerContract.Router {

    companion object {
        private const val MARKET_LINK_PREFIX = "market://"
        private const val PLAY_STORE_LINK = "https://play.google.com/store/apps/"
    }

    /**
     * A null url opens nothing.
     */
    override fun goToMarket(url: String?) {
        if (url == null) return
        try {
            // The url is first tried as given; only ActivityNotFoundException triggers the web
            // fallback.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (anfe: ActivityNotFoundException) {
            // No app handles the market link, open the Play Store web page instead
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("$PLAY_STORE_LINK${url?.substring(MARKET_LINK_PREFIX.length)}")
                )
            )
        }
    }

    override fun finish() {
        // Does nothing when the fragment has no activity.
        fragment.activity?.finish()
    }
}
