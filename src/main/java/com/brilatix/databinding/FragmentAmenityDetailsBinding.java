/*
 * Gives typed, final references to the views of the fragment_amenity_details layout: an app bar, a
 * collapsing toolbar layout, a backdrop image, a toolbar, a nested scroll view, title and
 * description texts, a container, and an action button with its layout. inflate hands the inflated
 * root to bind. bind resolves the eleven ids beneath the root in field order, then either calls
 * the private constructor or throws naming the first id it could not find. The fields are final
 * and set once, so a built instance never holds a null view.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

public final class FragmentAmenityDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, which shares its ConstraintLayout type with the separate container and
   * actionLayout fields; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actionButton and actionLayout are two separate lookups and bind needs both, so a layout with
   * action_button but no action_layout fails in bind.
   */
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so bind is the only caller; each argument has been checked for null there before
   * reaching this point.
   */
  private FragmentAmenityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout actionLayout,
      @NonNull AppBarLayout appbar, @NonNull ImageView backdrop,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull TextView descriptionTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.nestedScrollView = nestedScrollView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root rather than parent;
    // parent, if set, only shapes the root's layout params, and attaching waits for addView below.
    View root = inflater.inflate(R.layout.fragment_amenity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmenityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is reset before each lookup, a layout missing both backdrop and title reports
    // backdrop: backdrop is checked fourth and title tenth, and the block is left at the first
    // failure.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_layout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // As with every lookup, a view under this id of another type throws ClassCastException at
      // the assignment instead of taking the null path.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAmenityDetailsBinding((ConstraintLayout) rootView, actionButton,
          actionLayout, appbar, backdrop, collapsingToolbarLayout, container, description,
          descriptionTitle, nestedScrollView, title, toolbar);
    }
    // id still holds the lookup that failed; getResourceName turns it into package:type/entry
    // form, e.g. a name ending in id/action_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
