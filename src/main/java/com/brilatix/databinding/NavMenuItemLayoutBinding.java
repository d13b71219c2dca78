/*
 * Binds the nav_menu_item_layout views (an icon, a text and a bottom line) after they are inflated
 * straight into a caller-supplied parent, which then serves as the binding's root. inflate
 * requires that parent, adds the layout's views to it and runs bind on the parent itself. bind
 * finds each child by id and throws on the first missing one.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class NavMenuItemLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View navMenuItemBottomLine;

  @NonNull
  public final ImageView navMenuItemIcon;

  @NonNull
  public final TextView navMenuItemText;

  private NavMenuItemLayoutBinding(@NonNull View rootView,
      @NonNull View navMenuItemBottomLine, @NonNull ImageView navMenuItemIcon,
      @NonNull TextView navMenuItemText) {
    this.rootView = rootView;
    this.navMenuItemBottomLine = navMenuItemBottomLine;
    this.navMenuItemIcon = navMenuItemIcon;
    this.navMenuItemText = navMenuItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected
    // explicitly; without a parent the layout would have no container to join.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. The returned view is ignored
    // because bind works on parent.
    inflater.inflate(R.layout.nav_menu_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NavMenuItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.nav_menu_item_bottom_line;
      View navMenuItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemBottomLine == null) {
        break missingId;
      }

      id = R.id.nav_menu_item_icon;
      ImageView navMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.nav_menu_item_text;
      TextView navMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemText == null) {
        break missingId;
      }

      return new NavMenuItemLayoutBinding(rootView, navMenuItemBottomLine, navMenuItemIcon,
          navMenuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
