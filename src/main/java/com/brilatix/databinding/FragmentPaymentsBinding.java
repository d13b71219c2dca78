/*
 * Wraps the fragment_payments view tree so its RecyclerView, two TextViews and Toolbar are
 * reachable as final fields. inflate builds the tree from the layout and always ends in bind,
 * which resolves each child by id under the root and either returns a fully populated instance or
 * throws. Instances hold no state beyond these view references and never reassign them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_payments: the saved payment cards list under a toolbar.
 */
public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list widget is referenced here; this class never sets an adapter or layout manager on
   * it, so any rows depend on what the caller supplies.
   */
  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final TextView previousScreenName;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView paymentMethodsList, @NonNull TextView previousScreenName,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentMethodsList = paymentMethodsList;
    this.previousScreenName = previousScreenName;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no parent-derived layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the view
    // to it.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and id is set before each, so a break reports the first view not
    // found.
    missingId: {
      id = R.id.payment_methods_list;
      // findChildViewById searches below rootView, so a view with the same id elsewhere in the
      // window is not picked up.
      RecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.previous_screen_name;
      TextView previousScreenName = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenName == null) {
        break missingId;
      }

      // R.id.title is a project-wide constant shared with other layouts; the lookup is scoped to
      // this root, so only this layout's view matches.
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
      return new FragmentPaymentsBinding((ConstraintLayout) rootView, paymentMethodsList,
          previousScreenName, title, toolbar);
    }
    // Only reached through a break; the resource name of id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the toolbar is absent but the three views before it were found, the message
    // is "Missing required view with ID: " followed by a name ending in id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
