package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * ViewCardActionBinding is a {@link ViewBinding} implementation for the view_card_action layout file.
 */
public final class ViewCardActionBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, and the parent field refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView circle;

    @NonNull
    public final ImageView circleForeground;

    @NonNull
    public final ImageView doneMark;

    /**
     * This is the root itself, not a child found by id, so it can never cause the missing-view
     * error.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final ImageView phone;

    private ViewCardActionBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView circle, @NonNull ImageView circleForeground,
                                  @NonNull ImageView doneMark, @NonNull ConstraintLayout parent,
                                  @NonNull ImageView phone) {
        this.rootView = rootView;
        this.circle = circle;
        this.circleForeground = circleForeground;
        this.doneMark = doneMark;
        this.parent = parent;
        this.phone = phone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link ViewCardActionBinding} instance from the provided {@link LayoutInflater}.
     * No parent is provided in this situation and the view will not be attached.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @return A new {@link ViewCardActionBinding} instance.
     */
    @NonNull
    public static ViewCardActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link ViewCardActionBinding} instance from the provided {@link LayoutInflater}.
     * See {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to understand the usage of
     * {@code parent} and {@code attachToParent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @param parent Parent used for the inflate operation.
     * @param attachToParent Param used for the inflate operation.
     * @return A new {@link ViewCardActionBinding} instance.
     */
    @NonNull
    public static ViewCardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent argument.
        View root = inflater.inflate(R.layout.view_card_action, parent, false);
        // The parent argument must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new {@link ViewCardActionBinding} instance from the given {@link View}.
     *
     * @param rootView View corresponding to a {@link ViewCardActionBinding} object.
     * @return A new {@link ViewCardActionBinding} instance.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static ViewCardActionBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Lookups stop at the first missing view, and the exception names only that id.
        missingId: {
            id = R.id.circle;
            ImageView circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.circle_foreground;
            ImageView circleForeground = ViewBindings.findChildViewById(rootView, id);
            if (circleForeground == null) {
                break missingId;
            }

            id = R.id.done_mark;
            ImageView doneMark = ViewBindings.findChildViewById(rootView, id);
            if (doneMark == null) {
                break missingId;
            }

            // No lookup or id change here. A root that is not a ConstraintLayout throws
            // ClassCastException at this point, before phone is looked up.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.phone;
            ImageView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as parent.
            return new ViewCardActionBinding((ConstraintLayout) rootView, circle, circleForeground,
                    doneMark, parent, phone);
        }
        // id is the last one assigned, which is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
