/*
 * Binds the item_open_source_lisense layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up the three required children
 * by id and stores them, with the ConstraintLayout root, in final fields. Callers either inflate a
 * new tree or call bind on one they already have. Once an instance exists every public field is
 * non-null, and a missing child stops construction with an exception naming its id.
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

public final class ItemOpenSourceLisenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottomLine;

  @NonNull
  public final ImageView goToDetailIcon;

  @NonNull
  public final TextView name;

  private ItemOpenSourceLisenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottomLine, @NonNull ImageView goToDetailIcon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.dividerBottomLine = dividerBottomLine;
    this.goToDetailIcon = goToDetailIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenSourceLisenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenSourceLisenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root picks up its layout parameters. Attachment
    // is always false here and done below with addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_open_source_lisense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenSourceLisenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider_bottom_line;
      View dividerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomLine == null) {
        break missingId;
      }

      id = R.id.go_to_detail_icon;
      ImageView goToDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (goToDetailIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemOpenSourceLisenseBinding((ConstraintLayout) rootView, dividerBottomLine,
          goToDetailIcon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
