/*
 * Typed view binding for the bottom_sheet_dialog layout. inflate builds the view tree and passes
 * its root to bind, which finds six required children by id and stores them with the root in an
 * immutable holder. Callers reach children through the public final fields and the root through
 * getRoot. A layout that lacks any of those ids fails inside bind with a NullPointerException
 * naming the first id not found, instead of failing later when a field is first used.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.modules.components.DefaultProgressView;
import com.brilatix.mobileaccess.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  /**
   * The layout root must be a ConstraintLayout, because bind casts it and would throw
   * ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmActionButton;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final DefaultProgressView fullScreenProgress;

  /**
   * A nested ConstraintLayout that is separate from the root, kept so the progress area can be
   * handled apart from the whole sheet.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  private BottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmActionButton, @NonNull TextView dialogCancel,
      @NonNull TextView dialogDescription, @NonNull TextView dialogTitle,
      @NonNull DefaultProgressView fullScreenProgress,
      @NonNull ConstraintLayout progressLayout) {
    this.rootView = rootView;
    this.confirmActionButton = confirmActionButton;
    this.dialogCancel = dialogCancel;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.fullScreenProgress = fullScreenProgress;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_* attributes are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // parent is still passed so the root gets matching layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Lookups run in field order and the first miss skips the rest, so only one id is reported
      // even when several are absent.
      id = R.id.confirm_action_button;
      AppCompatButton confirmActionButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmActionButton == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.full_screen_progress;
      DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast relies on the inflated root being a ConstraintLayout.
      return new BottomSheetDialogBinding((ConstraintLayout) rootView, confirmActionButton,
          dialogCancel, dialogDescription, dialogTitle, fullScreenProgress, progressLayout);
    }
    // id still holds the lookup that failed. For example, if dialog_title is absent, the message
    // ends with the full resource name whose entry part is id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
