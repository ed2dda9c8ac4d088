/*
 * Fills the base single-selection button bar with the values from CocherasFilterProvider and five
 * labels running from "0" to "4+". It also tells the base class to treat btn1 as the first button
 * and sets the off background for all five buttons, with start and end shapes on the two outer
 * ones.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.core.model.filterprovider.CocherasFilterProvider;

import java.util.ArrayList;

public class BotoneraCocherasSearchFilterLayout extends BotoneraSingleSelectionBaseSearchFilterLayout implements View.OnFocusChangeListener, View.OnClickListener {

    public BotoneraCocherasSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues() {
        // Wrapping the provider's values in a new ArrayList gives the base class its own list, so
        // changes to defaultValues do not change the provider's list.
        super.defaultValues = new ArrayList<>(CocherasFilterProvider.getFilter().getValues());
    }

    @Override
    public void setTEXT1() { TEXT1 = "0"; }

    @Override
    public void setTEXT2() { TEXT2 = "1+"; }

    @Override
    public void setTEXT3() { TEXT3 = "2+"; }

    @Override
    public void setTEXT4() { TEXT4 = "3+"; }

    @Override
    public void setTEXT5() { TEXT5 = "4+"; }

    /**
     * All five buttons are used here, so the bar starts at btn1.
     */
    @Override
    protected RadioButton getFirstButton() { return getBtn1(); }

    @Override
    protected void setUIAllOff() {
        // Only the outer buttons get the start and end shapes; the middle three share the plain
        // off drawable.
        getBtn1().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));
        getBtn2().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn3().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn4().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn5().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_end));
    }

}
