/*
 * Holds typed references into an inflated layout whose root is a ConstraintLayout: three buttons
 * and two LinearLayouts, one of them bound under the id rl_overlay. Both inflate overloads hand
 * the new root to bind, which resolves each id in turn and constructs the object only when all
 * five children are present. The field names match
 * AvisoMultimediaButtonsAndFinalizadoOverlayBinding, but the root type and the type of rlOverlay
 * differ, so code written against one binding cannot take the other.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button b360Count;

    @NonNull
    public final Button bPhotoCount;

    @NonNull
    public final Button bVideoCount;

    @NonNull
    public final LinearLayout ivNoActive;

    @NonNull
    public final LinearLayout rlOverlay;

    private AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button b360Count, @NonNull Button bPhotoCount, @NonNull Button bVideoCount,
            @NonNull LinearLayout ivNoActive, @NonNull LinearLayout rlOverlay) {
        this.rootView = rootView;
        this.b360Count = b360Count;
        this.bPhotoCount = bPhotoCount;
        this.bVideoCount = bVideoCount;
        this.ivNoActive = ivNoActive;
        this.rlOverlay = rlOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached; adding getRoot to a container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root; attaching is done explicitly next
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.aviso_multimedia_buttons_and_finalizado_overlay_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id to report it.
        int id;
        missingId: {
            id = R.id.b_360Count;
            Button b360Count = ViewBindings.findChildViewById(rootView, id);
            if (b360Count == null) {
                break missingId;
            }

            id = R.id.b_photoCount;
            Button bPhotoCount = ViewBindings.findChildViewById(rootView, id);
            if (bPhotoCount == null) {
                break missingId;
            }

            id = R.id.b_videoCount;
            Button bVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (bVideoCount == null) {
                break missingId;
            }

            id = R.id.iv_no_active;
            LinearLayout ivNoActive = ViewBindings.findChildViewById(rootView, id);
            if (ivNoActive == null) {
                break missingId;
            }

            id = R.id.rl_overlay;
            // Looked up as a LinearLayout. If the XML declares another view class under this id,
            // the assignment from the generic lookup throws ClassCastException rather than
            // reporting a missing view.
            LinearLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
            if (rlOverlay == null) {
                break missingId;
            }

            // The cast assumes bind was given this layout's ConstraintLayout root.
            return new AvisoMultimediaButtonsAndFinalizadoOverlayListingBinding((ConstraintLayout) rootView, b360Count,
                    bPhotoCount, bVideoCount, ivNoActive, rlOverlay);
        }
        // Reached only through a break, where id names the first lookup that came back null, e.g.
        // R.id.iv_no_active when all three buttons were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
