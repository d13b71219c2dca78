/*
 * Lists article entries for a discovery screen and hands the fonts and colors providers to each
 * view holder it creates. Every bind attaches a click listener that reports the tapped entity
 * together with its image view. A DiffUtil callback treats entries with the same uuid as the same
 * item and redraws them only when they are not equal.
 */
package com.brilatix.modules.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemArticleDiscoveryBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity

class DiscoverArticleAdapter(
    private val onClick: (item: CategoryInfoEntity, imageView: View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<CategoryInfoEntity>(ARTICLE_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverArticleViewHolder {
        val bind = ItemArticleDiscoveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscoverArticleViewHolder(
            bind, fontsProvider, colorsProvider
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryInfoEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind time, because the
            // item may have moved since binding. NO_POSITION means the holder is being removed, so
            // the click is ignored.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(holder.adapterPosition)
            // The cast holds because onCreateViewHolder here only ever creates
            // DiscoverArticleViewHolder.
            onClick(item, (holder as DiscoverArticleViewHolder).binding.itemArticle.image)
        }
    }

    companion object {
        private val ARTICLE_DIFF = object : DiffUtil.ItemCallback<CategoryInfoEntity>() {

            override fun areItemsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity) =
                    oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity) =
                    oldItem == newItem
        }

    }

}
