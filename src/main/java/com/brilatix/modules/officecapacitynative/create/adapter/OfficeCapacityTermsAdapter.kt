/*
 * Shows a list of agreements, each with a checkbox the user can toggle on its own, and tells the
 * caller after every tap whether all required agreements are checked. A row is bound as checked
 * when its entity is in selectedItems. getSelectedUuid returns the uuids of the checked
 * agreements.
 */
package com.brilatix.modules.officecapacitynative.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOfficeCapacityTermBinding
import com.brilatix.entities.officecapacity.OfficeAgreementEntity

class OfficeCapacityTermsAdapter(
    private val onClick: (Boolean) -> Unit,
    private val localizedStrings: Map<String, String>?,
    private val onUrlClick: (String) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : BaseAdapter<OfficeAgreementEntity>(TERMS_DIFF) {

    companion object {
        private val TERMS_DIFF = object : DiffUtil.ItemCallback<OfficeAgreementEntity>() {
            override fun areItemsTheSame(oldItem: OfficeAgreementEntity, newItem: OfficeAgreementEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: OfficeAgreementEntity, newItem: OfficeAgreementEntity): Boolean {
                return oldItem == newItem
            }
        }

    }

    /**
     * Selection is tracked by item, compared with the entity's equals, not by position. A checked
     * agreement stays checked if its row moves, but an entity replaced by one that is not equal
     * shows as unchecked.
     */
    private val selectedItems = mutableListOf<OfficeAgreementEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TermsViewHolder(
        binding = ItemOfficeCapacityTermBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        localizedStrings = localizedStrings,
        onUrlClick = onUrlClick,
        primaryColor = primaryColor,
        fontsProvider = fontsProvider,
        colorsProvider = colorsProvider
    )

    override fun onBindViewHolder(holder: BaseViewHolder<OfficeAgreementEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val agreement = getItem(position)
        (holder as TermsViewHolder).selectPriority(selectedItems.contains(agreement))
        holder.itemView.setOnClickListener {
            handleClick(agreement, holder)
        }
    }

    private fun handleClick(term: OfficeAgreementEntity, holder: TermsViewHolder) {
        if (selectedItems.contains(term)) {
            selectedItems.remove(term)
        } else {
            selectedItems.add(term)
        }
        // Passes true only when every agreement with isRequired == true is selected, and a null
        // isRequired counts as optional. A list with no required items gives true even when
        // nothing is checked. For example, with required A and B and only A checked, it passes
        // false; checking B then passes true.
        onClick.invoke(selectedItems.containsAll(currentList.filter { it.isRequired == true }))
        notifyItemChanged(holder.layoutPosition)
    }

    /**
     * Agreements whose uuid is null are left out of the result.
     */
    fun getSelectedUuid(): List<String> = selectedItems.mapNotNull { it.uuid }
}
