/*
 * Gives typed access to the item_view_all_module_v1 layout: a bottom stroke view, a partner logo,
 * a title and the root layout itself. inflate builds the view tree and hands its root to bind.
 * bind checks each required child and throws with the resource name of the first one it cannot
 * find.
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

public final class ItemViewAllModuleV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomStroke;

  @NonNull
  public final ConstraintLayout moduleItemView;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView title;

  private ItemViewAllModuleV1Binding(@NonNull ConstraintLayout rootView, @NonNull View bottomStroke,
      @NonNull ConstraintLayout moduleItemView, @NonNull ImageView partnerLogo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomStroke = bottomStroke;
    this.moduleItemView = moduleItemView;
    this.partnerLogo = partnerLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllModuleV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllModuleV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply without adding the view,
    // so the single addView below is the only attach.
    View root = inflater.inflate(R.layout.item_view_all_module_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllModuleV1Binding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomStroke;
      View bottomStroke = ViewBindings.findChildViewById(rootView, id);
      if (bottomStroke == null) {
        break missingId;
      }

      // moduleItemView is the root view itself, so it is the same object getRoot returns and needs
      // no lookup; ViewBindings.findChildViewById searches only below rootView and would not find
      // it.
      ConstraintLayout moduleItemView = (ConstraintLayout) rootView;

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

      return new ItemViewAllModuleV1Binding((ConstraintLayout) rootView, bottomStroke,
          moduleItemView, partnerLogo, title);
    }
    // This line is reached only through a break, so id holds the one lookup that failed.
    // getResourceName turns that id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
