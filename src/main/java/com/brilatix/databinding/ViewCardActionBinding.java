/*
 * Gives typed access to the view_card_action layout, a ConstraintLayout root with four image
 * views, so callers can reach each view without id lookups. Inflating creates the tree and hands
 * it to bind. bind checks each image view by id in order and throws, naming the first missing id,
 * before any binding is built.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ViewCardActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView circleForeground;

  @NonNull
  public final ImageView doneMark;

  /**
   * The root layout under a second name; it is the same object as rootView. Inside the static
   * inflate method, the name parent means the ViewGroup argument, not this field.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView phone;

  private ViewCardActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle,
      @NonNull ImageView circleForeground, @NonNull ImageView doneMark,
      @NonNull ConstraintLayout parent, @NonNull ImageView phone) {
    this.rootView = rootView;
    this.circle = circle;
    this.circleForeground = circleForeground;
    this.doneMark = doneMark;
    this.parent = parent;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. The view is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardActionBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_foreground;
      ImageView circleForeground = ViewBindings.findChildViewById(rootView, id);
      if (circleForeground == null) {
        break missingId;
      }

      id = R.id.done_mark;
      ImageView doneMark = ViewBindings.findChildViewById(rootView, id);
      if (doneMark == null) {
        break missingId;
      }

      // Taken by cast because it is the root, which findChildViewById does not search. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Reached only when all four image views were found.
      return new ViewCardActionBinding((ConstraintLayout) rootView, circle, circleForeground,
          doneMark, parent, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
