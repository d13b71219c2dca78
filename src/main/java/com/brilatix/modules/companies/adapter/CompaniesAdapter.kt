/*
 * Shows companies in a RecyclerView list. Items are diffed by uuid and compared by name,
 * description and hero image. Each row is a CompanyViewHolder, and a tap passes the company and
 * its image view to the supplied callback.
 */
package com.brilatix.modules.companies.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCompanyBinding
import com.brilatix.entities.company.CompanyEntity

class CompaniesAdapter(
    private val onClick: (CompanyEntity, View) -> Unit,
    private val fontProvider: FontsProvider,
    private val colorsProvider: ColorsProvider) : BaseAdapter<CompanyEntity>(COMPANY_DIFF) {

    companion object {
        /**
         * Contents are compared only for pairs whose uuids match. If all three fields are equal,
         * the row is not rebound.
         */
        private val COMPANY_DIFF = object : DiffUtil.ItemCallback<CompanyEntity>() {
            override fun areItemsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity): Boolean {
                return (oldItem.name == newItem.name
                        && oldItem.description == newItem.description
                        && oldItem.heroImageUrl == newItem.heroImageUrl)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = ItemCompanyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return CompanyViewHolder(binding, fontProvider, colorsProvider)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CompanyEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The position is read at click time, so a row that has moved since binding still reports
        // its current item.
        holder.itemView.setOnClickListener {
            val current = holder.adapterPosition
            // NO_POSITION means the row is being removed or the data is mid-update, so the tap is
            // dropped.
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            // The cast holds because onCreateViewHolder only creates CompanyViewHolder.
            onClick(getItem(current), (holder as CompanyViewHolder).binding.image)
        }
    }
}
