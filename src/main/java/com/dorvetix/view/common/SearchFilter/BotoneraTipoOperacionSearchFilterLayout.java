/*
 * Presents four operation-type toggles that can be on at the same time, plus a see-more row that
 * expands or collapses block1. Each toggle's on/off state lives in its view tag as a Boolean. A
 * click flips the tag, adds or removes the matching TipoOperacionFilterProvider value in
 * localSearchFilter, swaps the background, and then reports the whole filter to the listener.
 * setInitialValues must run and a listener must be set before the first toggle click, because
 * onClick uses both without checking for null.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.filterprovider.TipoOperacionFilterProvider;

public class BotoneraTipoOperacionSearchFilterLayout extends LinearLayout implements View.OnClickListener {

    private RadioButton btn_venta;
    private RadioButton btn_alquiler;
    private RadioButton btn_temporal;
    private RadioButton btn_compartido;
    private LinearLayout btn_ver_mas;
    private TextView txt_see_more_less;
    private ImageView imv_see_more_less;
    private LinearLayout block1;
    private View divider;
    private SearchFilter localSearchFilter;

    private OnFilterUpdateListener listener;

    public BotoneraTipoOperacionSearchFilterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    private void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the layout into this view itself, then wires each toggle and the see-more row
        // to onClick.
        inflater.inflate(R.layout.view_tipo_de_operacion, this);
        btn_venta = (RadioButton) findViewById(R.id.btn_venta);
        btn_alquiler = (RadioButton) findViewById(R.id.btn_alquiler);
        btn_temporal = (RadioButton) findViewById(R.id.btn_temporal);
        btn_compartido = (RadioButton) findViewById(R.id.btn_compartido);
        btn_ver_mas = (LinearLayout) findViewById(R.id.btn_ver_mas);
        txt_see_more_less = (TextView) findViewById(R.id.txt_see_more_less);
        imv_see_more_less = (ImageView) findViewById(R.id.imv_see_more_less);
        divider = findViewById(R.id.divider);
        block1 = (LinearLayout) findViewById(R.id.block1);
        btn_venta.setOnClickListener(this);
        btn_alquiler.setOnClickListener(this);
        btn_temporal.setOnClickListener(this);
        btn_compartido.setOnClickListener(this);
        btn_ver_mas.setOnClickListener(this);
        // Tags start as false because updateBtnStates unboxes them as Boolean; a button without a
        // tag would fail there.
        btn_venta.setTag(false);
        btn_alquiler.setTag(false);
        btn_compartido.setTag(false);
        btn_temporal.setTag(false);


    }

    private void updateBtnStates(RadioButton button) {
        // The tag decides the direction. Example: btn_alquiler with tag true removes
        // alquilerValue, paints the button off and sets the tag to false. A second click adds the
        // value back and sets the tag to true.
        if ((Boolean) button.getTag()) {
            if (button.getId() == R.id.btn_venta) {
                this.localSearchFilter.removeSelectedValue(TipoOperacionFilterProvider.ventaValue());
            } else if (button.getId() == R.id.btn_alquiler) {
                this.localSearchFilter.removeSelectedValue(TipoOperacionFilterProvider.alquilerValue());
            } else if (button.getId() == R.id.btn_temporal) {
                this.localSearchFilter.removeSelectedValue(TipoOperacionFilterProvider.temporalValue());
            } else if (button.getId() == R.id.btn_compartido) {
                this.localSearchFilter.removeSelectedValue(TipoOperacionFilterProvider.compartidoValue());
            }
            btnOFF(button);
            button.setTag(false);
        } else {

            if (button.getId() == R.id.btn_venta) {
                this.localSearchFilter.addSelectedValue(TipoOperacionFilterProvider.ventaValue());
            } else if (button.getId() == R.id.btn_alquiler) {
                this.localSearchFilter.addSelectedValue(TipoOperacionFilterProvider.alquilerValue());
            } else if (button.getId() == R.id.btn_temporal) {
                this.localSearchFilter.addSelectedValue(TipoOperacionFilterProvider.temporalValue());
            } else if (button.getId() == R.id.btn_compartido) {
                this.localSearchFilter.addSelectedValue(TipoOperacionFilterProvider.compartidoValue());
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

    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public void setInitialValues(SearchFilter searchFilter) {
        setInitialValues(searchFilter, false);
    }

    public void setInitialValues(SearchFilter searchFilter, boolean dialogOpen) {
        // Toggles edit this new object, and the caller sees the changes only through the listener.
        this.localSearchFilter = new SearchFilter(searchFilter);

        // Dialog mode shows block1 and hides the see-more row and the divider, so the block stays
        // open.
        if (dialogOpen) setDialogModeUI();

        // Marks only the buttons whose ids appear among the selected values. Other ids are
        // ignored, tags of other buttons are left as they are, and the filter itself is not
        // changed here.
        for (SearchFilter.Value v : localSearchFilter.getSelectedValues()) {
            switch (v.getId()){
                case "venta":
                    btn_venta.setTag(true);
                    btnON(btn_venta);
                    break;
                case "alquiler":
                    btn_alquiler.setTag(true);
                    btnON(btn_alquiler);
                    break;
                case "alquiler-por-temporada":
                    btn_temporal.setTag(true);
                    btnON(btn_temporal);
                    break;
                case "tiempo-compartido":
                    btn_compartido.setTag(true);
                    btnON(btn_compartido);
                    // Outside dialog mode, a selected "tiempo-compartido" value also expands
                    // block1.
                    if(!dialogOpen)openDrawer();
                    break;
                default:
            }
        }



    }

    private void verMasClick() {
        // The open or closed state is read from the label. If it shows the see_more string the
        // block opens, otherwise it closes.
        boolean seeMore = txt_see_more_less.getText().toString().equals(getContext().getString(R.string.see_more));
        if (seeMore) {
            openDrawer();

        } else {
            closeDrawer();

        }

    }

    private void openDrawer() {
        // Shows the block and switches the label and arrow, so the next see-more click closes it.
        block1.setVisibility(VISIBLE);
        txt_see_more_less.setText(R.string.see_less);
        imv_see_more_less.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
    }

    private void closeDrawer() {
        block1.setVisibility(GONE);
        txt_see_more_less.setText(R.string.see_more);
        imv_see_more_less.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
    }

    @Override
    public void onClick(View view) {
        // The see-more row only toggles the block and sends no update. Any other clicked view is
        // cast to RadioButton as one of the four toggles.
        if(view.getId() == R.id.btn_ver_mas){
            verMasClick();
        }else{
            updateBtnStates((RadioButton) view);
            listener.onFilterUpdateListener(localSearchFilter);
        }

    }

    private void setDialogModeUI() {
        openDrawer();
        btn_ver_mas.setVisibility(GONE);
        divider.setVisibility(GONE);
    }
}
