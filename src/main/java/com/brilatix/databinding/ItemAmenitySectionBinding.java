/*
 * Binds a layout rooted in a LinearLayout that holds a TextView and a RecyclerView. inflate loads
 * the layout and passes the root to bind. bind looks up amenities_list, then title, and returns a
 * binding only when both exist. Only the views are held: no adapter or layout manager is set on
 * the list here, so callers configure it after binding.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for one amenity category: its name over a two-column grid of its amenities.
 */
public final class ItemAmenitySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; the same RecyclerView instance is kept for the whole life of this
   * binding.
   */
  @NonNull
  public final RecyclerView amenitiesList;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after both views were found.
   */
  private ItemAmenitySectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView amenitiesList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amenitiesList = amenitiesList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmenitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmenitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_amenity_section, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmenitySectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.amenities_list;
      RecyclerView amenitiesList = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesList == null) {
        break missingId;
      }

      // Reached only once amenities_list was found, so a break after this line reports title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAmenitySectionBinding((LinearLayout) rootView, amenitiesList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With two lookups, the message names either amenities_list or title, whichever failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
