/*
 * Hosts the article fragment full screen and builds it from a CategoryInfoEntity passed as a
 * serializable extra. navigate is the entry point: it packs the entity and can start a
 * shared-element scene transition. onCreate then holds that transition and adds the fragment.
 */
package com.brilatix.modules.articleview.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.core.utils.extensions.replaceFragment
import com.brilatix.entities.homecontent.CategoryInfoEntity

class ArticleViewActivity : BaseContentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter transition stays paused until startPostponedEnterTransition is called, and
        // this activity never calls it.
        postponeEnterTransition()
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one. If the extra is missing, newInstance gets null.
        savedInstanceState ?: replaceFragment(
            fragmentContainerId,
            ArticleViewFragment.newInstance(
                intent.extras?.getSerializableExtra(CategoryInfoEntity::class.java, ARTICLE_ENTITY)
            )
        )
    }

    override fun isFullScreenActivity() = true

    companion object {
        const val ARTICLE_ENTITY = "article_entity"
        fun navigate(activity: Activity?, entity: CategoryInfoEntity, sharedElements: Map<View, String> = mapOf()) {
            // Returns early, doing nothing, when activity is null.
            val intent = Intent(activity ?: return, ArticleViewActivity::class.java)
            intent.putSerializableExtra(entity, ARTICLE_ENTITY)
            // Options are built only when shared elements are given, with each entry becoming a
            // (view, transition name) pair. A one-entry map gives one pair, and an empty map gives
            // null options.
            activity?.startActivity(
                intent,
                if (!sharedElements.isNullOrEmpty()) activity.let {
                    ActivityOptionsCompat
                        .makeSceneTransitionAnimation(
                            it,
                            *sharedElements.toList().map {
                                androidx.core.util.Pair(it.first, it.second)
                            }.toTypedArray()
                        )
                        .toBundle()
                } else null
            )
        }
    }
}
