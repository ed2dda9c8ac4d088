/*
 * Exposes typed references to the title text, body text and container of the
 * material_dialog_layout layout, whose root is a LinearLayout. Both inflate overloads end in the
 * three-argument one, which inflates, optionally attaches to parent and then calls bind. bind
 * resolves the three children in a fixed order and either builds the binding or throws, so a
 * returned binding never holds a null view.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class MaterialDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bodyDialog;

    @NonNull
    public final TextView titleDialog;

    @NonNull
    public final FrameLayout viewContainer;

    private MaterialDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyDialog,
            @NonNull TextView titleDialog, @NonNull FrameLayout viewContainer) {
        this.rootView = rootView;
        this.bodyDialog = bodyDialog;
        this.titleDialog = titleDialog;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root instead of parent, while
        // parent still supplies layout params, so bind always receives the root. Attaching is done
        // by hand afterwards.
        View root = inflater.inflate(R.layout.material_dialog_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block past the return, with id still set to
        // the view being sought, so only the first absent view in body, title, container order is
        // reported.
        missingId: {
            id = R.id.body_dialog;
            TextView bodyDialog = ViewBindings.findChildViewById(rootView, id);
            if (bodyDialog == null) {
                break missingId;
            }

            id = R.id.title_dialog;
            TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
            if (titleDialog == null) {
                break missingId;
            }

            id = R.id.view_container;
            FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout fails this cast with ClassCastException.
            return new MaterialDialogLayoutBinding((LinearLayout) rootView, bodyDialog, titleDialog, viewContainer);
        }
        // getResourceName yields "package:type/entry". For example, a missing body gives
        // "com.dorvetix:id/body_dialog".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
