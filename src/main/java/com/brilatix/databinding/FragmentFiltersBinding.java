/*
 * Gives typed access to the filters layout, a ConstraintLayout root with four required children.
 * inflate builds the tree and passes the root to bind. bind looks up the children in order and
 * builds the binding when all are present; otherwise it throws with the name of the first absent
 * id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * View binding for R.layout.fragment_filters: the filter groups list with cancel and apply actions.
 */
public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so only bind creates instances, once all four lookups have
   * succeeded.
   */
  private FragmentFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply, @NonNull TextView cancel, @NonNull RecyclerView filtersList, @NonNull TextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.filtersList = filtersList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way has no parent to give it layout params until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    // Attaching happens here rather than in the inflater, so inflate still returns the layout
    // root, and parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // The checks run in the order apply, cancel, filters_list, title, and the first absent view
    // ends the block.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.filters_list;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only if no lookup failed, and the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentFiltersBinding((ConstraintLayout) rootView, apply, cancel, filtersList, title);
    }
    // The failed lookup's id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
