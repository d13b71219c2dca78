/*
 * Binds the item detail page. inflate turns R.layout.fragment_menu_item into views, and bind pulls
 * out the action button, the total text and the included item content. The content view is not
 * kept as a View but passed on to ContentMenuItemBinding.bind, so its children are reached through
 * contentMenuItem. Lookups run action_button, content_menu_item, total, and the first that fails
 * decides the exception.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.orderahead.R;

/**
 * View binding for fragment_menu_item: the item content and the bottom bar with total and action button.
 */
public final class FragmentMenuItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button actionButton;

  /**
   * A nested binding built from the view with id content_menu_item, rather than the view itself.
   */
  public final ContentMenuItemBinding contentMenuItem;

  public final TextView total;

  private FragmentMenuItemBinding(ConstraintLayout rootView, Button actionButton, ContentMenuItemBinding contentMenuItem, TextView total) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentMenuItem = contentMenuItem;
    this.total = total;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMenuItemBinding inflate(LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root, so its layout_width
    // and layout_height from XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  public static FragmentMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, and only that id appears in the exception message.
   */
  public static FragmentMenuItemBinding bind(View rootView) {
    // Each lookup records its id so a failure can report the missing view.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_menu_item;
      // Kept as a plain View because it is only handed to the nested bind.
      View contentMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (contentMenuItem == null) {
        break missingId;
      }
      // The included layout is bound by its own class, which reports its own missing views.
      ContentMenuItemBinding binding_contentMenuItem = ContentMenuItemBinding.bind(contentMenuItem);

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      return new FragmentMenuItemBinding((ConstraintLayout) rootView, actionButton, binding_contentMenuItem, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
