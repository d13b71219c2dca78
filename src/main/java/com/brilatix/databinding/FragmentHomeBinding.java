/*
 * Wraps the fragment_home layout and exposes sixteen of its views as final public fields, with the
 * root typed as SRHorizontalRecyclerLayout. Both inflate overloads end in bind, which finds
 * fifteen child views by id in a fixed order and passes them to the private constructor. A binding
 * therefore only exists once every required view has been found. The first lookup that fails stops
 * the chain and ends in a NullPointerException naming that view's resource id. The fields never
 * change after construction, and swipeRefreshLayout is the same object as the root.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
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
import com.brilatix.R;
import com.brilatix.modules.home.view.PromoTileView;
import com.brilatix.modules.home.view.SRHorizontalRecyclerLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated fragment_home tree, returned by getRoot; bind stores the same object in
   * swipeRefreshLayout.
   */
  @NonNull
  private final SRHorizontalRecyclerLayout rootView;

  @NonNull
  public final RecyclerView articlesSectionsList;

  @NonNull
  public final TextView buildingAppsTitle;

  @NonNull
  public final Space circleCollapsedTarget;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final ImageView homeBackdrop;

  @NonNull
  public final CollapsingToolbarLayout homeCollapsing;

  @NonNull
  public final ImageView homePortfolio;

  @NonNull
  public final CoordinatorLayout homeRoot;

  @NonNull
  public final ImageView homeScreenBuildingLogo;

  @NonNull
  public final NestedScrollView homeScreenContentList;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final RelativeLayout homeTopLogo;

  @NonNull
  public final RecyclerView homeTopModulesList;

  @NonNull
  public final PromoTileView promoTileView;

  /**
   * Unlike the other view fields, this one is not found by id: bind assigns the root view itself,
   * so it always equals getRoot().
   */
  @NonNull
  public final SRHorizontalRecyclerLayout swipeRefreshLayout;

  @NonNull
  public final TextView viewAllBuildingApps;

  /**
   * Private so that bind is the only way in, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private FragmentHomeBinding(@NonNull SRHorizontalRecyclerLayout rootView,
      @NonNull RecyclerView articlesSectionsList, @NonNull TextView buildingAppsTitle,
      @NonNull Space circleCollapsedTarget, @NonNull AppBarLayout homeAppbar,
      @NonNull ImageView homeBackdrop, @NonNull CollapsingToolbarLayout homeCollapsing,
      @NonNull ImageView homePortfolio, @NonNull CoordinatorLayout homeRoot,
      @NonNull ImageView homeScreenBuildingLogo, @NonNull NestedScrollView homeScreenContentList,
      @NonNull Toolbar homeToolbar, @NonNull RelativeLayout homeTopLogo,
      @NonNull RecyclerView homeTopModulesList, @NonNull PromoTileView promoTileView,
      @NonNull SRHorizontalRecyclerLayout swipeRefreshLayout, @NonNull TextView viewAllBuildingApps) {
    this.rootView = rootView;
    this.articlesSectionsList = articlesSectionsList;
    this.buildingAppsTitle = buildingAppsTitle;
    this.circleCollapsedTarget = circleCollapsedTarget;
    this.homeAppbar = homeAppbar;
    this.homeBackdrop = homeBackdrop;
    this.homeCollapsing = homeCollapsing;
    this.homePortfolio = homePortfolio;
    this.homeRoot = homeRoot;
    this.homeScreenBuildingLogo = homeScreenBuildingLogo;
    this.homeScreenContentList = homeScreenContentList;
    this.homeToolbar = homeToolbar;
    this.homeTopLogo = homeTopLogo;
    this.homeTopModulesList = homeTopModulesList;
    this.promoTileView = promoTileView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewAllBuildingApps = viewAllBuildingApps;
  }

  @Override
  @NonNull
  public SRHorizontalRecyclerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching, so the
   * returned root is left detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, because LayoutInflater given true returns the
    // parent instead of the inflated view, and bind needs the fragment_home root; the parent still
    // lets the root's layout attributes be resolved.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views one at a time in the order below and stops at the first that is absent, so if
   * both home_appbar and home_toolbar are missing, only home_appbar is reported. rootView must be
   * the layout's SRHorizontalRecyclerLayout root.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.articles_sections_list;
      // findChildViewById returns null rather than throwing when no view carries the id, which is
      // what lets each check below break out.
      RecyclerView articlesSectionsList = ViewBindings.findChildViewById(rootView, id);
      if (articlesSectionsList == null) {
        break missingId;
      }

      id = R.id.building_apps_title;
      TextView buildingAppsTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingAppsTitle == null) {
        break missingId;
      }

      id = R.id.circle_collapsed_target;
      Space circleCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (circleCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.home_backdrop;
      ImageView homeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (homeBackdrop == null) {
        break missingId;
      }

      id = R.id.home_collapsing;
      CollapsingToolbarLayout homeCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (homeCollapsing == null) {
        break missingId;
      }

      id = R.id.home_portfolio;
      ImageView homePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (homePortfolio == null) {
        break missingId;
      }

      id = R.id.home_root;
      CoordinatorLayout homeRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeRoot == null) {
        break missingId;
      }

      id = R.id.home_screen_building_logo;
      ImageView homeScreenBuildingLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenBuildingLogo == null) {
        break missingId;
      }

      id = R.id.home_screen_content_list;
      NestedScrollView homeScreenContentList = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenContentList == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.home_top_logo;
      RelativeLayout homeTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLogo == null) {
        break missingId;
      }

      id = R.id.home_top_modules_list;
      RecyclerView homeTopModulesList = ViewBindings.findChildViewById(rootView, id);
      if (homeTopModulesList == null) {
        break missingId;
      }

      id = R.id.promo_tile_view;
      PromoTileView promoTileView = ViewBindings.findChildViewById(rootView, id);
      if (promoTileView == null) {
        break missingId;
      }

      // The cast comes before the last lookup, so a root of another type throws ClassCastException
      // here even when view_all_building_apps is present.
      SRHorizontalRecyclerLayout swipeRefreshLayout = (SRHorizontalRecyclerLayout) rootView;

      id = R.id.view_all_building_apps;
      TextView viewAllBuildingApps = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBuildingApps == null) {
        break missingId;
      }

      // The rootView and swipeRefreshLayout arguments are the same object, cast the same way.
      return new FragmentHomeBinding((SRHorizontalRecyclerLayout) rootView, articlesSectionsList,
          buildingAppsTitle, circleCollapsedTarget, homeAppbar, homeBackdrop, homeCollapsing,
          homePortfolio, homeRoot, homeScreenBuildingLogo, homeScreenContentList, homeToolbar,
          homeTopLogo, homeTopModulesList, promoTileView, swipeRefreshLayout, viewAllBuildingApps);
    }
    // Only reached through a break, when id holds the first missing view; getResourceName gives
    // the full package:type/entry name, e.g. a missing promo_tile_view yields "Missing required
    // view with ID: <package>:id/promo_tile_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
