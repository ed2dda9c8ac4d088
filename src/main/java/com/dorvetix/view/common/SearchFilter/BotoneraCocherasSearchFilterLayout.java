/*
 * Sets up a single-selection button bar whose default values are copied from
 * CocherasFilterProvider. It fills the five inherited label fields, from "Sin" to "4+", reports
 * which button is the first one, and restores the unselected look. The buttons and label fields
 * come from the base class.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.model.filterprovider.CocherasFilterProvider;

import java.util.ArrayList;

public class BotoneraCocherasSearchFilterLayout extends BotoneraSingleSelectionBaseSearchFilterLayout
                                                            implements View.OnFocusChangeListener,
                                                                       View.OnClickListener {

    public BotoneraCocherasSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues() {
        // The new list holds the provider's values, so adding or removing entries in defaultValues
        // leaves the provider's own list unchanged.
        defaultValues = new ArrayList<>(CocherasFilterProvider.getFilter().getValues());
    }

    @Override
    public void setTEXT1() {
        TEXT1 = "Sin";
    }

    @Override
    public void setTEXT2() {
        TEXT2 = "1+";
    }

    @Override
    public void setTEXT3() {
        TEXT3 = "2+";
    }

    @Override
    public void setTEXT4() {
        TEXT4 = "3+";
    }

    @Override
    public void setTEXT5() {
        TEXT5 = "4+";
    }

    @Override
    protected RadioButton getFirstButton() {
        // The second button is reported as the first one, matching setUIAllOff, where button 2
        // carries the start-edge drawable.
        return getBtn2();
    }

    @Override
    protected void setUIAllOff() {
        // Buttons 2 to 5 form one strip: the start and end drawables round the outer edges and the
        // two middle buttons use the plain off drawable.
        getBtn2().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));
        getBtn3().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn4().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn5().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_end));
    }

}
