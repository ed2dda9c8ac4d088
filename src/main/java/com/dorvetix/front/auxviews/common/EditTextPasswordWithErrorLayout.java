/*
 * Password field whose layout adds a toggle button that switches the text between masked and plain
 * display.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import com.dorvetix.R;

public class EditTextPasswordWithErrorLayout extends EditTextBaseWithErrorLayout {

    /**
     * Assigned in initControl, which runs inside the base constructor. Because the field has no
     * initializer, it keeps that value when this class's field initialization runs afterwards.
     */
    ToggleButton tb_password;

    int getLayout(){
        return R.layout.edit_text_with_error_password_layout;
    }

    public EditTextPasswordWithErrorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    protected void initControl(Context context) {
        super.initControl(context);
        tb_password = findViewById(R.id.tb_password);
        // Checked shows the text and unchecked masks it. The selection is read first and set back
        // after the switch, so the cursor stays where it was.
        tb_password.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int start = tinput_edit_text.getSelectionStart();
            int end = tinput_edit_text.getSelectionEnd();
            if (isChecked) {
                tinput_edit_text.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                tinput_edit_text.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            tinput_edit_text.setSelection(start, end);
        });
    }
}
