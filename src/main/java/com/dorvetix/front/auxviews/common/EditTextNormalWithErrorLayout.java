/*
 * Standard text field with an error line; it adds nothing to the base class but the layout it
 * inflates.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dorvetix.R;

public class EditTextNormalWithErrorLayout extends EditTextBaseWithErrorLayout {
    int getLayout(){
        return R.layout.edit_text_with_error_layout;
    }

    public EditTextNormalWithErrorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
