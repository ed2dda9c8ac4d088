/*
 * Configures the shared six-button range selector for bedroom filters using all six buttons. It
 * supplies the labels, loads the selectable values from DormitoriosFilterProvider and makes btn1
 * the first button. The base class handles clicks, range painting and filter updates through these
 * overrides, tying value index i to button i+1.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.model.filterprovider.DormitoriosFilterProvider;

import java.util.ArrayList;

public class BotoneraRangoDormitorioSearchFilterLayout extends BotoneraRangoBaseSearchFilterLayout {

    public BotoneraRangoDormitorioSearchFilterLayout(Context context, AttributeSet attrs) {
        // The superclass constructor already runs initTexts and initValues before this body.
        super(context, attrs);
    }

    @Override
    protected void initValues() {
        // Values are copied in provider order. With btn1 first, index 0 maps to btn1 ("Mono.") and
        // index 5 to btn6 ("5+"), and updateBtnByPosition(i) selects that same button.
        defaultValues = new ArrayList<>(DormitoriosFilterProvider.getFilter().getValues());
    }

    @Override
    public void setTEXT1() {
        TEXT1 = "Mono.";
    }

    @Override
    public void setTEXT2() {
        TEXT2 = "1";
    }

    @Override
    public void setTEXT3() {
        TEXT3 = "2";
    }

    @Override
    public void setTEXT4() {
        TEXT4 = "3";
    }

    @Override
    public void setTEXT5() {
        TEXT5 = "4";
    }

    @Override
    public void setTEXT6() {
        TEXT6 = "5+";
    }

    @Override
    protected RadioButton getFirstButton() {
        // Returning btn1 makes the base use offset 1 in updateSearchFilter and gives btn1 the
        // start variants of the on and off drawables.
        return getBtn1();
    }

    @Override
    protected void setUIAllOff() {
        // Every button and divider is reset here. btn1 and btn6 get the start and end variants of
        // the off drawable, and the inner buttons get the plain one. The base calls this when a
        // new range begins, while neither end is selected.
        getBtn1().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));
        getDivider1().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));
        getBtn2().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getDivider2().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));
        getBtn3().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getDivider3().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));
        getBtn4().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getDivider4().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));
        getBtn5().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getDivider5().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));
        getBtn6().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_end));
    }
}
