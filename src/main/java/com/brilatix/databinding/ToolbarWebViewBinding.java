/*
 * Wraps the toolbar_web_view layout, a Toolbar root holding a title TextView, with typed
 * references to both. inflate creates the tree and passes its root to bind. bind needs only one
 * lookup by id and throws with that id's resource name if it is absent.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ToolbarWebViewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView; it is exposed under its own name while getRoot() returns it as well.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView webViewToolbarTitle;

  private ToolbarWebViewBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView webViewToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewToolbarTitle = webViewToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWebViewBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      // The root is taken by cast, so a root that is not this Toolbar class fails with
      // ClassCastException before any lookup.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.web_view_toolbar_title;
      TextView webViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarWebViewBinding((Toolbar) rootView, toolbar, webViewToolbarTitle);
    }
    // Since there is only one lookup, id here is always R.id.web_view_toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
