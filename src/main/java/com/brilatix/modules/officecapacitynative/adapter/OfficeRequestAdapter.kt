/*
 * Shows a list of office requests. Each row's holder is built with the same terms callback,
 * priority and approval-status lists, localized strings, date and font and color providers. On
 * each bind, a click listener hands that row's entity to onClick. List updates are diffed by uuid
 * for identity and by equals for content.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOfficeCapacityRequestBinding
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import java.util.Date

class OfficeRequestAdapter(
    private val onClick: (OfficeRequestEntity) -> Unit,
    private val onTermsClick: () -> Unit,
    private val priorities: List<OfficePriorityEntity>,
    private val approvalStatuses: List<OfficePriorityEntity>,
    private val localizedStrings: Map<String, String>?,
    private val date: Date,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<OfficeRequestEntity>(OFFICE_REQUEST_DIFF) {
    /**
     * Only the bound entity differs between rows; everything passed here is shared by all holders
     * this adapter creates.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OfficeRequestViewHolder {
        return OfficeRequestViewHolder(
            ItemOfficeCapacityRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onTermsClick,
            priorities,
            approvalStatuses,
            localizedStrings,
            date,
            fontsProvider,
            colorsProvider
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OfficeRequestEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is set again on every bind, so a recycled row reports the entity now at its
        // position and not the one it showed before.
        val item = getItem(position) as OfficeRequestEntity
        holder as OfficeRequestViewHolder
        holder.itemView.setOnClickListener {
            onClick(item)
        }
    }

    companion object {
        private val OFFICE_REQUEST_DIFF = object : DiffUtil.ItemCallback<OfficeRequestEntity>() {
            override fun areItemsTheSame(
                oldItem: OfficeRequestEntity,
                newItem: OfficeRequestEntity
            ): Boolean {
                // Rows are matched by uuid, so an entity whose other fields change keeps its row
                // rather than being removed and reinserted; whether the row is redrawn depends on
                // OfficeRequestEntity's equals below.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(
                oldItem: OfficeRequestEntity,
                newItem: OfficeRequestEntity
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
