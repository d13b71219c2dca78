/*
 * Binds the item_spotlight_articles_section layout, a ConstraintLayout section holding a title and
 * a RecyclerView for its articles. The inflate overloads turn the layout into a view tree. bind
 * resolves both children and returns an instance only when both exist.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemSpotlightArticlesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding sets nothing on the list; it only exposes the view found by id.
   */
  @NonNull
  public final RecyclerView articlesList;

  @NonNull
  public final TextView title;

  private ItemSpotlightArticlesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView articlesList, @NonNull TextView title) {
    this.rootView = rootView;
    this.articlesList = articlesList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotlightArticlesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotlightArticlesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from the parent, while
    // attachment is decided by the flag checked next.
    View root = inflater.inflate(R.layout.item_spotlight_articles_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotlightArticlesSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.articles_list;
      RecyclerView articlesList = ViewBindings.findChildViewById(rootView, id);
      if (articlesList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSpotlightArticlesSectionBinding((ConstraintLayout) rootView, articlesList,
          title);
    }
    // Example: a layout lacking the articles_list id throws before title is looked up, and the
    // message names articles_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
