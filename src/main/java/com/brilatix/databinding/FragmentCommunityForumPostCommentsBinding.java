/*
 * Gives typed access to the views of the replies layout. inflate creates the tree and hands its
 * root to bind. bind resolves nine children by id, one after another, and either returns a binding
 * holding all of them or throws, naming the first id it could not find. Nothing is looked up again
 * later, so the fields keep pointing at the views found at bind time.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Binding for fragment_community_forum_post_comments: a collapsing toolbar, the replies list (or an
 * empty notice) and the bar for writing a reply.
 */
public final class FragmentCommunityForumPostCommentsBinding implements ViewBinding {
  /**
   * The root is kept apart from the public child fields and returned by getRoot; it is the view
   * passed to bind, not a child found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView communityForumCreateReplyAvatar;

  @NonNull
  public final RecyclerView communityForumRepliesList;

  @NonNull
  public final TextView createReplyAction;

  /**
   * This field is declared as EditText, so the layout must place an EditText or a subclass at
   * create_reply_input, or bind fails at that assignment.
   */
  @NonNull
  public final EditText createReplyInput;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final TextView noReplies;

  @NonNull
  public final TextView tapBelow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private FragmentCommunityForumPostCommentsBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView communityForumCreateReplyAvatar, @NonNull RecyclerView communityForumRepliesList, @NonNull TextView createReplyAction, @NonNull EditText createReplyInput, @NonNull LinearLayout noContentLayout, @NonNull TextView noReplies, @NonNull TextView tapBelow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.communityForumCreateReplyAvatar = communityForumCreateReplyAvatar;
    this.communityForumRepliesList = communityForumRepliesList;
    this.createReplyAction = createReplyAction;
    this.createReplyInput = createReplyInput;
    this.noContentLayout = noContentLayout;
    this.noReplies = noReplies;
    this.tapBelow = tapBelow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, so the caller adds getRoot() to a container
    // later, and the root's layout params come only then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root that bind
    // expects; the parent gets the view separately below.
    View root = inflater.inflate(R.layout.fragment_community_forum_post_comments, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent view. The code after
    // the block runs only after such a break.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.community_forum_create_reply_avatar;
      ImageView communityForumCreateReplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (communityForumCreateReplyAvatar == null) {
        break missingId;
      }

      id = R.id.community_forum_replies_list;
      // findChildViewById is generic, so the RecyclerView type comes from this declaration and is
      // checked by a cast at the assignment.
      RecyclerView communityForumRepliesList = ViewBindings.findChildViewById(rootView, id);
      if (communityForumRepliesList == null) {
        break missingId;
      }

      id = R.id.create_reply_action;
      TextView createReplyAction = ViewBindings.findChildViewById(rootView, id);
      if (createReplyAction == null) {
        break missingId;
      }

      id = R.id.create_reply_input;
      EditText createReplyInput = ViewBindings.findChildViewById(rootView, id);
      if (createReplyInput == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_replies;
      TextView noReplies = ViewBindings.findChildViewById(rootView, id);
      if (noReplies == null) {
        break missingId;
      }

      id = R.id.tap_below;
      TextView tapBelow = ViewBindings.findChildViewById(rootView, id);
      if (tapBelow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every local here is non-null, having passed its check, and rootView is cast to
      // CoordinatorLayout, the type the layout's root must have.
      return new FragmentCommunityForumPostCommentsBinding((CoordinatorLayout) rootView, collapsing, communityForumCreateReplyAvatar, communityForumRepliesList, createReplyAction, createReplyInput, noContentLayout, noReplies, tapBelow, toolbar);
    }
    // The id of the failed lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
