package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * ViewPermissionBinding is a {@link ViewBinding} implementation for the view_permission layout file.
 */
public final class ViewPermissionBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout; bind casts to it after the three lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconAttention;

    /**
     * Required child: a layout without R.id.permissions_list makes bind throw, and a view of
     * another class there throws ClassCastException.
     */
    @NonNull
    public final RecyclerView permissionsList;

    @NonNull
    public final TextView permissionsScreenDescription;

    private ViewPermissionBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView iconAttention,
                                  @NonNull RecyclerView permissionsList,
                                  @NonNull TextView permissionsScreenDescription) {
        this.rootView = rootView;
        this.iconAttention = iconAttention;
        this.permissionsList = permissionsList;
        this.permissionsScreenDescription = permissionsScreenDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link ViewPermissionBinding} instance from the provided {@link LayoutInflater}.
     * No parent is provided in this situation and the view will not be attached.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @return A new {@link ViewPermissionBinding} instance.
     */
    @NonNull
    public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link ViewPermissionBinding} instance from the provided {@link LayoutInflater}.
     * See {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to understand the usage of
     * {@code parent} and {@code attachToParent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @param parent Parent used for the inflate operation.
     * @param attachToParent Param used for the inflate operation.
     * @return A new {@link ViewPermissionBinding} instance.
     */
    @NonNull
    public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent, which is what
        // bind searches under.
        View root = inflater.inflate(R.layout.view_permission, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new {@link ViewPermissionBinding} instance from the given {@link View}.
     *
     * @param rootView View corresponding to a {@link ViewPermissionBinding} object.
     * @return A new {@link ViewPermissionBinding} instance.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static ViewPermissionBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first null. Only that id is reported, and
        // later children are not checked.
        missingId: {
            id = R.id.icon_attention;
            ImageView iconAttention = ViewBindings.findChildViewById(rootView, id);
            if (iconAttention == null) {
                break missingId;
            }

            id = R.id.permissions_list;
            // The lookup result is assigned straight to RecyclerView, so a view of another class
            // under this id throws ClassCastException here.
            RecyclerView permissionsList = ViewBindings.findChildViewById(rootView, id);
            if (permissionsList == null) {
                break missingId;
            }

            id = R.id.permissions_screen_description;
            TextView permissionsScreenDescription = ViewBindings.findChildViewById(rootView, id);
            if (permissionsScreenDescription == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type shows up only when all three children
            // exist.
            return new ViewPermissionBinding((ConstraintLayout) rootView, iconAttention,
                    permissionsList, permissionsScreenDescription);
        }
        // Each lookup sets id before searching, so at this point it names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
