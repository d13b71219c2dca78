/*
 * Starts the filters flow. It first sets its result to the extras it was opened with, then on
 * first creation shows the filters fragment with the two preselected lists read from those extras.
 */
package com.brilatix.modules.filters.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.modules.filters.adapter.FilterOption

/**
 * Hosts the filters screen. Until filters are applied, its result is the choice it was opened
 * with, so leaving by cancel or back keeps the opener's filters as they were.
 */
class FiltersActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything else, so every exit returns a RESULT_OK bundle; with no extras that
        // bundle is empty.
        setResult(Activity.RESULT_OK, Intent().putExtras(intent.extras ?: Bundle()))
        // Only on first creation; after a restore the fragment manager brings the fragment back.
        if (savedInstanceState == null) {
            // getParcelableArrayList gives null for a missing key, so either list may reach the
            // fragment as null.
            navigateToFragment(
                FiltersFragment.newInstance(
                    intent.extras?.getParcelableArrayList<FilterOption>("selected_filter_categories"),
                    intent.extras?.getParcelableArrayList<FilterOption>("selected_filter_content_types")
                )
            )
        }
    }

    companion object {
        /**
         * The extras carry the preselected filters under the filters screen's keys.
         */
        fun getIntent(context: Context, extras: Bundle?): Intent =
            Intent(context, FiltersActivity::class.java).apply {
                // A null bundle adds no extras, so the screen opens with nothing preselected.
                extras?.let { putExtras(it) }
            }
    }
}
