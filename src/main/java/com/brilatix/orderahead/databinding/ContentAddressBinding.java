/*
 * Holds typed references to the content_address layout: address and directions text, a location
 * icon and an open-in-maps text, under a ConstraintLayout root. inflate creates the views and
 * hands the root to bind. bind checks four required children by id and throws with the resource
 * name of the first one missing.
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

public final class ContentAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView address;

  /**
   * Refers to the same object as the root, because bind assigns it from rootView rather than from
   * a child lookup.
   */
  public final ConstraintLayout addressBlockRoot;

  public final TextView directions;

  public final ImageView locationIcon;

  public final TextView openInMaps;

  private ContentAddressBinding(ConstraintLayout rootView, TextView address,
      ConstraintLayout addressBlockRoot, TextView directions,
      ImageView locationIcon, TextView openInMaps) {
    this.rootView = rootView;
    this.address = address;
    this.addressBlockRoot = addressBlockRoot;
    this.directions = directions;
    this.locationIcon = locationIcon;
    this.openInMaps = openInMaps;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContentAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentAddressBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The root itself serves as addressBlockRoot, so this step has no lookup that can fail; a
      // root that is not a ConstraintLayout would raise ClassCastException here instead of the
      // missing-view exception.
      ConstraintLayout addressBlockRoot = (ConstraintLayout) rootView;

      id = R.id.directions;
      TextView directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.open_in_maps;
      TextView openInMaps = ViewBindings.findChildViewById(rootView, id);
      if (openInMaps == null) {
        break missingId;
      }

      return new ContentAddressBinding((ConstraintLayout) rootView, address, addressBlockRoot,
          directions, locationIcon, openInMaps);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
