/*
 * Binds the item_payments_card layout, whose root is a SwipeRevealLayout holding a
 * ConstraintLayout card row and a separate delete area. inflate creates the tree and defers to
 * bind. bind resolves seven children by id in a fixed order and stops at the first one absent,
 * reporting its id. The root itself fills the swipeLayout field, so swipeLayout and getRoot()
 * return the same object.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brilatix.R;

public final class ItemPaymentsCardBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final View cardPaymentBottomLine;

  @NonNull
  public final ImageView cardPaymentIcon;

  @NonNull
  public final TextView cardPaymentMethodInfo;

  @NonNull
  public final ImageView cardSelectedPaymentCheckmark;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout deleteLayout;

  /**
   * The row content inside the swipe container, found by its own id and distinct from the root.
   */
  @NonNull
  public final ConstraintLayout paymentCardRoot;

  /**
   * Same object as the root view; it is not looked up by id.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private ItemPaymentsCardBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull View cardPaymentBottomLine, @NonNull ImageView cardPaymentIcon,
      @NonNull TextView cardPaymentMethodInfo, @NonNull ImageView cardSelectedPaymentCheckmark,
      @NonNull TextView delete, @NonNull LinearLayout deleteLayout,
      @NonNull ConstraintLayout paymentCardRoot, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.cardPaymentBottomLine = cardPaymentBottomLine;
    this.cardPaymentIcon = cardPaymentIcon;
    this.cardPaymentMethodInfo = cardPaymentMethodInfo;
    this.cardSelectedPaymentCheckmark = cardSelectedPaymentCheckmark;
    this.delete = delete;
    this.deleteLayout = deleteLayout;
    this.paymentCardRoot = paymentCardRoot;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the layout's top element is not a SwipeRevealLayout, the casts in bind fail with
    // ClassCastException rather than the missing-id exception.
    View root = inflater.inflate(R.layout.item_payments_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_payment_bottom_line;
      // ViewBindings.findChildViewById searches below rootView, and its generic result is cast to
      // the declared type at assignment. A view with the right id but the wrong class therefore
      // fails with ClassCastException.
      View cardPaymentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentBottomLine == null) {
        break missingId;
      }

      id = R.id.card_payment_icon;
      ImageView cardPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentIcon == null) {
        break missingId;
      }

      id = R.id.card_payment_method_info;
      TextView cardPaymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentMethodInfo == null) {
        break missingId;
      }

      id = R.id.card_selected_payment_checkmark;
      ImageView cardSelectedPaymentCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedPaymentCheckmark == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.payment_card_root;
      ConstraintLayout paymentCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardRoot == null) {
        break missingId;
      }

      // No lookup is needed because the root is the swipe container. Reaching this line means all
      // seven lookups above succeeded.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new ItemPaymentsCardBinding((SwipeRevealLayout) rootView, cardPaymentBottomLine,
          cardPaymentIcon, cardPaymentMethodInfo, cardSelectedPaymentCheckmark, delete, deleteLayout,
          paymentCardRoot, swipeLayout);
    }
    // id still holds the first id that was not found, for example delete_layout when delete was
    // present but delete_layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
