/*
 * Binds fragment_notifications, a CoordinatorLayout screen with a collapsing toolbar, a
 * RecyclerView for notifications and an empty-state Group with its title and body text. inflate
 * inflates the layout, attaches it to parent only on request and always finishes in bind. bind
 * looks up the six ids in field order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id. This class sets no visibility,
 * adapter or text, so it does not choose between the list and the empty state.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

/**
 * Binding for the notifications tab: collapsing toolbar, the list and the empty-state group.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root; getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView noContentBody;

  @NonNull
  public final TextView noContentTitle;

  /**
   * A constraint Group, so one visibility change on it applies to all the views it references.
   */
  @NonNull
  public final Group noNotificationsGroup;

  /**
   * No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsing,
      @NonNull TextView noContentBody,
      @NonNull TextView noContentTitle,
      @NonNull Group noNotificationsGroup,
      @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.noContentBody = noContentBody;
    this.noContentTitle = noContentTitle;
    this.noNotificationsGroup = noNotificationsGroup;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the root at this point; the view is attached below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If no_notifications_group is missing after the first three lookups succeed, id holds
    // R.id.no_notifications_group at the break and the last two lookups are skipped.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.no_content_body;
      TextView noContentBody = ViewBindings.findChildViewById(rootView, id);
      if (noContentBody == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.no_notifications_group;
      Group noNotificationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other type throws ClassCastException even
      // with all six views found.
      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, collapsing, noContentBody, noContentTitle, noNotificationsGroup, recyclerView, toolbar);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
