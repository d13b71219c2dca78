/*
 * Drives a list of payment methods with three row kinds chosen from each item's brand: add-new,
 * mobile wallet and card. One selected position decides which row shows the checkmark. submitList
 * sets it from the list size, setDefaultPayment and binding move it to a row with a matching id,
 * and clicks move it to the tapped row. Card rows share a swipe helper that exposes delete and
 * lets only one row be open at a time. Lists are copied item by item before submission, and
 * deletion resubmits a filtered copy, which resets the selection.
 */
package com.brilatix.modules.payment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemPaymentsAddBinding
import com.brilatix.databinding.ItemPaymentsCardBinding
import com.brilatix.databinding.ItemPaymentsMobileBinding
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.modules.payment.AdapterViewType

/**
 * [PAYMENT_METHODS_DEFAULT_SELECTED_POSITION_OFFSET] is subtracted from the size of a non-empty
 * submitted list to get the default selected position.
 */
class PaymentsAdapter(
    private val onClick: (payment: PaymentCardEntity?, title: Boolean) -> Unit,
    private val onDelete: (paymentMethod: PaymentCardEntity) -> Unit,
    private val fontsProvider: FontsProvider
) : BaseAdapter<PaymentCardEntity>(PAYMENTS_DIFF) {

    companion object {
        /**
         * For example, submitting five items selects position 3.
         */
        const val PAYMENT_METHODS_DEFAULT_SELECTED_POSITION_OFFSET = 2

        /**
         * Rows are matched by id so DiffUtil can track them across updates, and a matched row is
         * rebound only when equals reports changed contents.
         */
        private val PAYMENTS_DIFF = object : DiffUtil.ItemCallback<PaymentCardEntity>() {
            override fun areItemsTheSame(oldItem: PaymentCardEntity, newItem: PaymentCardEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PaymentCardEntity, newItem: PaymentCardEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Each card is keyed by its id in onBindViewHolder, so opening one card's swipe layout closes
     * any other open one.
     */
    private val binderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * This is a pending id to select, cleared once a row with that id is found, so only the first
     * match moves the selection.
     */
    private var defaultPaymentId: Long? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun submitList(list: List<PaymentCardEntity>?) {
        // An empty or null list gives 0; otherwise the result is the size minus the offset, so
        // four items give 2.
        selectedPosition = list?.takeIf { it.isNotEmpty() }?.size?.minus(PAYMENT_METHODS_DEFAULT_SELECTED_POSITION_OFFSET) ?: 0
        // Copies every item from the list.
        val copyList = list?.map { it.copy() }
        super.submitList(copyList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDefaultPayment(defaultPaymentId: Long) {
        this.defaultPaymentId = defaultPaymentId
        // The selection moves before any row is rebound, so every row shows the same checkmark.
        currentList.forEachIndexed { index, payment -> handleDefaultPaymentId(payment, index) }
        // A full rebind refreshes both the old and the new checkmark rows.
        notifyDataSetChanged()
    }

    private fun handleDefaultPaymentId(payment: PaymentCardEntity, position: Int) {
        // Both ids must be non-null, so an item with a null id never matches.
        if (defaultPaymentId != null
            && payment.id != null
            && payment.id == defaultPaymentId
        ) {
            selectedPosition = position
            defaultPaymentId = null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteById(id: Long) {
        // Copies every item from the list.
        val copyList = currentList.map { it.copy() }
        // Resubmitting recomputes selectedPosition from the shorter list, so the selection is not
        // kept across a delete.
        val filteredList = copyList.toMutableList().also { paymentMethods ->
            paymentMethods.removeIf { it.id == id }
        }
        submitList(filteredList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentCardEntity> =
        when (viewType) {
            AdapterViewType.CARD.type -> {
                CardPaymentViewHolder(ItemPaymentsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), fontsProvider)
            }
            AdapterViewType.MOBILE_PAYMENT.type -> {
                MobilePaymentViewHolder(ItemPaymentsMobileBinding.inflate(LayoutInflater.from(parent.context), parent, false), fontsProvider)
            }
            else -> {
                // Any other type, including ADD_NEW, falls back to the add row.
                AddPaymentViewHolder(ItemPaymentsAddBinding.inflate(LayoutInflater.from(parent.context), parent, false), fontsProvider)
            }
        }

    override fun getItemViewType(position: Int): Int {
        val payment = getItem(position)
        return when {
            // A null brand marks the add-new entry, and a brand containing "Apple" anywhere counts
            // as a mobile wallet.
            payment.cardBrand == null -> {
                AdapterViewType.ADD_NEW.type
            }
            payment.cardBrand.contains("Apple") -> {
                AdapterViewType.MOBILE_PAYMENT.type
            }
            else -> {
                AdapterViewType.CARD.type
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentCardEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val isAddType = getItemViewType(position) == AdapterViewType.ADD_NEW.type
        val entity = getItem(position)

        // Add rows get no checkmark; card and mobile rows show it only when their position equals
        // selectedPosition.
        if (!isAddType) {
            if (holder is CardPaymentViewHolder) {
                holder.setDefaultCard(selectedPosition == position)
            } else if (holder is MobilePaymentViewHolder) {
                // A mobile row matching the pending default id takes the selection before its
                // checkmark is set.
                handleDefaultPaymentId(entity, position)
                holder.setDefaultCard(selectedPosition == position)
            }
        }

        when (holder) {
            is CardPaymentViewHolder -> {
                // This restores the card's open or closed swipe state by its id; a null id gives a
                // null key.
                binderHelper.bind(holder.binding.swipeLayout, entity.id?.toString())

                // The checkmark is set again because the pending default id may have just moved
                // the selection to this row.
                handleDefaultPaymentId(entity, position)
                holder.setDefaultCard(selectedPosition == position)

                holder.binding.paymentCardRoot.setOnClickListener { handleClick(entity, holder, isAddType) }
                // The delete callback receives the bound item; the adapter does not remove it
                // here, and a caller can remove it through deleteById.
                holder.binding.deleteLayout.setOnClickListener { onDelete(entity) }
            }
            else -> {
                // Add and mobile rows take clicks on the whole item view.
                holder.itemView.setOnClickListener { handleClick(entity, holder, isAddType) }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleClick(
        payment: PaymentCardEntity?,
        holder: BaseViewHolder<PaymentCardEntity>,
        isAddType: Boolean
    ) {
        // Updates the previous selected position.
        notifyItemChanged(selectedPosition)
        // Card and mobile clicks move the selection to the tapped row and rebind it, while add
        // clicks report null with true and leave the selection unchanged.
        if (!isAddType) {
            // layoutPosition gives where the row is drawn now, not the position at the time the
            // listener was set.
            selectedPosition = holder.layoutPosition
            onClick(payment, isAddType)
            notifyItemChanged(selectedPosition)
        } else {
            onClick(null, isAddType)
        }
    }
}
