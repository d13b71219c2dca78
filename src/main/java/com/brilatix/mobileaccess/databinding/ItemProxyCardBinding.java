package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilatix.mobileaccess.R;

import java.util.Objects;

/**
 * ItemProxyCardBinding is a {@link ViewBinding} implementation for the item_proxy_card layout file.
 */
public final class ItemProxyCardBinding implements ViewBinding {
    /**
     * Holds the same ImageView as image. The layout's root is the image itself, with no wrapping
     * container.
     */
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView image;

    private ItemProxyCardBinding(@NonNull ImageView rootView,
                                    @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link ItemProxyCardBinding} instance from the provided {@link LayoutInflater}.
     * No parent is provided in this situation and the view will not be attached.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @return A new {@link ItemProxyCardBinding} instance.
     */
    @NonNull
    public static ItemProxyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no container layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link ItemProxyCardBinding} instance from the provided {@link LayoutInflater}.
     * See {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to understand the usage of
     * {@code parent} and {@code attachToParent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @param parent Parent used for the inflate operation.
     * @param attachToParent Param used for the inflate operation.
     * @return A new {@link ItemProxyCardBinding} instance.
     */
    @NonNull
    public static ItemProxyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root instead of
        // parent, which is the view bind expects. parent still supplies the layout params.
        View root = inflater.inflate(R.layout.item_proxy_card, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new {@link ItemProxyCardBinding} instance from the given {@link View}.
     *
     * @param rootView View corresponding to a {@link ItemProxyCardBinding} object.
     * @return A new {@link ItemProxyCardBinding} instance.
     */
    @NonNull
    public static ItemProxyCardBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // There is no child lookup here. rootView must itself be an ImageView, or this cast throws
        // ClassCastException.
        ImageView image = (ImageView) rootView;

        // The same view fills both the root and the image field.
        return new ItemProxyCardBinding(
                image,
                image
        );
    }
}
