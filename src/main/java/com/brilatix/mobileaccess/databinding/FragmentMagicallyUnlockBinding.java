/*
 * Typed view binding for the fragment_magically_unlock layout, the smallest here with three
 * required children. inflate builds the views, and bind finds the description, image and title by
 * id and wraps them with the ConstraintLayout root. The binding holds only references. A layout
 * missing any of the three ids makes bind throw a NullPointerException naming the first one not
 * found.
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

public final class FragmentMagicallyUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private FragmentMagicallyUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicallyUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented, so the root's layout attributes apply only once the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicallyUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_magically_unlock, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicallyUnlockBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Lookups run description, image, title, and the first null ends the search.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // description and title are both TextViews, so swapping them here would still compile. The
      // cast requires a ConstraintLayout root.
      return new FragmentMagicallyUnlockBinding((ConstraintLayout) rootView, description, image,
          title);
    }
    // For example, if image and title were both absent, the message would end in id/image, because
    // that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
