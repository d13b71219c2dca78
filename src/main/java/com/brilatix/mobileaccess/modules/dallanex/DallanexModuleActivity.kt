/*
 * Hosts the Dallanex registration screen and offers a static entry point that starts it from any
 * activity.
 */
package com.brilatix.mobileaccess.modules.dallanex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment

class DallanexModuleActivity : BaseContentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start adds the register fragment; after recreation from saved state it is
        // not added a second time.
        if (savedInstanceState == null) {
            navigateToFragment(DallanexRegisterFragment.newInstance())
        }
    }

    companion object {
        /**
         * A null activity does nothing; otherwise the activity starts the Dallanex flow.
         */
        fun navigate(activity: Activity?) {
            activity?.apply {
                startActivity(Intent(this, DallanexModuleActivity::class.java))
            }
        }
    }
}
