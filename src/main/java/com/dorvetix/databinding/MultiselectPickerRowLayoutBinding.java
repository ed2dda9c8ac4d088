/*
 * Binds the multiselect_picker_row_layout layout, whose root is itself a CheckedTextView, so the
 * single exposed view text1 and the root are the same object. bind checks for null, then casts the
 * root once per field. inflate inflates detached, optionally attaches to parent and binds.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;

public final class MultiselectPickerRowLayoutBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView text1;

    private MultiselectPickerRowLayoutBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiselectPickerRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiselectPickerRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the CheckedTextView itself. With attachToParent true, a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.multiselect_picker_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiselectPickerRowLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is made: text1 is the root, so binding.text1 == binding.getRoot(), and a
        // root of another type throws ClassCastException here.
        CheckedTextView text1 = (CheckedTextView) rootView;

        return new MultiselectPickerRowLayoutBinding((CheckedTextView) rootView, text1);
    }
}
