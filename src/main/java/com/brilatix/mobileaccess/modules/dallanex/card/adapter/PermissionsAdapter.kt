/*
 * Shows permission entries in a RecyclerView and turns a tap on a row into a recovery action. The
 * adapter builds each PermissionViewHolder with the shared fonts and strings. BaseAdapter gets the
 * diff callback below. Taps route through the hosting fragment, either to the Bluetooth dialog or
 * to the app settings.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.adapter

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.mobileaccess.databinding.ItemPermissionBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.brilatix.mobileaccess.utils.extentions.openAppSettings

class PermissionsAdapter(
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?,
    private val context: Context,
    private val fragment: Fragment
) :
    BaseAdapter<PermissionEntity>(
        PERMISSION_DIFF
    ) {

    companion object {
        /**
         * Both checks compare only the permission string. An entry whose other fields change while
         * its permission stays the same counts as unchanged, so its row is not rebound by the
         * diff.
         */
        private val PERMISSION_DIFF =
            object : DiffUtil.ItemCallback<PermissionEntity>() {
                override fun areItemsTheSame(
                    oldItem: PermissionEntity,
                    newItem: PermissionEntity
                ): Boolean =
                    oldItem.permission == newItem.permission

                override fun areContentsTheSame(
                    oldItem: PermissionEntity,
                    newItem: PermissionEntity
                ): Boolean =
                    oldItem.permission == newItem.permission
            }
    }

    /**
     * Each holder gets its own inflated binding. attachToParent is false because RecyclerView adds
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder =
        PermissionViewHolder(
            fontsProvider,
            ItemPermissionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            localizedStrings
        )

    /**
     * The listener captures the item read at bind time. An ACTIVITY_RECOGNITION row opens the
     * Bluetooth dialog, and every other permission opens the app settings. notifyDataSetChanged
     * then rebinds all rows right after that call, not after the user comes back.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<PermissionEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.itemView.setOnClickListener {
            if (item.permission == Manifest.permission.ACTIVITY_RECOGNITION) {
                showDialogEnableBluetooth(fragment)
            } else {
                context.openAppSettings(fragment)
            }
            notifyDataSetChanged()
        }
    }
}
