/*
 * Binds fragment_settings, whose CoordinatorLayout root holds a CollapsingToolbarLayout, a Toolbar
 * and eleven TextViews. Both inflate overloads build the tree and end in bind, which looks each id
 * up below the root in field order. bind constructs the binding only when all thirteen children
 * are found; otherwise it throws with the first absent id. The class sets no text or listeners and
 * just hands callers the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Binds fragment_settings: the collapsing header with the version and farm lines and one text row per settings action.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CoordinatorLayout, which narrows ViewBinding's View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView settingsClearCache;

  @NonNull
  public final TextView settingsDeleteAccount;

  @NonNull
  public final TextView settingsFarm;

  @NonNull
  public final TextView settingsLogout;

  @NonNull
  public final TextView settingsOpenSource;

  @NonNull
  public final TextView settingsPrivacyPolicy;

  /**
   * Like the other rows, this is a plain TextView; any click handling is attached by the caller,
   * not here.
   */
  @NonNull
  public final TextView settingsRequestYourDara;

  @NonNull
  public final TextView settingsSelectLanguage;

  @NonNull
  public final TextView settingsTermsOfService;

  @NonNull
  public final TextView settingsUpdatePassword;

  /**
   * bind leaves its text as the layout defines it; any version string must be set by the caller.
   */
  @NonNull
  public final TextView settingsVersion;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All eleven TextView parameters share a type, so the compiler cannot catch a swapped argument
   * in bind; the order must follow the field order.
   */
  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsing,
      @NonNull TextView settingsClearCache,
      @NonNull TextView settingsDeleteAccount,
      @NonNull TextView settingsFarm,
      @NonNull TextView settingsLogout,
      @NonNull TextView settingsOpenSource,
      @NonNull TextView settingsPrivacyPolicy,
      @NonNull TextView settingsRequestYourDara,
      @NonNull TextView settingsSelectLanguage,
      @NonNull TextView settingsTermsOfService,
      @NonNull TextView settingsUpdatePassword,
      @NonNull TextView settingsVersion,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.settingsClearCache = settingsClearCache;
    this.settingsDeleteAccount = settingsDeleteAccount;
    this.settingsFarm = settingsFarm;
    this.settingsLogout = settingsLogout;
    this.settingsOpenSource = settingsOpenSource;
    this.settingsPrivacyPolicy = settingsPrivacyPolicy;
    this.settingsRequestYourDara = settingsRequestYourDara;
    this.settingsSelectLanguage = settingsSelectLanguage;
    this.settingsTermsOfService = settingsTermsOfService;
    this.settingsUpdatePassword = settingsUpdatePassword;
    this.settingsVersion = settingsVersion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root stays unattached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null; addView runs before bind, so the view is left in parent if bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    missingId: {
      id = R.id.collapsing;
      // The first lookup, so an absent collapsing view is reported before any of the rows are
      // checked.
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.settings_clear_cache;
      // An id that exists on a non-TextView makes this assignment throw ClassCastException instead
      // of reaching the null check.
      TextView settingsClearCache = ViewBindings.findChildViewById(rootView, id);
      if (settingsClearCache == null) {
        break missingId;
      }

      id = R.id.settings_delete_account;
      TextView settingsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.settings_farm;
      TextView settingsFarm = ViewBindings.findChildViewById(rootView, id);
      if (settingsFarm == null) {
        break missingId;
      }

      id = R.id.settings_logout;
      TextView settingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogout == null) {
        break missingId;
      }

      id = R.id.settings_open_source;
      TextView settingsOpenSource = ViewBindings.findChildViewById(rootView, id);
      if (settingsOpenSource == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy;
      TextView settingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_request_your_dara;
      TextView settingsRequestYourDara = ViewBindings.findChildViewById(rootView, id);
      if (settingsRequestYourDara == null) {
        break missingId;
      }

      id = R.id.settings_select_language;
      TextView settingsSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsSelectLanguage == null) {
        break missingId;
      }

      id = R.id.settings_terms_of_service;
      TextView settingsTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsOfService == null) {
        break missingId;
      }

      id = R.id.settings_update_password;
      TextView settingsUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdatePassword == null) {
        break missingId;
      }

      id = R.id.settings_version;
      TextView settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is shared with other layouts, but the search is limited to this root's
      // descendants.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; it runs only
      // after all thirteen lookups succeed.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, collapsing, settingsClearCache, settingsDeleteAccount, settingsFarm, settingsLogout, settingsOpenSource, settingsPrivacyPolicy, settingsRequestYourDara, settingsSelectLanguage, settingsTermsOfService, settingsUpdatePassword, settingsVersion, toolbar);
    }
    // getResourceName gives package:type/entry, for example a name ending in id/settings_version
    // when that row is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch NullPointerException around bind also catch this, so by type alone it
    // cannot be told apart from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
