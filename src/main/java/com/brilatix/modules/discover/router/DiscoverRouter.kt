package com.brilatix.modules.discover.router

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.view.ArticleViewActivity
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.contract.FilterActivityResultContract
import javax.inject.Inject

class DiscoverRouter @Inject constructor(
    private val fragment: DiscoverFragment
) : DiscoverContract.Router {

    override fun openFilter(
        handleFiltersData: (List<FilterOption>?, List<FilterOption>?) -> Unit,
        preselectedCategories: List<FilterOption>?,
        preselectedContentTypes: List<FilterOption>?
    ) {
        // The result callback and the launch input both use "selected_filter_categories" and
        // "selected_filter_content_types", so the two keys must stay in step. With no attached
        // activity nothing is registered or launched, and handleFiltersData is never called.
        // Registered on the activity's registry under a fixed key: unlike registerForActivityResult,
        // this may happen after the activity has started, and a later click replaces the callback.
        fragment.activity?.activityResultRegistry?.register("filters", FilterActivityResultContract()) { bundle ->
            handleFiltersData(
                bundle?.getParcelableArrayList<FilterOption>("selected_filter_categories")?.toList(),
                bundle?.getParcelableArrayList<FilterOption>("selected_filter_content_types")?.toList()
            )
        }?.launch(
            bundleOf(
                "selected_filter_categories" to preselectedCategories,
                "selected_filter_content_types" to preselectedContentTypes
            )
        )
    }

    /**
     * Web items open in the same article screen as native items; arguments is not forwarded.
     */
    override fun openWebItem(item: CategoryInfoEntity, arguments: Bundle?, sharedElements: Map<View, String>) {
        openNativeItem(item, arguments, sharedElements)
    }

    override fun openNativeItem(item: CategoryInfoEntity, arguments: Bundle?, sharedElements: Map<View, String>) {
        ArticleViewActivity.navigate(fragment.activity, item, sharedElements)
    }

    /**
     * Closes the hosting activity, not just this fragment, and does nothing when detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
