/*
 * Binds the nearby_places_container layout: a LinearLayout root with nine named children, among
 * them three nested LinearLayouts, two ImageViews, three TextViews and a ProgressBarDorvetix. Both
 * inflate overloads end in bind, which looks the children up in declaration order and passes them
 * to the private constructor only when all nine are present. Otherwise bind throws
 * NullPointerException naming the first absent id, so a returned binding has no null field.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;

public final class NearbyPlacesContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView nearbyPlacesContainerArrow;

    /**
     * content, expand and places are three separate LinearLayout children with distinct ids, and
     * bind does not check how they nest relative to each other.
     */
    @NonNull
    public final LinearLayout nearbyPlacesContainerContent;

    @NonNull
    public final LinearLayout nearbyPlacesContainerExpand;

    @NonNull
    public final ImageView nearbyPlacesContainerIvIcon;

    /**
     * ProgressBarDorvetix is a custom type. A different view type under this id fails with
     * ClassCastException inside bind.
     */
    @NonNull
    public final ProgressBarDorvetix nearbyPlacesContainerLoading;

    @NonNull
    public final TextView nearbyPlacesContainerMore;

    @NonNull
    public final LinearLayout nearbyPlacesContainerPlaces;

    @NonNull
    public final TextView nearbyPlacesContainerPlacesQuantity;

    @NonNull
    public final TextView nearbyPlacesContainerTitle;

    /**
     * Private; bind is its only caller and passes it the root cast to LinearLayout plus all nine
     * resolved children.
     */
    private NearbyPlacesContainerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView nearbyPlacesContainerArrow, @NonNull LinearLayout nearbyPlacesContainerContent,
            @NonNull LinearLayout nearbyPlacesContainerExpand, @NonNull ImageView nearbyPlacesContainerIvIcon,
            @NonNull ProgressBarDorvetix nearbyPlacesContainerLoading, @NonNull TextView nearbyPlacesContainerMore,
            @NonNull LinearLayout nearbyPlacesContainerPlaces,
            @NonNull TextView nearbyPlacesContainerPlacesQuantity, @NonNull TextView nearbyPlacesContainerTitle) {
        this.rootView = rootView;
        this.nearbyPlacesContainerArrow = nearbyPlacesContainerArrow;
        this.nearbyPlacesContainerContent = nearbyPlacesContainerContent;
        this.nearbyPlacesContainerExpand = nearbyPlacesContainerExpand;
        this.nearbyPlacesContainerIvIcon = nearbyPlacesContainerIvIcon;
        this.nearbyPlacesContainerLoading = nearbyPlacesContainerLoading;
        this.nearbyPlacesContainerMore = nearbyPlacesContainerMore;
        this.nearbyPlacesContainerPlaces = nearbyPlacesContainerPlaces;
        this.nearbyPlacesContainerPlacesQuantity = nearbyPlacesContainerPlacesQuantity;
        this.nearbyPlacesContainerTitle = nearbyPlacesContainerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyPlacesContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyPlacesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps the returned view the layout root. addView then needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.nearby_places_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyPlacesContainerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            // First lookup. If the root is not a ViewGroup or has no children, findChildViewById
            // returns null here, and the message names nearby_places_container_arrow.
            id = R.id.nearby_places_container_arrow;
            ImageView nearbyPlacesContainerArrow = ViewBindings.findChildViewById(rootView, id);
            if (nearbyPlacesContainerArrow == null) {
                break missingId;
            }

            id = R.id.nearby_places_container_content;
            // The result is cast to LinearLayout on assignment, so a different view class under
            // this id throws ClassCastException before the null check runs.
            LinearLayout nearbyPlacesContainerContent = ViewBindings.findChildViewById(rootView, id);
            if (nearbyPlacesContainerContent == null) {
                break missingId;
            }

            id = R.id.nearby_places_container_expand;
            LinearLayout nearbyPlacesContainerExpand = ViewBindings.findChildViewById(rootView, id);
            if (nearbyPlacesContainerExpand == null) {
                break missingId;
            }

            id = R.id.nearby_places_container_iv_icon;
            ImageView nearbyPlacesContainerIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (nearbyPlacesContainerIvIcon == null) {
                break missingId;
            }

            // If the loading indicator is missing, the message reads
            // "com.dorvetix:id/nearby_places_container_loading", even when later views are also
            // absent.
            id = R.id.nearby_places_container_loading;
            ProgressBarDorvetix nearbyPlacesContainerLoading = ViewBindings.findChildViewById(rootView, id);
            if (nearbyPlacesContainerLoading == null) {
                break missingId;
            }

            id = R.id.nearby_places_container_more;
            // A TextView subclass under this id also passes, since the cast only needs
            // assignability.
            TextView nearbyPlacesContainerMore = ViewBindings.findChildViewById(rootView, id);
            if (nearbyPlacesContainerMore == null) {
                break missingId;
            }

            // Found by id among the root's descendants, so it may sit at any depth under the root,
            // not only as a direct child.
            id = R.id.nearby_places_container_places;
            LinearLayout nearbyPlacesContainerPlaces = ViewBindings.findChildViewById(rootView, id);
            if (nearbyPlacesContainerPlaces == null) {
                break missingId;
            }

            id = R.id.nearby_places_container_places_quantity;
            TextView nearbyPlacesContainerPlacesQuantity = ViewBindings.findChildViewById(rootView, id);
            if (nearbyPlacesContainerPlacesQuantity == null) {
                break missingId;
            }

            // Ninth and last lookup; passing it is the only path to the return below.
            id = R.id.nearby_places_container_title;
            TextView nearbyPlacesContainerTitle = ViewBindings.findChildViewById(rootView, id);
            if (nearbyPlacesContainerTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after every
            // lookup has already succeeded.
            return new NearbyPlacesContainerBinding((LinearLayout) rootView, nearbyPlacesContainerArrow,
                    nearbyPlacesContainerContent, nearbyPlacesContainerExpand, nearbyPlacesContainerIvIcon,
                    nearbyPlacesContainerLoading, nearbyPlacesContainerMore, nearbyPlacesContainerPlaces,
                    nearbyPlacesContainerPlacesQuantity, nearbyPlacesContainerTitle);
        }
        // Only a break reaches this line. For example, a layout missing just the title gives
        // "Missing required view with ID: com.dorvetix:id/nearby_places_container_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
