/*
 * Gives the password step of sign-up one typed field per view, eighteen in all besides the root,
 * resolved by bind from the fragment_sign_up_create_password tree. Both inflate overloads create
 * that tree and delegate to bind. bind checks every id in declaration order and builds the
 * instance only when all eighteen exist; otherwise it throws a NullPointerException naming the
 * first missing one. Because the constructor is private and only bind calls it, callers can use
 * any field without a null check. The class holds views only: reading the input, setting the
 * checks and reacting to next is not done here.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of fragment_sign_up_create_password: the password with its four rule checks, the terms and the e-mail opt-in.
 */
public final class FragmentSignUpCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * A CheckedTextView keeps a checked state through setChecked and isChecked, so each of the four
   * check rows can be set on its own; this class never changes that state.
   */
  @NonNull
  public final CheckedTextView charactersCountVerify;

  @NonNull
  public final CheckedTextView lettersCaseVerify;

  @NonNull
  public final TextView next;

  @NonNull
  public final CheckedTextView oneNumberVerify;

  @NonNull
  public final CheckedTextView oneSpecialSymbolVerify;

  @NonNull
  public final TextView password;

  /**
   * passwordInput and passwordInputLayout are looked up separately from the root, so both ids must
   * exist in the layout even if the EditText sits inside the TextInputLayout.
   */
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * A plain TextView with no listener or behaviour attached by this class; whatever it toggles is
   * wired up by the code that owns the binding.
   */
  @NonNull
  public final TextView passwordToggleButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * signinOptInCheckbox and termsConditionsPrivacyPolicyCheckbox are two separate CheckBox views,
   * each read through isChecked. Nothing in this class ties their state to each other or to next.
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
   * The parameters are positional and in the same alphabetical order as the fields. Many of them
   * share the type TextView or CheckedTextView, so two swapped arguments in bind would still
   * compile and store the wrong views.
   */
  private FragmentSignUpCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull CheckedTextView charactersCountVerify,
      @NonNull CheckedTextView lettersCaseVerify, @NonNull TextView next,
      @NonNull CheckedTextView oneNumberVerify, @NonNull CheckedTextView oneSpecialSymbolVerify,
      @NonNull TextView password, @NonNull EditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView passwordToggleButton,
      @NonNull ProgressBar progressBar, @NonNull CheckBox signinOptInCheckbox,
      @NonNull TextView signinOptInText, @NonNull TextView stepInfo,
      @NonNull CheckBox termsConditionsPrivacyPolicyCheckbox,
      @NonNull TextView termsConditionsPrivacyPolicyText, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.charactersCountVerify = charactersCountVerify;
    this.lettersCaseVerify = lettersCaseVerify;
    this.next = next;
    this.oneNumberVerify = oneNumberVerify;
    this.oneSpecialSymbolVerify = oneSpecialSymbolVerify;
    this.password = password;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordToggleButton = passwordToggleButton;
    this.progressBar = progressBar;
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
  public static FragmentSignUpCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so that bind gets the
    // layout root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpCreatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Eighteen lookups run in this order. If password_input, the eighth, and toolbar, the
      // eighteenth, are both absent, the message names password_input and the ten lookups after it
      // never run.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.characters_count_verify;
      CheckedTextView charactersCountVerify = ViewBindings.findChildViewById(rootView, id);
      if (charactersCountVerify == null) {
        break missingId;
      }

      id = R.id.letters_case_verify;
      CheckedTextView lettersCaseVerify = ViewBindings.findChildViewById(rootView, id);
      if (lettersCaseVerify == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.one_number_verify;
      CheckedTextView oneNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (oneNumberVerify == null) {
        break missingId;
      }

      id = R.id.one_special_symbol_verify;
      CheckedTextView oneSpecialSymbolVerify = ViewBindings.findChildViewById(rootView, id);
      if (oneSpecialSymbolVerify == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      // TextInputLayout comes from the Material components library. The assignment throws
      // ClassCastException if password_input_layout is some other view type.
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_toggle_button;
      TextView passwordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only after all eighteen lookups succeeded. The cast needs the layout's root to be
      // a ConstraintLayout.
      return new FragmentSignUpCreatePasswordBinding((ConstraintLayout) rootView, cancel,
          charactersCountVerify, lettersCaseVerify, next, oneNumberVerify, oneSpecialSymbolVerify,
          password, passwordInput, passwordInputLayout, passwordToggleButton, progressBar,
          signinOptInCheckbox, signinOptInText, stepInfo, termsConditionsPrivacyPolicyCheckbox,
          termsConditionsPrivacyPolicyText, title, toolbar);
    }
    // Built only on the failure path. The message carries the full package:type/entry name of the
    // first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
