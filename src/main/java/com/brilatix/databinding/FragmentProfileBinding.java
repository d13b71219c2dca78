/*
 * Collects the seventeen child views of fragment_profile, under a CoordinatorLayout root, into
 * final fields so a screen can fill them in and react to them directly. The inflate overloads
 * build the tree and pass it to bind, which searches below the root for each id in field order and
 * builds the instance only when all are present. Six of the rows are ProfileMenuItemView, a
 * project view type, so the layout must use that class for those ids or the lookup fails with
 * ClassCastException. Nothing here sets text, images or listeners.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;
import com.brilatix.views.ProfileMenuItemView;

/**
 * Binds fragment_profile: avatar, user details and the profile menu rows (buildings, payment, preferences, password, sign out).
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose CoordinatorLayout return type narrows ViewBinding's View
   * so callers can use it without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView changePicture;

  /**
   * Material CollapsingToolbarLayout; the toolbar field is a separate reference, and bind does not
   * check that the toolbar sits inside this layout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ProfileMenuItemView communityForum;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView featurePreferencesTitle;

  @NonNull
  public final ProfileMenuItemView logout;

  @NonNull
  public final ProfileMenuItemView myBuildings;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProfileMenuItemView payment;

  @NonNull
  public final TextView personalInfoTitle;

  /**
   * Typed as ProfileMenuItemView, not TextView, so changing the view with id phone to a plain text
   * view in the layout breaks bind.
   */
  @NonNull
  public final ProfileMenuItemView phone;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView primaryBuildingTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProfileMenuItemView updatePassword;

  /**
   * A LinearLayout reference; the TextViews such as name and email are bound separately, and bind
   * does not require them to be its children.
   */
  @NonNull
  public final LinearLayout userInfoTextContainer;

  /**
   * Parameter order must match the argument order in bind; several neighbours share a type, so a
   * swap still compiles and quietly binds the wrong view.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView changePicture,
      @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ProfileMenuItemView communityForum,
      @NonNull TextView company,
      @NonNull TextView email,
      @NonNull TextView featurePreferencesTitle,
      @NonNull ProfileMenuItemView logout,
      @NonNull ProfileMenuItemView myBuildings,
      @NonNull TextView name,
      @NonNull ProfileMenuItemView payment,
      @NonNull TextView personalInfoTitle,
      @NonNull ProfileMenuItemView phone,
      @NonNull ImageView picture,
      @NonNull TextView primaryBuildingTitle,
      @NonNull Toolbar toolbar,
      @NonNull ProfileMenuItemView updatePassword,
      @NonNull LinearLayout userInfoTextContainer) {
    this.rootView = rootView;
    this.changePicture = changePicture;
    this.collapsing = collapsing;
    this.communityForum = communityForum;
    this.company = company;
    this.email = email;
    this.featurePreferencesTitle = featurePreferencesTitle;
    this.logout = logout;
    this.myBuildings = myBuildings;
    this.name = name;
    this.payment = payment;
    this.personalInfoTitle = personalInfoTitle;
    this.phone = phone;
    this.picture = picture;
    this.primaryBuildingTitle = primaryBuildingTitle;
    this.toolbar = toolbar;
    this.updatePassword = updatePassword;
    this.userInfoTextContainer = userInfoTextContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_* attributes have no parent to resolve against
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null; it runs before bind, so a failing bind
      // leaves the view already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    missingId: {
      id = R.id.change_picture;
      // Each lookup is unchecked until assignment, so an id found on a view of another class
      // throws ClassCastException here.
      TextView changePicture = ViewBindings.findChildViewById(rootView, id);
      if (changePicture == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.community_forum;
      ProfileMenuItemView communityForum = ViewBindings.findChildViewById(rootView, id);
      if (communityForum == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.feature_preferences_title;
      TextView featurePreferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (featurePreferencesTitle == null) {
        break missingId;
      }

      id = R.id.logout;
      ProfileMenuItemView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_buildings;
      ProfileMenuItemView myBuildings = ViewBindings.findChildViewById(rootView, id);
      if (myBuildings == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment;
      ProfileMenuItemView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.personal_info_title;
      TextView personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      ProfileMenuItemView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.primary_building_title;
      TextView primaryBuildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryBuildingTitle == null) {
        break missingId;
      }

      // The same R.id.toolbar constant is used by other layouts; the search stays below this root,
      // so only this screen's toolbar can match.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_password;
      ProfileMenuItemView updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.user_info_text_container;
      LinearLayout userInfoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTextContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout; this happens
      // only after all seventeen lookups have succeeded.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, changePicture, collapsing, communityForum, company, email, featurePreferencesTitle, logout, myBuildings, name, payment, personalInfoTitle, phone, picture, primaryBuildingTitle, toolbar, updatePassword, userInfoTextContainer);
    }
    // Example: if update_password is absent but every earlier id is found, the message ends in
    // id/update_password, and later ids such as user_info_text_container are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
