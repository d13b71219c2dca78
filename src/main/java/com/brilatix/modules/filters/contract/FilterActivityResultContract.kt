/*
 * Adapts the filters activity to the activity result API, so an opener can launch it with a bundle
 * and get a bundle back.
 */
package com.brilatix.modules.filters.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.brilatix.modules.filters.view.FiltersActivity

/**
 * Opens the filters screen with the bundle's selected_filter_categories and
 * selected_filter_content_types ticked; the result is the bundle the screen sent back (the same
 * two keys), or null when it was closed without a result.
 */
class FilterActivityResultContract : ActivityResultContract<Bundle, Bundle?>() {

    override fun createIntent(context: Context, input: Bundle): Intent =
        FiltersActivity.getIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        val data = intent?.extras
        // A RESULT_OK result without extras also yields null, the same as a cancelled launch.
        return if (resultCode == Activity.RESULT_OK && data != null) data else null
    }
}
