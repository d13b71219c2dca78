/*
 * Binds the fragment_update_blocker layout to four views under a ConstraintLayout root: an image,
 * a FrameLayout, a TextView that sits beside it in field order, and a description. inflate creates
 * the tree and delegates to bind. bind searches for each child, stops at the first missing one and
 * throws with its name; otherwise it builds the binding.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_update_blocker: the app logo, the update text and the store button with
 * its label.
 */
public final class FragmentUpdateBlockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as FrameLayout, so bind fails with ClassCastException if the view with this id is of
   * another type.
   */
  @NonNull
  public final FrameLayout marketButton;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView updateDescription;

  /**
   * Private; only bind constructs instances, and only with all four views present.
   */
  private FragmentUpdateBlockerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull FrameLayout marketButton, @NonNull TextView textButton,
      @NonNull TextView updateDescription) {
    this.rootView = rootView;
    this.logo = logo;
    this.marketButton = marketButton;
    this.textButton = textButton;
    this.updateDescription = updateDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as calling the three-argument overload
    // with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; the flag is handled by the explicit addView below. This
    // keeps root as the layout's root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_update_blocker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBlockerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.logo;
      // This is the first lookup; if logo is absent, id already holds its value when the block is
      // left.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.market_button;
      FrameLayout marketButton = ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      id = R.id.text_button;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.update_description;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      // Only here are all four views known to be present.
      return new FragmentUpdateBlockerBinding((ConstraintLayout) rootView, logo, marketButton,
          textButton, updateDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
