/*
 * Gives the building step typed access to its ten views, among them a Spinner and an error
 * TextView, plus the ConstraintLayout root. Both inflate overloads build
 * fragment_sign_up_select_building and pass its root to bind. bind resolves each id in order,
 * starting with buildings_spinner, and constructs the instance only when all of them are found. A
 * missing id throws a NullPointerException with the id's resource name, so a layout that drops or
 * renames one of these views fails when it is bound and not when the view is first used.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_sign_up_select_building, the building step of sign-up.
 */
public final class FragmentSignUpSelectBuildingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter on the Spinner, so its items and selection come only from what the
   * layout or the caller provides.
   */
  @NonNull
  public final Spinner buildingsSpinner;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dontSeeBuilding;

  /**
   * Bound like any other view; its text and visibility stay as the layout sets them until callers
   * change them.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView myBuilding;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind builds instances, after every lookup has returned non-null.
   */
  private FragmentSignUpSelectBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner buildingsSpinner, @NonNull TextView cancel,
      @NonNull TextView dontSeeBuilding, @NonNull TextView errorText, @NonNull TextView myBuilding,
      @NonNull TextView next, @NonNull ProgressBar progressBar, @NonNull TextView stepInfo,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buildingsSpinner = buildingsSpinner;
    this.cancel = cancel;
    this.dontSeeBuilding = dontSeeBuilding;
    this.errorText = errorText;
    this.myBuilding = myBuilding;
    this.next = next;
    this.progressBar = progressBar;
    this.stepInfo = stepInfo;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view separately keeps the layout root as
    // what bind receives, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_select_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first. If buildings_spinner and error_text are both missing, the message names
      // buildings_spinner, because the later lookups never run.
      id = R.id.buildings_spinner;
      Spinner buildingsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (buildingsSpinner == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dont_see_building;
      TextView dontSeeBuilding = ViewBindings.findChildViewById(rootView, id);
      if (dontSeeBuilding == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.my_building;
      TextView myBuilding = ViewBindings.findChildViewById(rootView, id);
      if (myBuilding == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step_info;
      TextView stepInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepInfo == null) {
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

      // Reached after all ten lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout.
      return new FragmentSignUpSelectBuildingBinding((ConstraintLayout) rootView, buildingsSpinner,
          cancel, dontSeeBuilding, errorText, myBuilding, next, progressBar, stepInfo, title,
          toolbar);
    }
    // Resources are read only on this failure path, to turn the saved id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
