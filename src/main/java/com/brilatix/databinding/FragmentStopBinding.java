/*
 * Holds the views of the fragment_stop layout: an address, a name, a maps link, a list, a title, a
 * toolbar and a ConstraintLayout Group. Both inflate overloads end in bind, which collects the
 * seven required children and builds the binding around the ConstraintLayout root. A binding
 * exists only when every child was found with the expected type, so callers can use any field
 * without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_stop: one shuttle stop with its departure times.
 */
public final class FragmentStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Group is a View subclass, so it is looked up by id like the others and must be present for
   * bind to succeed.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openInMaps;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind passes the arguments in the same order as the fields. Several are TextViews, so swapping
   * two of them would still compile but would bind the wrong views.
   */
  private FragmentStopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull Group contentGroup, @NonNull TextView name, @NonNull TextView openInMaps,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.contentGroup = contentGroup;
    this.name = name;
    this.openInMaps = openInMaps;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the view
    // to it.
    View root = inflater.inflate(R.layout.fragment_stop, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both paths get the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentStopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and id is set before each, so a break reports the first view not
    // found.
    missingId: {
      id = R.id.address;
      // If no view with this id exists, the block ends here and none of the later six lookups run.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.content_group;
      // The view must resolve as a Group; another class with this id throws ClassCastException on
      // assignment.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_in_maps;
      TextView openInMaps = ViewBindings.findChildViewById(rootView, id);
      if (openInMaps == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is only found here; no adapter or layout manager is set on it by this
      // code.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStopBinding((ConstraintLayout) rootView, address, contentGroup, name,
          openInMaps, recyclerView, title, toolbar);
    }
    // Only reached through a break; the resource name of id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the type is NullPointerException, a handler that catches that type also catches a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
