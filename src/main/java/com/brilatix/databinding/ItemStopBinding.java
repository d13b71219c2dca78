/*
 * Binds the item_stop layout, a ConstraintLayout row with eleven required children. These are text
 * views for times, minutes and labels, a route icon, top and bottom line views, and two constraint
 * helpers, a Guideline and a Group. Both inflate overloads create the tree and defer to bind,
 * which checks every id in a fixed order. It builds the instance only when all eleven are present.
 * The fields are final and assigned once, so a binding reflects the tree it was built from, and a
 * new tree needs a new binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveMinutes;

  /**
   * A Guideline is a layout helper, not drawn content, yet it must still be present with this id
   * or bind fails.
   */
  @NonNull
  public final Guideline blocksSeparator;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final TextView notActiveToday;

  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final TextView time;

  /**
   * A ConstraintLayout Group applies visibility to the views it references, so changing
   * timeBlock's visibility affects those views together.
   */
  @NonNull
  public final Group timeBlock;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  private ItemStopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arriveMinutes,
      @NonNull Guideline blocksSeparator, @NonNull View bottomLine, @NonNull TextView description,
      @NonNull TextView nextTime, @NonNull TextView notActiveToday, @NonNull ImageView routeIcon,
      @NonNull TextView time, @NonNull Group timeBlock, @NonNull TextView title,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.arriveMinutes = arriveMinutes;
    this.blocksSeparator = blocksSeparator;
    this.bottomLine = bottomLine;
    this.description = description;
    this.nextTime = nextTime;
    this.notActiveToday = notActiveToday;
    this.routeIcon = routeIcon;
    this.time = time;
    this.timeBlock = timeBlock;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false. Attaching to parent, if requested, is done afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrive_minutes;
      TextView arriveMinutes = ViewBindings.findChildViewById(rootView, id);
      if (arriveMinutes == null) {
        break missingId;
      }

      id = R.id.blocks_separator;
      // Helpers like Guideline and Group are views too, so findChildViewById locates them by id
      // the same way as the visible children.
      Guideline blocksSeparator = ViewBindings.findChildViewById(rootView, id);
      if (blocksSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.next_time;
      TextView nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.not_active_today;
      TextView notActiveToday = ViewBindings.findChildViewById(rootView, id);
      if (notActiveToday == null) {
        break missingId;
      }

      id = R.id.route_icon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      // This checks the id time; the next_time lookup above is a different id, so both views must
      // exist.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_block;
      Group timeBlock = ViewBindings.findChildViewById(rootView, id);
      if (timeBlock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemStopBinding((ConstraintLayout) rootView, arriveMinutes, blocksSeparator,
          bottomLine, description, nextTime, notActiveToday, routeIcon, time, timeBlock, title,
          topLine);
    }
    // With eleven lookups, id shows which step stopped. If only top_line is absent, all ten
    // earlier lookups succeed and the message names top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
