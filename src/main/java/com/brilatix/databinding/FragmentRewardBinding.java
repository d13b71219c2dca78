/*
 * Binds the fragment_reward view tree: a ConstraintLayout root, a Group, six TextViews and a
 * Toolbar. inflate builds the tree and always finishes in bind, which resolves each id below the
 * root and throws on the first one it cannot find. One field, rewardRoot, is not looked up at all
 * but is the root itself, so it and getRoot() return the same object.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * View binding for R.layout.fragment_reward, whose root is reward_root: toolbar, header texts and the balance split into currency, whole and cents.
 */
public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a view in the tree, which is why bind finds it by id like
   * the other children; it is not a TextView and holds no text.
   */
  @NonNull
  public final Group amountGroup;

  @NonNull
  public final TextView cents;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dollars;

  /**
   * Same object as rootView; it is assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rewardRoot;

  @NonNull
  public final TextView stayTuned;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Group amountGroup, @NonNull TextView cents, @NonNull TextView currencySymbol, @NonNull TextView description, @NonNull TextView dollars, @NonNull ConstraintLayout rewardRoot, @NonNull TextView stayTuned, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountGroup = amountGroup;
    this.cents = cents;
    this.currencySymbol = currencySymbol;
    this.description = description;
    this.dollars = dollars;
    this.rewardRoot = rewardRoot;
    this.stayTuned = stayTuned;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is created unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the view is added before bind, so it remains attached if bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.amount_group;
      // Runs first, so an absent amount_group is the one reported even when other ids are also
      // absent.
      Group amountGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.cents;
      TextView cents = ViewBindings.findChildViewById(rootView, id);
      if (cents == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dollars;
      TextView dollars = ViewBindings.findChildViewById(rootView, id);
      if (dollars == null) {
        break missingId;
      }

      // The root cast sits in field order, after the dollars lookup, so a root of another type
      // throws ClassCastException only if the five earlier lookups succeeded; otherwise the
      // missing-view exception comes first. No id is assigned here, so id still holds
      // R.id.dollars.
      ConstraintLayout rewardRoot = (ConstraintLayout) rootView;

      id = R.id.stay_tuned;
      TextView stayTuned = ViewBindings.findChildViewById(rootView, id);
      if (stayTuned == null) {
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

      // The root is cast a second time here for rootView, so both fields end up as the same
      // ConstraintLayout.
      return new FragmentRewardBinding((ConstraintLayout) rootView, amountGroup, cents, currencySymbol, description, dollars, rewardRoot, stayTuned, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
