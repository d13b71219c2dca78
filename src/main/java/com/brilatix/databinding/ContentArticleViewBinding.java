/*
 * Binds the content_article_view layout. This is a CoordinatorLayout holding an app bar with a
 * collapsing toolbar, backdrop and logo images, a scrolling container of text views, and an
 * included date-and-address block. bind looks up each required child by id in a fixed order. For
 * the included block it delegates to ContentDateAddressBinding, so the nested views get their own
 * typed binding. The result is either a complete binding or a NullPointerException naming the
 * missing view.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

public final class ContentArticleViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView attendDescription;

  @NonNull
  public final AppCompatTextView attendTitle;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Held as a nested binding rather than a view, because the block is an included layout whose own
   * children are reached through this object's fields.
   */
  @NonNull
  public final ContentDateAddressBinding dateAddressBlock;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ContentArticleViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView attendDescription,
      @NonNull AppCompatTextView attendTitle, @NonNull ImageView backdrop,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout container, @NonNull ContentDateAddressBinding dateAddressBlock,
      @NonNull TextView description, @NonNull ImageView logo,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView promotionTitle,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.attendDescription = attendDescription;
    this.attendTitle = attendTitle;
    this.backdrop = backdrop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.dateAddressBlock = dateAddressBlock;
    this.description = description;
    this.logo = logo;
    this.nestedScrollView = nestedScrollView;
    this.promotionTitle = promotionTitle;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ContentArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true, the root is added with
   * addView afterwards, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ContentArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentArticleViewBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of missingId it still holds the id that
    // failed. The first absent view in the order below is the one reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.attend_description;
      TextView attendDescription = ViewBindings.findChildViewById(rootView, id);
      if (attendDescription == null) {
        break missingId;
      }

      id = R.id.attend_title;
      AppCompatTextView attendTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendTitle == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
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

      // The included block is first found as a plain View by its include id, then handed to
      // ContentDateAddressBinding.bind.
      id = R.id.date_address_block;
      View dateAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (dateAddressBlock == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws its own exception, naming the inner
      // missing id. In that case none of the lookups below run, and id here still holds
      // date_address_block but is never used.
      ContentDateAddressBinding binding_dateAddressBlock = ContentDateAddressBinding.bind(dateAddressBlock);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.promotion_title;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the appcompat Toolbar, as its import shows, not the platform one.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout ties this binding to a layout whose top-level
      // element has that type; any other type throws ClassCastException.
      return new ContentArticleViewBinding((CoordinatorLayout) rootView, appbar, attendDescription,
          attendTitle, backdrop, collapsingToolbarLayout, container, binding_dateAddressBlock,
          description, logo, nestedScrollView, promotionTitle, subtitle, title, toolbar,
          toolbarTitle);
    }
    // Only reachable through a break, so id is always one of the ids above. getResourceName gives
    // the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
