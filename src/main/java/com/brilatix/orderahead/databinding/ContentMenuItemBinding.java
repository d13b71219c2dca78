/*
 * Holds typed references to the twenty-two child views of the content_menu_item layout, rooted at
 * a CoordinatorLayout. They are an app bar with a collapsing toolbar, backdrop image and toolbar;
 * a NestedScrollView and a ConstraintLayout container; title, description, quantity controls and
 * four dividers; and two add-on sections, each made of a title, a RecyclerView and a Group.
 * inflate builds the views and passes the root to bind. bind looks up every child by id in a fixed
 * order and either returns a fully populated binding or throws with the name of the first id it
 * could not find.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.orderahead.R;

public final class ContentMenuItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to CoordinatorLayout, so the layout's root
   * must be of that type.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final ImageView backdrop;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final ConstraintLayout container;

  public final TextView description;

  /**
   * The four divider fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  public final View dividerDescription;

  public final View dividerOptionalAddons;

  public final View dividerQuantity;

  public final View dividerRequiredAddons;

  /**
   * minusButton and plusButton are declared as TextView, and this binding sets no listeners, so
   * any click behaviour has to be attached by other code.
   */
  public final TextView minusButton;

  public final NestedScrollView nestedScrollView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; the required
   * add-ons section has a matching Group below.
   */
  public final Group optionalAddonsGroup;

  public final RecyclerView optionalAddonsList;

  public final TextView optionalAddonsTitle;

  public final TextView plusButton;

  public final TextView quantityTitle;

  public final TextView quantityValue;

  public final Group requiredAddonsGroup;

  public final RecyclerView requiredAddonsList;

  public final TextView requiredAddonsTitle;

  public final TextView title;

  public final Toolbar toolbar;

  private ContentMenuItemBinding(CoordinatorLayout rootView, AppBarLayout appbar,
      ImageView backdrop, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout container, TextView description,
      View dividerDescription, View dividerOptionalAddons,
      View dividerQuantity, View dividerRequiredAddons,
      TextView minusButton, NestedScrollView nestedScrollView,
      Group optionalAddonsGroup, RecyclerView optionalAddonsList,
      TextView optionalAddonsTitle, TextView plusButton,
      TextView quantityTitle, TextView quantityValue,
      Group requiredAddonsGroup, RecyclerView requiredAddonsList,
      TextView requiredAddonsTitle, TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.description = description;
    this.dividerDescription = dividerDescription;
    this.dividerOptionalAddons = dividerOptionalAddons;
    this.dividerQuantity = dividerQuantity;
    this.dividerRequiredAddons = dividerRequiredAddons;
    this.minusButton = minusButton;
    this.nestedScrollView = nestedScrollView;
    this.optionalAddonsGroup = optionalAddonsGroup;
    this.optionalAddonsList = optionalAddonsList;
    this.optionalAddonsTitle = optionalAddonsTitle;
    this.plusButton = plusButton;
    this.quantityTitle = quantityTitle;
    this.quantityValue = quantityValue;
    this.requiredAddonsGroup = requiredAddonsGroup;
    this.requiredAddonsList = requiredAddonsList;
    this.requiredAddonsTitle = requiredAddonsTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new root is left detached.
   */
  public static ContentMenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added to parent
    // afterwards, which requires a non-null parent, and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.content_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when a child is absent, so a returned
   * binding has every field set.
   */
  public static ContentMenuItemBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if every view through nested_scroll_view exists but optional_addons_group is
    // absent, the block exits with id equal to R.id.optional_addons_group, and no later lookups
    // run.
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

      // The result is cast to the declared variable type, so a view with this id but of another
      // class fails with ClassCastException rather than the missing-view exception.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Unlike rootView, the container comes from an id lookup, so the layout must contain a view
      // with this id for binding to succeed.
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

      // Dividers are looked up as plain View, so a view of any class with this id passes the
      // check.
      id = R.id.divider_description;
      View dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.divider_optional_addons;
      View dividerOptionalAddons = ViewBindings.findChildViewById(rootView, id);
      if (dividerOptionalAddons == null) {
        break missingId;
      }

      id = R.id.divider_quantity;
      View dividerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (dividerQuantity == null) {
        break missingId;
      }

      id = R.id.divider_required_addons;
      View dividerRequiredAddons = ViewBindings.findChildViewById(rootView, id);
      if (dividerRequiredAddons == null) {
        break missingId;
      }

      id = R.id.minus_button;
      TextView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // A layout without this Group cannot be bound, even if the optional add-on list and title
      // are present.
      id = R.id.optional_addons_group;
      Group optionalAddonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddonsGroup == null) {
        break missingId;
      }

      id = R.id.optional_addons_list;
      RecyclerView optionalAddonsList = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddonsList == null) {
        break missingId;
      }

      id = R.id.optional_addons_title;
      TextView optionalAddonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddonsTitle == null) {
        break missingId;
      }

      id = R.id.plus_button;
      TextView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.quantity_title;
      TextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.required_addons_group;
      Group requiredAddonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (requiredAddonsGroup == null) {
        break missingId;
      }

      id = R.id.required_addons_list;
      RecyclerView requiredAddonsList = ViewBindings.findChildViewById(rootView, id);
      if (requiredAddonsList == null) {
        break missingId;
      }

      id = R.id.required_addons_title;
      TextView requiredAddonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredAddonsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so reaching the constructor call below means all
      // twenty-two children were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a CoordinatorLayout would throw
      // ClassCastException only after every lookup has succeeded.
      return new ContentMenuItemBinding((CoordinatorLayout) rootView, appbar, backdrop,
          collapsingToolbarLayout, container, description, dividerDescription,
          dividerOptionalAddons, dividerQuantity, dividerRequiredAddons, minusButton,
          nestedScrollView, optionalAddonsGroup, optionalAddonsList, optionalAddonsTitle,
          plusButton, quantityTitle, quantityValue, requiredAddonsGroup, requiredAddonsList,
          requiredAddonsTitle, title, toolbar);
    }
    // Reached only through a break from the block; getResourceName converts the failing id into
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
