/*
 * Shows a search filter's selected values as text and, on tap, lets the user change them in a
 * picker. A tap first takes a snapshot of the filter. It then opens a bottom sheet when the
 * context is a FragmentActivity, or an alert dialog with a checkable list otherwise or when the
 * sheet fails to show. Row clicks in the dialog change the live filter right away. Accept reports
 * the filter through the update and value listeners and redraws the text, while cancel puts the
 * snapshot back and rebuilds the adapter.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.core.tools.utils.DisplayUtils;
import com.dorvetix.front.uicompose.widgets.dialog.SearchFilterPickerBottomSheetFragment;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchFilterPickerView extends AppCompatTextView implements View.OnClickListener, AdapterView.OnItemClickListener, DialogInterface.OnCancelListener {

    /**
     * Created only by refreshAdapterAndText, so it is rebuilt whenever searchFilter is replaced by
     * setSearchFilter or a cancel; the legacy dialog list and the empty-selection text both read
     * it.
     */
    private SearchFilterDialogAdapter adapter;

    /**
     * The filter being edited; dialog row clicks change its selected values in place before any
     * accept.
     */
    SearchFilter searchFilter;

    /**
     * Taken each time a picker opens; cancel replaces searchFilter with a new filter built from
     * it, so in-place edits made in the dialog are undone.
     */
    SearchFilter originalSearchFilter;

    // listener para devolver value seleccionado
    private OnFilterUpdateListener filterUpdateListener;

    // listener para devolver value seleccionado mediante binding
    private ValueChangedListener valueChangedListener;

    // listener para atajar cuando se clickea sobre esta view. Para evitar sobreescribir click de activity
    View.OnClickListener onClickListener;

    private OnFilterClearListener filterClearListener;

    /**
     * Set only by the legacy dialog; its accept and cancel buttons dismiss or cancel through this
     * field.
     */
    Dialog dialog;

    /**
     * Keeps the mandatory-filter warning to once per picker session. It is reset on accept and on cancel.
     */
    boolean mandatoryPopupShown;

    public interface ValueChangedListener {
        void onValueChanged(List<? extends SearchFilter.Value> value);
    }

    public SearchFilterPickerView(Context context) {
        super(context);
        init();
    }

    public SearchFilterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchFilterPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Registers this view as its own click handler on the superclass, because the overridden
     * setOnClickListener below only stores outside listeners.
     */
    private void init(){
        super.setOnClickListener(this);
        mandatoryPopupShown = false;
    }

    /**
     * Stores the caller's listener instead of replacing the internal one, so a tap still opens the
     * picker and then forwards to this listener.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public interface OnFilterClearListener {
        void onFilterCleared(SearchFilter searchFilter);
    }

    public void setFilterClearListener(OnFilterClearListener filterClearListener) {
        this.filterClearListener = filterClearListener;
    }

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    public void setSearchFilter(SearchFilter searchFilter) {
        this.searchFilter = searchFilter;
        refreshAdapterAndText();
    }

    private void refreshAdapterAndText() {
        adapter = new SearchFilterDialogAdapter(searchFilter, getContext());
        refreshText();
    }

    /**
     * Clicks on single-selection filters also call this before adding the new value, so the clear
     * listener fires in that case too.
     */
    public void clearFilter() {
        if (searchFilter != null) {
            searchFilter.removeAllSelectedValues();
        }

        this.refreshText();
        if (this.filterClearListener != null) {
            this.filterClearListener.onFilterCleared(searchFilter);
        }
    }

    /**
     * Joins the selected names in list order with ", ", e.g. values A and B give "A, B". With
     * nothing selected it shows the adapter's first item instead, which needs the adapter that
     * setSearchFilter builds.
     */
    public void refreshText() {
        if (searchFilter == null) {
            setText("NO FILTER SET");
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (searchFilter.getSelectedValues().size() > 0) {
            for (Iterator<? extends SearchFilter.Value> iterator = searchFilter.getSelectedValues().iterator(); iterator.hasNext(); ) {
                SearchFilter.Value value = iterator.next();
                // Campo hardcodeado para distinguir entre valor cochera cuando propiedadcochera es true
                if (value.getId().equals("propiedadcochera")) {
                    sb.append("Cochera");
                } else {
                    sb.append(value.getName());
                }
                if (iterator.hasNext()) sb.append(", ");
            }
            setText(sb.toString());
        } else {
            // Campo hardcodeado para distinguir entre valor cochera cuando propiedadcochera es true
            if("propiedadcochera".equals(adapter.getItem(0).getId())) {
                setText("Cochera");
            }else{
                setText(adapter.getItem(0).getName());
            }
        }
    }

    /**
     * Does nothing until a filter is set; the picker opens before the outside listener runs.
     */
    @Override
    public void onClick(View v) {
        if (searchFilter != null) {
            createFilterSelectionDialog(searchFilter);
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    }

    /**
     * The snapshot is taken first so every close path can restore it. In the bottom sheet, picking
     * replaces searchFilter and runs the accept path. Dismissing restores the snapshot and then
     * calls onCancel, which restores it again. The third callback does nothing.
     */
    private void createFilterSelectionDialog(final SearchFilter searchFilter) {
        originalSearchFilter = new SearchFilter(searchFilter);

        Context context = getContext();
        if (context instanceof FragmentActivity) {
            SearchFilterPickerBottomSheetFragment modal = SearchFilterPickerBottomSheetFragment.Companion.newInstance(searchFilter,
                    pickedFilter -> {
                        this.searchFilter = pickedFilter;
                        onPossitiveButtonClicked();
                        return null;
                    }, () -> {
                        this.searchFilter = new SearchFilter(originalSearchFilter);
                        this.refreshAdapterAndText();
                        this.onCancel(null);
                        return null;
                    }, () -> {

                        return null;
                    });
            FragmentActivity activity = (FragmentActivity) context;
            
            // Validar que el activity esté en un estado válido antes de mostrar el fragment
            if (activity.isFinishing() || activity.isDestroyed()) {
                // The method returns with no picker shown; only the snapshot has been taken.
                return;
            }
            
            // Envolver en try-catch para manejar IllegalStateException
            try {
                // Any exception here, not only state errors, is logged and the legacy dialog is
                // shown for the same filter.
                modal.show(activity.getSupportFragmentManager());
            } catch (Exception e) {
                // Si falla, usar el diálogo legacy como fallback
                LogInstrumentation.e("SearchFilterPickerView", "Error showing bottom sheet", e);
                createLegacyDialog(searchFilter);
            }
        }else {
            // Usar el diálogo legacy si no podemos mostrar el bottom sheet
            createLegacyDialog(searchFilter);
        }
    }

    /**
     * Builds the fallback picker: a ListView over the shared adapter inside the inflated layout,
     * with accept and cancel buttons that lead to the same paths as the bottom sheet.
     */
    private void createLegacyDialog(final SearchFilter searchFilter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.advance_filter_material_dialog_multi_layout, null, false);
        ListView lv = new ListView(getContext());

        int count = adapter.getCount();
        // Example: 5 rows give 200 dp, while 10 rows would give 400 dp and are held at 300 dp,
        // leaving the list to scroll.
        int height = count * 40; // 40dpi por item

        if (height > 300) // si es mayor a 300dpi, lo hajusto fijo
            lv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpTopx(300, getContext())));
        else
            lv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpTopx(height, getContext())));

        View footer = inflater.inflate(R.layout.advance_filter_material_dialog_multi_footer, null, false);
        lv.addFooterView(footer);

        FrameLayout viewContiner = (FrameLayout) v.findViewById(R.id.view_container);
        viewContiner.addView(lv);

        Button acceptDialog = (Button) v.findViewById(R.id.btn_accept_dialog);
        Button cancelDialog = (Button) v.findViewById(R.id.btn_cancel_dialog);
        TextView titleDialog = (TextView) v.findViewById(R.id.title_dialog);

        // Set the values...
        titleDialog.setText(searchFilter.getName());
        lv.setAdapter(adapter);
        lv.setDivider(null); // el divider lo hace el layout
        lv.setOnItemClickListener(this);
        builder.setView(v);
        // Accept reports the changes and then dismisses; dismiss does not run the cancel listener,
        // so the edits are kept.
        acceptDialog.setOnClickListener(v1 -> {
            onPossitiveButtonClicked();
            dialog.dismiss();
        });
        // cancel, unlike dismiss, runs onCancel through the builder's listener and restores the
        // snapshot; a back press takes the same path.
        cancelDialog.setOnClickListener(v12 -> dialog.cancel());
        builder.setOnCancelListener(this);

        dialog = builder.create();

        dialog.setOnDismissListener(dialog1 -> {
        });

        dialog.show();

        // The window is read after show; the transparent background removes the default window
        // fill behind the inflated layout.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setFilterUpdateListener(OnFilterUpdateListener filterUpdateListener) {
        this.filterUpdateListener = filterUpdateListener;
    }

    /**
     * Only CheckedTextView rows are handled. The check state read is the one from before this
     * click, and notifyDataSetChanged lets the rows show the new selection.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // remueve item de lista de seleccionados, pero hay q tener en cuenta el boton desplegar
        if (view instanceof CheckedTextView) {
            CheckedTextView ctl = (CheckedTextView) view;

            if (searchFilter.isMandatory())
                onMandatoryItemClick(position, ctl);
            else
                onNonMandatoryItemClick(position, ctl);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Position 0 is a row that clears the filter, so value i sits at list position i + 1: position
     * 3 maps to getValues().get(2). A checked row is removed; an unchecked one is added, after the
     * filter is cleared first when only one value may be selected.
     */
    private void onNonMandatoryItemClick(int position, CheckedTextView ctl) {
        if (position == 0) // boton desplegar
        {
            clearFilter();
        } else {
            try {
                SearchFilter.Value value = searchFilter.getValues().get(position - 1);
                if (ctl.isChecked())
                    searchFilter.removeSelectedValue(value);
                else {
                    if (searchFilter.isSingleSelection()) {
                        clearFilter();
                    }
                    searchFilter.addSelectedValue(value);
                }
            } catch (IndexOutOfBoundsException e) {
                // An out-of-range position is not rethrown; it is reported with every value's id
                // and name, plus the position and the list size.
                Map<String, Object> map = new HashMap<String, Object>();
                for (SearchFilter.Value value : searchFilter.getValues()) {
                    map.put(value.getId(), value.getName());
                }
                map.put("position", position);
                map.put("Size", searchFilter.getValues().size());
                NewRelicHelper.recordHandledException(e, map);
            }
        }
    }

    /**
     * Mandatory lists have no clear row, so positions map straight to getValues(). The last
     * selected value cannot be unchecked: the first such try in a session shows the warning
     * dialog, and later tries do nothing. Adding to a single-selection filter clears it first,
     * which briefly leaves it empty.
     */
    private void onMandatoryItemClick(int position, CheckedTextView ctl) {
        SearchFilter.Value value = searchFilter.getValues().get(position);
        if (ctl.isChecked()) {
            if (searchFilter.getSelectedValues().size() == 1) {
                if (!this.mandatoryPopupShown) {
                    DialogUtils.showMandatoryFilterDialog(getContext());
                    mandatoryPopupShown = true;
                }
                // el primero no se quita
            } else
                searchFilter.removeSelectedValue(value);
        } else {
            if (searchFilter.isSingleSelection())
                clearFilter();

            searchFilter.addSelectedValue(value);
        }
    }

    /**
     * Sends the edited filter to the update listener and, only when that listener is set, the
     * selected values to the value listener; it then ends the warning session and redraws the
     * text.
     */
    private void onPossitiveButtonClicked() {
        if (filterUpdateListener != null) {
            filterUpdateListener.onFilterUpdateListener(searchFilter);

            if (valueChangedListener != null) {
                valueChangedListener.onValueChanged(searchFilter.getSelectedValues());
            }
        }
        mandatoryPopupShown = false;
        refreshText();
    }

    /**
     * Shared by the legacy dialog and the bottom sheet's dismiss callback; the dialog argument is
     * not read, so null is accepted.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        mandatoryPopupShown = false;
        this.searchFilter = new SearchFilter(originalSearchFilter);
        this.refreshAdapterAndText();
    }

    public SearchFilter getSearchFilter() {
        return searchFilter;
    }


}
