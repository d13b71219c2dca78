/*
 * Holds the views of fragment_path under a ConstraintLayout root: a RecyclerView for the stops of
 * one path, and an empty-state Group with the not-in-service title and description. Callers obtain
 * it from inflate, which inflates and optionally attaches the layout before calling bind, or from
 * bind on an existing root. bind resolves the four ids in field order. It either returns a
 * complete binding or throws a NullPointerException naming the first id absent from the layout.
 * This class does not decide whether the list or the empty state is visible.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_path: the stops of one path, or the not-in-service notice.
 */
public final class FragmentPathBinding implements ViewBinding {
  /**
   * The root cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group; its visibility applies together to the views it references in the layout.
   */
  @NonNull
  public final Group emptyViewGroup;

  @NonNull
  public final TextView notInService;

  @NonNull
  public final TextView notInServiceDescription;

  /**
   * No adapter is set here, and a RecyclerView without one shows no items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after each view has been found.
   */
  private FragmentPathBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyViewGroup,
      @NonNull TextView notInService, @NonNull TextView notInServiceDescription,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyViewGroup = emptyViewGroup;
    this.notInService = notInService;
    this.notInServiceDescription = notInServiceDescription;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and nothing attached.
   */
  @NonNull
  public static FragmentPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the view
    // to it.
    View root = inflater.inflate(R.layout.fragment_path, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, for example by a fragment, as long as all four ids are
   * present under it.
   */
  @NonNull
  public static FragmentPathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and id is set before each, so a break reports the first view not
    // found.
    missingId: {
      // If empty_view_group is missing, the method fails here before any other lookup, even when
      // the other three views exist.
      id = R.id.empty_view_group;
      Group emptyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewGroup == null) {
        break missingId;
      }

      id = R.id.not_in_service;
      TextView notInService = ViewBindings.findChildViewById(rootView, id);
      if (notInService == null) {
        break missingId;
      }

      id = R.id.not_in_service_description;
      TextView notInServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (notInServiceDescription == null) {
        break missingId;
      }

      // Last lookup; a missing recycler_view is reported only after the three views above have
      // been found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPathBinding((ConstraintLayout) rootView, emptyViewGroup, notInService,
          notInServiceDescription, recyclerView);
    }
    // Only reached through a break; the resource name of id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so it identifies which
    // required id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
