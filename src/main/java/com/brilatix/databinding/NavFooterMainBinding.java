/*
 * Binds the nav_footer_main layout, a ConstraintLayout root holding three text views and a
 * share-link AppCompatButton, into one holder with a field per child. Callers either inflate it,
 * optionally adding it to a parent, or hand an already inflated root to bind. Both paths end in
 * bind, which checks all four children in order and throws NullPointerException naming the first
 * missing id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class NavFooterMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView drawerMyProfileBottomHeader;

  @NonNull
  public final TextView drawerMyProfileShareInfo;

  @NonNull
  public final TextView drawerSelectedFarm;

  @NonNull
  public final AppCompatButton drawerShareLinkButton;

  private NavFooterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drawerMyProfileBottomHeader, @NonNull TextView drawerMyProfileShareInfo,
      @NonNull TextView drawerSelectedFarm, @NonNull AppCompatButton drawerShareLinkButton) {
    this.rootView = rootView;
    this.drawerMyProfileBottomHeader = drawerMyProfileBottomHeader;
    this.drawerMyProfileShareInfo = drawerMyProfileShareInfo;
    this.drawerSelectedFarm = drawerSelectedFarm;
    this.drawerShareLinkButton = drawerShareLinkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_footer_main, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterMainBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.drawer_my_profile_bottom_header;
      TextView drawerMyProfileBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerMyProfileBottomHeader == null) {
        break missingId;
      }

      id = R.id.drawer_my_profile_share_info;
      TextView drawerMyProfileShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (drawerMyProfileShareInfo == null) {
        break missingId;
      }

      id = R.id.drawer_selected_farm;
      TextView drawerSelectedFarm = ViewBindings.findChildViewById(rootView, id);
      if (drawerSelectedFarm == null) {
        break missingId;
      }

      id = R.id.drawer_share_link_button;
      // The found view is assigned straight to AppCompatButton, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
      AppCompatButton drawerShareLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerShareLinkButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new NavFooterMainBinding((ConstraintLayout) rootView, drawerMyProfileBottomHeader,
          drawerMyProfileShareInfo, drawerSelectedFarm, drawerShareLinkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
