/*
 * Binds the view_promo_tile views (a title, a description and an image) after they are inflated
 * directly into a caller's container, which then acts as the binding's root. inflate adds the
 * layout's views to parent and runs bind on parent. The lookups search that whole container and
 * throw with the resource name of the first missing id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ViewPromoTileBinding implements ViewBinding {
  /**
   * Plain View because the root is the caller's container, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView promoTileDescription;

  @NonNull
  public final ImageView promoTileImage;

  @NonNull
  public final TextView promoTileTitle;

  private ViewPromoTileBinding(@NonNull View rootView, @NonNull TextView promoTileDescription,
      @NonNull ImageView promoTileImage, @NonNull TextView promoTileTitle) {
    this.rootView = rootView;
    this.promoTileDescription = promoTileDescription;
    this.promoTileImage = promoTileImage;
    this.promoTileTitle = promoTileTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, since bind runs on it and the views need a container to
    // be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the new views to parent, and bind then searches parent, so the
    // returned view is not needed.
    inflater.inflate(R.layout.view_promo_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPromoTileBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.promo_tile_description;
      TextView promoTileDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoTileDescription == null) {
        break missingId;
      }

      id = R.id.promo_tile_image;
      ImageView promoTileImage = ViewBindings.findChildViewById(rootView, id);
      if (promoTileImage == null) {
        break missingId;
      }

      id = R.id.promo_tile_title;
      TextView promoTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTileTitle == null) {
        break missingId;
      }

      return new ViewPromoTileBinding(rootView, promoTileDescription, promoTileImage,
          promoTileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
