/*
 * Shows a horizontal-or-vertical list of article entries as rows, each built by ArticleViewHolder
 * with the shared font and color providers. List updates go through the base adapter's diffing
 * with ARTICLE_DIFF. A tap on a row hands the caller both the article and that row's image view,
 * whose transition name the holder sets for a shared view animation.
 */
package com.brilatix.modules.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemArticleBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity

class ArticleAdapter(
    private val onClick: (article: CategoryInfoEntity, imageView: View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) :
    BaseAdapter<CategoryInfoEntity>(ARTICLE_DIFF) {

    companion object {
        /**
         * Rows count as the same item when their uuid matches, and are only redrawn when the
         * entity's equals reports a change, so an edited article keeps its row.
         */
        private val ARTICLE_DIFF = object : DiffUtil.ItemCallback<CategoryInfoEntity>() {
            override fun areItemsTheSame(
                oldItem: CategoryInfoEntity,
                newItem: CategoryInfoEntity
            ): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(
                oldItem: CategoryInfoEntity,
                newItem: CategoryInfoEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(
            ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            colorsProvider
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryInfoEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time; a holder being
            // removed or awaiting layout reports NO_POSITION and the tap is dropped.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The cast holds because onCreateViewHolder only ever creates ArticleViewHolder
            // instances.
            onClick(getItem(clickedPosition), (holder as ArticleViewHolder).binding.image)
        }
    }
}
