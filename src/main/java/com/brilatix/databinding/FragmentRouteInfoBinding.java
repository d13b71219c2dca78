/*
 * Gives typed access to the children of fragment_route_info: a Group, three TextViews and a
 * Toolbar, under a ConstraintLayout root. The inflate overloads produce the tree and pass it to
 * bind, which resolves every id below the root before calling the private constructor. Because of
 * this, a returned instance never carries a null field. Instances only hold references and change
 * nothing in the views.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_route_info: the details of one shuttle route.
 */
public final class FragmentRouteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a view inside the ConstraintLayout, so it is found by id like the text fields; it
   * refers to other views rather than holding content itself.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView moreInformation;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in field order from bind; description, moreInformation and name are all
   * TextView, so a mix-up among them would still compile.
   */
  private FragmentRouteInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
      @NonNull TextView description, @NonNull TextView moreInformation, @NonNull TextView name,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.description = description;
    this.moreInformation = moreInformation;
    this.name = name;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers get the ConstraintLayout type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params computed
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the view
    // to it.
    View root = inflater.inflate(R.layout.fragment_route_info, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and id is set before each, so a break reports the first view not
    // found.
    missingId: {
      id = R.id.content_group;
      // If a view with this id is not a Group, the implicit cast on assignment throws
      // ClassCastException before any null check.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.more_information;
      TextView moreInformation = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRouteInfoBinding((ConstraintLayout) rootView, contentGroup, description,
          moreInformation, name, toolbar);
    }
    // Only reached through a break; the resource name of id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, never returned as null; the message ends with the resource name, for
    // example id/more_information when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
