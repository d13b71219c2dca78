/*
 * Binds the item_route layout, a ConstraintLayout row with two images, the route icon and its
 * background, and three text views for title, description and service info. inflate creates the
 * tree and passes its root to bind. bind resolves all five children by id, fails on the first
 * absent one, and otherwise fixes them in final fields. getRoot returns the same root bind
 * received.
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

public final class ItemRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView routeIcon;

  /**
   * Separate from routeIcon; the two are distinct views with their own ids and can be changed
   * independently.
   */
  @NonNull
  public final ImageView routeIconBackground;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final TextView title;

  private ItemRouteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView routeIcon, @NonNull ImageView routeIconBackground,
      @NonNull TextView serviceInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.routeIcon = routeIcon;
    this.routeIconBackground = routeIconBackground;
    this.serviceInfo = serviceInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order and the first null ends the search, so later children
    // are not checked once one is missing.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.route_icon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      id = R.id.route_icon_background;
      ImageView routeIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (routeIconBackground == null) {
        break missingId;
      }

      id = R.id.service_info;
      TextView serviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRouteBinding((ConstraintLayout) rootView, description, routeIcon,
          routeIconBackground, serviceInfo, title);
    }
    // Reached only through a break; the message holds the full resource name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
