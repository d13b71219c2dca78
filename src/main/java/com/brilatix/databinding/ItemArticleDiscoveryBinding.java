/*
 * Binds a layout rooted in a FrameLayout whose one named child is another layout, bound through
 * ItemArticleBinding. inflate loads the layout and passes the root to bind. bind finds the child
 * with id item_article and hands it to ItemArticleBinding.bind, which looks up that card's six
 * views. The resulting nested binding is the only field, so callers reach the card views through
 * it.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * View binding for R.layout.item_article_discovery: a grid cell wrapping the article card layout, bound by ItemArticleBinding.
 */
public final class ItemArticleDiscoveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemArticleBinding itemArticle;

  private ItemArticleDiscoveryBinding(@NonNull FrameLayout rootView, @NonNull ItemArticleBinding itemArticle) {
    this.rootView = rootView;
    this.itemArticle = itemArticle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root for bind.
    View root = inflater.inflate(R.layout.item_article_discovery, parent, false);
    if (attachToParent) {
      // NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDiscoveryBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_article;
      View itemArticle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle == null) {
        break missingId;
      }
      // Searches beneath the found child, not the FrameLayout root. A missing card view throws
      // from ItemArticleBinding.bind with that view's id, not item_article, and a child that is
      // not a ConstraintLayout fails its cast there.
      ItemArticleBinding binding_itemArticle = ItemArticleBinding.bind(itemArticle);

      // ClassCastException if the root is not a FrameLayout.
      return new ItemArticleDiscoveryBinding((FrameLayout) rootView, binding_itemArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
