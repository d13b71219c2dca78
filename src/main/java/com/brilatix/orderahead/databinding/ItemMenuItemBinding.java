/*
 * Binds one menu item row with a title, description, price and image. bind resolves description,
 * image, price and title in that order and fails on the first missing one. The ids after that one
 * are never looked up.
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
 * View binding for item_menu_item: one menu item row.
 */
public final class ItemMenuItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView image;

  public final TextView price;

  public final TextView title;

  private ItemMenuItemBinding(ConstraintLayout rootView, TextView description, ImageView image, TextView price, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.price = price;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  public static ItemMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets LayoutInflater build the row's layout params against it, even though
    // the row is not attached yet.
    View root = inflater.inflate(R.layout.item_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, and only that id appears in the exception message.
   */
  public static ItemMenuItemBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    // The label marks a block left by break. Code after it runs only on a failed lookup, because
    // the success path returns from inside.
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views are non-null here, so the fields never hold null.
      return new ItemMenuItemBinding((ConstraintLayout) rootView, description, image, price, title);
    }
    // Example: if image is missing, description has already been found, id is R.id.image and the
    // message reports the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
