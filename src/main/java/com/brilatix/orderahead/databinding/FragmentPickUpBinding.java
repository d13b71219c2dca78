/*
 * Binds the vendors list page: the RecyclerView plus an empty state made of an icon, a title, a
 * subtitle and a ConstraintLayout Group. bind looks up five ids in declared order, from
 * empty_state_group through recycler_view, and builds the holder only when every one is present.
 * inflate is a thin wrapper that inflates R.layout.fragment_pick_up and then binds, optionally
 * adding the root to a parent first.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.orderahead.R;

/**
 * View binding for fragment_pick_up: the vendors list and its empty state.
 */
public final class FragmentPickUpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A Group applies its visibility to the views it references in the layout. The empty state can
   * therefore be shown or hidden through this one field, while the icon and texts stay reachable
   * for their content.
   */
  public final Group emptyStateGroup;

  public final ImageView emptyStateIcon;

  public final TextView emptyStateSubtitle;

  public final TextView emptyStateTitle;

  public final RecyclerView recyclerView;

  private FragmentPickUpBinding(ConstraintLayout rootView, Group emptyStateGroup, ImageView emptyStateIcon, TextView emptyStateSubtitle, TextView emptyStateTitle, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPickUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  public static FragmentPickUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, and only that id appears in the exception message.
   */
  public static FragmentPickUpBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    missingId: {
      id = R.id.empty_state_group;
      // A Group is a View in the hierarchy, so it is found by id like any other view.
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.empty_state_icon;
      ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle;
      TextView emptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      // Checked last, so when both an empty-state view and recycler_view are absent, the message
      // names the empty-state id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPickUpBinding((ConstraintLayout) rootView, emptyStateGroup, emptyStateIcon, emptyStateSubtitle, emptyStateTitle, recyclerView);
    }
    // Example: if only empty_state_title is missing, id still holds R.id.empty_state_title here
    // and the message ends in id/empty_state_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
