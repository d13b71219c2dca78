/*
 * Binds the fragment_update_password_dialog layout, whose root is a FrameLayout, to five typed
 * fields: a ConstraintLayout container, an image and three text views. inflate builds the tree and
 * passes its root to bind. bind finds the five children in alphabetical order of their id names
 * and either returns a binding that holds them all or throws with the first missing id. getRoot
 * returns the FrameLayout, while updatePasswordDialogContainer is a separate child found by id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binds fragment_update_password_dialog: the result card with its image, title, message and button.
 */
public final class FragmentUpdatePasswordDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView updatePasswordDialogButton;

  /**
   * A nested ConstraintLayout found below the root; it is not the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout updatePasswordDialogContainer;

  @NonNull
  public final ImageView updatePasswordDialogImage;

  @NonNull
  public final TextView updatePasswordDialogMessage;

  @NonNull
  public final TextView updatePasswordDialogTitle;

  /**
   * Private; only bind constructs an instance, after checking all five views.
   */
  private FragmentUpdatePasswordDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView updatePasswordDialogButton,
      @NonNull ConstraintLayout updatePasswordDialogContainer,
      @NonNull ImageView updatePasswordDialogImage,
      @NonNull TextView updatePasswordDialogMessage,
      @NonNull TextView updatePasswordDialogTitle) {
    this.rootView = rootView;
    this.updatePasswordDialogButton = updatePasswordDialogButton;
    this.updatePasswordDialogContainer = updatePasswordDialogContainer;
    this.updatePasswordDialogImage = updatePasswordDialogImage;
    this.updatePasswordDialogMessage = updatePasswordDialogMessage;
    this.updatePasswordDialogTitle = updatePasswordDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Keeping attach false means root is this layout's
    // FrameLayout and not parent.
    View root = inflater.inflate(R.layout.fragment_update_password_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    missingId: {
      id = R.id.update_password_dialog_button;
      // The lookups begin with the button because the ids are checked in alphabetical order of
      // their names.
      TextView updatePasswordDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogButton == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_container;
      // The container is itself a descendant of rootView, so it is searched like any other child;
      // views nested inside it are reachable the same way.
      ConstraintLayout updatePasswordDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogContainer == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_image;
      ImageView updatePasswordDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogImage == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_message;
      TextView updatePasswordDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogMessage == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_title;
      TextView updatePasswordDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A root of another class throws ClassCastException even
      // after all five lookups pass.
      return new FragmentUpdatePasswordDialogBinding((FrameLayout) rootView, updatePasswordDialogButton, updatePasswordDialogContainer, updatePasswordDialogImage, updatePasswordDialogMessage, updatePasswordDialogTitle);
    }
    // For example, with only the title missing, the four earlier lookups succeed and id holds the
    // title id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
