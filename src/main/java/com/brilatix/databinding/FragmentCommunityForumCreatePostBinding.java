/*
 * Binds the community forum create-post screen, holding typed references to thirteen required
 * views: two EditText inputs, a RecyclerView, five TextViews, a NestedScrollView, a LinearLayout
 * and the app bar parts. Both inflate overloads end in bind, which walks the ids in a fixed order.
 * It either returns a fully populated instance or throws naming the first missing id. Each field
 * is final and refers into the tree rooted at getRoot.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

public final class FragmentCommunityForumCreatePostBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final LinearLayout createPostBottom;

  @NonNull
  public final TextView createPostButton;

  @NonNull
  public final RecyclerView createPostCategoryList;

  @NonNull
  public final TextView createPostCategoryTitle;

  @NonNull
  public final TextView createPostDisclaimer;

  @NonNull
  public final EditText createPostSubjectInput;

  @NonNull
  public final TextView createPostSubjectTitle;

  @NonNull
  public final EditText createPostTopicInput;

  @NonNull
  public final TextView createPostTopicTitle;

  @NonNull
  public final NestedScrollView postContent;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCommunityForumCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull LinearLayout createPostBottom, @NonNull TextView createPostButton,
      @NonNull RecyclerView createPostCategoryList, @NonNull TextView createPostCategoryTitle,
      @NonNull TextView createPostDisclaimer, @NonNull EditText createPostSubjectInput,
      @NonNull TextView createPostSubjectTitle, @NonNull EditText createPostTopicInput,
      @NonNull TextView createPostTopicTitle, @NonNull NestedScrollView postContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.createPostBottom = createPostBottom;
    this.createPostButton = createPostButton;
    this.createPostCategoryList = createPostCategoryList;
    this.createPostCategoryTitle = createPostCategoryTitle;
    this.createPostDisclaimer = createPostDisclaimer;
    this.createPostSubjectInput = createPostSubjectInput;
    this.createPostSubjectTitle = createPostSubjectTitle;
    this.createPostTopicInput = createPostTopicInput;
    this.createPostTopicTitle = createPostTopicTitle;
    this.postContent = postContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, typed as ConstraintLayout rather than View so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout params. Attaching then happens explicitly below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_forum_create_post, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind below sees the same tree whether or not it
      // was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // Ids are checked in the order written. Reordering the steps changes which id is reported when
    // several views are absent, not whether binding fails.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.create_post_bottom;
      LinearLayout createPostBottom = ViewBindings.findChildViewById(rootView, id);
      if (createPostBottom == null) {
        break missingId;
      }

      id = R.id.create_post_button;
      TextView createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.create_post_category_list;
      RecyclerView createPostCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (createPostCategoryList == null) {
        break missingId;
      }

      id = R.id.create_post_category_title;
      TextView createPostCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPostCategoryTitle == null) {
        break missingId;
      }

      id = R.id.create_post_disclaimer;
      TextView createPostDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (createPostDisclaimer == null) {
        break missingId;
      }

      id = R.id.create_post_subject_input;
      // The two inputs are typed EditText. If the view under this id is a different class, the
      // generic lookup fails with ClassCastException rather than returning null.
      EditText createPostSubjectInput = ViewBindings.findChildViewById(rootView, id);
      if (createPostSubjectInput == null) {
        break missingId;
      }

      id = R.id.create_post_subject_title;
      TextView createPostSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPostSubjectTitle == null) {
        break missingId;
      }

      id = R.id.create_post_topic_input;
      EditText createPostTopicInput = ViewBindings.findChildViewById(rootView, id);
      if (createPostTopicInput == null) {
        break missingId;
      }

      id = R.id.create_post_topic_title;
      TextView createPostTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPostTopicTitle == null) {
        break missingId;
      }

      id = R.id.post_content;
      NestedScrollView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Several parameters share a type, such as the EditText and TextView pairs. The argument
      // order here must match the constructor exactly, or fields receive the wrong views without
      // any error.
      return new FragmentCommunityForumCreatePostBinding((ConstraintLayout) rootView, appbar,
          collapsing, createPostBottom, createPostButton, createPostCategoryList,
          createPostCategoryTitle, createPostDisclaimer, createPostSubjectInput,
          createPostSubjectTitle, createPostTopicInput, createPostTopicTitle, postContent, toolbar);
    }
    // id holds the failed lookup. With create_post_disclaimer absent, six views have been found
    // and the exception names that id, in the form package:id/create_post_disclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
