/*
 * Hosts the payment web view: the fragment is created in onCreate and receives this activity's
 * intent extras as its arguments.
 */
package com.brilatix.modules.webview.payment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class PaymentWebViewActivity : BaseWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToFragment(PaymentWebViewFragment.newInstance(intent.extras))
    }

    companion object {
        /**
         * A null context starts nothing; extras, when given, are copied onto the launch intent.
         */
        fun navigate(context: Context?, extras: Bundle? = null) {
            context?.let {
                val intent = Intent(it, PaymentWebViewActivity::class.java)
                extras?.let { bundle ->
                    intent.putExtras(bundle)
                }
                it.startActivity(intent)
            }
        }
    }
}
