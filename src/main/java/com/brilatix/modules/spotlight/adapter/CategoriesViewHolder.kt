/*
 * Binds one spotlight category row. The category name goes into the title, styled with the bold
 * body font. Its article list feeds a nested DiscoverArticleAdapter, whose clicks go to the
 * callback supplied by the owning adapter.
 */
package com.brilatix.modules.spotlight.adapter

import android.view.View

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemSpotlightArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter

class CategoriesViewHolder(
    private val binding: ItemSpotlightArticlesSectionBinding,
    private val onArticleClick: (CategoryInfoEntity, View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<CategoryDataEntity>(binding.root) {

    override fun bindView(item: CategoryDataEntity) {
        binding.title.text = item.name
        // When contents is null the nested list is not touched. An empty list is still submitted.
        item.contents?.let { setArticles(it) }
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
    }

    private fun setArticles(articles: List<CategoryInfoEntity>) {
        val listView = binding.articlesList
        // A new nested adapter is built on every bind. It wraps the same click callback and
        // providers that were passed in through SpotlightCategoriesAdapter.
        val adapter = DiscoverArticleAdapter({ article, view -> onArticleClick(article, view) }, fontsProvider, colorsProvider)
        adapter.submitList(articles)
        listView.adapter = adapter
    }
}
