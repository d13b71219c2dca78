package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.views.AccessCardView;

/**
 * ItemStidCardBinding is a {@link ViewBinding} implementation for the item_stid_card layout file.
 */
public final class ItemStidCardBinding implements ViewBinding {
    /**
     * The layout's root must be a ConstraintLayout; bind casts to it without checking.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.card under the root, so it is a descendant and never the root itself.
     */
    @NonNull
    public final AccessCardView card;

    private ItemStidCardBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AccessCardView card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link ItemStidCardBinding} instance from the provided {@link LayoutInflater}.
     * No parent is provided in this situation and the view will not be attached.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @return A new {@link ItemStidCardBinding} instance.
     */
    @NonNull
    public static ItemStidCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link ItemStidCardBinding} instance from the provided {@link LayoutInflater}.
     * See {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to understand the usage of
     * {@code parent} and {@code attachToParent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @param parent Parent used for the inflate operation.
     * @param attachToParent Param used for the inflate operation.
     * @return A new {@link ItemStidCardBinding} instance.
     */
    @NonNull
    public static ItemStidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root, not parent. parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.item_stid_card, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new {@link ItemStidCardBinding} instance from the given {@link View}.
     *
     * @param rootView View corresponding to a {@link ItemStidCardBinding} object.
     * @return A new {@link ItemStidCardBinding} instance.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static ItemStidCardBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that failed.
        // Reaching the end of the block returns instead.
        missingId: {
            id = R.id.card;
            AccessCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // The cast runs only after card is found, so a non-ConstraintLayout root throws
            // ClassCastException here, not the missing-view error.
            return new ItemStidCardBinding((ConstraintLayout) rootView, card);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
