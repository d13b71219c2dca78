/*
 * Binds a layout rooted in a ConstraintLayout with a single TextView. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up building_name and
 * either returns a binding or throws naming that id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_building_main_selector: one building name in the drawer's building list.
 */
public final class ItemBuildingMainSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child kept; other views in the layout, if any, are reachable only through getRoot.
   */
  @NonNull
  public final TextView buildingName;

  /**
   * Called only from bind after the one lookup succeeds.
   */
  private ItemBuildingMainSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildingName) {
    this.rootView = rootView;
    this.buildingName = buildingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingMainSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingMainSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root so bind receives it.
    View root = inflater.inflate(R.layout.item_building_main_selector, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingMainSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.building_name;
      TextView buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemBuildingMainSelectorBinding((ConstraintLayout) rootView, buildingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one lookup, id can only hold R.id.building_name when this is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
