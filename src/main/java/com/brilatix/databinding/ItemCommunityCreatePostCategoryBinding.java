/*
 * Binds a layout rooted in a FrameLayout with one TextView, community_category_name. inflate loads
 * that layout and passes the root to bind, which finds the text view or throws with its resource
 * name. It has the same shape and child id as ItemCommunityCategoryBinding, but inflate uses a
 * different layout resource. bind cannot tell the two apart, because it checks only the root type
 * and the child id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_community_create_post_category: one category to choose for a new post.
 */
public final class ItemCommunityCreatePostCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child kept; other views in the layout, if any, are reachable only through getRoot.
   */
  @NonNull
  public final TextView communityCategoryName;

  /**
   * Called only from bind, once the lookup has succeeded.
   */
  private ItemCommunityCreatePostCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView communityCategoryName) {
    this.rootView = rootView;
    this.communityCategoryName = communityCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityCreatePostCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityCreatePostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new view rather than the parent, so bind gets the layout's
    // root.
    View root = inflater.inflate(R.layout.item_community_create_post_category, parent, false);
    if (attachToParent) {
      // NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityCreatePostCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.community_category_name;
      TextView communityCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (communityCategoryName == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new ItemCommunityCreatePostCategoryBinding((FrameLayout) rootView, communityCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only community_category_name can appear in the message, as it is the only lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
