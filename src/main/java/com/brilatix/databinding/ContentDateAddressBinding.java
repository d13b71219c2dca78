/*
 * Binds the content_date_address layout. It holds date and time texts with their icon and a Group,
 * two address lines with a location icon, and texts for details, price, add-to-calendar and
 * open-in-maps. The layout can be inflated on its own or bound to an existing view, as
 * ContentArticleViewBinding does for its included block. bind returns a binding only when all
 * eleven children are found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ContentDateAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCalendar;

  @NonNull
  public final TextView address1Line;

  @NonNull
  public final TextView address2Line;

  @NonNull
  public final TextView date;

  /**
   * A ConstraintLayout Group is itself a view found by id. It references other views in the layout
   * rather than containing them.
   */
  @NonNull
  public final Group dateGroup;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView openInMaps;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  private ContentDateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCalendar, @NonNull TextView address1Line,
      @NonNull TextView address2Line, @NonNull TextView date, @NonNull Group dateGroup,
      @NonNull ImageView dateIcon, @NonNull TextView details, @NonNull ImageView locationIcon,
      @NonNull TextView openInMaps, @NonNull TextView price, @NonNull TextView time) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.address1Line = address1Line;
    this.address2Line = address2Line;
    this.date = date;
    this.dateGroup = dateGroup;
    this.dateIcon = dateIcon;
    this.details = details;
    this.locationIcon = locationIcon;
    this.openInMaps = openInMaps;
    this.price = price;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, giving a detached root.
   */
  @NonNull
  public static ContentDateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation. With attachToParent true, the parent must not be
   * null or addView throws.
   */
  @NonNull
  public static ContentDateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_date_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called by ContentArticleViewBinding with the view of its include, so the include's root
   * must be a ConstraintLayout for the cast below to succeed.
   */
  @NonNull
  public static ContentDateAddressBinding bind(@NonNull View rootView) {
    // id records each id just before its lookup, so after a break the message names the first
    // child missing in this order.
    int id;
    missingId: {
      id = R.id.add_to_calendar;
      TextView addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = R.id.address_1_line;
      TextView address1Line = ViewBindings.findChildViewById(rootView, id);
      if (address1Line == null) {
        break missingId;
      }

      id = R.id.address_2_line;
      TextView address2Line = ViewBindings.findChildViewById(rootView, id);
      if (address2Line == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The Group must be found like any other child, so a layout without date_group fails here
      // even if every visible view exists.
      id = R.id.date_group;
      Group dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All lookups have succeeded by this point; the root cast is the remaining way this method
      // can fail.
      return new ContentDateAddressBinding((ConstraintLayout) rootView, addToCalendar, address1Line,
          address2Line, date, dateGroup, dateIcon, details, locationIcon, openInMaps, price, time);
    }
    // If getResourceName cannot resolve the id, it throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
