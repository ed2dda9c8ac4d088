/*
 * A single-selection row of five buttons for the baths filter, built on the single-selection base
 * layout. Its values are copied from BanosFilterProvider, the five labels are set to "1+" through
 * "5+" through the setter hooks, the first button is btn1, and resetting sets all five buttons to
 * off backgrounds.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.model.filterprovider.BanosFilterProvider;

import java.util.ArrayList;

public class BotoneraBanosSearchFilterLayout extends BotoneraSingleSelectionBaseSearchFilterLayout
        implements View.OnFocusChangeListener, View.OnClickListener {


    public BotoneraBanosSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initValues(){
        // A new ArrayList holds the provider's values, so changes to defaultValues do not alter
        // the provider's list object.
        defaultValues=new ArrayList<>(BanosFilterProvider.getFilter().getValues());
    }

    @Override
    public void setTEXT1(){
        TEXT1="1+";
    }

    @Override
    public void setTEXT2(){
        TEXT2="2+";
    }

    @Override
    public void setTEXT3(){
        TEXT3="3+";
    }

    @Override
    public void setTEXT4(){
        TEXT4="4+";
    }

    @Override
    public void setTEXT5(){
        TEXT5="5+";
    }

    @Override
    protected RadioButton getFirstButton() {
        return getBtn1();
    }

    @Override
    protected void setUIAllOff() {
        // The first and last buttons use the start and end backgrounds; the middle three use the
        // plain one.
        getBtn1().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));
        getBtn2().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn3().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn4().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
        getBtn5().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_end));
    }
}
