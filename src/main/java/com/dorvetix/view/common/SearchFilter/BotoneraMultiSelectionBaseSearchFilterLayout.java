/*
 * Shows one search filter as a collapsible grid of multi-selection toggle buttons. The constructor
 * inflates the layout and binds the views. setInitialValues then copies a SearchFilter, wraps each
 * value in a ValueWrapper, marks the selected ones, can move them to the front, and calls the
 * subclass's populateView. onClick sends the see-more button to open or close the collapsible
 * container; any other view is toggled, and the working filter goes to the listener.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.ValueWrapper;

import java.util.Vector;

public abstract class BotoneraMultiSelectionBaseSearchFilterLayout extends LinearLayout
                                                                    implements View.OnClickListener {

    protected LinearLayout row_container_main;
    protected LinearLayout row_container_collapsable;
    protected LinearLayout btn_ver_mas;
    protected TextView txt_see_more_less;
    protected ImageView imv_see_more_less;
    protected View divider;
    protected TextView title;
    protected Vector<ValueWrapper> valueWrapperList;
    protected OnFilterUpdateListener listener;
    /**
     * The working filter that toggles edit and that goes to the listener; it stays null until
     * setInitialValues runs.
     */
    protected SearchFilter localSearchFilter;

    protected abstract View get2ColRow(ValueWrapper valueWrapper1, ValueWrapper valueWrapper2);
    protected abstract View get4ColRow(ValueWrapper valueWrapper1, ValueWrapper valueWrapper2, ValueWrapper valueWrapper3, ValueWrapper valueWrapper4);
    protected abstract void populateView();
    protected abstract boolean mustOrderItemsIfAreSelected();
    protected abstract boolean mustHideTitle();
    protected abstract boolean mustOpenDrawerIfHasSomeValueSelected();

    public BotoneraMultiSelectionBaseSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initControl runs inside the constructor, so mustHideTitle is called before the
        // subclass's own field initializers have run; overrides must not depend on subclass
        // instance fields.
        initControl(context);
    }

    protected void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_botonera_collapsable_container, this);
        row_container_main = findViewById(R.id.row_container_main);
        row_container_collapsable = findViewById(R.id.row_container_collapsable);
        btn_ver_mas = findViewById(R.id.btn_ver_mas);
        txt_see_more_less = findViewById(R.id.txt_see_more_less);
        imv_see_more_less = findViewById(R.id.imv_see_more_less);
        divider = findViewById(R.id.divider);
        title = findViewById(R.id.title);
        if (mustHideTitle()) {
            title.setVisibility(GONE);
        }

        btn_ver_mas.setOnClickListener(this);
        valueWrapperList = new Vector<>();

    }

    protected void updateBtnStates(LinearLayout btnSelected) {
        // Expects the clicked layout's tag to be its ValueWrapper. The wrapper flag, the
        // background and localSearchFilter are flipped together, which keeps all three in step.
        ValueWrapper btnVW = (ValueWrapper) btnSelected.getTag();
        if (btnVW.isSelected()) {  // si está seleccionado se deselecciona.
            btnOFF(btnSelected);
            btnVW.setSelected(false);
            localSearchFilter.removeSelectedValue(btnVW.getValue());
        } else {
            btnON(btnSelected);
            btnVW.setSelected(true);
            localSearchFilter.addSelectedValue(btnVW.getValue());
        }
    }

    protected void btnON(LinearLayout btnON) {
        btnON.setBackgroundResource(R.drawable.bg_toggle_round_on);
    }

    protected void btnOFF(LinearLayout btnOFF) {
        btnOFF.setBackgroundResource(R.drawable.bg_toggle_round_off);
    }

    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public void setInitialValues(SearchFilter sf) {

        setInitialValues(sf, false);
    }

    public void setInitialValues(SearchFilter sf, boolean isInDialog) {

        Vector<ValueWrapper> selectedValuesWrapper = new Vector<>();
        Vector<ValueWrapper> unselectedValuesWrapper = new Vector<>();

        // Toggles later call add and remove on this new filter built from sf, not on sf itself.
        localSearchFilter = new SearchFilter(sf);

        valueWrapperList = new Vector<>();
        for(SearchFilter.Value val: localSearchFilter.getValues()) {
            valueWrapperList.add(new ValueWrapper(val));
        }

        // Values are matched by id, not by object identity. The drawer may be opened once per
        // match, which is harmless because openDrawer only sets visibility, text and icon.
        for (ValueWrapper vw: valueWrapperList) {
            for (SearchFilter.Value val: localSearchFilter.getSelectedValues()) {
                if (vw.getValue().getId().equals(val.getId())){
                    vw.setSelected(true);
                    selectedValuesWrapper.add(vw);

                    if (mustOpenDrawerIfHasSomeValueSelected()) {
                        openDrawer();
                    }
                }
            }
        }

        // Selected wrappers keep their list order because the outer loop above walks
        // valueWrapperList. For example, values A, B, C, D with D and B selected become B, D, A,
        // C.
        if (mustOrderItemsIfAreSelected()){
            // reordenamos la lista colocando primero los elementos marcados y luego el resto
            for (ValueWrapper vw : valueWrapperList){
                if (!vw.isSelected()) {
                    unselectedValuesWrapper.add(vw);
                }
            }

            valueWrapperList.clear();
            valueWrapperList.addAll(selectedValuesWrapper);
            valueWrapperList.addAll(unselectedValuesWrapper);
        }

        // In a dialog the drawer is forced open and the see-more button and divider are hidden, so
        // every row stays visible and cannot be collapsed.
        if (isInDialog) {
            setDialogModeUI();
        }

        // Runs last so that rows are built from the final, reordered list with the selection flags
        // already set.
        populateView();
    }

    private void verMasClick() {
        // The label text is the only record of the drawer's state, which is why openDrawer and
        // closeDrawer always set the text and the visibility together.
        if (txt_see_more_less.getText().toString().equals(getContext().getString(R.string.see_more))) {
            openDrawer();
        } else {
            closeDrawer();
        }
    }

    private void openDrawer() {
        row_container_collapsable.setVisibility(VISIBLE);
        txt_see_more_less.setText(R.string.see_less);
        imv_see_more_less.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
    }

    private void closeDrawer() {
        row_container_collapsable.setVisibility(GONE);
        txt_see_more_less.setText(R.string.see_more);
        imv_see_more_less.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
    }

    private void setDialogModeUI() {
        openDrawer();
        btn_ver_mas.setVisibility(GONE);
        divider.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ver_mas) {
            verMasClick();
        } else {
            // Any other clicked view is taken to be a value button. The listener must be set
            // before then, because it is called on every toggle.
            updateBtnStates((LinearLayout) v);
            listener.onFilterUpdateListener(localSearchFilter);
        }
    }
}
