/*
 * Binds the code-entry layout, rooted at a ConstraintLayout, whose children include a CodeView
 * from the app's own views. inflate creates the tree and passes the root to bind. bind looks up
 * eight required children by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first absent id. The fields are set once and keep the views
 * found at bind time.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;
import com.brilatix.mobileaccess.views.code.CodeView;

/**
 * Views of fragment_forgot_password_enter_code, the code step of the password reset.
 */
public final class FragmentForgotPasswordEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * This field is typed as CodeView, so the layout must put that class or a subclass at code_view.
   */
  @NonNull
  public final CodeView codeView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView doNotGetCode;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView stepInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private and is reached only from bind, after all eight views are found.
   */
  private FragmentForgotPasswordEnterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull CodeView codeView, @NonNull TextView description,
      @NonNull TextView doNotGetCode, @NonNull TextView next, @NonNull TextView stepInfo,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.codeView = codeView;
    this.description = description;
    this.doNotGetCode = doNotGetCode;
    this.next = next;
    this.stepInfo = stepInfo;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, so the root is left for the caller to add and
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_forgot_password_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordEnterCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code_view;
      // The generic lookup's result is cast to CodeView at this assignment, so a different view
      // class at code_view throws ClassCastException rather than breaking out of the block.
      CodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.do_not_get_code;
      TextView doNotGetCode = ViewBindings.findChildViewById(rootView, id);
      if (doNotGetCode == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.step_info;
      TextView stepInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when no lookup failed, and rootView must be a ConstraintLayout
      // for the cast.
      return new FragmentForgotPasswordEnterCodeBinding((ConstraintLayout) rootView, cancel,
          codeView, description, doNotGetCode, next, stepInfo, title, toolbar);
    }
    // The id left by the failed lookup becomes its resource name; if only do_not_get_code were
    // absent, the message would carry that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
