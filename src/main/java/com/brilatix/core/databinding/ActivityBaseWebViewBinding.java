/*
 * View binding for the activity_base_web_view layout, holding the root, the fragments container
 * and the progress overlay. Both inflate() variants inflate the layout detached and add it to the
 * parent afterwards only when the caller asks for that. bind() then finds each required child by
 * id and throws with the resource name of the first one missing.
 */
package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.R;
import com.brilatix.core.modules.components.DefaultProgressView;

/**
 * Typed handles to the views with an id in activity_base_web_view: the fragments container and the full-screen
 * progress overlay.
 */
public final class ActivityBaseWebViewBinding implements ViewBinding {
  /**
   * Root view, cast in bind(); the layout's top-level view must be a FrameLayout, or bind() fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final DefaultProgressView fullScreenProgress;

  private ActivityBaseWebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentsContainer,
      @NonNull DefaultProgressView fullScreenProgress) {
    this.rootView = rootView;
    this.fragmentsContainer = fragmentsContainer;
    this.fullScreenProgress = fullScreenProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and the layout params written on the root in
    // XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing the parent lets the parent build
    // layout params without attaching; the add below does the attach.
    View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so on break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path below.
    missingId: {
      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_progress;
      DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      return new ActivityBaseWebViewBinding((FrameLayout) rootView, fragmentsContainer, fullScreenProgress);
    }
    // getResourceName gives the full name, package:id/name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
