/*
 * Binds the order-ahead parent screen. bind finds tabs, title, toolbar and view_pager in that
 * order under the inflated root and keeps them in final fields. The class only holds the
 * references; wiring the tabs to the pager, setting the title and installing the toolbar are left
 * to whoever uses the binding. inflate and bind need a view from
 * R.layout.fragment_order_ahead_parent, since the root is cast to ConstraintLayout.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brilatix.orderahead.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_order_ahead_parent: toolbar with title, tabs and the pick-up/delivery pager.
 */
public final class FragmentOrderAheadParentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tabs;

  public final TextView title;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  private FragmentOrderAheadParentBinding(ConstraintLayout rootView, TabLayout tabs, TextView title, Toolbar toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderAheadParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  public static FragmentOrderAheadParentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the root by hand still applies the parent's layout params, and
    // keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_order_ahead_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, and only that id appears in the exception message.
   */
  public static FragmentOrderAheadParentBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    missingId: {
      id = R.id.tabs;
      // findChildViewById searches only beneath rootView, so an id placed on the root itself is
      // never found and ends in the exception.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentOrderAheadParentBinding((ConstraintLayout) rootView, tabs, title, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException rather than returning null, so a layout lacking
    // one of these ids fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
