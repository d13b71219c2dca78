/*
 * Opens the community forum as a full-screen activity and shows the forum fragment inside it.
 */
package com.brilatix.modules.communityforum.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class CommunityForumActivity: BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(
                Intent(activity, CommunityForumActivity::class.java)
            )
        }
    }

    override fun isFullScreenActivity() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the framework
        // restores the fragment from the saved state.
        if (savedInstanceState == null) {
            navigateToFragment(CommunityForumFragment.newInstance())
        }
    }
}
