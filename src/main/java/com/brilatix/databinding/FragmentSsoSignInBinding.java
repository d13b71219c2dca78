/*
 * Maps the fragment_sso_sign_in layout to typed fields: a LinearLayout container and two text
 * views under a ConstraintLayout root. Instances are created only through inflate or bind. bind
 * checks each child in turn and either returns a complete binding or throws with the name of the
 * first missing id.
 */
package com.brilatix.databinding;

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

import com.brilatix.R;

/**
 * Views of fragment_sso_sign_in; content receives one button a sign-in provider at run time.
 */
public final class FragmentSsoSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given; bind is the only caller and has already rejected nulls.
   */
  private FragmentSsoSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsoSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent: the root is detached and has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsoSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout's root, never parent itself; attaching
    // is decided on the next line.
    View root = inflater.inflate(R.layout.fragment_sso_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsoSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // content must be a LinearLayout. A child with this id of another class fails with
      // ClassCastException, not with the missing-view exception.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after content, description and title have all been found.
      return new FragmentSsoSignInBinding((ConstraintLayout) rootView, content, description, title);
    }
    // For example, with title absent and the others present, id holds the title id and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
