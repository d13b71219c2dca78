/*
 * Wraps the profile layout's root and the six children it must contain as typed fields. A caller
 * either inflates the layout through inflate, which ends in bind, or calls bind on a root it
 * inflated itself. bind checks the children in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. A binding is made only when every field can be
 * filled.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for fragment_community_forum_post_profile: a forum member's avatar, name and company, and
 * the button to e-mail the member.
 */
public final class FragmentCommunityForumPostProfileBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is a CoordinatorLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView communityForumCompanyTitle;

  @NonNull
  public final ImageView communityForumProfileAvatar;

  @NonNull
  public final TextView communityForumProfileTitle;

  @NonNull
  public final TextView createPostButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so a binding can only come from bind, with every view already
   * found.
   */
  private FragmentCommunityForumPostProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView communityForumCompanyTitle, @NonNull ImageView communityForumProfileAvatar, @NonNull TextView communityForumProfileTitle, @NonNull TextView createPostButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.communityForumCompanyTitle = communityForumCompanyTitle;
    this.communityForumProfileAvatar = communityForumProfileAvatar;
    this.communityForumProfileTitle = communityForumProfileTitle;
    this.createPostButton = createPostButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumPostProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumPostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the view to it happens below when
    // attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_community_forum_post_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumPostProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When break leaves the block, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.community_forum_company_title;
      TextView communityForumCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityForumCompanyTitle == null) {
        break missingId;
      }

      // The assignment casts the lookup result, so a view of another class at this id throws
      // ClassCastException instead of reaching the null check.
      id = R.id.community_forum_profile_avatar;
      ImageView communityForumProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (communityForumProfileAvatar == null) {
        break missingId;
      }

      id = R.id.community_forum_profile_title;
      TextView communityForumProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityForumProfileTitle == null) {
        break missingId;
      }

      id = R.id.create_post_button;
      TextView createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six checks have passed here, and rootView must be the layout's CoordinatorLayout root,
      // or this cast throws.
      return new FragmentCommunityForumPostProfileBinding((CoordinatorLayout) rootView, collapsing, communityForumCompanyTitle, communityForumProfileAvatar, communityForumProfileTitle, createPostButton, toolbar);
    }
    // The resource name has the form package:type/entry, so an absent toolbar is reported by the
    // toolbar id's full name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
