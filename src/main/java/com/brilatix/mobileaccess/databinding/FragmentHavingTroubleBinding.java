/*
 * Typed view binding for the fragment_having_trouble layout. inflate creates the view tree, and
 * bind resolves eight required children, including image views, text views and two
 * ConstraintLayout helpers, a Barrier and a Group. It stores them with the root. Helpers are Views
 * in the hierarchy, so they are found by id like any other child and are equally mandatory. Any
 * missing id stops bind with a NullPointerException naming the first one absent.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class FragmentHavingTroubleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allowLocationActions;

  @NonNull
  public final ImageView background;

  /**
   * A Barrier only positions other views from the edges of the views it references and draws
   * nothing. It is required here all the same, so removing it from the XML breaks bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  /**
   * A Group applies its own visibility to every view the layout lists in it, so setting visibility
   * here hides or shows that set at once.
   */
  @NonNull
  public final Group havingTrouble;

  @NonNull
  public final ImageView imageGecinaHavingTrouble;

  @NonNull
  public final ImageView locationToggle;

  @NonNull
  public final TextView title;

  private FragmentHavingTroubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allowLocationActions, @NonNull ImageView background,
      @NonNull Barrier barrier, @NonNull TextView description, @NonNull Group havingTrouble,
      @NonNull ImageView imageGecinaHavingTrouble, @NonNull ImageView locationToggle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allowLocationActions = allowLocationActions;
    this.background = background;
    this.barrier = barrier;
    this.description = description;
    this.havingTrouble = havingTrouble;
    this.imageGecinaHavingTrouble = imageGecinaHavingTrouble;
    this.locationToggle = locationToggle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHavingTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied until the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHavingTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. The parent only contributes
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_having_trouble, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHavingTroubleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Checks follow field order and stop at the first null, so later lookups never run after a
      // miss.
      id = R.id.allow_location_actions;
      ImageView allowLocationActions = ViewBindings.findChildViewById(rootView, id);
      if (allowLocationActions == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Group lookup comes after description. With both missing, only description would be named.
      id = R.id.having_trouble;
      Group havingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (havingTrouble == null) {
        break missingId;
      }

      id = R.id.image_gecina_having_trouble;
      ImageView imageGecinaHavingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (imageGecinaHavingTrouble == null) {
        break missingId;
      }

      id = R.id.location_toggle;
      ImageView locationToggle = ViewBindings.findChildViewById(rootView, id);
      if (locationToggle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Four arguments are ImageViews and two are
      // TextViews, so their order must match the constructor exactly.
      return new FragmentHavingTroubleBinding((ConstraintLayout) rootView, allowLocationActions,
          background, barrier, description, havingTrouble, imageGecinaHavingTrouble,
          locationToggle, title);
    }
    // For example, a missing location_toggle yields a message ending in the resource name whose
    // entry is id/location_toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
