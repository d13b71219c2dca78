/*
 * Opens the farm list screen for a result, passes the chosen position back into the dialog
 * fragment, and dismisses that fragment on request.
 */
package com.brilatix.modules.farms.router

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.list.FarmListActivity
import com.brilatix.modules.farms.view.FarmsDialogFragment
import javax.inject.Inject

class FarmsDialogRouter @Inject constructor(
    private val fragment: FarmsDialogFragment,
) : FarmsDialogContract.Router {

    override fun navigateToSelectorScreen(
        farms: List<FarmEntity>,
        selectedFarmPosition: Int,
        backButtonValue: String?,
        toolbarTitle: String?
    ) {
        // A new launcher is registered on each selector click, on the activity's registry (a
        // fragment may only register while it is being created); the same key replaces the
        // earlier callback.
        val callback = fragment.requireActivity().activityResultRegistry.register("farm_selector", ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result or one without an intent leaves the fragment's selection
                // unchanged.
                result.data?.let { data ->
                    val position = data.getIntExtra("selected_farm_position", -1)
                    // The position indexes the same farms list that was sent to the list screen.
                    fragment.handleSelectedFarmPosition(position)
                }
            }
        }

        callback.launch(
            FarmListActivity.getIntent(
                fragment.activity,
                farms,
                selectedFarmPosition,
                backButtonValue,
                toolbarTitle
            )
        )
    }

    override fun finish() {
        // Dismissing the fragment closes the dialog itself.
        fragment.dismiss()
    }
}
