/*
 * Binds item_home_module_v1 views to typed fields, where parentLayout is the root view itself
 * rather than a child. inflate creates the layout and passes its root to bind. bind finds the
 * image, partner logo and title children by id and takes parentLayout straight from the root. It
 * constructs the binding only when all three lookups succeed.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * View binding for R.layout.item_home_module_v1: a square module tile whose size is set in code; the root itself is the parent layout.
 */
public final class ItemHomeModuleV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView title;

  /**
   * rootView and parentLayout always receive the same object, because bind passes the root for
   * both.
   */
  private ItemHomeModuleV1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ConstraintLayout parentLayout, @NonNull ImageView partnerLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.parentLayout = parentLayout;
    this.partnerLogo = partnerLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but not attached; the addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_home_module_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleV1Binding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it is cast directly rather than looked up, and id is
      // left unchanged. A root that is not a ConstraintLayout throws ClassCastException here,
      // before partner_logo is searched.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.partner_logo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeModuleV1Binding((ConstraintLayout) rootView, image, parentLayout, partnerLogo, title);
    }
    // id holds image, partner_logo or title here, never parentLayout, since that step cannot
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
