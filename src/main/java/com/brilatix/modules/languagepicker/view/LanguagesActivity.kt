/*
 * Hosts the language picker fragment and offers a static way to open the screen.
 */
package com.brilatix.modules.languagepicker.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity

class LanguagesActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, so a recreated activity does not put a
        // second copy over the one the system restored.
        if (savedInstanceState == null) {
            navigateToFragment(LanguagesFragment.getInstance())
        }
    }

    companion object {

        fun navigate(activity: Activity?) {
            // With a null activity, nothing is started.
            activity?.startActivity(Intent(activity, LanguagesActivity::class.java))
        }
    }
}
