/*
 * Hosts the SDK web view screen: navigate starts this activity with optional extras, and onCreate
 * hands those same extras to a new SdkWebViewFragment.
 */
package com.brilatix.modules.webview.sdk.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class SdkWebViewActivity : BaseWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToFragment(SdkWebViewFragment.newInstance(intent.extras))
    }

    companion object {
        fun navigate(context: Context?, extras: Bundle? = null) {
            // A null context makes this a no-op, and null extras leave the intent without extras.
            context?.let {
                val intent = Intent(it, SdkWebViewActivity::class.java)
                extras?.let { bundle ->
                    intent.putExtras(bundle)
                }
                it.startActivity(intent)
            }
        }
    }
}
