/*
 * Screen that hosts the web page fragment. navigate packs the URL, toolbar title and navigation
 * flag into intent extras. onCreate passes those extras unchanged as the fragment's arguments,
 * where the fragment reads the same keys back.
 */
package com.brilatix.modules.microfrontend.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class MicroFrontendActivity : BaseContentActivity() {

    companion object {
        const val URL_TO_LOAD = "url_to_load"
        const val TOOLBAR_TITLE = "toolbar_title"
        const val IS_NAVIGATION_ENABLED = "is_navigation_enabled"

        fun navigate(
            context: Context?,
            url: String?,
            title: String?,
            isNavigationEnabled: Boolean = true
        ) {
            // A null context returns silently and starts nothing.
            context ?: return
            val intent = Intent(context, MicroFrontendActivity::class.java).apply {
                putExtra(URL_TO_LOAD, url)
                putExtra(TOOLBAR_TITLE, title)
                putExtra(IS_NAVIGATION_ENABLED, isNavigationEnabled)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and creating another here would give a second instance.
        if (savedInstanceState == null) {
            val fragment = MicroFrontendFragment.newInstance(intent.extras)
            navigateToFragment(fragment)
        }
    }
}
