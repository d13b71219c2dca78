/*
 * Binds the view_mobile_access_card layout to a holder with typed references to its three image
 * views and two text views under a ConstraintLayout root. Both inflate overloads create the tree
 * and call bind. bind resolves the five children by id in a fixed order and throws
 * NullPointerException with the resource name of the first missing one.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ViewMobileAccessCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ImageView hole;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView title;

  private ViewMobileAccessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBackground, @NonNull ImageView hole, @NonNull ImageView logo,
      @NonNull TextView poweredBy, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.hole = hole;
    this.logo = logo;
    this.poweredBy = poweredBy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMobileAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMobileAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachToParent true needs it non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_mobile_access_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMobileAccessCardBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out with id still set to that child's id. For example, if
    // card_background and hole exist but logo does not, id is R.id.logo and the last two children
    // are never checked.
    missingId: {
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.hole;
      ImageView hole = ViewBindings.findChildViewById(rootView, id);
      if (hole == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new ViewMobileAccessCardBinding((ConstraintLayout) rootView, cardBackground, hole,
          logo, poweredBy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
