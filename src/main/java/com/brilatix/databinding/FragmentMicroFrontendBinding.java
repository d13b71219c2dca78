/*
 * Binds fragment_micro_frontend, a ConstraintLayout holding a WebView, a footer Group with back
 * and forward ImageButtons, and an included toolbar layout. Unlike the plain views, the toolbar
 * field is itself a binding: bind finds the include's root under the id toolbar and wraps it with
 * ToolbarWebViewBinding.bind. inflate inflates the layout, attaches it to parent on request and
 * delegates to bind. bind checks each id in field order and throws a NullPointerException naming
 * the first one missing.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_micro_frontend: the included web view toolbar, the web view and the footer
 * with its back and forward buttons.
 */
public final class FragmentMicroFrontendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * A constraint Group, so a visibility change on it applies together to the views it references
   * in the layout.
   */
  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageButton forwardButton;

  /**
   * A nested binding rather than a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarWebViewBinding toolbar;

  @NonNull
  public final WebView webViewHost;

  private FragmentMicroFrontendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Group footerGroup,
      @NonNull ImageButton forwardButton, @NonNull ToolbarWebViewBinding toolbar,
      @NonNull WebView webViewHost) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.footerGroup = footerGroup;
    this.forwardButton = forwardButton;
    this.toolbar = toolbar;
    this.webViewHost = webViewHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroFrontendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroFrontendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; a given parent only supplies layout
    // params at this point.
    View root = inflater.inflate(R.layout.fragment_micro_frontend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroFrontendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // As in every lookup below, id is updated before the find, so a missing web_view_host leaves
    // id as R.id.web_view_host at the break.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.footer_group;
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.forward_button;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include's root is fetched as a plain View, so this step only checks that the id exists
      // under the root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before web_view_host is looked up, so this nested bind runs even when the web view
      // would later be reported missing.
      ToolbarWebViewBinding binding_toolbar = ToolbarWebViewBinding.bind(toolbar);

      id = R.id.web_view_host;
      WebView webViewHost = ViewBindings.findChildViewById(rootView, id);
      if (webViewHost == null) {
        break missingId;
      }

      // Reached only when all five views were found and the nested binding was built.
      return new FragmentMicroFrontendBinding((ConstraintLayout) rootView, backButton, footerGroup,
          forwardButton, binding_toolbar, webViewHost);
    }
    // The message names the first id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
