/*
 * Fills the base range bar with the values from AmbientesFilterProvider and six labels. It tells
 * the base class that btn2 is the first button, and sets the off background only for buttons 2 to
 * 6 and for the dividers between them. Button 1 keeps its own label "nada" but is never restyled
 * here, and no divider after btn6 is touched.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.core.model.filterprovider.AmbientesFilterProvider;

import java.util.ArrayList;

public class BotoneraRangoAmbienteSearchFilterLayout extends BotoneraRangoBaseSearchFilterLayout {

    public BotoneraRangoAmbienteSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues() {
        // Wrapping the provider's values in a new ArrayList gives the base class its own list,
        // separate from the provider's.
        super.defaultValues = new ArrayList<>(AmbientesFilterProvider.getFilter().getValues());
    }

    @Override
    public void setTEXT1() { TEXT1 = "nada"; }

    @Override
    public void setTEXT2() { TEXT2 = "Mono."; }

    @Override
    public void setTEXT3() { TEXT3 = "2"; }

    @Override
    public void setTEXT4() { TEXT4 = "3"; }

    @Override
    public void setTEXT5() { TEXT5 = "4"; }

    @Override
    public void setTEXT6() { TEXT6 = "5+"; }

    /**
     * With btn2 as the first button, btn2 gets the start shape in setUIAllOff below.
     */
    @Override
    protected RadioButton getFirstButton() { return getBtn2(); }

    @Override
    protected void setUIAllOff() {

        // Each divider from 2 to 5 sits after the button of the same number and is turned off with
        // it.
        getBtn2().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));
        getDivider2().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));

        getBtn3().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getDivider3().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));

        getBtn4().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getDivider4().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));

        getBtn5().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getDivider5().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));

        // btn6 is the last button, so it gets the end shape and has no divider after it.
        getBtn6().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_end));
    }

}
