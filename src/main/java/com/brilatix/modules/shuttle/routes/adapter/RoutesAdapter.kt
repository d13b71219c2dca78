/*
 * Lists shuttle routes in a RecyclerView. Every row is a RoutesViewHolder given the same primary
 * color, localized strings and font and color providers. List updates are matched by route id and
 * then compared by full equality. Taps are routed by connectivity at click time: onClick gets the
 * route when online, and noConnectionClick runs otherwise.
 */
package com.brilatix.modules.shuttle.routes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemRouteBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.utils.extensions.hasConnection

internal class RoutesAdapter(
    private val onClick: (RouteEntity) -> Unit,
    private val noConnectionClick: () -> Unit,
    private val primaryColor: Int,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<RouteEntity>(ROUTE_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutesViewHolder {
        val binding = ItemRouteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RoutesViewHolder(
            binding,
            primaryColor,
            localizedStrings,
            fontsProvider,
            colorsProvider
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<RouteEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The entity is captured at bind time, so the listener reports the route bound to this
        // row; a rebind replaces the listener.
        val entity = (getItem(position) as RouteEntity)
        (holder as RoutesViewHolder).itemView.setOnClickListener {
            // Connectivity is checked on each tap, not when binding.
            if (it.context.hasConnection()) {
                onClick.invoke(entity)
            } else {
                noConnectionClick.invoke()
            }
        }
    }

    companion object {
        private val ROUTE_DIFF = object : DiffUtil.ItemCallback<RouteEntity>() {
            override fun areItemsTheSame(oldItem: RouteEntity, newItem: RouteEntity): Boolean {
                // The same id marks the same row, so an edited route updates in place instead of
                // being removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RouteEntity, newItem: RouteEntity): Boolean {
                // Any difference under RouteEntity's equals causes the row to be rebound.
                return oldItem == newItem
            }
        }
    }
}
