/*
 * This activity hosts the Generica screen. Callers open it through navigate, and onCreate places a
 * new GenericaFragment into the base class's fragment container.
 */
package com.renviren.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.replaceFragment

class GenericaActivity : BaseContentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
	    super.onCreate(savedInstanceState)

        // This holds back the enter transition until startPostponedEnterTransition is called.
        postponeEnterTransition()

        // On recreation, the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(fragmentContainerId, GenericaFragment.newInstance())
        }

    }


    companion object {
        fun navigate(activity: Activity?) {
            // A null activity starts nothing.
            activity?.run {
                startActivity(Intent(this, GenericaActivity::class.java))
            }
        }
    }

}
