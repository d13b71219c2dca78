/*
 * Binds a layout rooted in a ConstraintLayout with two TextViews and an ImageView. inflate loads
 * the layout and passes the root to bind. bind finds address, check_icon and name in field order
 * and constructs the binding only if none is missing. The three views are fixed for the binding's
 * lifetime, so a caller keeps one binding per inflated view.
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

/**
 * Binds item_building: building name, address and the check mark of the primary building.
 */
public final class ItemBuildingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Required like the text fields, so bind fails if the layout lacks it even when the icon is
   * meant to stay hidden.
   */
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView name;

  /**
   * Called only from bind with three non-null views.
   */
  private ItemBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address,
      @NonNull ImageView checkIcon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.checkIcon = checkIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false so the inflated view, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_building, parent, false);
    if (attachToParent) {
      // NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Example: with address present and check_icon absent, the break happens here and the
      // message names check_icon, even if name is also absent.
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemBuildingBinding((ConstraintLayout) rootView, address, checkIcon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
