/*
 * Hosts the Zensarix screens. navigate starts this activity with a trait name extra, and onCreate
 * reads that extra back to open the parent fragment.
 */
package com.brilatix.zensarix.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.zensarix.modules.parent.view.ZensarixParentFragment

class ZensarixActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on a fresh start, so a recreated activity does not open the parent
        // fragment a second time.
        if (savedInstanceState == null) {
            navigateToFragment(
                ZensarixParentFragment.newInstance(intent.getStringExtra(TRAIT_NAME))
            )
        }
    }

    companion object {
        /**
         * This key is shared by navigate and onCreate; a missing extra reaches newInstance as
         * null.
         */
        const val TRAIT_NAME = "trait_name"

        /**
         * A null activity returns before the Intent is built and the launch is skipped,
         * so nothing starts.
         */
        fun navigate(activity: Activity?, traitName: String?) {
            if (activity == null) return
            val intent = Intent(activity, ZensarixActivity::class.java)
            intent.putExtra(TRAIT_NAME, traitName)
            activity.startActivity(intent)
        }
    }
}
