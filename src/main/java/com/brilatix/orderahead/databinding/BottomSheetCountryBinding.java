/*
 * Holds typed references to the views of the bottom_sheet_country layout: a WheelPicker for
 * countries and a DefaultProgressView, under a ConstraintLayout root. inflate turns the layout
 * into views and passes the root to bind. bind looks up each child by id and either builds the
 * binding or throws with the name of the first missing id.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brilatix.core.modules.components.DefaultProgressView;
import com.brilatix.orderahead.R;

public final class BottomSheetCountryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WheelPicker countryPicker;

  public final DefaultProgressView progress;

  private BottomSheetCountryBinding(ConstraintLayout rootView,
      WheelPicker countryPicker, DefaultProgressView progress) {
    this.rootView = rootView;
    this.countryPicker = countryPicker;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetCountryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the root is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent, and bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetCountryBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed view; for
    // example, if country_picker exists but progress does not, id ends as R.id.progress and the
    // code after the block reports that name.
    missingId: {
      id = R.id.country_picker;
      WheelPicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.progress;
      DefaultProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new BottomSheetCountryBinding((ConstraintLayout) rootView, countryPicker, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
