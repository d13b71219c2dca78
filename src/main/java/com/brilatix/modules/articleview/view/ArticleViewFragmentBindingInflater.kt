/*
 * A stateless function object that inflates the article fragment's view binding, passing all three
 * arguments unchanged, wherever an inflater function is expected.
 */
package com.brilatix.modules.articleview.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentArticleViewBinding

internal object ArticleViewFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentArticleViewBinding =
    FragmentArticleViewBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
