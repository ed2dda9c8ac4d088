/*
 * Larger text field variant. It inflates its own layout and, after the base setup, lets the edit
 * text wrap across three to ten lines instead of scrolling sideways.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dorvetix.R;

public class EditTextLargeWithErrorLayout extends EditTextBaseWithErrorLayout {

    int getLayout(){
        return R.layout.edit_text_large_with_error_layout;
    }

    /**
     * The base constructor has already called initControl, so the multiline settings apply to its
     * field.
     */
    public EditTextLargeWithErrorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configureMultilineSettings();
    }

    /**
     * The field is at least three lines tall and grows to at most ten.
     */
    private void configureMultilineSettings() {
        tinput_edit_text.setSingleLine(false);
        tinput_edit_text.setHorizontallyScrolling(false);
        tinput_edit_text.setMaxLines(10);
        tinput_edit_text.setMinLines(3);
    }

}
