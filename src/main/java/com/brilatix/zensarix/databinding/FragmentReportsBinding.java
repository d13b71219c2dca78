/*
 * Gives typed access to the fragment_reports layout: a RecyclerView and the pieces of an
 * empty-state message. inflate turns the layout into views and hands the root to bind, which
 * resolves six ids in a fixed order. bind returns a binding only if all six are found, so callers
 * may use every field without null checks.
 */
package com.brilatix.zensarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.zensarix.R;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noActivityFoundDescriptionLine1;

  @NonNull
  public final TextView noActivityFoundDescriptionLine2;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call can
   * show or hide those views together.
   */
  @NonNull
  public final Group noActivityFoundGroup;

  @NonNull
  public final ImageView noActivityFoundIcon;

  @NonNull
  public final TextView noActivityFoundTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bindings come only from bind, where each argument was first checked for null.
   */
  private FragmentReportsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noActivityFoundDescriptionLine1, @NonNull TextView noActivityFoundDescriptionLine2, @NonNull Group noActivityFoundGroup, @NonNull ImageView noActivityFoundIcon, @NonNull TextView noActivityFoundTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noActivityFoundDescriptionLine1 = noActivityFoundDescriptionLine1;
    this.noActivityFoundDescriptionLine2 = noActivityFoundDescriptionLine2;
    this.noActivityFoundGroup = noActivityFoundGroup;
    this.noActivityFoundIcon = noActivityFoundIcon;
    this.noActivityFoundTitle = noActivityFoundTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached from any parent; the caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching, so inflate returns the
    // root view itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first failure breaks out with id naming that view and
    // skips the rest, so only one absent view is reported per call.
    missingId: {
      id = R.id.no_activity_found_description_line1;
      TextView noActivityFoundDescriptionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFoundDescriptionLine1 == null) {
        break missingId;
      }

      id = R.id.no_activity_found_description_line2;
      TextView noActivityFoundDescriptionLine2 = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFoundDescriptionLine2 == null) {
        break missingId;
      }

      id = R.id.no_activity_found_group;
      // A Group is found by id like any other view, so the layout must contain it under this id.
      Group noActivityFoundGroup = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFoundGroup == null) {
        break missingId;
      }

      id = R.id.no_activity_found_icon;
      ImageView noActivityFoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFoundIcon == null) {
        break missingId;
      }

      id = R.id.no_activity_found_title;
      TextView noActivityFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFoundTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root fails here with
      // ClassCastException.
      return new FragmentReportsBinding((ConstraintLayout) rootView, noActivityFoundDescriptionLine1, noActivityFoundDescriptionLine2, noActivityFoundGroup, noActivityFoundIcon, noActivityFoundTitle, recyclerView);
    }
    // Converts the numeric id into its resource name, for example package:id/recycler_view, so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
