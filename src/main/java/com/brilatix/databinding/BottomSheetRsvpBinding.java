/*
 * Holds typed references to the views of the bottom_sheet_rsvp layout: a root ConstraintLayout, a
 * progress area, and the RSVP title, description, action button and two cancel texts. inflate
 * builds the layout and passes it to bind. bind looks up every required child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. Once
 * built, the fields never change and refer to the views found at bind time.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;
import com.brilatix.core.modules.components.DefaultProgressView;

public final class BottomSheetRsvpBinding implements ViewBinding {
  /**
   * The root view, kept private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultProgressView fullScreenProgress;

  @NonNull
  public final TextView fullScreenProgressText;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final AppCompatButton rsvpActionButton;

  @NonNull
  public final TextView rsvpCancel;

  @NonNull
  public final TextView rsvpCancelPrevious;

  @NonNull
  public final TextView rsvpDescription;

  @NonNull
  public final AppCompatTextView rsvpTitle;

  private BottomSheetRsvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultProgressView fullScreenProgress,
      @NonNull TextView fullScreenProgressText, @NonNull ConstraintLayout progressLayout,
      @NonNull AppCompatButton rsvpActionButton, @NonNull TextView rsvpCancel,
      @NonNull TextView rsvpCancelPrevious, @NonNull TextView rsvpDescription,
      @NonNull AppCompatTextView rsvpTitle) {
    this.rootView = rootView;
    this.fullScreenProgress = fullScreenProgress;
    this.fullScreenProgressText = fullScreenProgressText;
    this.progressLayout = progressLayout;
    this.rsvpActionButton = rsvpActionButton;
    this.rsvpCancel = rsvpCancel;
    this.rsvpCancelPrevious = rsvpCancelPrevious;
    this.rsvpDescription = rsvpDescription;
    this.rsvpTitle = rsvpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static BottomSheetRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the view is added by hand only when attachToParent
   * is true. Passing true with a null parent ends in a NullPointerException from parent.addView. A
   * parent, when given, still supplies layout params during inflation.
   */
  @NonNull
  public static BottomSheetRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_rsvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRsvpBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a failed lookup breaks out of the labeled block,
    // the error can report that id's resource name. Lookups run in field order: if both
    // rsvp_cancel and rsvp_title are missing, the message names rsvp_cancel.
    int id;
    missingId: {
      id = R.id.full_screen_progress;
      DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      id = R.id.full_screen_progress_text;
      TextView fullScreenProgressText = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgressText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rsvp_action_button;
      AppCompatButton rsvpActionButton = ViewBindings.findChildViewById(rootView, id);
      if (rsvpActionButton == null) {
        break missingId;
      }

      id = R.id.rsvp_cancel;
      TextView rsvpCancel = ViewBindings.findChildViewById(rootView, id);
      if (rsvpCancel == null) {
        break missingId;
      }

      id = R.id.rsvp_cancel_previous;
      TextView rsvpCancelPrevious = ViewBindings.findChildViewById(rootView, id);
      if (rsvpCancelPrevious == null) {
        break missingId;
      }

      id = R.id.rsvp_description;
      TextView rsvpDescription = ViewBindings.findChildViewById(rootView, id);
      if (rsvpDescription == null) {
        break missingId;
      }

      id = R.id.rsvp_title;
      AppCompatTextView rsvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (rsvpTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetRsvpBinding((ConstraintLayout) rootView, fullScreenProgress,
          fullScreenProgressText, progressLayout, rsvpActionButton, rsvpCancel, rsvpCancelPrevious,
          rsvpDescription, rsvpTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
