/*
 * Holds typed references to the twelve required child views of the fragment_password layout, whose
 * root is a ConstraintLayout. The inflate methods build the tree and pass its root to bind. bind
 * finds each child by id in alphabetical field order and builds the binding only when all are
 * present. A missing view raises a NullPointerException naming the first absent id, so every field
 * of a returned binding is set.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.R;

/**
 * The constructor is private, so bind is the only source of instances, and the final fields keep
 * the views found at bind time.
 */
public final class FragmentPasswordBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the CoordinatorLayout roots of the other bindings; getRoot
   * returns this narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView forgotPasswordBtn;

  @NonNull
  public final EditText inputField;

  /**
   * next is a TextView here, and nextLayout a separate RelativeLayout with its own id.
   * FragmentOfficeCapacityBinding binds its next as an ImageView.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final RelativeLayout nextLayout;

  @NonNull
  public final TextView passwordHeadline;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordTitle;

  /**
   * A TextView, not a toggle widget. Any view found under this id must be a TextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView passwordToggleButton;

  /**
   * Typed as ImageView, so bind accepts only an ImageView or a subclass for progress_password.
   */
  @NonNull
  public final ImageView progressPassword;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView error, @NonNull TextView forgotPasswordBtn, @NonNull EditText inputField,
      @NonNull TextView next, @NonNull RelativeLayout nextLayout,
      @NonNull TextView passwordHeadline, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextView passwordTitle, @NonNull TextView passwordToggleButton,
      @NonNull ImageView progressPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.error = error;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.inputField = inputField;
    this.next = next;
    this.nextLayout = nextLayout;
    this.passwordHeadline = passwordHeadline;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordTitle = passwordTitle;
    this.passwordToggleButton = passwordToggleButton;
    this.progressPassword = progressPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout parameters for
    // the root. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failure here leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups start at cancel and end at toolbar. Each sets id first, so a break leaves id
      // on the view that was not found.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.forgot_password_btn;
      TextView forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_layout;
      RelativeLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.password_headline;
      TextView passwordHeadline = ViewBindings.findChildViewById(rootView, id);
      if (passwordHeadline == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.password_toggle_button;
      TextView passwordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleButton == null) {
        break missingId;
      }

      id = R.id.progress_password;
      ImageView progressPassword = ViewBindings.findChildViewById(rootView, id);
      if (progressPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, cancel, error,
          forgotPasswordBtn, inputField, next, nextLayout, passwordHeadline, passwordInputLayout,
          passwordTitle, passwordToggleButton, progressPassword, toolbar);
    }
    // For example, if progress_password were absent, the lookups from cancel through
    // password_toggle_button succeed. id is then R.id.progress_password, and the message ends with
    // a resource name ending in id/progress_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
