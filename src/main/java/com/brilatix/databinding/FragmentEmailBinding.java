/*
 * Exposes the views of the fragment_email layout through final typed fields: an input field,
 * headline and title texts, logos, four floating action buttons and two relative layouts. inflate
 * creates the tree and passes its root to bind, which searches fourteen required IDs below the
 * root and throws with the first missing ID's name. The fifteenth field, emailFragmentRoot, is not
 * searched for; bind reuses the root view itself. That field and getRoot therefore refer to one
 * ConstraintLayout, and changes made through either affect the same view.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilatix.R;

/**
 * Besides the private root it exposes fifteen public views, one of which, emailFragmentRoot, is
 * the same object as the root.
 */
public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createAccountBtn;

  /**
   * Points at the root ConstraintLayout itself, so changes made through it and through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout emailFragmentRoot;

  @NonNull
  public final TextView emailHeadline;

  @NonNull
  public final ImageView emailLogo;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FloatingActionButton firstBubble;

  @NonNull
  public final FloatingActionButton fourthBubble;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView landlordBrandingLogo;

  @NonNull
  public final TextView next;

  @NonNull
  public final FloatingActionButton secondBubble;

  @NonNull
  public final RelativeLayout signinBottom;

  @NonNull
  public final RelativeLayout signinTop;

  @NonNull
  public final FloatingActionButton thirdBubble;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Receives the root twice, as rootView and as emailFragmentRoot, because bind passes the same
   * cast object in both places.
   */
  private FragmentEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createAccountBtn, @NonNull ConstraintLayout emailFragmentRoot,
      @NonNull TextView emailHeadline, @NonNull ImageView emailLogo, @NonNull TextView errorText,
      @NonNull FloatingActionButton firstBubble, @NonNull FloatingActionButton fourthBubble,
      @NonNull EditText inputField, @NonNull ImageView landlordBrandingLogo, @NonNull TextView next,
      @NonNull FloatingActionButton secondBubble, @NonNull RelativeLayout signinBottom,
      @NonNull RelativeLayout signinTop, @NonNull FloatingActionButton thirdBubble,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.emailFragmentRoot = emailFragmentRoot;
    this.emailHeadline = emailHeadline;
    this.emailLogo = emailLogo;
    this.errorText = errorText;
    this.firstBubble = firstBubble;
    this.fourthBubble = fourthBubble;
    this.inputField = inputField;
    this.landlordBrandingLogo = landlordBrandingLogo;
    this.next = next;
    this.secondBubble = secondBubble;
    this.signinBottom = signinBottom;
    this.signinTop = signinTop;
    this.thirdBubble = thirdBubble;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation; it becomes the
   * root's container only if attachToParent is true, and then it must not be null.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fourteen descendants in order and takes the root itself for emailFragmentRoot; the
   * first lookup that returns null ends the block with id naming that view.
   */
  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_account_btn;
      TextView createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      // Taken from rootView directly instead of searched for, so this entry has no missing-ID
      // check; if rootView is not a ConstraintLayout, the cast throws ClassCastException here,
      // after create_account_btn was found.
      ConstraintLayout emailFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.email_headline;
      TextView emailHeadline = ViewBindings.findChildViewById(rootView, id);
      if (emailHeadline == null) {
        break missingId;
      }

      id = R.id.email_logo;
      ImageView emailLogo = ViewBindings.findChildViewById(rootView, id);
      if (emailLogo == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.first_bubble;
      FloatingActionButton firstBubble = ViewBindings.findChildViewById(rootView, id);
      if (firstBubble == null) {
        break missingId;
      }

      id = R.id.fourth_bubble;
      FloatingActionButton fourthBubble = ViewBindings.findChildViewById(rootView, id);
      if (fourthBubble == null) {
        break missingId;
      }

      // The view under this ID must be an EditText; the local's type forces that, so a different
      // widget under the same ID fails with ClassCastException rather than the missing-view
      // message.
      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.landlord_branding_logo;
      ImageView landlordBrandingLogo = ViewBindings.findChildViewById(rootView, id);
      if (landlordBrandingLogo == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.second_bubble;
      FloatingActionButton secondBubble = ViewBindings.findChildViewById(rootView, id);
      if (secondBubble == null) {
        break missingId;
      }

      id = R.id.signin_bottom;
      RelativeLayout signinBottom = ViewBindings.findChildViewById(rootView, id);
      if (signinBottom == null) {
        break missingId;
      }

      id = R.id.signin_top;
      RelativeLayout signinTop = ViewBindings.findChildViewById(rootView, id);
      if (signinTop == null) {
        break missingId;
      }

      id = R.id.third_bubble;
      FloatingActionButton thirdBubble = ViewBindings.findChildViewById(rootView, id);
      if (thirdBubble == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root is cast again for the rootView parameter.
      return new FragmentEmailBinding((ConstraintLayout) rootView, createAccountBtn,
          emailFragmentRoot, emailHeadline, emailLogo, errorText, firstBubble, fourthBubble,
          inputField, landlordBrandingLogo, next, secondBubble, signinBottom, signinTop,
          thirdBubble, welcomeTitle);
    }
    // For example, a layout missing only welcome_title passes every earlier check and stops at the
    // last one, so the message carries welcome_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
