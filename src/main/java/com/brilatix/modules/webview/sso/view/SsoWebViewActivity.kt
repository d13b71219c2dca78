/*
 * Hosts the sign-in web flow: getIntent builds the launch intent with optional extras, and
 * onCreate passes those same extras to the fragment as its arguments.
 */
package com.brilatix.modules.webview.sso.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class SsoWebViewActivity : BaseWebViewActivity() {

    public companion object {
        /**
         * Result extra key under which the fragment returns the full redirect URL to the caller.
         */
        const val FULL_REDIRECT_URL = "full_redirect_url"

        fun getIntent(activity: Activity?, extras: Bundle? = null): Intent {
            val intent = Intent(activity, SsoWebViewActivity::class.java)
            extras?.let { intent.putExtras(it) }

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = SsoWebViewFragment.newInstance(intent.extras)
        navigateToFragment(fragment)
    }
}
