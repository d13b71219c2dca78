/*
 * Inflates or wraps the fragment_main layout, rooted at a DrawerLayout, and exposes its
 * navigation, buildings and pager views as final fields. bind finds each child by id and takes the
 * root itself as drawerLayout. The footer is found as a plain View and wrapped in its own
 * NavFooterMainBinding before the remaining lookups run. Construction happens only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first id it could not
 * find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.brilatix.R;
import com.brilatix.views.TabViewPager;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The DrawerLayout root returned by getRoot; drawerLayout holds this same instance.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout buildingsContainer;

  @NonNull
  public final RecyclerView buildingsList;

  @NonNull
  public final TextView buildingsTitle;

  /**
   * Assigned from the root in bind, not looked up, so it is always getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding rather than a view, built by passing the nav_footer_main view to
   * NavFooterMainBinding.bind.
   */
  @NonNull
  public final NavFooterMainBinding navFooterMain;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabViewPager viewPager;

  private FragmentMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout buildingsContainer,
      @NonNull RecyclerView buildingsList, @NonNull TextView buildingsTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull NavFooterMainBinding navFooterMain,
      @NonNull NavigationView navigationView, @NonNull TabViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.buildingsContainer = buildingsContainer;
    this.buildingsList = buildingsList;
    this.buildingsTitle = buildingsTitle;
    this.drawerLayout = drawerLayout;
    this.navFooterMain = navFooterMain;
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, since LayoutInflater with true would return parent instead of
    // the DrawerLayout root that bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting: views are checked bottom_nav_view through view_pager as
   * written, and the first absent one is named, e.g. a layout lacking both buildings_list and
   * view_pager reports buildings_list.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.buildings_container;
      ConstraintLayout buildingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buildingsContainer == null) {
        break missingId;
      }

      id = R.id.buildings_list;
      RecyclerView buildingsList = ViewBindings.findChildViewById(rootView, id);
      if (buildingsList == null) {
        break missingId;
      }

      id = R.id.buildings_title;
      TextView buildingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingsTitle == null) {
        break missingId;
      }

      // The root must be a DrawerLayout; otherwise this cast throws ClassCastException once the
      // four earlier lookups have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_footer_main;
      // Fetched as a plain View because only its id is checked here; its children are handled by
      // NavFooterMainBinding.bind on the next step.
      View navFooterMain = ViewBindings.findChildViewById(rootView, id);
      if (navFooterMain == null) {
        break missingId;
      }
      // Runs before navigation_view and view_pager are looked up, so whatever this call does with
      // the footer's own views happens first.
      NavFooterMainBinding binding_navFooterMain = NavFooterMainBinding.bind(navFooterMain);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TabViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainBinding((DrawerLayout) rootView, bottomNavView, buildingsContainer,
          buildingsList, buildingsTitle, drawerLayout, binding_navFooterMain, navigationView,
          viewPager);
    }
    // Only reached by a break, with id set to the first missing view; getResourceName yields the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
