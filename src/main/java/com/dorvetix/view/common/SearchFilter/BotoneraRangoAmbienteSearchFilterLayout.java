/*
 * Sets up a range-style button bar whose default values are copied from AmbientesFilterProvider.
 * It fills six inherited label fields, from "sin" to "5+", reports which button is the first one,
 * and resets every button and divider to the off look. The buttons, dividers and label fields come
 * from the base class.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.model.filterprovider.AmbientesFilterProvider;

import java.util.ArrayList;

public class BotoneraRangoAmbienteSearchFilterLayout extends BotoneraRangoBaseSearchFilterLayout {

    public BotoneraRangoAmbienteSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues() {
        // The new list holds the provider's values, so adding or removing entries in defaultValues
        // leaves the provider's list unchanged.
        defaultValues = new ArrayList<>(AmbientesFilterProvider.getFilter().getValues());
    }

    @Override
    public void setTEXT1() {
        TEXT1 = "sin";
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
        // Button 2 is the first button styled in setUIAllOff, where it carries the start-edge
        // drawable, so it is reported as the first one.
        return getBtn2();
    }

    @Override
    protected void setUIAllOff() {
        // Buttons 2 to 6 form one strip, with dividers 2 to 5 between neighbours. Only the two
        // outer buttons get the start and end drawables; the middle three use the plain off
        // drawable.
        getBtn2().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));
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
