/*
 * Typed view binding for the fragment_dallanex_register layout. inflate turns the XML into views,
 * and bind finds ten required children, among them a FragmentContainerView, a Toolbar, a nested
 * ConstraintLayout and several text views. It keeps them with the root in final fields. The
 * binding only holds view references, so fragment transactions and toolbar setup are up to its
 * caller. Any required id absent from the layout makes bind throw a NullPointerException naming
 * the first one missing.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class FragmentDallanexRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view is bound here. Any fragment placed inside it is managed through a
   * FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView childContainer;

  /**
   * Bound as a TextView, so the layout may use any TextView subclass under this id.
   */
  @NonNull
  public final TextView emailField;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout errorView;

  /**
   * A ConstraintLayout nested inside the root and distinct from it. getRoot returns the outer
   * layout, not this one.
   */
  @NonNull
  public final ConstraintLayout registerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * An androidx appcompat Toolbar. A layout that declared a different Toolbar class under this id
   * would fail the assignment.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentDallanexRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView childContainer, @NonNull TextView emailField,
      @NonNull TextView emailTitle, @NonNull TextView errorText, @NonNull LinearLayout errorView,
      @NonNull ConstraintLayout registerView, @NonNull TextView submit, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.emailField = emailField;
    this.emailTitle = emailTitle;
    this.errorText = errorText;
    this.errorView = errorView;
    this.registerView = registerView;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDallanexRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views without a parent, so root layout attributes wait until the view is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallanexRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the register layout root instead of the parent. The
    // parent is still used to generate layout params.
    View root = inflater.inflate(R.layout.fragment_dallanex_register, parent, false);
    // Attaching requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallanexRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Children are checked in field order, and the first null skips the remaining checks.
      id = R.id.child_container;
      FragmentContainerView childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.email_field;
      TextView emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.register_view;
      ConstraintLayout registerView = ViewBindings.findChildViewById(rootView, id);
      if (registerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A missing toolbar is reported ahead of toolbar_title, because this check runs first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so their order must match the constructor, or
      // fields would silently point at the wrong views. The cast also requires a ConstraintLayout
      // root.
      return new FragmentDallanexRegisterBinding((ConstraintLayout) rootView, childContainer,
          emailField, emailTitle, errorText, errorView, registerView, submit, title, toolbar,
          toolbarTitle);
    }
    // For example, a layout without submit throws with a message ending in the full resource name
    // whose entry is id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
