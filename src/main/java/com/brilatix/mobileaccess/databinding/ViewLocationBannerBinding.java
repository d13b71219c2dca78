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
 * ViewLocationBannerBinding is a {@link ViewBinding} implementation for the view_location_banner layout file.
 */
public final class ViewLocationBannerBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout; bind casts to it after the three lookups.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.banner_image under the root, and required: a layout without it makes bind
     * throw.
     */
    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final TextView bannerSubtitle;

    @NonNull
    public final TextView bannerTitle;

    private ViewLocationBannerBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView bannerImage,
                                      @NonNull TextView bannerSubtitle,
                                      @NonNull TextView bannerTitle) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.bannerSubtitle = bannerSubtitle;
        this.bannerTitle = bannerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link ViewLocationBannerBinding} instance from the provided {@link LayoutInflater}.
     * No parent is provided in this situation and the view will not be attached.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @return A new {@link ViewLocationBannerBinding} instance.
     */
    @NonNull
    public static ViewLocationBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link ViewLocationBannerBinding} instance from the provided {@link LayoutInflater}.
     * See {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to understand the usage of
     * {@code parent} and {@code attachToParent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @param parent Parent used for the inflate operation.
     * @param attachToParent Param used for the inflate operation.
     * @return A new {@link ViewLocationBannerBinding} instance.
     */
    @NonNull
    public static ViewLocationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the banner layout's root, not parent.
        // parent still decides the layout params.
        View root = inflater.inflate(R.layout.view_location_banner, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new {@link ViewLocationBannerBinding} instance from the given {@link View}.
     *
     * @param rootView View corresponding to a {@link ViewLocationBannerBinding} object.
     * @return A new {@link ViewLocationBannerBinding} instance.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static ViewLocationBannerBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Image, subtitle and title are looked up in that order. The first missing one breaks out
        // with its id, and the rest are skipped.
        missingId: {
            id = R.id.banner_image;
            // A view of another class under this id throws ClassCastException on assignment, not
            // the missing-view error.
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.banner_subtitle;
            TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerSubtitle == null) {
                break missingId;
            }

            id = R.id.banner_title;
            TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all three children are found.
            return new ViewLocationBannerBinding((ConstraintLayout) rootView, bannerImage,
                    bannerSubtitle, bannerTitle);
        }
        // id still holds the failed lookup, so the message names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
