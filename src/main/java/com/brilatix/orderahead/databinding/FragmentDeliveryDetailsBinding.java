/*
 * Binds the views of the fragment_delivery_details layout to final, typed fields. inflate builds
 * the tree, and bind looks up its eight required ids under the root in a fixed order. Only when
 * all are found does the private constructor store them with the ConstraintLayout root; otherwise
 * bind throws naming the first missing id.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

public final class FragmentDeliveryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final ImageView close;

  /**
   * Declared as plain View, so any view class with the divider id satisfies bind, but callers get
   * no type-specific methods from it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tapToEnterNewAddress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView whereTitle;

  /**
   * Four of the arguments are TextViews, so their positions here must match the call in bind
   * exactly; a swap would compile and bind the wrong views.
   */
  private FragmentDeliveryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull ImageView close, @NonNull View divider, @NonNull RecyclerView recyclerList,
      @NonNull TextView tapToEnterNewAddress, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView whereTitle) {
    this.rootView = rootView;
    this.apply = apply;
    this.close = close;
    this.divider = divider;
    this.recyclerList = recyclerList;
    this.tapToEnterNewAddress = tapToEnterNewAddress;
    this.title = title;
    this.toolbar = toolbar;
    this.whereTitle = whereTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView attaches afterwards so root is the
    // inflated view that bind expects, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    // Each check sets id first, so a failed lookup leaves the failing id in place. For example, if
    // divider is absent, apply and close are still looked up first, then the break leaves id at
    // R.id.divider and recycler_list onward are never searched.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tap_to_enter_new_address;
      TextView tapToEnterNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tapToEnterNewAddress == null) {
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

      id = R.id.where_title;
      TextView whereTitle = ViewBindings.findChildViewById(rootView, id);
      if (whereTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentDeliveryDetailsBinding((ConstraintLayout) rootView, apply, close, divider,
          recyclerList, tapToEnterNewAddress, title, toolbar, whereTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
