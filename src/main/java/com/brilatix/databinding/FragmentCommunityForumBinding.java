/*
 * Binds the community forum screen: it inflates that layout and keeps typed references to twelve
 * required views, among them two lists, the app bar parts and a no-content panel. The inflate
 * overloads pass the new root to bind, which resolves each id under that root. bind fails fast
 * with the first id it cannot find. The result is immutable and shares the view tree returned by
 * getRoot.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

public final class FragmentCommunityForumBinding implements ViewBinding {
  /**
   * Root of the tree, typed as CoordinatorLayout because bind casts the view it receives; a root
   * of any other type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final RecyclerView communityForumCategoriesList;

  @NonNull
  public final RecyclerView communityForumPostsList;

  @NonNull
  public final TextView createPost;

  @NonNull
  public final TextView createPostButton;

  @NonNull
  public final TextView createPostDescription;

  @NonNull
  public final NestedScrollView homeScreenContentList;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final AppCompatTextView noContentTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private FragmentCommunityForumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull RecyclerView communityForumCategoriesList,
      @NonNull RecyclerView communityForumPostsList, @NonNull TextView createPost,
      @NonNull TextView createPostButton, @NonNull TextView createPostDescription,
      @NonNull NestedScrollView homeScreenContentList, @NonNull LinearLayout noContentLayout,
      @NonNull AppCompatTextView noContentTitle, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.communityForumCategoriesList = communityForumCategoriesList;
    this.communityForumPostsList = communityForumPostsList;
    this.createPost = createPost;
    this.createPostButton = createPostButton;
    this.createPostDescription = createPostDescription;
    this.homeScreenContentList = homeScreenContentList;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent: the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the addView below does it, which
    // requires parent to be non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.fragment_community_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // Lookups cover descendants of rootView at any depth but never rootView itself. Ids such as
    // toolbar that other layouts also use are resolved only inside this tree.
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

      id = R.id.community_forum_categories_list;
      RecyclerView communityForumCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (communityForumCategoriesList == null) {
        break missingId;
      }

      id = R.id.community_forum_posts_list;
      RecyclerView communityForumPostsList = ViewBindings.findChildViewById(rootView, id);
      if (communityForumPostsList == null) {
        break missingId;
      }

      id = R.id.create_post;
      TextView createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.create_post_button;
      TextView createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.create_post_description;
      TextView createPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (createPostDescription == null) {
        break missingId;
      }

      id = R.id.home_screen_content_list;
      NestedScrollView homeScreenContentList = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenContentList == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      // The declared type must match the view found. findChildViewById is generic, so a view of
      // another class under this id fails with ClassCastException at this assignment.
      AppCompatTextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. Argument order must match the constructor's
      // parameter order because several share a type, for example the two RecyclerViews.
      return new FragmentCommunityForumBinding((CoordinatorLayout) rootView, appbar, collapsing,
          communityForumCategoriesList, communityForumPostsList, createPost, createPostButton,
          createPostDescription, homeScreenContentList, noContentLayout, noContentTitle, toolbar,
          topLayout);
    }
    // id still holds whichever lookup failed. If the first seven views exist but
    // homeScreenContentList does not, the message names the home_screen_content_list id, and the
    // views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
