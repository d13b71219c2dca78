/*
 * Shows card entities as AccessCardView rows built with CardViewHolder and turns row taps into
 * card state changes. Both taps and updateCardState change the state field of items in the current
 * list in place, then redraw every row. They must redraw because the diff callback compares only
 * ids and cannot see a state change. Taps on ready or Gecina cards are passed to onCardClick with
 * the card id and number.
 */
package com.brilatix.mobileaccess.modules.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.views.AccessCardView

class CardListAdapter(
    private val macProvider: String,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?,
    private val onCardClick: (String, String) -> Unit
) : BaseAdapter<CardEntity>(CARD_DIFF) {

    companion object {
        /**
         * Both checks compare only id, so a card whose state alone changed counts as unchanged
         * when a new list is submitted.
         */
        private val CARD_DIFF = object : DiffUtil.ItemCallback<CardEntity>() {
            override fun areItemsTheSame(
                oldItem: CardEntity,
                newItem: CardEntity
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: CardEntity,
                newItem: CardEntity
            ): Boolean =
                oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardViewHolder {
        val cardView = AccessCardView(parent.context)
        cardView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return CardViewHolder(cardView, macProvider, fontsProvider, localizedStrings)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CardEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        getItem(position).let { card ->
            if (card.state == CardState.GENERATING)
                holder.itemView.isEnabled = false
            holder.itemView.setOnClickListener {
                // The state is read when the tap happens. READY becomes ACTIVE and reports the
                // card, DONE goes back to READY without reporting, GECINA reports without changing
                // state, and any other state does nothing.
                when (card.state) {
                    CardState.READY -> {
                        card.state = CardState.ACTIVE
                        onCardClick(card.id, card.cardNumber)
                    }
                    CardState.DONE -> {
                        card.state = CardState.READY
                    }
                    CardState.GECINA -> {
                        onCardClick(card.id, card.cardNumber)
                    }
                    else -> {}
                }
                notifyDataSetChanged()
            }
        }
    }

    fun updateCardState(cardId: String, cardState: CardState) {
        // Gecina cards keep their state
        currentList.find { it.id == cardId }.let {
            // An unknown id gives null, so nothing changes, but the list is still redrawn.
            if (it?.state != CardState.GECINA) {
                it?.state = cardState
            }
        }
        notifyDataSetChanged()
    }
}
