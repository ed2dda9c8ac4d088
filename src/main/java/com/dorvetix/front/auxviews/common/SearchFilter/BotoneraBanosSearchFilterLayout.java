/*
 * A single-selection button row whose options come from the shared Banos filter provider. It gives
 * the base class a copy of the values, sets its five text fields to 1+ through 5+, names btn1 as
 * the first button and supplies the off backgrounds for all five buttons.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.core.model.filterprovider.BanosFilterProvider;

import java.util.ArrayList;

public class BotoneraBanosSearchFilterLayout extends BotoneraSingleSelectionBaseSearchFilterLayout implements View.OnFocusChangeListener, View.OnClickListener{

    public BotoneraBanosSearchFilterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues() {

        // A new ArrayList, so changes to defaultValues do not touch the provider's list.
        defaultValues = new ArrayList<>(BanosFilterProvider.getFilter().getValues());
    }

    @Override
    public void setTEXT1() {
        TEXT1 = "1+";
    }

    @Override
    public void setTEXT2() {
        TEXT2 = "2+";
    }

    @Override
    public void setTEXT3() {
        TEXT3 = "3+";
    }

    @Override
    public void setTEXT4() {
        TEXT4 = "4+";
    }

    @Override
    public void setTEXT5() {
        TEXT5 = "5+";
    }

    @Override
    protected RadioButton getFirstButton() {
        return getBtn1();
    }

    @Override
    protected void setUIAllOff() {
        // The first and last buttons use the start and end variants of the off background, and the
        // three middle buttons use the plain one.
        getBtn1().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));
        getBtn2().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn3().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn4().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn5().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_end));
    }

}
