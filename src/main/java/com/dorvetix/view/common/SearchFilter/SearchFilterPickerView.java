/*
 * Shows a search filter's current selection as text and opens a dialog where the user toggles its
 * values. Clicks on the view open the dialog through SearchFilterDialogAdapter, and each tapped
 * row changes the live filter at once. The accept button sends the filter to the listeners.
 * Cancelling replaces the filter with a copy taken when the dialog opened. A filter must be set
 * with setSearchFilter before clicks do anything, because that call also builds the adapter the
 * text and dialog rely on.
 */
package com.dorvetix.view.common.SearchFilter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchFilterPickerView extends AppCompatTextView  implements View.OnClickListener ,AdapterView.OnItemClickListener, DialogInterface.OnCancelListener {


    SearchFilter searchFilter;
    private OnFilterUpdateListener filterUpdateListener;
    private ValueChangedListener valueChangedListener;
    private SearchFilterDialogAdapter adapter;
    Dialog dialog;
    OnClickListener onClickListener;
    /**
     * Limits the "mandatory filter" dialog to once per editing session; only the accept button
     * sets it back to false.
     */
    boolean mandatoryPopupShown;
    private OnFilterClearListener filterClearListener;

    /**
     * Copy of the filter taken when the dialog opens, which onCancel restores.
     */
    SearchFilter originalSearchFilter ;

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

    private void init(){

        // Registers this view itself through the superclass, because the overridden
        // setOnClickListener below only stores an outside listener for onClick to call after
        // opening the dialog.
        super.setOnClickListener(this);
        mandatoryPopupShown = false;
    }

    @Override
    public void setOnClickListener(OnClickListener v) {
        onClickListener = v;
    }

    public void setFilterClearListener(OnFilterClearListener filterClearListener) {
        this.filterClearListener = filterClearListener;
    }


    public interface OnFilterClearListener{
        void onFilterCleared(SearchFilter searchFilter);
    }

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    public void setSearchFilter(SearchFilter searchFilter){
        this.searchFilter = searchFilter;
        refreshAdapterAndText();
    }

    /*
    Anytime the filter is updated, it is necessary to reset the adapter anf refresh
     */
    private void refreshAdapterAndText() {

        // A new adapter is needed whenever the filter object changes, because the adapter keeps
        // its own reference to the filter it was built with.
        adapter = new SearchFilterDialogAdapter(searchFilter,getContext());
        refreshText();
    }

    public void clearFilter(){
        if(searchFilter != null){
            searchFilter.removeAllSelectedValues();
        }
        refreshText();

        if(filterClearListener != null){
            filterClearListener.onFilterCleared(searchFilter);
        }
    }

    /**
     * With no selection, the text comes from adapter row 0: the "all" label for optional filters,
     * or the first value for mandatory ones. This needs the adapter to exist already.
     */
    public void refreshText(){
        if(searchFilter == null){
            setText("NO FILTER SET");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if(searchFilter.getSelectedValues().size() > 0){
            // Joins the selected values in order, separated by ", ", and puts no separator after
            // the last one.
            for (Iterator<? extends SearchFilter.Value> valueIterator = searchFilter.getSelectedValues().iterator(); valueIterator.hasNext();) {
                SearchFilter.Value value = valueIterator.next();
                if(value.getId().equals("propiedadcochera")){
                    stringBuilder.append("Cochera");
                }else {
                    stringBuilder.append(value.getName());
                }
                if(valueIterator.hasNext()){
                    stringBuilder.append(", ");
                }
            }
            setText(stringBuilder.toString());
        }else{
            if( searchFilter.isMandatory() && ((SearchFilter.Value) adapter.getItem(0)).getId().equals("propiedadcochera")){
                setText("Cochera");
            }else{
                setText(((SearchFilter.Value) adapter.getItem(0)).getName());
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Does nothing until a filter has been set, and the outside click listener is called only
        // after the dialog has been shown.
        if(searchFilter != null){
            createFilterSelectionDialog(searchFilter);

            if( onClickListener != null){
                onClickListener.onClick(view);
            }
        }
    }

    private void createFilterSelectionDialog(SearchFilter searchFilter){
        // Snapshot taken before any row is toggled, because row clicks change the live filter
        // directly.
        originalSearchFilter = new SearchFilter(searchFilter);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.advance_filter_material_dialog_layout, null, false);
        ListView listView = new ListView(getContext());
        // Allows 40 dp per row, capped at 300 dp: 5 rows give 200 dp, and 9 rows (360) are limited
        // to 300 dp.
        int heigth = adapter.getCount()*40;
        if(heigth > 300){
            listView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpTopx(300,getContext())));
        }else {
            listView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpTopx(heigth, getContext())));
        }
        FrameLayout frameLayout = (FrameLayout) v.findViewById(R.id.view_container);
        frameLayout.addView(listView);
        Button positiveButton = (Button) v.findViewById(R.id.btn_accept_dialog);
        Button negativeButton = (Button) v.findViewById(R.id.btn_cancel_dialog);
        TextView textViewTItle = (TextView) v.findViewById(R.id.title_dialog);
        textViewTItle.setText(searchFilter.getName());
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(this);
        builder.setView(v);


        // Listeners are told first, and the dialog is closed afterwards; dismissing does not
        // trigger onCancel.
        positiveButton.setOnClickListener(view -> {
            onPossitiveButtonClicked();
            dialog.dismiss();
        });
        negativeButton.setOnClickListener(view -> {
            // Cancelling, whether from this button or any other way of cancelling the dialog,
            // reaches onCancel through the listener set on the builder, which restores the
            // snapshot.
            dialog.cancel();
        });
        builder.setOnCancelListener(this);
        dialog = builder.create();
        dialog.setOnDismissListener(dialogInterface -> {
        });
        dialog.show();
        // The window background is made transparent only after show, once the dialog's window
        // exists.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }


    public void setFilterUpdateListener(OnFilterUpdateListener filterUpdateListener) {
        this.filterUpdateListener = filterUpdateListener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int clickedIndex, long l) {

        // Applies the toggle to the live filter, then redraws the rows so every check mark follows
        // the new selection.
        if(searchFilter.isMandatory()){
            onMandatoryItemClick(clickedIndex, (CheckedTextView) view);
        }
        else {
            onNonMandatoryItemClick(clickedIndex, (CheckedTextView) view);
        }

        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    private void onNonMandatoryItemClick(int clickedIndex, CheckedTextView view) {
        // Row 0 is the "all" row: tapping it clears every selection and tells the clear listener.
        if(clickedIndex == 0){
            clearFilter();
        }else {
            try {
                SearchFilter.Value value = searchFilter.getValues().get(clickedIndex - 1);

                // The row's current check state decides whether this tap removes the value or adds
                // it.
                if (view.isChecked()) {
                    searchFilter.removeSelectedValue(value);
                } else {
                    // A single-selection filter is cleared before the new value is added, so at
                    // most one value stays selected.
                    if (searchFilter.isSingleSelection()) {
                        clearFilter();
                    }

                    searchFilter.addSelectedValue(value);
                }
            }catch (IndexOutOfBoundsException e){
                // If the shifted index is out of range, the selection stays unchanged and the
                // filter's values, the clicked position and the size are reported with the handled
                // exception.
                Map<String,Object> errorMap = new HashMap();
                for (SearchFilter.Value value: searchFilter.getValues()) {
                    errorMap.put(value.getId(),value.getName());
                }
                errorMap.put("position",clickedIndex);
                errorMap.put("Size",searchFilter.getValues().size());
                NewRelicHelper.recordHandledException(e,errorMap);
            }
        }
    }

    private void onMandatoryItemClick(int clickedIndex, CheckedTextView view) {
        // Mandatory lists have no "all" row, so the clicked index maps directly to a value.
        SearchFilter.Value value = searchFilter.getValues().get(clickedIndex);
        if(view.isChecked()){
            // The last selected value can't be removed: the tap keeps it and shows the
            // mandatory-filter dialog instead.
            if(searchFilter.getSelectedValues().size() == 1){
               if(!mandatoryPopupShown) {
            	   Utils.showMandatoryFilterDialog(getContext());
            	   mandatoryPopupShown = true;
               }
            }else{
                searchFilter.removeSelectedValue(value);
            }
        }else{
            if(searchFilter.isSingleSelection()){
                clearFilter();
            }
            searchFilter.addSelectedValue(value);
        }
    }

    private void onPossitiveButtonClicked(){
        // The value-changed listener is called only when a filter update listener is also set.
        if (filterUpdateListener != null) {
            filterUpdateListener.onFilterUpdateListener(searchFilter);
            if(valueChangedListener != null){
                valueChangedListener.onValueChanged(searchFilter.getSelectedValues());
            }
        }
        mandatoryPopupShown = false;
        refreshText();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Copies the snapshot rather than using it directly, then rebuilds the adapter and text
        // for the restored filter.
        searchFilter = new SearchFilter(originalSearchFilter);
        refreshAdapterAndText();
    }

    public interface ValueChangedListener{
        void onValueChanged(List<? extends SearchFilter.Value> list);
    }

    public SearchFilter getSearchFilter() {
        return searchFilter;
    }
}
