/*
 * Wraps an inflated layout whose root is a RelativeLayout and holds typed references to five
 * required children: three buttons, a LinearLayout and a nested RelativeLayout. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and builds the object
 * only after all five are found, so every public field is non-null once an instance exists. After
 * binding, callers reach the views through the fields and getRoot without further lookups.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoMultimediaButtonsAndFinalizadoOverlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button b360Count;

    @NonNull
    public final Button bPhotoCount;

    @NonNull
    public final Button bVideoCount;

    @NonNull
    public final LinearLayout ivNoActive;

    @NonNull
    public final RelativeLayout rlOverlay;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found.
     */
    private AvisoMultimediaButtonsAndFinalizadoOverlayBinding(@NonNull RelativeLayout rootView,
            @NonNull Button b360Count, @NonNull Button bPhotoCount, @NonNull Button bVideoCount,
            @NonNull LinearLayout ivNoActive, @NonNull RelativeLayout rlOverlay) {
        this.rootView = rootView;
        this.b360Count = b360Count;
        this.bPhotoCount = bPhotoCount;
        this.bVideoCount = bVideoCount;
        this.ivNoActive = ivNoActive;
        this.rlOverlay = rlOverlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvisoMultimediaButtonsAndFinalizadoOverlayBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvisoMultimediaButtonsAndFinalizadoOverlayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and attaches afterwards, so the value passed to bind
        // is the layout root and not the parent. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.aviso_multimedia_buttons_and_finalizado_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvisoMultimediaButtonsAndFinalizadoOverlayBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id to report it.
        int id;
        // Checks stop at the first child that is not found, so only that one id is reported even
        // if several are missing.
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
            RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
            if (rlOverlay == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new AvisoMultimediaButtonsAndFinalizadoOverlayBinding((RelativeLayout) rootView, b360Count,
                    bPhotoCount, bVideoCount, ivNoActive, rlOverlay);
        }
        // id still holds the last value assigned before the break, e.g. R.id.b_videoCount when
        // both earlier buttons were found; getResourceName turns it into the full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
