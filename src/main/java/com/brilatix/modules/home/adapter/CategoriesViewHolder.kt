/*
 * Binds one category section: its name, a nested ArticleAdapter for its articles and the
 * visibility of the see-more label. At most SEE_MORE_BOUND articles are shown, and see-more
 * appears once a section reaches that count. Article clicks flow from the nested adapter to the
 * callback given by CategoriesAdapter.
 */
package com.brilatix.modules.home.adapter

import android.view.View
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemArticlesSectionBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity

class CategoriesViewHolder(
    val binding: ItemArticlesSectionBinding,
    private val onArticleClick: (category: CategoryInfoEntity, imageView: View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<CategoryDataEntity>(binding.root) {

    override fun bindView(item: CategoryDataEntity) {
        binding.title.text = item.name
        // When contents is null both the nested list and the see-more step are skipped.
        item.contents?.let {
            setArticles(it)
            manageSeeMore(it)
        }

        fontsProvider.bodyBoldFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(binding.viewAll)

        setColorToViews(
            colorsProvider.getDefaultTextColor(),
            binding.title
        )
    }

    private fun manageSeeMore(articles: List<CategoryInfoEntity>) {
        with(binding) {
            // The label shows when there are at least four articles: 3 articles hides it, 4 shows
            // all four plus the label, 6 shows the first four plus the label.
            viewAll.setVisible(articles.size >= SEE_MORE_BOUND)
        }
    }

    private fun setArticles(articles: List<CategoryInfoEntity>) {
        with(binding.articlesList) {
            // A fresh nested adapter is built on every bind, so each section starts from its own
            // list.
            val adapter = ArticleAdapter(onClick = { article, imageView ->
                onArticleClick(article, imageView)
            }, fontsProvider, colorsProvider)

            if (articles.size > SEE_MORE_BOUND) {
                // The section is cut to its first four articles; subList returns a view of the
                // original list rather than a copy.
                adapter.submitList(articles.subList(0, SEE_MORE_BOUND))
            } else {
                adapter.submitList(articles)
            }
            setAdapter(adapter)
        }
    }

    companion object {
        private const val SEE_MORE_BOUND = 4
    }
}
