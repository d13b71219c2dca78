/*
 * Gives typed access to the twenty-two views of the fragment_update_password layout under a
 * ConstraintLayout root. They are three TextInputLayouts, three EditTexts, four CheckedTextViews,
 * ten TextViews, a LinearLayout and a Toolbar. Both inflate overloads lead to bind, which looks
 * the children up in alphabetical order of their id names and passes them to the private
 * constructor in that same order. If any one is missing, binding stops at it and throws with its
 * name, so a returned binding never has a null field.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import com.brilatix.R;

/**
 * Binds fragment_update_password: the current, new and repeated password fields with their show/hide buttons, the password rule checks, the error lines and the update button.
 */
public final class FragmentUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four CheckedTextViews; each keeps its own checked state, separate from the other three.
   */
  @NonNull
  public final CheckedTextView charactersCountVerify;

  @NonNull
  public final TextView confirmNewPasswordError;

  /**
   * The TextInputLayouts and the EditTexts are separate fields found by separate ids. This code
   * links no layout to any particular EditText.
   */
  @NonNull
  public final TextInputLayout confirmNewPasswordInputLayout;

  @NonNull
  public final TextView confirmNewPasswordTitle;

  @NonNull
  public final TextView confirmNewPasswordToggleButton;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final TextView currentPasswordTitle;

  @NonNull
  public final TextView currentPasswordToggleButton;

  @NonNull
  public final TextView errorText;

  /**
   * inputField, inputFieldNew and inputFieldRepeat are three distinct EditTexts, told apart only
   * by id. Renaming an id in the layout without renaming it here makes bind throw.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final EditText inputFieldNew;

  @NonNull
  public final EditText inputFieldRepeat;

  /**
   * Typed as LinearLayout; changing it in the layout to another container class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout inputWarnRepeat;

  @NonNull
  public final CheckedTextView lettersCaseVerify;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextView newPasswordTitle;

  @NonNull
  public final TextView newPasswordToggleButton;

  /**
   * A TextView like the titles. No click behaviour is attached here; the caller sets any that is
   * needed.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final CheckedTextView oneNumberVerify;

  @NonNull
  public final CheckedTextView oneSpecialSymbolVerify;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the field order and the lookup order in bind. With so many TextView
   * neighbours, swapping two arguments would compile but bind the wrong views.
   */
  private FragmentUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView charactersCountVerify,
      @NonNull TextView confirmNewPasswordError,
      @NonNull TextInputLayout confirmNewPasswordInputLayout,
      @NonNull TextView confirmNewPasswordTitle,
      @NonNull TextView confirmNewPasswordToggleButton,
      @NonNull TextInputLayout currentPasswordInputLayout,
      @NonNull TextView currentPasswordTitle,
      @NonNull TextView currentPasswordToggleButton,
      @NonNull TextView errorText,
      @NonNull EditText inputField,
      @NonNull EditText inputFieldNew,
      @NonNull EditText inputFieldRepeat,
      @NonNull LinearLayout inputWarnRepeat,
      @NonNull CheckedTextView lettersCaseVerify,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull TextView newPasswordTitle,
      @NonNull TextView newPasswordToggleButton,
      @NonNull TextView next,
      @NonNull CheckedTextView oneNumberVerify,
      @NonNull CheckedTextView oneSpecialSymbolVerify,
      @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.charactersCountVerify = charactersCountVerify;
    this.confirmNewPasswordError = confirmNewPasswordError;
    this.confirmNewPasswordInputLayout = confirmNewPasswordInputLayout;
    this.confirmNewPasswordTitle = confirmNewPasswordTitle;
    this.confirmNewPasswordToggleButton = confirmNewPasswordToggleButton;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.currentPasswordTitle = currentPasswordTitle;
    this.currentPasswordToggleButton = currentPasswordToggleButton;
    this.errorText = errorText;
    this.inputField = inputField;
    this.inputFieldNew = inputFieldNew;
    this.inputFieldRepeat = inputFieldRepeat;
    this.inputWarnRepeat = inputWarnRepeat;
    this.lettersCaseVerify = lettersCaseVerify;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.newPasswordTitle = newPasswordTitle;
    this.newPasswordToggleButton = newPasswordToggleButton;
    this.next = next;
    this.oneNumberVerify = oneNumberVerify;
    this.oneSpecialSymbolVerify = oneSpecialSymbolVerify;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. The inflater then returns the
    // layout's root rather than parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    missingId: {
      id = R.id.characters_count_verify;
      // This is the first of twenty-two lookups; each later one runs only if every earlier one
      // succeeded.
      CheckedTextView charactersCountVerify = ViewBindings.findChildViewById(rootView, id);
      if (charactersCountVerify == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_error;
      TextView confirmNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordError == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_input_layout;
      // The value arrives through the generic return, so a view with this id that is not a
      // TextInputLayout throws ClassCastException instead of breaking out.
      TextInputLayout confirmNewPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_title;
      TextView confirmNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_toggle_button;
      TextView confirmNewPasswordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordToggleButton == null) {
        break missingId;
      }

      id = R.id.current_password_input_layout;
      TextInputLayout currentPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.current_password_title;
      TextView currentPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTitle == null) {
        break missingId;
      }

      id = R.id.current_password_toggle_button;
      TextView currentPasswordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordToggleButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_field;
      // Only descendants of rootView are searched, so this id must be on a child, not on the root
      // itself.
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_field_new;
      EditText inputFieldNew = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldNew == null) {
        break missingId;
      }

      id = R.id.input_field_repeat;
      EditText inputFieldRepeat = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldRepeat == null) {
        break missingId;
      }

      id = R.id.input_warn_repeat;
      // A miss here means the three EditTexts were all found but the warning container was not;
      // the message names input_warn_repeat.
      LinearLayout inputWarnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (inputWarnRepeat == null) {
        break missingId;
      }

      id = R.id.letters_case_verify;
      CheckedTextView lettersCaseVerify = ViewBindings.findChildViewById(rootView, id);
      if (lettersCaseVerify == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.new_password_title;
      TextView newPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitle == null) {
        break missingId;
      }

      id = R.id.new_password_toggle_button;
      TextView newPasswordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordToggleButton == null) {
        break missingId;
      }

      id = R.id.next;
      // If next and toolbar were both missing, the message would name next, since it is checked
      // first.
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

      // The arguments follow the same alphabetical order as the lookups. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUpdatePasswordBinding((ConstraintLayout) rootView, charactersCountVerify, confirmNewPasswordError, confirmNewPasswordInputLayout, confirmNewPasswordTitle, confirmNewPasswordToggleButton, currentPasswordInputLayout, currentPasswordTitle, currentPasswordToggleButton, errorText, inputField, inputFieldNew, inputFieldRepeat, inputWarnRepeat, lettersCaseVerify, newPasswordInputLayout, newPasswordTitle, newPasswordToggleButton, next, oneNumberVerify, oneSpecialSymbolVerify, title, toolbar);
    }
    // Turns the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces as that type rather than as a
    // resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
