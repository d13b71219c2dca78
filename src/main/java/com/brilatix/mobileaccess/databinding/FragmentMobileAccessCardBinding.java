/*
 * Holds typed references to the views of the fragment_mobile_access_card layout, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It finds each of the
 * twelve child views by id in a fixed order and passes them all to the private constructor. The
 * first child that cannot be found stops binding with a NullPointerException naming its id, so a
 * returned binding never holds a null field, and all fields are final.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.views.CardActionView;
import com.brilatix.mobileaccess.views.LocationBannerView;

public final class FragmentMobileAccessCardBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reached only through getRoot, while the child views
   * below are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier: its position follows the outermost edge of the views it
   * references, so other views can be constrained against that edge.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cardActionDescription;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views show or hide together in one call.
   */
  @NonNull
  public final Group cardActionGroup;

  @NonNull
  public final TextView cardActionTitle;

  @NonNull
  public final CardActionView cardActionView;

  /**
   * A nested ConstraintLayout, separate from rootView even though both have the same type; getRoot
   * returns rootView, not this one.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final MaterialButton contactUsButton;

  @NonNull
  public final TextView generateCardDescription;

  @NonNull
  public final Group generateCardGroup;

  @NonNull
  public final TextView generateCardTitle;

  @NonNull
  public final LocationBannerView locationBanner;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMobileAccessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView cardActionDescription,
      @NonNull Group cardActionGroup, @NonNull TextView cardActionTitle,
      @NonNull CardActionView cardActionView, @NonNull ConstraintLayout cardLayout,
      @NonNull RecyclerView cardList, @NonNull MaterialButton contactUsButton,
      @NonNull TextView generateCardDescription, @NonNull Group generateCardGroup,
      @NonNull TextView generateCardTitle, @NonNull LocationBannerView locationBanner) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardActionDescription = cardActionDescription;
    this.cardActionGroup = cardActionGroup;
    this.cardActionTitle = cardActionTitle;
    this.cardActionView = cardActionView;
    this.cardLayout = cardLayout;
    this.cardList = cardList;
    this.contactUsButton = contactUsButton;
    this.generateCardDescription = generateCardDescription;
    this.generateCardGroup = generateCardGroup;
    this.generateCardTitle = generateCardTitle;
    this.locationBanner = locationBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and inflating with true would return the parent instead of the new root that bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_mobile_access_card, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileAccessCardBinding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call; the
    // return at its end runs only when all twelve views were found.
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the views below the root, not the root itself.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_action_description;
      TextView cardActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardActionDescription == null) {
        break missingId;
      }

      id = R.id.card_action_group;
      Group cardActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardActionGroup == null) {
        break missingId;
      }

      id = R.id.card_action_title;
      TextView cardActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardActionTitle == null) {
        break missingId;
      }

      id = R.id.card_action_view;
      CardActionView cardActionView = ViewBindings.findChildViewById(rootView, id);
      if (cardActionView == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.contact_us_button;
      MaterialButton contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.generate_card_description;
      TextView generateCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (generateCardDescription == null) {
        break missingId;
      }

      id = R.id.generate_card_group;
      Group generateCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (generateCardGroup == null) {
        break missingId;
      }

      id = R.id.generate_card_title;
      TextView generateCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (generateCardTitle == null) {
        break missingId;
      }

      id = R.id.location_banner;
      LocationBannerView locationBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationBanner == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentMobileAccessCardBinding((ConstraintLayout) rootView, barrier,
          cardActionDescription, cardActionGroup, cardActionTitle, cardActionView, cardLayout,
          cardList, contactUsButton, generateCardDescription, generateCardGroup, generateCardTitle,
          locationBanner);
    }
    // Turns the numeric id into its resource name, for example
    // "com.brilatix.mobileaccess:id/card_list", which makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never yields a partly filled binding. If only location_banner were absent, the eleven
    // earlier lookups succeed and the message names that last id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
