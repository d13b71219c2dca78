/*
 * Binds a layout rooted in a LinearLayout with two TextViews, where the root also carries its own
 * id. inflate loads the layout and passes the root to bind. bind looks up the day number and
 * week-name views beneath the root and uses the root itself for the calendarDayRoot field. As a
 * result, getRoot and calendarDayRoot return the same object.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_calendar_date: one day cell of the office-capacity calendar. The root carries
 * the id calendar_day_root, so it is both the root and a field.
 */
public final class ItemCalendarDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants; its absence stops binding.
   */
  @NonNull
  public final TextView calendarDayNum;

  /**
   * The same object as rootView: ViewBindings.findChildViewById skips the view it is given, so a
   * lookup by the root's own id would return null.
   */
  @NonNull
  public final LinearLayout calendarDayRoot;

  @NonNull
  public final TextView calendarDayWeekName;

  /**
   * bind passes the same LinearLayout both as rootView and as calendarDayRoot.
   */
  private ItemCalendarDateBinding(@NonNull LinearLayout rootView, @NonNull TextView calendarDayNum,
      @NonNull LinearLayout calendarDayRoot, @NonNull TextView calendarDayWeekName) {
    this.rootView = rootView;
    this.calendarDayNum = calendarDayNum;
    this.calendarDayRoot = calendarDayRoot;
    this.calendarDayWeekName = calendarDayWeekName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the view
    // to it.
    View root = inflater.inflate(R.layout.item_calendar_date, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and id is set before each, so a break reports the first view not
    // found.
    missingId: {
      id = R.id.calendar_day_num;
      TextView calendarDayNum = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayNum == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken without a lookup.
      LinearLayout calendarDayRoot = (LinearLayout) rootView;

      // If calendar_day_num was found but this is not, the message names calendar_day_week_name.
      id = R.id.calendar_day_week_name;
      TextView calendarDayWeekName = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayWeekName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemCalendarDateBinding((LinearLayout) rootView, calendarDayNum, calendarDayRoot,
          calendarDayWeekName);
    }
    // Only reached through a break; the resource name of id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With two lookups, the message can only name calendar_day_num or calendar_day_week_name; the
    // root's id is never reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
