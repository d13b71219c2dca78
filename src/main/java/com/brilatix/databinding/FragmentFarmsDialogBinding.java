/*
 * Binds the fragment_farms_dialog layout: a ConstraintLayout root with ten required children,
 * including an EditText, several TextViews, two divider Views and a Group. The inflate overloads
 * build the tree and always pass its root to bind. bind finds each child below that root and
 * builds the binding only when none is missing; otherwise it throws, naming the first missing ID
 * in lookup order.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Ten required children plus the root, all fixed at construction through bind.
 */
public final class FragmentFarmsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText farmUrlInput;

  @NonNull
  public final TextView farmsSelector;

  /**
   * horizontalDivider and verticalDivider are typed only as View, so any view class under those
   * IDs satisfies the lookup.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView removeFarm;

  @NonNull
  public final TextView savedFarm;

  /**
   * The Group is a required view like the rest; its absence stops bind even if the views it refers
   * to are present.
   */
  @NonNull
  public final Group savedFarmGroup;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalDivider;

  private FragmentFarmsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull EditText farmUrlInput, @NonNull TextView farmsSelector,
      @NonNull View horizontalDivider, @NonNull TextView removeFarm, @NonNull TextView savedFarm,
      @NonNull Group savedFarmGroup, @NonNull TextView select, @NonNull TextView title,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.close = close;
    this.farmUrlInput = farmUrlInput;
    this.farmsSelector = farmsSelector;
    this.horizontalDivider = horizontalDivider;
    this.removeFarm = removeFarm;
    this.savedFarm = savedFarm;
    this.savedFarmGroup = savedFarmGroup;
    this.select = select;
    this.title = title;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_farms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup; a null result breaks out of missingId, skipping the
   * constructor call, with id naming the view that was absent.
   */
  @NonNull
  public static FragmentFarmsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.farm_url_input;
      EditText farmUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (farmUrlInput == null) {
        break missingId;
      }

      id = R.id.farms_selector;
      TextView farmsSelector = ViewBindings.findChildViewById(rootView, id);
      if (farmsSelector == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.remove_farm;
      TextView removeFarm = ViewBindings.findChildViewById(rootView, id);
      if (removeFarm == null) {
        break missingId;
      }

      id = R.id.saved_farm;
      TextView savedFarm = ViewBindings.findChildViewById(rootView, id);
      if (savedFarm == null) {
        break missingId;
      }

      id = R.id.saved_farm_group;
      Group savedFarmGroup = ViewBindings.findChildViewById(rootView, id);
      if (savedFarmGroup == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // R.id.title is also used by the company details layout; because the search starts at
      // rootView, only this dialog's own view is bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached with all ten views found; a root of any type other than ConstraintLayout fails the
      // cast.
      return new FragmentFarmsDialogBinding((ConstraintLayout) rootView, close, farmUrlInput,
          farmsSelector, horizontalDivider, removeFarm, savedFarm, savedFarmGroup, select, title,
          verticalDivider);
    }
    // For example, if farm_url_input is absent but close exists, the second step breaks and the
    // message names farm_url_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
