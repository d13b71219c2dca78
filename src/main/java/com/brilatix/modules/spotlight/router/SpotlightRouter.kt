/*
 * Navigation for the spotlight tab: a tapped article opens in the article viewer activity, and
 * finish closes the host activity.
 */
package com.brilatix.modules.spotlight.router

import android.view.View
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.view.ArticleViewActivity
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.view.SpotlightFragment
import javax.inject.Inject

class SpotlightRouter @Inject constructor(
    private val fragment: SpotlightFragment
) : SpotlightContract.Router {

    override fun openArticle(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        // fragment.activity is null once the fragment is detached, and it is handed to navigate as
        // it is.
        ArticleViewActivity.navigate(fragment.activity, article, sharedElements)
    }

    /**
     * Closes the hosting activity, not just this tab, and does nothing when detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
