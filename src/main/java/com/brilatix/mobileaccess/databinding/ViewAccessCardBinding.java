package com.brilatix.mobileaccess.databinding;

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

import com.brilatix.mobileaccess.R;

/**
 * ViewAccessCardBinding is a {@link ViewBinding} implementation for the view_access_card layout file.
 */
public final class ViewAccessCardBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout; bind casts to it after all five lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cardBackground;

    @NonNull
    public final ImageView hole;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView poweredBy;

    @NonNull
    public final TextView title;

    private ViewAccessCardBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView cardBackground, @NonNull ImageView hole,
                                  @NonNull ImageView logo, @NonNull TextView poweredBy,
                                  @NonNull TextView title) {
        this.rootView = rootView;
        this.cardBackground = cardBackground;
        this.hole = hole;
        this.logo = logo;
        this.poweredBy = poweredBy;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link ViewAccessCardBinding} instance from the provided {@link LayoutInflater}.
     * No parent is provided in this situation and the view will not be attached.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @return A new {@link ViewAccessCardBinding} instance.
     */
    @NonNull
    public static ViewAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link ViewAccessCardBinding} instance from the provided {@link LayoutInflater}.
     * See {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to understand the usage of
     * {@code parent} and {@code attachToParent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @param parent Parent used for the inflate operation.
     * @param attachToParent Param used for the inflate operation.
     * @return A new {@link ViewAccessCardBinding} instance.
     */
    @NonNull
    public static ViewAccessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.view_access_card, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new {@link ViewAccessCardBinding} instance from the given {@link View}.
     *
     * @param rootView View corresponding to a {@link ViewAccessCardBinding} object.
     * @return A new {@link ViewAccessCardBinding} instance.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static ViewAccessCardBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first missing view. Only that one is named,
        // and later ids are never checked.
        missingId: {
            id = R.id.card_background;
            // If the view under an id has a different class, this assignment throws
            // ClassCastException rather than the missing-view error.
            ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = R.id.hole;
            ImageView hole = ViewBindings.findChildViewById(rootView, id);
            if (hole == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.powered_by;
            TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
            if (poweredBy == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs last, so a wrong root type surfaces only after every child is
            // found.
            return new ViewAccessCardBinding((ConstraintLayout) rootView, cardBackground, hole,
                    logo, poweredBy, title);
        }
        // id holds the lookup that failed, because each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
