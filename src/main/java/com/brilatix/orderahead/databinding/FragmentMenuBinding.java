/*
 * Gives the menu page typed access to its progress view and item list. inflate creates
 * R.layout.fragment_menu and passes the root to bind. bind finds both children by id, casts the
 * root to ConstraintLayout and stores all three. bind also works alone on a view already inflated
 * from this layout.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.core.modules.components.DefaultProgressView;
import com.brilatix.orderahead.R;

/**
 * View binding for fragment_menu: a category's items and the page's own progress.
 */
public final class FragmentMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DefaultProgressView fullScreenProgress;

  public final RecyclerView recyclerView;

  private FragmentMenuBinding(ConstraintLayout rootView, DefaultProgressView fullScreenProgress, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fullScreenProgress = fullScreenProgress;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to supply layout params, with attachToRoot kept false. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, and only that id appears in the exception message.
   */
  public static FragmentMenuBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    missingId: {
      id = R.id.full_screen_progress;
      DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      // Reached only when the progress view was found, so a layout missing both views reports
      // full_screen_progress.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMenuBinding((ConstraintLayout) rootView, fullScreenProgress, recyclerView);
    }
    // getResourceName returns the full form, package:id/entry, for example ending in
    // id/recycler_view when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
