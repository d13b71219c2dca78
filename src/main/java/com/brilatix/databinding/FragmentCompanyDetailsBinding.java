/*
 * Binds the views of the fragment_company_details layout to typed fields, so callers reach them
 * without their own ID lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up each of thirteen required views below the root and either returns a
 * binding holding them all or throws, naming the first ID it could not find. Every reference is
 * final, so one binding stays tied to one inflated tree; inflate again or bind another root to get
 * a fresh set.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.brilatix.R;

/**
 * Holds the root ConstraintLayout and thirteen child views found by ID; instances come only from
 * bind, so every public field is non-null once a binding exists.
 */
public final class FragmentCompanyDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final Space circleCollapsedTarget;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton mapButton;

  @NonNull
  public final AppCompatImageView miniMapButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLogo;

  /**
   * Private so the only path to an instance goes through bind, which has already checked each
   * argument against null.
   */
  private FragmentCompanyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView backdrop,
      @NonNull Space circleCollapsedTarget, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView companyLogo, @NonNull ConstraintLayout container,
      @NonNull TextView description, @NonNull MaterialButton mapButton,
      @NonNull AppCompatImageView miniMapButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull RelativeLayout topLogo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.circleCollapsedTarget = circleCollapsedTarget;
    this.collapsing = collapsing;
    this.companyLogo = companyLogo;
    this.container = container;
    this.description = description;
    this.mapButton = mapButton;
    this.miniMapButton = miniMapButton;
    this.nestedScrollView = nestedScrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the root will live inside one.
   */
  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params for the
    // root from that parent, while the add below stays under this method's control; attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_company_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order inside the labeled block; any miss breaks out with id
   * still holding that ID, so the code after the block reports exactly the first absent view.
   */
  @NonNull
  public static FragmentCompanyDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be named in the
    // exception.
    int id;
    missingId: {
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

      id = R.id.circle_collapsed_target;
      Space circleCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (circleCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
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

      id = R.id.map_button;
      MaterialButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.mini_map_button;
      AppCompatImageView miniMapButton = ViewBindings.findChildViewById(rootView, id);
      if (miniMapButton == null) {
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

      id = R.id.top_logo;
      RelativeLayout topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentCompanyDetailsBinding((ConstraintLayout) rootView, appbar, backdrop,
          circleCollapsedTarget, collapsing, companyLogo, container, description, mapButton,
          miniMapButton, nestedScrollView, title, toolbar, topLogo);
    }
    // Turns the numeric ID into its full resource name for the message; for example, if backdrop
    // and toolbar are both absent the walk stops at backdrop, so only backdrop's name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
