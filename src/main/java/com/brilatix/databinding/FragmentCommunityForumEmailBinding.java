/*
 * Binds the community forum email screen, keeping typed references to twelve required views: an
 * EditText, a material TextInputLayout, nine TextViews and a toolbar. The inflate overloads hand
 * the new root to bind, which looks up each id beneath it. bind either constructs the binding or
 * throws with the first missing id's resource name. Fields are final and all point into the one
 * tree returned by getRoot.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.R;

public final class FragmentCommunityForumEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText messageField;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageWarning;

  @NonNull
  public final TextView recipient;

  @NonNull
  public final TextView recipientTitle;

  @NonNull
  public final TextView responsesWillBeSent;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind once all twelve views are found, so none of the fields is
   * null.
   */
  private FragmentCommunityForumEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText messageField, @NonNull TextInputLayout messageLayout,
      @NonNull TextView messageTitle, @NonNull TextView messageWarning, @NonNull TextView recipient,
      @NonNull TextView recipientTitle, @NonNull TextView responsesWillBeSent,
      @NonNull TextView send, @NonNull TextView subject, @NonNull TextView subjectTitle,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.messageField = messageField;
    this.messageLayout = messageLayout;
    this.messageTitle = messageTitle;
    this.messageWarning = messageWarning;
    this.recipient = recipient;
    this.recipientTitle = recipientTitle;
    this.responsesWillBeSent = responsesWillBeSent;
    this.send = send;
    this.subject = subject;
    this.subjectTitle = subjectTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same view bind received, after its cast to ConstraintLayout; a root of another type fails in
    // bind, before any instance exists.
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only decides the addView below, so parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.fragment_community_forum_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumEmailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // Every lookup searches below rootView, so ids such as title and toolbar that other layouts
    // reuse are resolved only within this tree.
    missingId: {
      id = R.id.message_field;
      EditText messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // TextInputLayout comes from the material library; the view found must be of this class or a
      // ClassCastException is thrown.
      TextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_warning;
      TextView messageWarning = ViewBindings.findChildViewById(rootView, id);
      if (messageWarning == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextView recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.recipient_title;
      TextView recipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientTitle == null) {
        break missingId;
      }

      id = R.id.responses_will_be_sent;
      TextView responsesWillBeSent = ViewBindings.findChildViewById(rootView, id);
      if (responsesWillBeSent == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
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

      // Nine arguments are TextViews, so their order must follow the constructor's parameters
      // exactly; a swap compiles and silently binds the wrong views.
      return new FragmentCommunityForumEmailBinding((ConstraintLayout) rootView, messageField,
          messageLayout, messageTitle, messageWarning, recipient, recipientTitle,
          responsesWillBeSent, send, subject, subjectTitle, title, toolbar);
    }
    // Only reached through a break, with id set to the failed lookup. If all views up to
    // recipient_title exist but responses_will_be_sent does not, the message names that id, and
    // send, subject and the rest are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
