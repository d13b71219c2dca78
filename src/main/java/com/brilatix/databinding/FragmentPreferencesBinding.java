/*
 * Holds direct references to the five child views of fragment_preferences plus its
 * ConstraintLayout root. Both inflate overloads produce the tree and delegate to bind, which looks
 * the children up in field order and aborts with an exception naming the first absent id. As a
 * result, a constructed instance always has every field set.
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
 * Binds fragment_preferences: toolbar, title, the community forum text and the list of preference switches.
 */
public final class FragmentPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView previousScreenName;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to get an instance; it stores the references without
   * checking them and relies on bind to pass non-null views.
   */
  private FragmentPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comText,
      @NonNull RecyclerView list,
      @NonNull TextView previousScreenName,
      @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.comText = comText;
    this.list = list;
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
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will add getRoot() to a container later; no parent is
    // consulted for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException; the view is added
      // before bind, so it stays attached if bind then fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; id then names it.
    int id;
    missingId: {
      id = R.id.com_text;
      // A view with this id whose type is not TextView makes this assignment throw
      // ClassCastException, not the missing-view exception.
      TextView comText = ViewBindings.findChildViewById(rootView, id);
      if (comText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.previous_screen_name;
      TextView previousScreenName = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenName == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all five lookups succeed.
      return new FragmentPreferencesBinding((ConstraintLayout) rootView, comText, list, previousScreenName, title, toolbar);
    }
    // getResourceName yields package:type/entry, so an absent list gives a message ending in
    // id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
