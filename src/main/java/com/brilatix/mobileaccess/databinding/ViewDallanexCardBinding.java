package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * ViewDallanexCardBinding is a {@link ViewBinding} implementation for the view_dallanex_card layout file.
 */
public final class ViewDallanexCardBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout; bind casts to it only after all eight lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cardBackground;

    @NonNull
    public final TextView deviceType;

    @NonNull
    public final ImageView hole;

    @NonNull
    public final TextView poweredBy;

    @NonNull
    public final TextView readerId;

    /**
     * This is a LinearLayout found by R.id.reader_info. If the layout puts another view class
     * under that id, bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout readerInfo;

    @NonNull
    public final TextView readerType;

    @NonNull
    public final TextView rssi;

    private ViewDallanexCardBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView cardBackground, @NonNull TextView deviceType,
                                  @NonNull ImageView hole, @NonNull TextView poweredBy,
                                  @NonNull TextView readerId, @NonNull LinearLayout readerInfo,
                                  @NonNull TextView readerType, @NonNull TextView rssi) {
        this.rootView = rootView;
        this.cardBackground = cardBackground;
        this.deviceType = deviceType;
        this.hole = hole;
        this.poweredBy = poweredBy;
        this.readerId = readerId;
        this.readerInfo = readerInfo;
        this.readerType = readerType;
        this.rssi = rssi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link ViewDallanexCardBinding} instance from the provided {@link LayoutInflater}.
     * No parent is provided in this situation and the view will not be attached.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @return A new {@link ViewDallanexCardBinding} instance.
     */
    @NonNull
    public static ViewDallanexCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link ViewDallanexCardBinding} instance from the provided {@link LayoutInflater}.
     * See {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to understand the usage of
     * {@code parent} and {@code attachToParent}.
     *
     * @param inflater {@link LayoutInflater} used to inflate the view.
     * @param parent Parent used for the inflate operation.
     * @param attachToParent Param used for the inflate operation.
     * @return A new {@link ViewDallanexCardBinding} instance.
     */
    @NonNull
    public static ViewDallanexCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent, and bind
        // looks up children under it.
        View root = inflater.inflate(R.layout.view_dallanex_card, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new {@link ViewDallanexCardBinding} instance from the given {@link View}.
     *
     * @param rootView View corresponding to a {@link ViewDallanexCardBinding} object.
     * @return A new {@link ViewDallanexCardBinding} instance.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static ViewDallanexCardBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // The eight lookups run in field order. The first one that returns null breaks out with id
        // still set, so only that view is reported and later ones are not checked.
        missingId: {
            id = R.id.card_background;
            // Each lookup searches under rootView and never matches rootView itself.
            ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = R.id.device_type;
            TextView deviceType = ViewBindings.findChildViewById(rootView, id);
            if (deviceType == null) {
                break missingId;
            }

            id = R.id.hole;
            ImageView hole = ViewBindings.findChildViewById(rootView, id);
            if (hole == null) {
                break missingId;
            }

            id = R.id.powered_by;
            TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
            if (poweredBy == null) {
                break missingId;
            }

            id = R.id.reader_id;
            TextView readerId = ViewBindings.findChildViewById(rootView, id);
            if (readerId == null) {
                break missingId;
            }

            id = R.id.reader_info;
            LinearLayout readerInfo = ViewBindings.findChildViewById(rootView, id);
            if (readerInfo == null) {
                break missingId;
            }

            id = R.id.reader_type;
            TextView readerType = ViewBindings.findChildViewById(rootView, id);
            if (readerType == null) {
                break missingId;
            }

            id = R.id.rssi;
            TextView rssi = ViewBindings.findChildViewById(rootView, id);
            if (rssi == null) {
                break missingId;
            }

            // The root cast comes after every child is found, so a wrong root type is reported
            // only when all children exist.
            return new ViewDallanexCardBinding((ConstraintLayout) rootView, cardBackground, deviceType,
                    hole, poweredBy, readerId, readerInfo, readerType, rssi);
        }
        // The message carries the resource name of the id that failed, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
