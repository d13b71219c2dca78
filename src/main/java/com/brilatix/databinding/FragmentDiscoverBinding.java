/*
 * Gives typed access to the fourteen required views of the fragment_discover layout, whose root is
 * a CoordinatorLayout. Either inflate overload creates the tree and then calls bind, which can
 * also be called directly on a root that already exists. bind resolves every child below that root
 * in a fixed order and fails with the name of the first missing ID, so a binding is either
 * complete or never created. The two Group fields and the plain View field are looked up and
 * required like any widget.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

/**
 * Wraps a CoordinatorLayout root plus fourteen required children, all assigned once by the private
 * constructor.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final TextView filter;

  /**
   * Typed as View, so callers get only the base View API, and any view class under this ID
   * satisfies the lookup.
   */
  @NonNull
  public final View filterView;

  @NonNull
  public final Group filtersGroup;

  @NonNull
  public final TextView filtersName;

  @NonNull
  public final TextView noContentBody;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ImageView noFilteredResultsIcon;

  @NonNull
  public final Group noResultsGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton resetFilter;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull NestedScrollView contentList, @NonNull TextView filter, @NonNull View filterView,
      @NonNull Group filtersGroup, @NonNull TextView filtersName, @NonNull TextView noContentBody,
      @NonNull TextView noContentTitle, @NonNull ImageView noFilteredResultsIcon,
      @NonNull Group noResultsGroup, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton resetFilter, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.contentList = contentList;
    this.filter = filter;
    this.filterView = filterView;
    this.filtersGroup = filtersGroup;
    this.filtersName = filtersName;
    this.noContentBody = noContentBody;
    this.noContentTitle = noContentTitle;
    this.noFilteredResultsIcon = noFilteredResultsIcon;
    this.noResultsGroup = noResultsGroup;
    this.recyclerView = recyclerView;
    this.resetFilter = resetFilter;
    this.toolbar = toolbar;
  }

  /**
   * Covariant return: callers get the CoordinatorLayout type without casting, while code using the
   * ViewBinding interface sees a plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates detached from any parent by delegating with a null parent
   * and no attach.
   */
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root instead of the
    // parent; bind and its cast need that root.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // Attaching happens only after inflation succeeds; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required ID in alphabetical field order and leaves at the first one whose view is
   * not found below rootView.
   */
  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_view;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.filters_group;
      // A Group is looked up like any other view and must be present; missing it aborts the bind
      // just as a missing widget would.
      Group filtersGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersGroup == null) {
        break missingId;
      }

      id = R.id.filters_name;
      TextView filtersName = ViewBindings.findChildViewById(rootView, id);
      if (filtersName == null) {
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

      id = R.id.no_filtered_results_icon;
      ImageView noFilteredResultsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noFilteredResultsIcon == null) {
        break missingId;
      }

      id = R.id.no_results_group;
      Group noResultsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noResultsGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_filter;
      ImageButton resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached with all fourteen views in hand; rootView must be a CoordinatorLayout, or the
      // cast throws ClassCastException.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, appbar, collapsing,
          contentList, filter, filterView, filtersGroup, filtersName, noContentBody, noContentTitle,
          noFilteredResultsIcon, noResultsGroup, recyclerView, resetFilter, toolbar);
    }
    // id still holds the ID from the failed step; for example, a layout that lacks reset_filter
    // but has every earlier view reports reset_filter's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
