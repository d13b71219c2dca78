/*
 * Gives typed access to the six child views of item_community_reply and its ConstraintLayout root.
 * inflate creates the layout and passes its root to bind. bind finds each required child by id and
 * only then calls the private constructor. A bound instance therefore never holds a null view, and
 * a missing child fails at bind time rather than later, when it is used.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_community_reply: the replier's avatar beside name, company, date and text, with
 * a delete action for one's own replies.
 */
public final class ItemCommunityReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView deleteReply;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout replyContentLayout;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemCommunityReplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body, @NonNull TextView companyTitle, @NonNull TextView deleteReply, @NonNull ImageView image, @NonNull LinearLayout replyContentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.companyTitle = companyTitle;
    this.deleteReply = deleteReply;
    this.image = image;
    this.replyContentLayout = replyContentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so the root's layout_width and
    // layout_height attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The manual addView below does the
    // attaching, so the root is attached at most once.
    View root = inflater.inflate(R.layout.item_community_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. If delete_reply is absent, for example, the break leaves
    // id equal to R.id.delete_reply, and image, reply_content_layout and title are never searched.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.delete_reply;
      TextView deleteReply = ViewBindings.findChildViewById(rootView, id);
      if (deleteReply == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reply_content_layout;
      LinearLayout replyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyContentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up. If it is not a ConstraintLayout, a ClassCastException
      // ends bind here.
      return new ItemCommunityReplyBinding((ConstraintLayout) rootView, body, companyTitle, deleteReply, image, replyContentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
