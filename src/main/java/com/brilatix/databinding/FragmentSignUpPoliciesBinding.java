/*
 * Maps fragment_sign_up_policies to eleven typed view fields plus the ConstraintLayout root. Both
 * inflate overloads create the tree and hand it to bind. bind looks up each id in turn and
 * constructs the instance only when every one is present, so all public fields are non-null. A
 * missing id throws a NullPointerException naming that id, and a view of the wrong type throws
 * ClassCastException at its lookup. The two checkboxes and their texts carry the same ids and
 * field names as in FragmentSignUpCreatePasswordBinding, but the two classes share no type beyond
 * ViewBinding.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_sign_up_policies, the terms step that replaces the password step for SSO sign-up.
 */
public final class FragmentSignUpPoliciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * An ImageView, separate from progressBar. bind requires both, so a layout that drops either one
   * cannot be bound.
   */
  @NonNull
  public final ImageView progressPolicies;

  /**
   * Read through isChecked; this class ties neither checkbox to next or to the other checkbox.
   */
  @NonNull
  public final CheckBox signinOptInCheckbox;

  @NonNull
  public final TextView signinOptInText;

  @NonNull
  public final TextView stepInfo;

  @NonNull
  public final CheckBox termsConditionsPrivacyPolicyCheckbox;

  @NonNull
  public final TextView termsConditionsPrivacyPolicyText;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: bind is the only caller, and every view has already been checked for null when it
   * runs.
   */
  private FragmentSignUpPoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView next, @NonNull ProgressBar progressBar,
      @NonNull ImageView progressPolicies, @NonNull CheckBox signinOptInCheckbox,
      @NonNull TextView signinOptInText, @NonNull TextView stepInfo,
      @NonNull CheckBox termsConditionsPrivacyPolicyCheckbox,
      @NonNull TextView termsConditionsPrivacyPolicyText, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.next = next;
    this.progressBar = progressBar;
    this.progressPolicies = progressPolicies;
    this.signinOptInCheckbox = signinOptInCheckbox;
    this.signinOptInText = signinOptInText;
    this.stepInfo = stepInfo;
    this.termsConditionsPrivacyPolicyCheckbox = termsConditionsPrivacyPolicyCheckbox;
    this.termsConditionsPrivacyPolicyText = termsConditionsPrivacyPolicyText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens afterwards so that bind receives the
    // inflated root, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpPoliciesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run cancel, next, progress_bar, then progress_policies and so on. If
      // progress_policies is absent, the fourth lookup breaks out, the message names it, and the
      // remaining seven never run.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_policies;
      ImageView progressPolicies = ViewBindings.findChildViewById(rootView, id);
      if (progressPolicies == null) {
        break missingId;
      }

      id = R.id.signin_opt_in_checkbox;
      CheckBox signinOptInCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signinOptInCheckbox == null) {
        break missingId;
      }

      id = R.id.signin_opt_in_text;
      TextView signinOptInText = ViewBindings.findChildViewById(rootView, id);
      if (signinOptInText == null) {
        break missingId;
      }

      id = R.id.step_info;
      TextView stepInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepInfo == null) {
        break missingId;
      }

      id = R.id.terms_conditions_privacy_policy_checkbox;
      CheckBox termsConditionsPrivacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsPrivacyPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_conditions_privacy_policy_text;
      TextView termsConditionsPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsPrivacyPolicyText == null) {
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

      // Every lookup succeeded. The cast needs the layout's root to be a ConstraintLayout.
      return new FragmentSignUpPoliciesBinding((ConstraintLayout) rootView, cancel, next,
          progressBar, progressPolicies, signinOptInCheckbox, signinOptInText, stepInfo,
          termsConditionsPrivacyPolicyCheckbox, termsConditionsPrivacyPolicyText, title, toolbar);
    }
    // The error path turns the saved id into its full package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
