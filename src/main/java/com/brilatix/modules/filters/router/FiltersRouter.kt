/*
 * Ends the filters activity for the filters fragment, either setting the chosen filters as its
 * result or leaving the result it already has.
 */
package com.brilatix.modules.filters.router

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.view.FiltersFragment
import javax.inject.Inject

/**
 * The filters screen is the only content of its activity, so closing it finishes the activity;
 * the chosen filters travel back as the activity's result.
 */
class FiltersRouter @Inject constructor(
    private val fragment: FiltersFragment
) : FiltersContract.Router {

    override fun applyFilters(categories: List<FilterOption>, contentTypes: List<FilterOption>) {
        // Nothing is set or finished when the fragment is detached from its activity.
        fragment.activity?.run {
            // The keys are those the opener reads the result by (see FilterActivityResultContract).
            setResult(
                Activity.RESULT_OK,
                Intent().putExtras(
                    bundleOf(
                        "selected_filter_categories" to ArrayList(categories),
                        "selected_filter_content_types" to ArrayList(contentTypes)
                    )
                )
            )
            // Finishing after setResult delivers this result instead of the one set in
            // FiltersActivity.onCreate.
            finish()
        }
    }

    /**
     * Leaves without a new choice; the activity hands back the filters it was opened with.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
