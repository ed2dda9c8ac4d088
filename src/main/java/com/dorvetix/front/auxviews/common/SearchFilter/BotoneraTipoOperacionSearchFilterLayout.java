/*
 * Shows three toggle buttons that each add or remove one operation-type value on a SearchFilter
 * independently, so several can be on at once. Each button's tag holds a Boolean on state, which
 * its background mirrors. setInitialValues builds the working filter and lights the buttons whose
 * value ids are already selected. Each click flips one button, edits the filter and reports it to
 * the listener.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.filterprovider.TipoOperacionFilterProvider;

/**
 * setInitialValues must run before any click, and a listener must be set, because onClick uses
 * both without null checks.
 */
public class BotoneraTipoOperacionSearchFilterLayout extends LinearLayout implements View.OnClickListener {

    private RadioButton btn_venta, btn_alquiler, btn_temporal;
    private OnFilterUpdateListener listener;
    private SearchFilter localSearchFilter;
    private View divider;

    public BotoneraTipoOperacionSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    private void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_tipo_de_operacion, this);

        btn_venta = findViewById(R.id.btn_venta);
        btn_alquiler = findViewById(R.id.btn_alquiler);
        btn_temporal = findViewById(R.id.btn_temporal);
        divider = findViewById(R.id.divider);

        btn_venta.setOnClickListener(this);
        btn_alquiler.setOnClickListener(this);
        btn_temporal.setOnClickListener(this);

        // Tags start as false so the Boolean cast in updateBtnStates works from the first click.
        btn_venta.setTag(false);
        btn_alquiler.setTag(false);
        btn_temporal.setTag(false);

    }

    private void updateBtnStates(RadioButton button) {
        // State comes from the tag, not from the RadioButton's checked flag. For example, clicking
        // venta while it is off adds ventaValue and sets the tag to true, and a second click
        // removes it.
        boolean checked = (Boolean) button.getTag();
        if (checked) {
            if (button.getId() == R.id.btn_venta) {
                localSearchFilter.removeSelectedValue(TipoOperacionFilterProvider.ventaValue());
            } else if (button.getId() == R.id.btn_alquiler) {
                localSearchFilter.removeSelectedValue(TipoOperacionFilterProvider.alquilerValue());
            } else if (button.getId() == R.id.btn_temporal) {
                localSearchFilter.removeSelectedValue(TipoOperacionFilterProvider.temporalValue());
            }
            btnOFF(button);
            button.setTag(false);
        } else {
            if (button.getId() == R.id.btn_venta) {
                localSearchFilter.addSelectedValue(TipoOperacionFilterProvider.ventaValue());
            } else if (button.getId() == R.id.btn_alquiler) {
                localSearchFilter.addSelectedValue(TipoOperacionFilterProvider.alquilerValue());
            } else if (button.getId() == R.id.btn_temporal) {
                localSearchFilter.addSelectedValue(TipoOperacionFilterProvider.temporalValue());
            }
            btnON(button);
            button.setTag(true);
        }
    }

    private void btnON(RadioButton btn) {
        btn.setBackgroundResource(R.drawable.bg_toggle_round_on);
    }

    private void btnOFF(RadioButton btn) {
        btn.setBackgroundResource(R.drawable.bg_toggle_round_off);
    }

    private void clearAllButtons() {
        btn_venta.setTag(false);
        btnOFF(btn_venta);
        btn_alquiler.setTag(false);
        btnOFF(btn_alquiler);
        btn_temporal.setTag(false);
        btnOFF(btn_temporal);
    }

    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public void setInitialValues(SearchFilter initialFilter) {
        setInitialValues(initialFilter,false);
    }
    public void setInitialValues(SearchFilter initialFilter, boolean dialog) {
        this.localSearchFilter = new SearchFilter(initialFilter);
        // Dialog mode only hides the divider.
        if(dialog)setDialogModeUI();

        // Only button state is reset here, and the filter's values are left as given. Values are
        // then matched by the id strings "venta", "alquiler" and "alquiler-temporal", and other
        // ids are ignored.
        clearAllButtons();
        for (SearchFilter.Value value : localSearchFilter.getSelectedValues()) {

            switch (value.getId()) {
                case "venta": {
                    btn_venta.setTag(true);
                    btnON(btn_venta);
                    break;
                }
                case "alquiler": {
                    btn_alquiler.setTag(true);
                    btnON(btn_alquiler);
                    break;
                }
                case "alquiler-temporal": {
                    btn_temporal.setTag(true);
                    btnON(btn_temporal);
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        updateBtnStates((RadioButton) view);
        // The filter is reported after every click, whether the button turned on or off.
        listener.onFilterUpdateListener(localSearchFilter);
    }

    private void setDialogModeUI(){
        divider.setVisibility(View.GONE);
    }

}
