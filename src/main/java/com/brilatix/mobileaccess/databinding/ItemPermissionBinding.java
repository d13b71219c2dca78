/*
 * Binds the item_permission layout to final typed fields: a ConstraintLayout root holding an icon,
 * two TextViews and a nested ConstraintLayout. inflate builds the view tree and passes its root to
 * bind. bind looks up the four children in field order and constructs the binding only when all
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brilatix.mobileaccess.databinding;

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

import com.brilatix.mobileaccess.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPermissionDeclined;

  /**
   * Typed as a TextView even though its name suggests a background, so it is bound and used as a
   * text view.
   */
  @NonNull
  public final TextView permissionBgOff;

  @NonNull
  public final TextView permissionsNameOff;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout permissionsOff;

  private ItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPermissionDeclined, @NonNull TextView permissionBgOff,
      @NonNull TextView permissionsNameOff, @NonNull ConstraintLayout permissionsOff) {
    this.rootView = rootView;
    this.icPermissionDeclined = icPermissionDeclined;
    this.permissionBgOff = permissionBgOff;
    this.permissionsNameOff = permissionsNameOff;
    this.permissionsOff = permissionsOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When the parent will add the view itself, keep attachToParent false: adding a view that
   * already has a parent throws IllegalStateException.
   */
  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so the throw below reports the view that stopped binding.
    int id;
    // Each null lookup breaks out to the error path, so the constructor runs only when all four
    // views were found.
    missingId: {
      id = R.id.ic_permission_declined;
      ImageView icPermissionDeclined = ViewBindings.findChildViewById(rootView, id);
      if (icPermissionDeclined == null) {
        break missingId;
      }

      id = R.id.permission_bg_off;
      TextView permissionBgOff = ViewBindings.findChildViewById(rootView, id);
      if (permissionBgOff == null) {
        break missingId;
      }

      id = R.id.permissions_name_off;
      TextView permissionsNameOff = ViewBindings.findChildViewById(rootView, id);
      if (permissionsNameOff == null) {
        break missingId;
      }

      id = R.id.permissions_off;
      ConstraintLayout permissionsOff = ViewBindings.findChildViewById(rootView, id);
      if (permissionsOff == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new ItemPermissionBinding((ConstraintLayout) rootView, icPermissionDeclined,
          permissionBgOff, permissionsNameOff, permissionsOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only permissions_off is absent, three lookups succeed and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
