/*
 * Configures the range bar with the values of DormitoriosEmprendimientosFilterProvider and labels
 * from Mono. to 5+. The range starts at button 2, so defaultValues index 0 belongs to the button
 * labelled 1. Button 1 still receives a label and click listener from the base class, but this
 * variant's reset never repaints it.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.core.model.filterprovider.DormitoriosEmprendimientosFilterProvider;

import java.util.ArrayList;

public class BotoneraRangoDormitorioEmprendimientoSearchFilterLayout extends BotoneraRangoBaseSearchFilterLayout {

    public BotoneraRangoDormitorioEmprendimientoSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues() {
        // Copies the provider's values into a new list; their order has to follow buttons 2 to 6.
        this.defaultValues = new ArrayList<>(DormitoriosEmprendimientosFilterProvider.getFilter().getValues());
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

    /**
     * Button 2 as start gives updateSearchFilter a start index of 2 and makes setBtnOn use the
     * start drawable for button 2.
     */
    @Override
    protected RadioButton getFirstButton() {
        return getBtn2();
    }

    /**
     * Resets only buttons 2 to 6 and dividers 2 to 5; button 1 and divider 1 keep whatever
     * background they had.
     */
    @Override
    protected void setUIAllOff() {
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
