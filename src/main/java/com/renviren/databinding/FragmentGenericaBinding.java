/*
 * Binds the fragment_generica layout, whose root is a ConstraintLayout, to typed references for
 * its image, progress view and title. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each required child by id and builds the binding only when all three are
 * found; otherwise it throws with the missing resource name.
 */
package com.renviren.databinding;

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

import com.renviren.R;
import com.brilatix.core.modules.components.DefaultProgressView;

public final class FragmentGenericaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DefaultProgressView progressView;

  @NonNull
  public final TextView title;

  private FragmentGenericaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull DefaultProgressView progressView, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.progressView = progressView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added to the parent below only when requested.
    // The parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_generica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found, which the message below reports.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_view;
      DefaultProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout fails with a
      // ClassCastException.
      return new FragmentGenericaBinding((ConstraintLayout) rootView, image, progressView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
