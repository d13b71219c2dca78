/*
 * Gives typed, final references to the views of the fragment_article_view layout: an action button
 * with its layout, two TextViews named attendAttending and attendCancel, and the
 * content_article_view subtree wrapped in its own ContentArticleViewBinding. bind resolves the
 * five ids beneath the root in field order. For the last id it finds the view, passes it to
 * ContentArticleViewBinding.bind, and then calls the private constructor. A missing id throws an
 * exception naming the first one not found.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class FragmentArticleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView attendAttending;

  @NonNull
  public final TextView attendCancel;

  /**
   * Holds a binding rather than a View; the included subtree's root is reached through
   * contentArticleView.getRoot(), and its inner views through that binding's own fields.
   */
  @NonNull
  public final ContentArticleViewBinding contentArticleView;

  private FragmentArticleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout actionLayout,
      @NonNull TextView attendAttending, @NonNull TextView attendCancel,
      @NonNull ContentArticleViewBinding contentArticleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.attendAttending = attendAttending;
    this.attendCancel = attendCancel;
    this.contentArticleView = contentArticleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_layout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.attend_attending;
      TextView attendAttending = ViewBindings.findChildViewById(rootView, id);
      if (attendAttending == null) {
        break missingId;
      }

      id = R.id.attend_cancel;
      TextView attendCancel = ViewBindings.findChildViewById(rootView, id);
      if (attendCancel == null) {
        break missingId;
      }

      id = R.id.content_article_view;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it come from the nested bind on the next step.
      View contentArticleView = ViewBindings.findChildViewById(rootView, id);
      if (contentArticleView == null) {
        break missingId;
      }
      // Runs only once the view under content_article_view exists; what this call checks inside
      // the subtree is decided by ContentArticleViewBinding, not by this method.
      ContentArticleViewBinding binding_contentArticleView = ContentArticleViewBinding.bind(contentArticleView);

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentArticleViewBinding((ConstraintLayout) rootView, actionButton, actionLayout,
          attendAttending, attendCancel, binding_contentArticleView);
    }
    // Reached only via a break, so the name belongs to one of the five lookups above, e.g. one
    // ending in id/attend_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
