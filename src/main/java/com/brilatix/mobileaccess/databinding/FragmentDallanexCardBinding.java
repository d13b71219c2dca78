/*
 * Typed view binding for the fragment_dallanex_card layout. inflate produces the view tree, and
 * bind resolves nine required children: text views, a Group, two RecyclerViews, a
 * SwipeRefreshLayout and three app-specific views. It wraps them with the root in an object whose
 * fields never change. Callers read the children through the public fields. bind rejects any
 * layout that is missing one of those ids by throwing a NullPointerException that names the first
 * one it could not find.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.views.CardActionView;
import com.brilatix.mobileaccess.views.LocationBannerView;
import com.brilatix.mobileaccess.views.PermissionView;

public final class FragmentDallanexCardBinding implements ViewBinding {
  /**
   * Returned only through getRoot. Its ConstraintLayout type is enforced by the cast in bind, so a
   * layout rooted in another view type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardActionDescription;

  /**
   * A ConstraintLayout Group applies its visibility to the views the layout lists in it, so hiding
   * that whole section can go through this single field. The Group is required, so removing it
   * from the XML breaks bind.
   */
  @NonNull
  public final Group cardActionGroup;

  @NonNull
  public final TextView cardActionTitle;

  @NonNull
  public final CardActionView cardActionView;

  @NonNull
  public final RecyclerView dallanexCardList;

  @NonNull
  public final LocationBannerView locationBanner;

  @NonNull
  public final PermissionView permissionsView;

  @NonNull
  public final RecyclerView remoteCardList;

  /**
   * Bound as an ordinary child, not as the root, so refresh handling is wired through this field
   * while getRoot still returns the ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDallanexCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardActionDescription, @NonNull Group cardActionGroup,
      @NonNull TextView cardActionTitle, @NonNull CardActionView cardActionView,
      @NonNull RecyclerView dallanexCardList, @NonNull LocationBannerView locationBanner,
      @NonNull PermissionView permissionsView, @NonNull RecyclerView remoteCardList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardActionDescription = cardActionDescription;
    this.cardActionGroup = cardActionGroup;
    this.cardActionTitle = cardActionTitle;
    this.cardActionView = cardActionView;
    this.dallanexCardList = dallanexCardList;
    this.locationBanner = locationBanner;
    this.permissionsView = permissionsView;
    this.remoteCardList = remoteCardList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDallanexCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes stay unapplied until the view is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallanexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the fragment layout itself rather than the parent, while
    // the parent still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dallanex_card, parent, false);
    // A true flag with a null parent throws on addView, so callers attaching must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallanexCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Checks run in field order, and the first null skips the remaining lookups.
      id = R.id.card_action_description;
      TextView cardActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardActionDescription == null) {
        break missingId;
      }

      id = R.id.card_action_group;
      Group cardActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardActionGroup == null) {
        break missingId;
      }

      id = R.id.card_action_title;
      TextView cardActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardActionTitle == null) {
        break missingId;
      }

      id = R.id.card_action_view;
      CardActionView cardActionView = ViewBindings.findChildViewById(rootView, id);
      if (cardActionView == null) {
        break missingId;
      }

      // Both lists are required separately; the layout must define dallanex_card_list and
      // remote_card_list under distinct ids.
      id = R.id.dallanex_card_list;
      RecyclerView dallanexCardList = ViewBindings.findChildViewById(rootView, id);
      if (dallanexCardList == null) {
        break missingId;
      }

      id = R.id.location_banner;
      LocationBannerView locationBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationBanner == null) {
        break missingId;
      }

      id = R.id.permissions_view;
      PermissionView permissionsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsView == null) {
        break missingId;
      }

      // This lookup runs after the location banner and permission view. If both lists were absent,
      // only dallanex_card_list would be named, because its check comes first.
      id = R.id.remote_card_list;
      RecyclerView remoteCardList = ViewBindings.findChildViewById(rootView, id);
      if (remoteCardList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several of them share a type,
      // such as the two RecyclerViews and the text views, so a swap would still compile.
      return new FragmentDallanexCardBinding((ConstraintLayout) rootView, cardActionDescription,
          cardActionGroup, cardActionTitle, cardActionView, dallanexCardList, locationBanner,
          permissionsView, remoteCardList, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its full name. For example, a missing
    // swipe_refresh_layout produces a message ending in id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
