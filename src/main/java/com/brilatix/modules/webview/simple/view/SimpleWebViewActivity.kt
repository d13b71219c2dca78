/*
 * Opens a host activity whose only job is to show the simple web view fragment, passing any launch
 * extras through as the fragment's arguments.
 */
package com.brilatix.modules.webview.simple.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class SimpleWebViewActivity : BaseWebViewActivity() {

    companion object {

        /**
         * Does nothing when context is null, and copies extras onto the intent only if they are
         * given.
         */
        fun navigate(context: Context?, extras: Bundle? = null) {
            context?.let {
                val intent = Intent(it, SimpleWebViewActivity::class.java)
                extras?.let { data -> intent.putExtras(data) }
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigateToFragment(SimpleWebViewFragment.newInstance(intent.extras))
    }
}
