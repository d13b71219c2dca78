/*
 * Holds direct references to the views of one inflated layout, so callers reach them as fields
 * instead of repeated lookups. Either inflate builds the view tree and passes its root to bind, or
 * a caller passes an already inflated root to bind directly. bind looks up each required child by
 * id in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first absent id. The fields are final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Binding for fragment_community_forum_post: a collapsing toolbar over one post (subject, sender,
 * date and time, text), its comments link, the e-mail button and the owner's delete link.
 */
public final class FragmentCommunityForumPostBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot, as ViewBinding requires, and is typed
   * CoordinatorLayout because bind casts the root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView comments;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deletePost;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView postIsLive;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private FragmentCommunityForumPostBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView actionButton, @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView comments, @NonNull LinearLayout container, @NonNull TextView date, @NonNull LinearLayout deleteLayout, @NonNull TextView deletePost, @NonNull TextView description, @NonNull TextView details, @NonNull TextView postIsLive, @NonNull TextView senderName, @NonNull TextView time, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.collapsing = collapsing;
    this.comments = comments;
    this.container = container;
    this.date = date;
    this.deleteLayout = deleteLayout;
    this.deletePost = deletePost;
    this.description = description;
    this.details = details;
    this.postIsLive = postIsLive;
    this.senderName = senderName;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, so the
    // root's own layout_ attributes do not apply until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater create layout params that suit the
    // parent, and makes inflate return the layout's root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_community_forum_post, parent, false);
    // When attachToParent is true, parent must be non-null, since parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // was not found. If date and title were both absent, the message would name date, because it
    // is looked up earlier.
    missingId: {
      id = R.id.action_button;
      // The search runs over rootView's descendants. The generic result is cast to the declared
      // type at this assignment, so a layout that puts another view class at this id fails here
      // with ClassCastException.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_post;
      TextView deletePost = ViewBindings.findChildViewById(rootView, id);
      if (deletePost == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.post_is_live;
      TextView postIsLive = ViewBindings.findChildViewById(rootView, id);
      if (postIsLive == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // This line is reached only when all fourteen lookups succeeded. The cast needs rootView to
      // be the layout's CoordinatorLayout root, so binding any other view fails here.
      return new FragmentCommunityForumPostBinding((CoordinatorLayout) rootView, actionButton, collapsing, comments, container, date, deleteLayout, deletePost, description, details, postIsLive, senderName, time, title, toolbar);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
