/*
 * Binds one address row: the address text, a kind icon and a check icon, each found by id under
 * the row root. inflate produces the row from R.layout.item_address. bind can instead be used on
 * an existing row view, since it only reads children and never changes them.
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
 * View binding for item_address: one address row with its kind icon and the selected mark.
 */
public final class ItemAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView address;

  /**
   * checkIcon and icon share the ImageView type, so only the id decides which is which; swapped
   * ids in the layout would still bind without error.
   */
  public final ImageView checkIcon;

  public final ImageView icon;

  private ItemAddressBinding(ConstraintLayout rootView, TextView address, ImageView checkIcon, ImageView icon) {
    this.rootView = rootView;
    this.address = address;
    this.checkIcon = checkIcon;
    this.icon = icon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  public static ItemAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A RecyclerView adds item views itself, so rows inflated for an adapter need false. True
    // would give the row a parent before the RecyclerView adds it.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, and only that id appears in the exception message.
   */
  public static ItemAddressBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The constructor stores each reference once; the fields are final and public, so callers
      // read the views directly.
      return new ItemAddressBinding((ConstraintLayout) rootView, address, checkIcon, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
