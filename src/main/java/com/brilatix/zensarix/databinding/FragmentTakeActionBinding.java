/*
 * Gives typed access to the fragment_take_action layout. For each of two options, emergency
 * options and report incident, it holds an image, a title, a description and a Group, plus the
 * contact and other-questions texts. inflate creates the views and passes the root to bind, which
 * resolves ten ids in order, and a binding exists only if every one was found.
 */
package com.brilatix.zensarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.zensarix.R;

public final class FragmentTakeActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView emergencyOptionsDescription;

  /**
   * Changing a ConstraintLayout Group's visibility changes that of all the views it references, so
   * those views can be shown or hidden in one call.
   */
  @NonNull
  public final Group emergencyOptionsGroup;

  @NonNull
  public final ImageView emergencyOptionsImage;

  @NonNull
  public final TextView emergencyOptionsTitle;

  @NonNull
  public final TextView otherQuestionsTitle;

  @NonNull
  public final TextView reportIncidentDescription;

  /**
   * This Group works the same way for its own referenced views, independently of
   * emergencyOptionsGroup.
   */
  @NonNull
  public final Group reportIncidentGroup;

  @NonNull
  public final ImageView reportIncidentImage;

  @NonNull
  public final TextView reportIncidentTitle;

  private FragmentTakeActionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactUs, @NonNull TextView emergencyOptionsDescription, @NonNull Group emergencyOptionsGroup, @NonNull ImageView emergencyOptionsImage, @NonNull TextView emergencyOptionsTitle, @NonNull TextView otherQuestionsTitle, @NonNull TextView reportIncidentDescription, @NonNull Group reportIncidentGroup, @NonNull ImageView reportIncidentImage, @NonNull TextView reportIncidentTitle) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.emergencyOptionsDescription = emergencyOptionsDescription;
    this.emergencyOptionsGroup = emergencyOptionsGroup;
    this.emergencyOptionsImage = emergencyOptionsImage;
    this.emergencyOptionsTitle = emergencyOptionsTitle;
    this.otherQuestionsTitle = otherQuestionsTitle;
    this.reportIncidentDescription = reportIncidentDescription;
    this.reportIncidentGroup = reportIncidentGroup;
    this.reportIncidentImage = reportIncidentImage;
    this.reportIncidentTitle = reportIncidentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes go unapplied and the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root instead of the parent. The parent only
    // supplies layout params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_take_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in field order; the first null breaks out with id left at that view's id,
    // and no later lookups run.
    missingId: {
      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.emergency_options_description;
      TextView emergencyOptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsDescription == null) {
        break missingId;
      }

      id = R.id.emergency_options_group;
      Group emergencyOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsGroup == null) {
        break missingId;
      }

      id = R.id.emergency_options_image;
      ImageView emergencyOptionsImage = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsImage == null) {
        break missingId;
      }

      id = R.id.emergency_options_title;
      TextView emergencyOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsTitle == null) {
        break missingId;
      }

      id = R.id.other_questions_title;
      TextView otherQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.report_incident_description;
      TextView reportIncidentDescription = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentDescription == null) {
        break missingId;
      }

      id = R.id.report_incident_group;
      Group reportIncidentGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentGroup == null) {
        break missingId;
      }

      id = R.id.report_incident_image;
      ImageView reportIncidentImage = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentImage == null) {
        break missingId;
      }

      id = R.id.report_incident_title;
      TextView reportIncidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentTakeActionBinding((ConstraintLayout) rootView, contactUs, emergencyOptionsDescription, emergencyOptionsGroup, emergencyOptionsImage, emergencyOptionsTitle, otherQuestionsTitle, reportIncidentDescription, reportIncidentGroup, reportIncidentImage, reportIncidentTitle);
    }
    // Looks up the readable name of the failing id, like package:id/contact_us, to put in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
