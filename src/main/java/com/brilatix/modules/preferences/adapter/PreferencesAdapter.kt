/*
 * Creates one PreferencesViewHolder per row, handing each the switch callback and the font and
 * colour providers so the holder styles its own row; the diff callback below goes to BaseAdapter
 * to compare old and new lists.
 */
package com.brilatix.modules.preferences.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemPreferencesBinding
import com.brilatix.entities.preferences.PreferencesEntity

/**
 * One row per preference; flipping a row's switch hands the preference id and the new state back
 * to the caller.
 */
class PreferencesAdapter(
    private val onCheckedChange: (Long, Boolean) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<PreferencesEntity>(PREFERENCES_DIFF) {

    /**
     * viewType is ignored, since all rows share one layout; attachToParent is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesViewHolder =
        PreferencesViewHolder(
            ItemPreferencesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onCheckedChange,
            fontsProvider,
            colorsProvider
        )

    companion object {
        private val PREFERENCES_DIFF = object : DiffUtil.ItemCallback<PreferencesEntity>() {
            // Identity is the preference id, so a rebuilt list with ids 0 and 1 updates the same
            // two rows instead of replacing them.
            override fun areItemsTheSame(oldItem: PreferencesEntity, newItem: PreferencesEntity) =
                oldItem.id == newItem.id

            // Relies on PreferencesEntity's equals; a change in any compared field, such as
            // isEnabled, rebinds the row.
            override fun areContentsTheSame(oldItem: PreferencesEntity, newItem: PreferencesEntity) =
                oldItem == newItem
        }
    }
}
