/*
 * Holds typed references into the nav_header_main layout: a close ImageButton, a
 * ShapeableImageView icon, title and description text views, and the header layout, which is the
 * root. inflate creates the view tree and passes its root to bind. bind checks each child by id in
 * a fixed order and throws, naming the first id not found, so a returned binding has every field
 * set.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brilatix.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton drawerCloseButton;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root by cast rather than by id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout drawerHeader;

  @NonNull
  public final TextView drawerHeaderDescription;

  @NonNull
  public final ShapeableImageView drawerHeaderIcon;

  @NonNull
  public final TextView drawerHeaderTitle;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton drawerCloseButton, @NonNull ConstraintLayout drawerHeader,
      @NonNull TextView drawerHeaderDescription, @NonNull ShapeableImageView drawerHeaderIcon,
      @NonNull TextView drawerHeaderTitle) {
    this.rootView = rootView;
    this.drawerCloseButton = drawerCloseButton;
    this.drawerHeader = drawerHeader;
    this.drawerHeaderDescription = drawerHeaderDescription;
    this.drawerHeaderIcon = drawerHeaderIcon;
    this.drawerHeaderTitle = drawerHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; adding the view to it is left to
    // the attachToParent branch.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.drawer_close_button;
      ImageButton drawerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerCloseButton == null) {
        break missingId;
      }

      // The header is the root itself, and findChildViewById looks only among rootView's
      // descendants, so it is cast instead. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout drawerHeader = (ConstraintLayout) rootView;

      id = R.id.drawer_header_description;
      TextView drawerHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderDescription == null) {
        break missingId;
      }

      id = R.id.drawer_header_icon;
      // ShapeableImageView comes from the Material Components library; a plain ImageView under
      // this id would fail the implicit cast.
      ShapeableImageView drawerHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderIcon == null) {
        break missingId;
      }

      id = R.id.drawer_header_title;
      TextView drawerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderTitle == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((ConstraintLayout) rootView, drawerCloseButton, drawerHeader,
          drawerHeaderDescription, drawerHeaderIcon, drawerHeaderTitle);
    }
    // id holds whichever lookup broke out. For example, it is drawer_header_icon when the close
    // button and description exist but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
