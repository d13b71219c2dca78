/*
 * Connects the delivery details screen to the Activity Result API: the caller's bundle supplies
 * the address to show, and the screen's result bundle comes back only on success.
 */
package com.brilatix.orderahead.modules.deliverydetails.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsActivity

class DeliveryDetailsActivityResultContract : ActivityResultContract<Bundle?, Bundle?>() {

    override fun createIntent(context: Context, input: Bundle?): Intent {
        // Yields null if the key is missing or holds something other than an AddressEntity; the
        // activity is then started with null.
        val selectedAddress = input?.getSerializable("selected_address") as? AddressEntity?
        return DeliveryDetailsActivity.getIntent(context, selectedAddress)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        val data = intent?.getBundleExtra("result_data")
        // A cancelled result and a missing "result_data" bundle both give null, so the caller
        // can't tell them apart.
        return if (resultCode == Activity.RESULT_OK && data != null){ data } else { null }
    }
}
