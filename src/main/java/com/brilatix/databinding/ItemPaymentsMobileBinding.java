/*
 * Binds the item_payments_mobile layout: a ConstraintLayout row with a checkmark, a bottom
 * divider, an icon and an info text. Both inflate overloads end in bind. bind looks up the four
 * children in order and builds the instance only when every one is present; otherwise it throws,
 * naming the first missing id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemPaymentsMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the resource id card_selected_payment_checkmark, the same id the card row binding looks
   * up, so both row layouts expose their checkmark under one id.
   */
  @NonNull
  public final ImageView cardSelectedPaymentCheckmark;

  @NonNull
  public final View mobilePaymentBottomLine;

  @NonNull
  public final ImageView mobilePaymentIcon;

  @NonNull
  public final TextView mobilePaymentMethodInfo;

  private ItemPaymentsMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardSelectedPaymentCheckmark, @NonNull View mobilePaymentBottomLine,
      @NonNull ImageView mobilePaymentIcon, @NonNull TextView mobilePaymentMethodInfo) {
    this.rootView = rootView;
    this.cardSelectedPaymentCheckmark = cardSelectedPaymentCheckmark;
    this.mobilePaymentBottomLine = mobilePaymentBottomLine;
    this.mobilePaymentIcon = mobilePaymentIcon;
    this.mobilePaymentMethodInfo = mobilePaymentMethodInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters generated by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When attaching is asked for, it happens
    // only through addView after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payments_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block either by returning a complete binding or by break. A break skips
    // the constructor and falls through to the error path below.
    missingId: {
      id = R.id.card_selected_payment_checkmark;
      ImageView cardSelectedPaymentCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedPaymentCheckmark == null) {
        break missingId;
      }

      id = R.id.mobile_payment_bottom_line;
      View mobilePaymentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentBottomLine == null) {
        break missingId;
      }

      id = R.id.mobile_payment_icon;
      ImageView mobilePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentIcon == null) {
        break missingId;
      }

      id = R.id.mobile_payment_method_info;
      TextView mobilePaymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentMethodInfo == null) {
        break missingId;
      }

      return new ItemPaymentsMobileBinding((ConstraintLayout) rootView,
          cardSelectedPaymentCheckmark, mobilePaymentBottomLine, mobilePaymentIcon,
          mobilePaymentMethodInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
