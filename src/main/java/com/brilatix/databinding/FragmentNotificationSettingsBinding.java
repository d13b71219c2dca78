/*
 * Ties the views of fragment_notification_settings to typed fields under a ConstraintLayout root.
 * These are two text views for the settings title and button, the previousScreenName label and a
 * toolbar. Both inflate overloads end in bind; the one-argument form passes no parent and never
 * attaches. bind checks the four ids in field order and builds the binding when all exist;
 * otherwise it throws a NullPointerException naming the first missing id. It adds no listeners or
 * text to any view.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binds fragment_notification_settings: the toolbar with the previous screen name, the explanation and the button to the system settings.
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationsSettingsButton;

  @NonNull
  public final TextView notificationsSettingsTitle;

  @NonNull
  public final TextView previousScreenName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationsSettingsButton,
      @NonNull TextView notificationsSettingsTitle,
      @NonNull TextView previousScreenName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.notificationsSettingsButton = notificationsSettingsButton;
    this.notificationsSettingsTitle = notificationsSettingsTitle;
    this.previousScreenName = previousScreenName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root while still using parent, if given, for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree contains the four ids; the root itself must be a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    // With notifications_settings_button present and notifications_settings_title missing, the
    // break leaves id at R.id.notifications_settings_title, and the message reports that name.
    missingId: {
      id = R.id.notifications_settings_button;
      TextView notificationsSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsButton == null) {
        break missingId;
      }

      id = R.id.notifications_settings_title;
      TextView notificationsSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsTitle == null) {
        break missingId;
      }

      id = R.id.previous_screen_name;
      TextView previousScreenName = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException on the cast.
      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView, notificationsSettingsButton, notificationsSettingsTitle, previousScreenName, toolbar);
    }
    // getResourceName converts id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
