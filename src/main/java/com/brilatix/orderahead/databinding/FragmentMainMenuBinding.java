/*
 * Holds typed references to the views of the fragment_main_menu layout, so callers reach them
 * without looking each one up. inflate builds the layout from XML, attaches it to the parent when
 * asked and hands the root to bind. bind finds every required child by id in a fixed order and
 * creates the binding only when all of them are found. The constructor is private and runs only
 * after every lookup has succeeded, so no reference in a created binding is null, and all of them
 * stay fixed for the binding's life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brilatix.orderahead.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_main_menu: vendor header (backdrop, logo, texts, delivery and address blocks), category tabs and pages, empty state and the cart bar.
 */
public final class FragmentMainMenuBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it receives to CoordinatorLayout, so binding a view of
   * another type ends in a ClassCastException.
   */
  private final CoordinatorLayout rootView;

  /**
   * A binding of the included layout rather than a view; that layout's own views are reached
   * through it.
   */
  public final ContentAddressBinding addressBlock;

  public final AppBarLayout appbar;

  public final ImageView backdrop;

  public final TextView changeAddress;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final ConstraintLayout container;

  public final TextView deliveryAddress;

  /**
   * deliveryBlock, emptyStateGroup and viewCardGroup are ConstraintLayout Groups, so a visibility
   * set on one of them applies to every view it references.
   */
  public final Group deliveryBlock;

  public final Group emptyStateGroup;

  public final TextView emptyStateSubtitle;

  public final TextView emptyStateTitle;

  public final TextView estimateTime;

  public final ImageView logo;

  public final TextView openHours;

  public final TabLayout tabs;

  public final TextView tagline;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView totalPrice;

  public final TextView totalQuantity;

  public final TextView viewCardButton;

  public final Group viewCardGroup;

  public final ViewPager2 viewPager;

  /**
   * Private: instances come only from bind, after every lookup has returned a view.
   */
  private FragmentMainMenuBinding(CoordinatorLayout rootView, ContentAddressBinding addressBlock, AppBarLayout appbar, ImageView backdrop, TextView changeAddress, CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout container, TextView deliveryAddress, Group deliveryBlock, Group emptyStateGroup, TextView emptyStateSubtitle, TextView emptyStateTitle, TextView estimateTime, ImageView logo, TextView openHours, TabLayout tabs, TextView tagline, TextView title, Toolbar toolbar, TextView totalPrice, TextView totalQuantity, TextView viewCardButton, Group viewCardGroup, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addressBlock = addressBlock;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.changeAddress = changeAddress;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.deliveryAddress = deliveryAddress;
    this.deliveryBlock = deliveryBlock;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.estimateTime = estimateTime;
    this.logo = logo;
    this.openHours = openHours;
    this.tabs = tabs;
    this.tagline = tagline;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
    this.totalQuantity = totalQuantity;
    this.viewCardButton = viewCardButton;
    this.viewCardGroup = viewCardGroup;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that was passed to bind, which after inflate is the inflated layout
   * root.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from its XML, so whoever adds it to a
   * container supplies them.
   */
  public static FragmentMainMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  public static FragmentMainMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached. With attach set to true, LayoutInflater would return parent
    // instead of the layout root, and bind would then search the wrong view; parent still supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    if (attachToParent) {
      // addView with no index places the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, and only that id appears in the exception message.
   */
  public static FragmentMainMenuBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the error path below.
    missingId: {
      // findChildViewById searches rootView's descendants by id and returns null, without
      // throwing, when none matches.
      id = R.id.address_block;
      View addressBlock = ViewBindings.findChildViewById(rootView, id);
      if (addressBlock == null) {
        break missingId;
      }
      // The included layout is bound by its own class, which reports its own missing views.
      ContentAddressBinding binding_addressBlock = ContentAddressBinding.bind(addressBlock);

      // Lookups run in this fixed order, so when several views are missing, only the first in
      // order is reported. If appbar and logo are both absent, the message names appbar.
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

      id = R.id.change_address;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_block;
      // Groups are views in the hierarchy, so they are found by id like the others.
      Group deliveryBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBlock == null) {
        break missingId;
      }

      id = R.id.empty_state_group;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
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

      id = R.id.estimate_time;
      TextView estimateTime = ViewBindings.findChildViewById(rootView, id);
      if (estimateTime == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.open_hours;
      TextView openHours = ViewBindings.findChildViewById(rootView, id);
      if (openHours == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tagline;
      TextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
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

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_quantity;
      TextView totalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantity == null) {
        break missingId;
      }

      id = R.id.view_card_button;
      TextView viewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCardButton == null) {
        break missingId;
      }

      id = R.id.view_card_group;
      Group viewCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast of rootView happens here, after the
      // searches.
      return new FragmentMainMenuBinding((CoordinatorLayout) rootView, binding_addressBlock, appbar, backdrop, changeAddress, collapsingToolbarLayout, container, deliveryAddress, deliveryBlock, emptyStateGroup, emptyStateSubtitle, emptyStateTitle, estimateTime, logo, openHours, tabs, tagline, title, toolbar, totalPrice, totalQuantity, viewCardButton, viewCardGroup, viewPager);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows the
    // id's resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time as a NullPointerException, instead of showing up
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
