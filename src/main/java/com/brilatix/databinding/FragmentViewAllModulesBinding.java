/*
 * Wraps an inflated layout whose root is a CoordinatorLayout and exposes three of its children: a
 * CollapsingToolbarLayout, a RecyclerView and a Toolbar. Both inflate overloads load the layout
 * and pass the new root to bind, and bind can also take a view inflated elsewhere. bind looks up
 * each child by id in field order and builds the instance only when all three are found. The
 * fields are set once in the private constructor, so one binding always refers to the views of a
 * single inflation.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * View binding for R.layout.fragment_view_all_modules: collapsing toolbar over the list of all modules of the building.
 */
public final class FragmentViewAllModulesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * lets the fields be marked NonNull.
   */
  private FragmentViewAllModulesBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllModulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated view itself, which bind needs; with
    // true it would return the parent instead. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_view_all_modules, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllModulesBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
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

      // Throws ClassCastException if the root view is not a CoordinatorLayout, even when all three
      // children were found.
      return new FragmentViewAllModulesBinding((CoordinatorLayout) rootView, collapsing, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if collapsing and recycler_view are found but toolbar is not, id still holds
    // R.id.toolbar and the message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
