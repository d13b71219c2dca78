/*
 * Binds the fragment_quick_access layout to eight typed child views: four ImageViews, two
 * TextViews, a Barrier and a Group. inflate builds the layout and passes its root to bind. bind
 * finds each child by id in field order and builds the binding only when every one exists. A
 * missing child ends binding with a NullPointerException naming its id, so a returned binding has
 * no null fields.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class FragmentQuickAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actions;

  @NonNull
  public final ImageView background;

  /**
   * A Barrier whose edge follows the furthest of the views it references, so dependent views move
   * with the largest of them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageGecinaQuickAccess;

  /**
   * Despite its image-like name this is a Group, not an ImageView; changing its visibility changes
   * every view it references.
   */
  @NonNull
  public final Group imageQuickAccess;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private FragmentQuickAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actions, @NonNull ImageView background, @NonNull Barrier barrier,
      @NonNull TextView description, @NonNull ImageView icon,
      @NonNull ImageView imageGecinaQuickAccess, @NonNull Group imageQuickAccess,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actions = actions;
    this.background = background;
    this.barrier = barrier;
    this.description = description;
    this.icon = icon;
    this.imageGecinaQuickAccess = imageGecinaQuickAccess;
    this.imageQuickAccess = imageQuickAccess;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the return value the
    // inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_quick_access, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickAccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and reaches the throw below, with id
    // set to the failed lookup.
    missingId: {
      id = R.id.actions;
      ImageView actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_gecina_quick_access;
      ImageView imageGecinaQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (imageGecinaQuickAccess == null) {
        break missingId;
      }

      id = R.id.image_quick_access;
      Group imageQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (imageQuickAccess == null) {
        break missingId;
      }

      // The title lookup runs last. With only title absent, seven lookups succeed and the message
      // names the title id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another type throws ClassCastException.
      return new FragmentQuickAccessBinding((ConstraintLayout) rootView, actions, background,
          barrier, description, icon, imageGecinaQuickAccess, imageQuickAccess, title);
    }
    // Turns the numeric id into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
