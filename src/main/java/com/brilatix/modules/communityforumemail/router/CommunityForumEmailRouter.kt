/*
 * Router of the forum e-mail screen. Its only action closes the hosting activity, and does nothing
 * if the fragment has none.
 */
package com.brilatix.modules.communityforumemail.router

import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import javax.inject.Inject

class CommunityForumEmailRouter @Inject constructor(
    private val fragment: CommunityForumEmailFragment
) : CommunityForumEmailContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
