/*
 * Gives typed access to the views of fragment_maintenance, whose root is a CoordinatorLayout
 * rather than a ConstraintLayout. Callers get an instance from inflate, which inflates the layout,
 * attaches it to parent only when asked and then calls bind, or from bind directly on an existing
 * root. bind looks up collapsing, description, title, toolbar and top_modules_list in that order
 * and throws a NullPointerException naming the first absent id. topModulesList is only bound; this
 * class sets no adapter or layout manager on it.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Binding for fragment_maintenance: a collapsing toolbar, then a title, a description and the
 * list of modules still usable during maintenance.
 */
public final class FragmentMaintenanceBinding implements ViewBinding {
  /**
   * The root cast in bind; getRoot returns it typed as CoordinatorLayout, so callers need no cast
   * of their own.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topModulesList;

  private FragmentMaintenanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView description,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull RecyclerView topModulesList) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.description = description;
    this.title = title;
    this.toolbar = toolbar;
    this.topModulesList = topModulesList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it, and keeps the return value the layout root.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      // parent must be non-null here; inflate(inflater) always passes false, so it never reaches
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so if collapsing, description and title are found but
    // toolbar is not, the break leaves id at R.id.toolbar and the error names it.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_modules_list;
      RecyclerView topModulesList = ViewBindings.findChildViewById(rootView, id);
      if (topModulesList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CoordinatorLayout, even if every
      // child view was found.
      return new FragmentMaintenanceBinding((CoordinatorLayout) rootView, collapsing, description,
          title, toolbar, topModulesList);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
