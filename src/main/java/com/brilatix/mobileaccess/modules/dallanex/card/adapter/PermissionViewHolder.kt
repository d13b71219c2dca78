/*
 * Renders one permission row: it applies the body font to the single label, then fills that label
 * with a localized message chosen by the permission name and read from the map the adapter passes
 * in.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.adapter

import android.Manifest
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.databinding.ItemPermissionBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity

class PermissionViewHolder(
    private val fontsProvider: FontsProvider,
    private val binding: ItemPermissionBinding,
    private val localizedStrings: Map<String, String>?
) :
    BaseViewHolder<PermissionEntity>(binding.root) {

    /**
     * Runs on every bind. All three location permissions share one message. A permission matching
     * no branch leaves the label text unchanged. A null map or a missing key passes null to
     * setText.
     */
    override fun bindView(item: PermissionEntity) {
        fontsProvider.bodyFont.applyToViews(binding.permissionsNameOff)
        when (item.permission) {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                binding.permissionsNameOff.setText(localizedStrings?.get("mobile_access_screen_MobileAccessError_enableLocation"))
            }
            Manifest.permission.ACTIVITY_RECOGNITION -> {
                binding.permissionsNameOff.setText(localizedStrings?.get("mobile_access_screen_MobileAccessError_enableBluetooth"))
            }
        }
    }
}
