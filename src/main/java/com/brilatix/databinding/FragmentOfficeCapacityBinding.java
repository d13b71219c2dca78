/*
 * Holds typed references to the views of the fragment_office_capacity layout so callers can reach
 * them without their own lookups. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up each of the seventeen required child views by id and, only
 * when all are found, hands them with the root to the private constructor. A missing view stops
 * the lookups and raises a NullPointerException naming its id, so every public field of a returned
 * instance is set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brilatix.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps pointing at the views found when it was bound.
 */
public final class FragmentOfficeCapacityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to CoordinatorLayout.
   * bind casts the given root to this type only after every lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomMetadata;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final TextView currentlyRequests;

  @NonNull
  public final TextView homeDescription;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final TextView maxCapacity;

  @NonNull
  public final TextView monthName;

  /**
   * newRequest is a ConstraintLayout and newRequestButton a separate TextView. Each is looked up
   * by its own id, so the layout must give both an id.
   */
  @NonNull
  public final ConstraintLayout newRequest;

  @NonNull
  public final TextView newRequestButton;

  /**
   * next and previous are ImageViews here, while FragmentPasswordBinding binds an id of the same
   * name as a TextView. The field type follows each layout, not the id name.
   */
  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView requestsList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOfficeCapacityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomMetadata,
      @NonNull ConstraintLayout calendarLayout, @NonNull RecyclerView calendarRecycler,
      @NonNull NestedScrollView contentList, @NonNull TextView currentlyRequests,
      @NonNull TextView homeDescription, @NonNull ImageView homeIcon, @NonNull TextView homeTitle,
      @NonNull TextView maxCapacity, @NonNull TextView monthName,
      @NonNull ConstraintLayout newRequest, @NonNull TextView newRequestButton,
      @NonNull ImageView next, @NonNull ImageView previous, @NonNull RecyclerView requestsList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomMetadata = bottomMetadata;
    this.calendarLayout = calendarLayout;
    this.calendarRecycler = calendarRecycler;
    this.contentList = contentList;
    this.currentlyRequests = currentlyRequests;
    this.homeDescription = homeDescription;
    this.homeIcon = homeIcon;
    this.homeTitle = homeTitle;
    this.maxCapacity = maxCapacity;
    this.monthName = monthName;
    this.newRequest = newRequest;
    this.newRequestButton = newRequestButton;
    this.next = next;
    this.previous = previous;
    this.requestsList = requestsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. Use the
   * three-argument form when the parent's layout parameters matter.
   */
  @NonNull
  public static FragmentOfficeCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false: passing parent still lets it build layout parameters for the
    // root, and the attach is then done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_office_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeCapacityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. findChildViewById searches the views below
      // rootView, not rootView itself. The first null ends the block, so only the earliest missing
      // id is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_metadata;
      LinearLayout bottomMetadata = ViewBindings.findChildViewById(rootView, id);
      if (bottomMetadata == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_recycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.currently_requests;
      TextView currentlyRequests = ViewBindings.findChildViewById(rootView, id);
      if (currentlyRequests == null) {
        break missingId;
      }

      id = R.id.home_description;
      TextView homeDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeDescription == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.max_capacity;
      TextView maxCapacity = ViewBindings.findChildViewById(rootView, id);
      if (maxCapacity == null) {
        break missingId;
      }

      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.new_request;
      ConstraintLayout newRequest = ViewBindings.findChildViewById(rootView, id);
      if (newRequest == null) {
        break missingId;
      }

      id = R.id.new_request_button;
      TextView newRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestButton == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.requests_list;
      RecyclerView requestsList = ViewBindings.findChildViewById(rootView, id);
      if (requestsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout. Likewise, each typed assignment above fails if the view
      // with that id has a different type.
      return new FragmentOfficeCapacityBinding((CoordinatorLayout) rootView, appbar, bottomMetadata,
          calendarLayout, calendarRecycler, contentList, currentlyRequests, homeDescription,
          homeIcon, homeTitle, maxCapacity, monthName, newRequest, newRequestButton, next, previous,
          requestsList, toolbar);
    }
    // For example, if the layout lacked month_name, the lookups from appbar through max_capacity
    // succeed and id becomes R.id.month_name. The break then lands here, and getResourceName
    // yields a name ending in id/month_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
