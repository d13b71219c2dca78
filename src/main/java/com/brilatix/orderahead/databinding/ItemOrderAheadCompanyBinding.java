/*
 * Binds one vendor row: title, description, image and the text for in-app ordering availability.
 * inflate creates the row from R.layout.item_order_ahead_company and calls bind. bind checks the
 * four ids in order and returns the holder only when all of them exist. The class sets no text or
 * image itself; filling the views is left to the caller.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.orderahead.R;

/**
 * View binding for item_order_ahead_company: one vendor row.
 */
public final class ItemOrderAheadCompanyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView image;

  /**
   * Only a reference to the TextView; whether it is shown is up to the caller.
   */
  public final TextView inAppOrderingAvailable;

  public final TextView title;

  private ItemOrderAheadCompanyBinding(ConstraintLayout rootView, TextView description, ImageView image, TextView inAppOrderingAvailable, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.inAppOrderingAvailable = inAppOrderingAvailable;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOrderAheadCompanyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  public static ItemOrderAheadCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent decides only whether the row is added to parent; the inflater call itself
    // never attaches.
    View root = inflater.inflate(R.layout.item_order_ahead_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, and only that id appears in the exception message.
   */
  public static ItemOrderAheadCompanyBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Looked up third, after description and image, so it is reported only if both of those were
      // found.
      id = R.id.in_app_ordering_available;
      TextView inAppOrderingAvailable = ViewBindings.findChildViewById(rootView, id);
      if (inAppOrderingAvailable == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast ties bind to layouts whose root is a ConstraintLayout; another root type ends in
      // ClassCastException rather than the missing-view message.
      return new ItemOrderAheadCompanyBinding((ConstraintLayout) rootView, description, image, inAppOrderingAvailable, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
