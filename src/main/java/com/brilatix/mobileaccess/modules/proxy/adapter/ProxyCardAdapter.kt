/*
 * Supplies proxy cards to a list, building each row from ItemProxyCardBinding and passing the
 * adapter's vornadoCardUrl into every ProxyCardViewHolder. Updates are diffed through CARD_DIFF,
 * which matches rows by card number and redraws a row only when its title, photo or details
 * change.
 */
package com.brilatix.mobileaccess.modules.proxy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.mobileaccess.databinding.ItemProxyCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity

class ProxyCardAdapter(
    private val vornadoCardUrl: String
) : BaseAdapter<ProxyCardEntity>(CARD_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemProxyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            ProxyCardViewHolder(this, vornadoCardUrl)
        }

    companion object {
        /**
         * Two cards with the same cardNumber count as the same row even if their other fields
         * differ, while a changed cardNumber shows up as a removal plus an insertion.
         */
        private val CARD_DIFF = object : DiffUtil.ItemCallback<ProxyCardEntity>() {
            override fun areItemsTheSame(
                oldItem: ProxyCardEntity,
                newItem: ProxyCardEntity
            ): Boolean = oldItem.cardNumber == newItem.cardNumber

            override fun areContentsTheSame(
                oldItem: ProxyCardEntity,
                newItem: ProxyCardEntity
            ): Boolean {
                return oldItem.title == newItem.title
                        && oldItem.photo == newItem.photo
                        && oldItem.details == newItem.details
            }
        }
    }
}
