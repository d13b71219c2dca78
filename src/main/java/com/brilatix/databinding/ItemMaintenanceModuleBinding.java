/*
 * Gives typed access to the item_maintenance_module views. The field named image is a FrameLayout
 * container, not an ImageView, and sits beside the partner logo image and the title text. inflate
 * builds the layout and delegates to bind, which requires all three children and a
 * ConstraintLayout root before it calls the private constructor.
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
 * Binding for item_maintenance_module: a coloured tile with the module icon, and its title.
 */
public final class ItemMaintenanceModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FrameLayout despite its name, so ImageView methods cannot be called on it.
   */
  @NonNull
  public final FrameLayout image;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, so no argument is ever null.
   */
  private ItemMaintenanceModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout image, @NonNull ImageView partnerLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.partnerLogo = partnerLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.item_maintenance_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      // The lookup is typed as FrameLayout, so a view of another type under this id fails the
      // assignment with ClassCastException.
      FrameLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      return new ItemMaintenanceModuleBinding((ConstraintLayout) rootView, image, partnerLogo,
          title);
    }
    // Reached only after a break, with id naming image, partner_logo or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
