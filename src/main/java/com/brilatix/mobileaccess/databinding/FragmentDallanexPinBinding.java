/*
 * Typed view binding for the fragment_dallanex_pin layout. inflate creates the views, and bind
 * locates eight required children: a CodeView, several text views and a LinearLayout error
 * container. It stores them with the ConstraintLayout root. The resulting object only holds
 * references and adds no behaviour, so callers drive the PIN screen through its public fields.
 * When the layout lacks one of the ids, bind throws a NullPointerException carrying the first
 * missing resource name.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.views.code.CodeView;

public final class FragmentDallanexPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final TextView description;

  /**
   * The error area is bound both as this container and, separately, as errorPinText. Showing or
   * hiding an error therefore uses this field, while its message is set on errorPinText.
   */
  @NonNull
  public final LinearLayout errorPin;

  @NonNull
  public final TextView errorPinText;

  /**
   * Bound as a TextView, so whatever the XML declares under next must be a TextView or subclass
   * for the assignment to hold.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final TextView pinExpiresIn;

  @NonNull
  public final TextView pinTitle;

  @NonNull
  public final TextView timer;

  private FragmentDallanexPinBinding(@NonNull ConstraintLayout rootView, @NonNull CodeView codeView,
      @NonNull TextView description, @NonNull LinearLayout errorPin,
      @NonNull TextView errorPinText, @NonNull TextView next, @NonNull TextView pinExpiresIn,
      @NonNull TextView pinTitle, @NonNull TextView timer) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.description = description;
    this.errorPin = errorPin;
    this.errorPinText = errorPinText;
    this.next = next;
    this.pinExpiresIn = pinExpiresIn;
    this.pinTitle = pinTitle;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDallanexPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are applied only once the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallanexPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it hands back the pin layout rather than the parent. Attaching happens
    // manually afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_dallanex_pin, parent, false);
    // Requesting attachment requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallanexPinBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null, so the exception names only that
      // id.
      id = R.id.code_view;
      CodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_pin;
      LinearLayout errorPin = ViewBindings.findChildViewById(rootView, id);
      if (errorPin == null) {
        break missingId;
      }

      id = R.id.error_pin_text;
      TextView errorPinText = ViewBindings.findChildViewById(rootView, id);
      if (errorPinText == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pin_expires_in;
      TextView pinExpiresIn = ViewBindings.findChildViewById(rootView, id);
      if (pinExpiresIn == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Several arguments are TextViews, so
      // their order must follow the constructor exactly.
      return new FragmentDallanexPinBinding((ConstraintLayout) rootView, codeView, description,
          errorPin, errorPinText, next, pinExpiresIn, pinTitle, timer);
    }
    // For example, a layout without timer fails only after the seven earlier lookups succeed, and
    // the message ends with the name whose entry part is id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
