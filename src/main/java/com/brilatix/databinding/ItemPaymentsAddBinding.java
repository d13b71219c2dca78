/*
 * Wraps the item_payments_add layout, whose ConstraintLayout root holds a payment icon and an info
 * text. The inflate overloads create the view tree and pass its root to bind. bind resolves both
 * children by id and returns an instance only when both are found, and its fields then stay fixed
 * for its life.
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

public final class ItemPaymentsAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardPaymentIcon;

  @NonNull
  public final TextView cardPaymentMethodInfo;

  private ItemPaymentsAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardPaymentIcon, @NonNull TextView cardPaymentMethodInfo) {
    this.rootView = rootView;
    this.cardPaymentIcon = cardPaymentIcon;
    this.cardPaymentMethodInfo = cardPaymentMethodInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payments_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of the labelled block, skipping the constructor call. id keeps
    // the last id tried: if card_payment_method_info is missing, id still holds that value and the
    // exception below names it.
    missingId: {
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

      return new ItemPaymentsAddBinding((ConstraintLayout) rootView, cardPaymentIcon,
          cardPaymentMethodInfo);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
