/*
 * Shows a list of addresses with a check mark on one row, tracking that choice by adapter position
 * rather than by address. The UUID given to setDefaultAddressUuid marks the first bound row whose
 * uuid matches as selected, then is cleared so later binds leave the selection alone. Tapping a
 * different row reports its address through onClick and moves the check by refreshing the old and
 * new rows.
 */
package com.brilatix.orderahead.modules.deliverydetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.ItemAddressBinding
import com.brilatix.orderahead.entities.address.AddressEntity

class AddressesAdapter(
    private val onClick: (AddressEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<AddressEntity>(ADDRESS_DIFF) {

    /**
     * A value of -1 means no row is checked; it is replaced only by a matching default UUID or by
     * a tap.
     */
    private var selectedPosition = -1
    private var defaultAddressUuid: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressesViewHolder =
        AddressesViewHolder(
            ItemAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            fontsProvider,
            colorsProvider
        )

    /**
     * Derives the id from the uuid's hash, whereas DiffUtil below matches items by id, so the two
     * keys differ.
     */
    override fun getItemId(position: Int) = getItem(position).uuid.hashCode().toLong()

    override fun onBindViewHolder(holder: BaseViewHolder<AddressEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val address = getItem(position)
        val addressesHolder = holder as AddressesViewHolder
        // Must run before setDefaultAddress so that the row matching the default shows its check
        // on this same bind.
        handleDefaultAddressId(address, position)
        addressesHolder.setDefaultAddress(selectedPosition == position)
        // The address is captured at bind time, but handleClick reads the holder's layoutPosition
        // when the tap happens.
        holder.itemView.setOnClickListener { handleClick(address, holder as AddressesViewHolder) }
    }

    fun setDefaultAddressUuid(defaultAddressUuid: String?) {
        this.defaultAddressUuid = defaultAddressUuid
        // Rebinds every row so the row matching the new UUID can claim the selection; if nothing
        // matches, the previous selectedPosition stays.
        notifyDataSetChanged()
    }

    // Selects the default address once, on the first bind that matches it
    private fun handleDefaultAddressId(address: AddressEntity, position: Int) {
        defaultAddressUuid?.let {
            if (address.uuid == it) {
                selectedPosition = position
                defaultAddressUuid = null
            }
        }
    }

    private fun handleClick(address: AddressEntity, holder: AddressesViewHolder) {
        // Example: with row 2 checked, a tap on row 5 refreshes row 2, calls onClick, sets
        // selectedPosition to 5 and refreshes row 5. Tapping row 2 again refreshes it twice and
        // skips onClick.
        notifyItemChanged(selectedPosition)

        if (selectedPosition != holder.layoutPosition) {
            onClick.invoke(address)
            selectedPosition = holder.layoutPosition
        }

        notifyItemChanged(selectedPosition)
    }

    companion object {
        private val ADDRESS_DIFF =
            object : DiffUtil.ItemCallback<AddressEntity>() {
                override fun areItemsTheSame(
                    oldItem: AddressEntity,
                    newItem: AddressEntity
                ): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: AddressEntity,
                    newItem: AddressEntity
                ): Boolean = oldItem == newItem
            }
    }
}
