/*
 * Binds a layout rooted in a ConstraintLayout holding a RecyclerView and two TextViews. inflate
 * loads the layout and passes the root to bind. bind looks up articles_list, title and view_all in
 * that order and builds the binding only when all three exist. No listener, adapter or layout
 * manager is set here; callers attach those to the exposed views after binding.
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

/**
 * View binding for R.layout.item_articles_section: a category title, its horizontal article list and the see-more link.
 */
public final class ItemArticlesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is held; this class puts nothing into the list.
   */
  @NonNull
  public final RecyclerView articlesList;

  @NonNull
  public final TextView title;

  /**
   * A plain TextView; any click handling is set by the caller, not here.
   */
  @NonNull
  public final TextView viewAll;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private ItemArticlesSectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView articlesList, @NonNull TextView title, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.articlesList = articlesList;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated view itself instead of the parent.
    View root = inflater.inflate(R.layout.item_articles_section, parent, false);
    if (attachToParent) {
      // A null parent throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSectionBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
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

      // Checked last, so a layout missing both title and view_all reports title.
      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemArticlesSectionBinding((ConstraintLayout) rootView, articlesList, title, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
