/*
 * A button that also holds a motivo string, set and read by its users through the accessors; the
 * button itself never reads it.
 */
package com.dorvetix.view.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonMotivo extends AppCompatButton {

    String motivo;

    public ButtonMotivo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }
}
