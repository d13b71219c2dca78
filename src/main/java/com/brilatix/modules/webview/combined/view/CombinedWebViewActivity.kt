/*
 * Hosts the combined web view: navigate starts this activity with optional extras, and onCreate
 * passes those same intent extras to a new fragment as its arguments.
 */
package com.brilatix.modules.webview.combined.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseWebViewActivity

class CombinedWebViewActivity : BaseWebViewActivity() {

    companion object {
        fun navigate(
            context: Context?,
            extras: Bundle? = null
        ) {
            // A null context makes the call do nothing, so no intent is built or started.
            context?.let {
                val intent = Intent(
                    context,
                    CombinedWebViewActivity::class.java
                )

                // Without extras the fragment gets no toolbar title argument and falls back to the
                // page's own title.
                extras?.let {
                    intent.putExtras(it)
                }

                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigateToFragment(CombinedWebViewFragment.newInstance(intent.extras))
    }
}
