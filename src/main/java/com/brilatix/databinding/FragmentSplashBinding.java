/*
 * Gives typed access to the views of the fragment_splash layout: a FrameLayout, a progress bar and
 * three images. Both inflate overloads funnel into bind. bind finds the five children in a fixed
 * order and builds the binding from them and the ConstraintLayout root, or throws with the first
 * id it could not find. The fields are final and set once, so an instance keeps the same views for
 * its whole life and keeps them reachable while the instance itself is held.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_splash: the full-screen background, the bottom building logo, the
 * animated app logo in its gif layout and a progress bar.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gifLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splashBgImage;

  @NonNull
  public final ImageView splashBottomLogo;

  /**
   * Private so that instances come only from bind, which has checked each view.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout gifLayout,
      @NonNull ImageView logo, @NonNull ProgressBar progressBar, @NonNull ImageView splashBgImage,
      @NonNull ImageView splashBottomLogo) {
    this.rootView = rootView;
    this.gifLayout = gifLayout;
    this.logo = logo;
    this.progressBar = progressBar;
    this.splashBgImage = splashBgImage;
    this.splashBottomLogo = splashBottomLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent,
    // while the add is left to the step below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gif_layout;
      // Only descendants of rootView are searched, so an id set on the root view itself would not
      // match here.
      FrameLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_bg_image;
      ImageView splashBgImage = ViewBindings.findChildViewById(rootView, id);
      if (splashBgImage == null) {
        break missingId;
      }

      id = R.id.splash_bottom_logo;
      ImageView splashBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomLogo == null) {
        break missingId;
      }

      // All five locals are non-null here; the cast on the root is the last check that can fail.
      return new FragmentSplashBinding((ConstraintLayout) rootView, gifLayout, logo, progressBar,
          splashBgImage, splashBottomLogo);
    }
    // Turns the int id into its resource name so the message is readable. If only the last lookup
    // failed, the name is that of splash_bottom_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
