/*
 * Opens a screen that lists farms for the user to pick one. getIntent packs the farm list, the
 * preselected position and two toolbar labels into Intent extras. On first creation, onCreate
 * reads those extras back and shows a FarmListFragment built from them.
 */
package com.brilatix.modules.farms.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.entities.farm.FarmEntity
import java.io.Serializable

class FarmListActivity : BaseContentActivity() {

    companion object {
        const val FARMS_LIST = "farms_list"
        /**
         * The fragment uses this same string as the key of the result extra that carries the
         * chosen position.
         */
        const val SELECTED_FARM_POSITION = "selected_farm_position"
        const val BACK_VALUE = "back_button_value"
        const val TOOLBAR_TITLE_VALUE = "toolbar_title_value"

        fun getIntent(
            activity: Activity?,
            farms: List<FarmEntity>,
            selectedFarmPosition: Int,
            backButtonValue: String?,
            toolbarTitle: String?,
        ): Intent {
            return Intent(activity, FarmListActivity::class.java)
                .apply {
                    // The cast succeeds only if the list's runtime class implements Serializable;
                    // any other list throws ClassCastException here.
                    putExtra(FARMS_LIST, farms as Serializable)
                    putExtra(SELECTED_FARM_POSITION, selectedFarmPosition)
                    putExtra(BACK_VALUE, backButtonValue)
                    putExtra(TOOLBAR_TITLE_VALUE, toolbarTitle)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The system restores already added fragments when the activity is recreated, so a new
        // fragment is built only on first creation.
        if (savedInstanceState == null) {
            // An intent without extras shows no fragment at all.
            intent.extras?.let { extra ->
                navigateToFragment(
                    FarmListFragment.newInstance(
                        farms = extra.getSerializable(FARMS_LIST),
                        selectedFarmPosition = extra.getInt(SELECTED_FARM_POSITION),
                        backButtonValue = extra.getString(BACK_VALUE),
                        toolbarTitle = extra.getString(TOOLBAR_TITLE_VALUE),
                    )
                )
            }
        }
    }
}
