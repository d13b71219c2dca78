/*
 * Shows a CategoryInfoEntity as a tile with title, subtitle and image, and reports clicks with
 * that entity. setPromotedArticle stores the entity, fills in each non-null field and then
 * replaces the click listener. The click handler set up in init reads both stored values only when
 * a click happens, so a click does nothing until an entity and a listener are both set. An image
 * URL that is not valid is passed into a string resource template before it is loaded.
 */
package com.brilatix.modules.home.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ViewPromoTileBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity

class PromoTileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var articleEntity: CategoryInfoEntity? = null
    private var onClickListener: ((CategoryInfoEntity) -> Unit)? = null

    private val binding: ViewPromoTileBinding

    init {
        // Inflates the tile layout straight into this view as its parent, so the bound views
        // become children of this ConstraintLayout.
        binding = ViewPromoTileBinding.inflate(LayoutInflater.from(context), this)
        isClickable = true
        // Reads articleEntity and onClickListener at click time, so later calls to
        // setPromotedArticle change what a click reports without setting a new handler.
        setOnClickListener { articleEntity?.let { onClickListener?.invoke(it) } }
    }

    fun setPromotedArticle(article: CategoryInfoEntity?, listener: (CategoryInfoEntity) -> Unit) {
        articleEntity = article
        // With a null article the stored entity is cleared and the views keep their current
        // content, but the listener below is still replaced.
        article?.let { promotedArticle ->
            promotedArticle.title?.let { title -> setTitle(title) }
            promotedArticle.subTitle?.let { subTitle -> setSubTitle(subTitle) }
            promotedArticle.imageUrl?.let { imageUrl ->
                val resolvedImageUrl = if (!URLUtil.isValidUrl(imageUrl)) {
                    resources.getString(R.string.default_image_url_builder, imageUrl)
                } else {
                    imageUrl
                }
                loadImage(resolvedImageUrl)
            }
        }
        setArticleClickListener(listener)
    }

    fun loadImage(url: String) {
        // A value that URLUtil rejects is formatted into default_image_url_builder as its
        // argument; a valid URL is used as given.
        val resolvedImageUrl = if (!URLUtil.isValidUrl(url)) {
            resources.getString(R.string.default_image_url_builder, url)
        } else {
            url
        }

        // The result is checked again, so the image is shown only when the template output is
        // non-empty and a valid URL; otherwise the image view is hidden.
        if (resolvedImageUrl.isNotEmpty() && URLUtil.isValidUrl(resolvedImageUrl)) {
            binding.promoTileImage.loadImage(
                resolvedImageUrl,
                placeholderSrc = R.drawable.loading_image_progress_medium,
                cornersRadius = resources.getDimension(R.dimen.module_tile_image_corners_radius).toInt()
            )
            binding.promoTileImage.setVisible(true)
        } else {
            binding.promoTileImage.setVisible(false)
        }
    }

    fun setTitle(title: String?) {
        binding.promoTileTitle.text = title
        // A null, empty or whitespace-only title hides the title view.
        binding.promoTileTitle.setVisible(!title.isNullOrBlank())
    }

    fun setSubTitle(subTitle: String?) {
        binding.promoTileDescription.text = subTitle
        binding.promoTileDescription.setVisible(!subTitle.isNullOrBlank())
    }

    fun setArticleClickListener(listener: (CategoryInfoEntity) -> Unit) {
        onClickListener = listener
    }

    /**
     * Only the title and description get the font; the image is unaffected.
     */
    fun setFont(font: Typeface) {
        binding.promoTileTitle.applyTypeface(font)
        binding.promoTileDescription.applyTypeface(font)
    }
}
