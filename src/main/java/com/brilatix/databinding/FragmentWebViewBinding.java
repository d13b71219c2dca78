/*
 * Binds a layout rooted in a ConstraintLayout that holds a WebView and an included toolbar. The
 * toolbar's own views are wrapped in a nested ToolbarWebViewBinding. inflate loads the layout and
 * hands the root to bind. bind first finds the toolbar view and binds it, then finds the web view,
 * and builds the instance only when both steps succeed.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_web_view: the included web view toolbar and the web view.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain View, so callers reach the included toolbar's children
   * through this field.
   */
  @NonNull
  public final ToolbarWebViewBinding toolbar;

  @NonNull
  public final WebView webViewHost;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWebViewBinding toolbar, @NonNull WebView webViewHost) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewHost = webViewHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated view itself comes back for bind; the parent, if any, only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before web_view_host is looked up, so an exception from the nested bind leaves this
      // method before that lookup, and no binding is built.
      ToolbarWebViewBinding binding_toolbar = ToolbarWebViewBinding.bind(toolbar);

      id = R.id.web_view_host;
      WebView webViewHost = ViewBindings.findChildViewById(rootView, id);
      if (webViewHost == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((ConstraintLayout) rootView, binding_toolbar, webViewHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names toolbar when the included layout's root is absent, or web_view_host when
    // only the web view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
