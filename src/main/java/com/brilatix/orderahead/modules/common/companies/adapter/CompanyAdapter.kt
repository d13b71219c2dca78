/*
 * Shows companies as rows in a RecyclerView: each holder gets a freshly inflated company row, and
 * each bind wires the row's tap to the supplied callback with that row's company. The companion's
 * diff callback tells DiffUtil that two entries are the same row when their uuid matches, and that
 * the row needs redrawing when its shown fields differ. inAppOrderingText is read on every bind,
 * so changing it only reaches rows bound afterwards.
 */
package com.brilatix.orderahead.modules.common.companies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.ItemOrderAheadCompanyBinding
import com.brilatix.orderahead.entities.company.CompanyEntity

class CompanyAdapter(
        private val onClick: (CompanyEntity) -> Unit,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider
) : BaseAdapter<CompanyEntity>(COMPANY_DIFF) {

    var inAppOrderingText: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val binding: ItemOrderAheadCompanyBinding = ItemOrderAheadCompanyBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return CompanyViewHolder(binding, fontsProvider, colorsProvider)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CompanyEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item: CompanyEntity = getItem(position)

        // The listener is replaced on every bind, so a recycled row never reports the company it
        // showed before.
        holder.itemView.setOnClickListener { onClick.invoke(item) }

        // The holder is typed as the base class, so only CompanyViewHolder rows get the ordering
        // label.
        if (holder is CompanyViewHolder) {
            holder.setInAppOrdering(item, inAppOrderingText)
        }
    }

    companion object {
        private val COMPANY_DIFF: DiffUtil.ItemCallback<CompanyEntity> =
                object : DiffUtil.ItemCallback<CompanyEntity>() {

                    override fun areItemsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity): Boolean {
                        return oldItem.uuid == newItem.uuid
                    }

                    // Only these three fields are compared, so an item that differs only in
                    // tagline or isOrderingEnabled counts as unchanged and its row is not rebound.
                    override fun areContentsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity): Boolean {
                        return oldItem.name == newItem.name &&
                                oldItem.description == newItem.description &&
                                oldItem.logoUrl == newItem.logoUrl
                    }
                }
    }
}
