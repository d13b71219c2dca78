/*
 * Wraps the view tree of the sign-up name step in ten typed, non-null fields: two EditText inputs,
 * the cancel and next controls, a ProgressBar, a toolbar and four labels. Both inflate overloads
 * create fragment_sign_up_create_account and hand its root to bind. bind resolves each id in a
 * fixed order and constructs the instance once all of them are found; otherwise it throws and
 * names the first id that is absent. bind can also wrap a tree that other code inflated, as long
 * as that tree holds all ten ids.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_sign_up_create_account, the name step of sign-up.
 */
public final class FragmentSignUpCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView firstName;

  /**
   * Typed as EditText, so getText() gives the entered text without a cast; bind throws
   * ClassCastException if the layout puts another view type under first_name_input.
   */
  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView next;

  /**
   * Required like every other field here; a layout without progress_bar cannot be bound at all.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller and every argument has been checked for null before it is
   * stored.
   */
  private FragmentSignUpCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView firstName, @NonNull EditText firstNameInput,
      @NonNull TextView lastName, @NonNull EditText lastNameInput, @NonNull TextView next,
      @NonNull ProgressBar progressBar, @NonNull TextView stepInfo, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstName = firstName;
    this.firstNameInput = firstNameInput;
    this.lastName = lastName;
    this.lastNameInput = lastNameInput;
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
  public static FragmentSignUpCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind gets
    // the layout root. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_sign_up_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpCreateAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order only decides which id the error reports. If first_name_input and next are
      // both absent, the third lookup fails first, so the message names first_name_input and never
      // next.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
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

      // Reached only when all ten lookups returned non-null. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentSignUpCreateAccountBinding((ConstraintLayout) rootView, cancel, firstName,
          firstNameInput, lastName, lastNameInput, next, progressBar, stepInfo, title, toolbar);
    }
    // The failing id is turned into its full resource name only on this path, so a successful bind
    // never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
