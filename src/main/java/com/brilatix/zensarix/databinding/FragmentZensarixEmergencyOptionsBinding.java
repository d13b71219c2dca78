/*
 * Turns the fragment_zensarix_emergency_options layout into an object with typed references to its
 * action button, subtitle, title, heading text and toolbar. Both inflate overloads create the view
 * tree and hand it to bind. bind finds every child by id and builds the binding only when all five
 * are present, so its public fields are never null. getRoot returns the ConstraintLayout root that
 * those children sit under.
 */
package com.brilatix.zensarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.zensarix.R;

public final class FragmentZensarixEmergencyOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emergencyOptionsAction;

  @NonNull
  public final TextView emergencyOptionsSubtitle;

  @NonNull
  public final TextView emergencyOptionsTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentZensarixEmergencyOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button emergencyOptionsAction, @NonNull TextView emergencyOptionsSubtitle, @NonNull TextView emergencyOptionsTitle, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emergencyOptionsAction = emergencyOptionsAction;
    this.emergencyOptionsSubtitle = emergencyOptionsSubtitle;
    this.emergencyOptionsTitle = emergencyOptionsTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for building the views with no parent: no container supplies layout params and
   * nothing is attached.
   */
  @NonNull
  public static FragmentZensarixEmergencyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZensarixEmergencyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // with addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zensarix_emergency_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZensarixEmergencyOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and each one sets id first, so the break leaves id naming the
    // first child that was not found.
    missingId: {
      id = R.id.emergency_options_action;
      Button emergencyOptionsAction = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsAction == null) {
        break missingId;
      }

      id = R.id.emergency_options_subtitle;
      TextView emergencyOptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.emergency_options_title;
      TextView emergencyOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsTitle == null) {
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

      // Reached only when all five children exist; the cast also requires the layout root to be a
      // ConstraintLayout.
      return new FragmentZensarixEmergencyOptionsBinding((ConstraintLayout) rootView, emergencyOptionsAction, emergencyOptionsSubtitle, emergencyOptionsTitle, title, toolbar);
    }
    // Example: a layout without the toolbar leaves id at R.id.toolbar, and the exception message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
