/*
 * Binds the fragment_mobile_access_switch layout to final typed references: a ViewPager2, a
 * TabLayout indicator, two TextViews and a Barrier. inflate builds the tree and calls bind. bind
 * checks the five children one by one in field order. The first child not found ends binding with
 * a NullPointerException carrying its resource name.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilatix.mobileaccess.R;

public final class FragmentMobileAccessSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activateCard;

  /**
   * A Barrier whose edge tracks the views it references, giving other views a single line to align
   * to.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  /**
   * The TabLayout and the ViewPager2 are not linked in this class, so any syncing of tabs to pages
   * is set up outside it.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMobileAccessSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activateCard, @NonNull Barrier buttonsBarrier,
      @NonNull TabLayout indicator, @NonNull TextView next, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activateCard = activateCard;
    this.buttonsBarrier = buttonsBarrier;
    this.indicator = indicator;
    this.next = next;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the inflater then returns the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mobile_access_switch, parent, false);
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding bind(@NonNull View rootView) {
    // Records the last lookup so the failure path can report which view was missing.
    int id;
    missingId: {
      id = R.id.activate_card;
      TextView activateCard = ViewBindings.findChildViewById(rootView, id);
      if (activateCard == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentMobileAccessSwitchBinding((ConstraintLayout) rootView, activateCard,
          buttonsBarrier, indicator, next, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If view_pager is absent, four lookups succeed and the fifth breaks out, so the message names
    // the view_pager id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
