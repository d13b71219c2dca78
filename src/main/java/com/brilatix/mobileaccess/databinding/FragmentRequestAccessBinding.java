/*
 * Binds the small fragment_request_access layout: a Button and a TextView under a ConstraintLayout
 * root. inflate builds the tree and hands the root to bind. bind checks both children and throws a
 * NullPointerException naming the first one missing. Otherwise every field of the binding is set
 * and non-null.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class FragmentRequestAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button requestAccess;

  @NonNull
  public final TextView requestAccessText;

  private FragmentRequestAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button requestAccess, @NonNull TextView requestAccessText) {
    this.rootView = rootView;
    this.requestAccess = requestAccess;
    this.requestAccessText = requestAccessText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; the parent, if given, supplies
    // layout params only.
    View root = inflater.inflate(R.layout.fragment_request_access, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestAccessBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the failure names request_access, because that lookup runs first.
    missingId: {
      id = R.id.request_access;
      Button requestAccess = ViewBindings.findChildViewById(rootView, id);
      if (requestAccess == null) {
        break missingId;
      }

      id = R.id.request_access_text;
      TextView requestAccessText = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRequestAccessBinding((ConstraintLayout) rootView, requestAccess,
          requestAccessText);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
