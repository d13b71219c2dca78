/*
 * Binds a layout rooted in a ConstraintLayout with six required children: a LinearLayout calendar
 * holding two TextViews, plus description, image and title. inflate loads the layout and passes
 * the root to bind, which looks them up in field order. ItemArticleDiscoveryBinding also calls
 * bind on a child of its own layout, so this class serves both a standalone inflation and one
 * nested in another layout. Any missing child stops binding with a NullPointerException naming it.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * View binding for R.layout.item_article, one article card: image, title, description and, for events, a calendar badge.
 */
public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the other fields: bind fails if the layout lacks it, whatever its visibility,
   * since visibility does not affect an id lookup.
   */
  @NonNull
  public final LinearLayout calendar;

  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final TextView calendarMonth;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, with all six views non-null.
   */
  private ItemArticleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout calendar, @NonNull TextView calendarDate, @NonNull TextView calendarMonth, @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarDate = calendarDate;
    this.calendarMonth = calendarMonth;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new view rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      // The calendar container is checked before its two text views, so a layout without it
      // reports calendar, not calendar_date.
      id = R.id.calendar;
      LinearLayout calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      TextView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.calendar_month;
      TextView calendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth == null) {
        break missingId;
      }

      // Order matters for the message: if both description and image were absent, the break here
      // leaves id at R.id.description, and only that one is named.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout, which also applies when the view
      // comes from ItemArticleDiscoveryBinding.
      return new ItemArticleBinding((ConstraintLayout) rootView, calendar, calendarDate, calendarMonth, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
