/*
 * Base class for filter widgets where several values can be on at once; subclasses supply the row
 * views and three policy flags. setInitialValues builds localSearchFilter from the given filter,
 * wraps each value, marks the wrappers whose id matches a selected value, and may move selected
 * wrappers to the front. It then sets whether the see-more button is visible and finally calls the
 * subclass's populateView. A tap on the see-more button opens or closes the collapsible rows. A
 * tap on any other view toggles its tagged wrapper, updates localSearchFilter and passes it to the
 * listener, so setInitialValues and setFilterUpdateListener must both run before the first value
 * tap.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.ValueWrapper;

import java.util.List;
import java.util.Vector;

public abstract class BotoneraMultiSelectionBaseSearchFilterLayout extends LinearLayout implements View.OnClickListener {

    protected LinearLayout row_container_main;
    protected LinearLayout row_container_collapsable;
    protected LinearLayout btn_ver_mas;
    protected TextView txt_see_more_less;
    protected ImageView imv_see_more_less;
    protected View divider;
    protected TextView title;

    /**
     * List order is display order; setInitialValues replaces the whole list on each call.
     */
    protected Vector<ValueWrapper> valueWrapperList;

    /**
     * Taps change this instance, and the same instance is handed to the listener after every
     * toggle.
     */
    protected SearchFilter localSearchFilter;

    protected abstract boolean mustOrderItemsIfAreSelected();
    protected abstract boolean mustOpenDrawerIfHasSomeValueSelected();
    /**
     * mustHideTitle is called from the constructor through initControl, before any subclass field
     * initialisers run.
     */
    protected abstract boolean mustHideTitle();

    protected abstract void populateView();

    public BotoneraMultiSelectionBaseSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    protected void initControl(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.view_botonera_collapsable_container, this);

        row_container_main = findViewById(R.id.row_container_main);
        row_container_collapsable =  findViewById(R.id.row_container_collapsable);
        btn_ver_mas = findViewById(R.id.btn_ver_mas);
        txt_see_more_less = findViewById(R.id.txt_see_more_less);
        imv_see_more_less = findViewById(R.id.imv_see_more_less);
        divider = findViewById(R.id.divider);
        title = findViewById(R.id.title);
        if (mustHideTitle()) {
            title.setVisibility(GONE);
        }

        btn_ver_mas.setOnClickListener(this);

        // Starting with an empty list lets the subclass's empty-list guard return early before any
        // values have been set.
        valueWrapperList = new Vector<>();

    }

    protected abstract View get4ColRow(ValueWrapper valueWrapper1, ValueWrapper valueWrapper2, ValueWrapper valueWrapper3, ValueWrapper valueWrapper4);

    protected abstract View get2ColRow(ValueWrapper valueWrapper1, ValueWrapper valueWrapper2);

    protected void updateBtnStates(LinearLayout clickedBtn) {

        // alterna el estado del botón clickeado
        ValueWrapper wrapper = (ValueWrapper) clickedBtn.getTag();
        if (wrapper.isSelected()) {
            btnOFF(clickedBtn);
            wrapper.setSelected(false);
            localSearchFilter.removeSelectedValue(wrapper.getValue());
        } else {
            btnON(clickedBtn);
            wrapper.setSelected(true);
            localSearchFilter.addSelectedValue(wrapper.getValue());
        }
    }

    protected void btnON(LinearLayout button) {
        button.setBackgroundResource(R.drawable.bg_toggle_round_on);
    }

    protected void btnOFF(LinearLayout button) {
        button.setBackgroundResource(R.drawable.bg_toggle_round_off);
    }

    // *****************************************************************************************************************
    // ****************************** SETUP ROWS BUTTONS *****************************************************
    // *****************************************************************************************************************

    protected OnFilterUpdateListener listener;

    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public void setInitialValues(SearchFilter initialSearchFilter){
        setInitialValues(initialSearchFilter, false);
    }

    public void setInitialValues(SearchFilter initialSearchFilter, boolean isPopup){

        List<ValueWrapper> selectedValues = new Vector<>();
        List<ValueWrapper> notSelectedValues = new Vector<>();

        // A new SearchFilter is built from the given one before any wrappers are made, and later
        // taps modify this new instance.
        localSearchFilter = new SearchFilter(initialSearchFilter);
        valueWrapperList = new Vector<>();

        // carga de nuevos
        for (SearchFilter.Value value : localSearchFilter.getValues()) {
            valueWrapperList.add(new ValueWrapper(value));
        }

        // carga de seleccionados
        for (ValueWrapper wrapper : valueWrapperList){
            // Values are matched by id. A selected id that appears twice adds the same wrapper to
            // selectedValues once per match and calls openDrawer each time.
            for (SearchFilter.Value sValue : localSearchFilter.getSelectedValues()){
                if (wrapper.getValue().getId().equals(sValue.getId())){
                    wrapper.setSelected(true);
                    selectedValues.add(wrapper);
                    if (mustOpenDrawerIfHasSomeValueSelected()) {
                        openDrawer();
                    }
                }
            }
        }

        // ordena seleccionados primero y luego deseleccionados
        if (mustOrderItemsIfAreSelected()) {
            for (ValueWrapper wrapper : valueWrapperList){
                if (!wrapper.isSelected()){
                    notSelectedValues.add(wrapper);
                }
            }
            // Wrappers are sorted into selectedValues or notSelectedValues by isSelected, so no
            // wrapper appears in both lists.
            valueWrapperList.clear();
            valueWrapperList.addAll(selectedValues);
            valueWrapperList.addAll(notSelectedValues);
        }

        // visibilidad del botón "ver más"
        if (valueWrapperList.size() > 4) {
            btn_ver_mas.setVisibility(VISIBLE);
        } else {
            btn_ver_mas.setVisibility(GONE);
        }

        // en modo diálogo, expande y oculta btn ver más y linea divisora inferior
        if (isPopup) {
            // Dialog mode runs after the visibility above is set, so it always ends with the
            // drawer open and the button hidden.
            setDialogModeUI();
        }

        // populateView runs last so it draws the final order and selection flags.
        populateView();

    }

    // *****************************************************************************************************************
    // ****************************** MANEJO UI BTN VER MAS *****************************************************
    // *****************************************************************************************************************

    private void verMasClick() {

        // The drawer's open or closed state is kept only in the label text that openDrawer and
        // closeDrawer set.
        if (txt_see_more_less.getText().toString().equals(getContext().getString(R.string.see_more))) {
            openDrawer();
        } else {
            closeDrawer();
        }

    }

    private void openDrawer(){
        row_container_collapsable.setVisibility(VISIBLE);
        txt_see_more_less.setText(R.string.see_less);
        imv_see_more_less.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
    }

    private void closeDrawer(){
        row_container_collapsable.setVisibility(GONE);
        txt_see_more_less.setText(R.string.see_more);
        imv_see_more_less.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
    }


    /**
     * In dialog mode every row stays expanded and there is no control to collapse them.
     */
    private void setDialogModeUI() {
        // expande y oculta boton ver más
        openDrawer();
        btn_ver_mas.setVisibility(GONE);
        divider.setVisibility(GONE);
    }

    // *****************************************************************************************************************
    // ****************************** ONCLICK *****************************************************
    // *****************************************************************************************************************

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ver_mas){
            verMasClick();
        } else {
            // Any view other than the see-more button is assumed to be a tagged LinearLayout
            // column from a subclass row.
            updateBtnStates((LinearLayout) view);
            // The listener is called after every toggle, so it must be set before the first value
            // tap.
            listener.onFilterUpdateListener(localSearchFilter);
        }
    }

}
