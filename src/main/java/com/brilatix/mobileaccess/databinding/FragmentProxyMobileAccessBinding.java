/*
 * Binds the fragment_proxy_mobile_access layout to ten typed child references. Its root is a
 * CoordinatorLayout rather than a ConstraintLayout. The children are an app bar with a collapsing
 * toolbar, a scroll view, a RecyclerView, a location banner, and several question and no-content
 * widgets. Instances come only from inflate or bind; inflate builds the tree and forwards its root
 * to bind. bind looks up each child in field order and constructs the binding only after all ten
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.views.LocationBannerView;

public final class FragmentProxyMobileAccessBinding implements ViewBinding {
  /**
   * The root, typed as CoordinatorLayout; bind casts the passed view to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Inside a CoordinatorLayout an AppBarLayout can collapse or expand in step with a scrolling
   * sibling; which sibling drives it depends on layout attributes.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Named like a list but typed NestedScrollView: it is a scroll container, not the RecyclerView
   * bound below.
   */
  @NonNull
  public final NestedScrollView cardsContentList;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Same view class and id as the banner in FragmentMobileAccessCardBinding. Lookups are scoped to
   * this root, so the two layouts do not clash.
   */
  @NonNull
  public final LocationBannerView locationBanner;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final MaterialButton questionButton;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: only bind calls this, after confirming all ten views exist.
   */
  private FragmentProxyMobileAccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull NestedScrollView cardsContentList,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull LocationBannerView locationBanner,
      @NonNull TextView noContentTitle, @NonNull MaterialButton questionButton,
      @NonNull LinearLayout questionLayout, @NonNull TextView questionTitle,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardsContentList = cardsContentList;
    this.collapsing = collapsing;
    this.locationBanner = locationBanner;
    this.noContentTitle = noContentTitle;
    this.questionButton = questionButton;
    this.questionLayout = questionLayout;
    this.questionTitle = questionTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProxyMobileAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProxyMobileAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CoordinatorLayout itself, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_proxy_mobile_access, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProxyMobileAccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, while id still
    // names the view that was missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cards_content_list;
      NestedScrollView cardsContentList = ViewBindings.findChildViewById(rootView, id);
      if (cardsContentList == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // This lookup runs fourth, so a missing banner is reported only when appbar,
      // cards_content_list and collapsing were all found.
      id = R.id.location_banner;
      LocationBannerView locationBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationBanner == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.question_button;
      MaterialButton questionButton = ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked last. A layout missing both it and appbar reports appbar, the first
      // failure in order.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast to CoordinatorLayout: a root of any other type throws ClassCastException.
      return new FragmentProxyMobileAccessBinding((CoordinatorLayout) rootView, appbar,
          cardsContentList, collapsing, locationBanner, noContentTitle, questionButton,
          questionLayout, questionTitle, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name; for example, a missing question_button view
    // names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
