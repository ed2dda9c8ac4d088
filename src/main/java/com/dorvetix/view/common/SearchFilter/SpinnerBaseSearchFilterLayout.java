/*
 * Links a pair of "from" and "to" spinners to a search filter, so that the values between the two
 * chosen positions become the filter's selection. The spinner ids come from layout attributes.
 * Subclasses provide the values through initValues, which runs at the end of construction. This
 * class only reads the two adapters and the default value lists. Each spinner change keeps the
 * range in order and rebuilds the selection, and the update or clear listener is then told.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom layout for spinner filters
 */
public abstract class SpinnerBaseSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener {

    /**
     * Resource ids of the two spinners, read from the layout attributes; construction fails if
     * either one is missing.
     */
    int fromSpinnerId;
    int toSpinnerId;
    Spinner fromSpinner;
    Spinner toSpinner;
    OnFilterUpdateListener listener;
    DormitoriosAmbientesSpinnerAdapter valuesAdapterFrom;
    DormitoriosAmbientesSpinnerAdapter valuesAdapterTo;
    SearchFilter localSearchFilter;
    SearchFilter.Value fromValue;
    SearchFilter.Value toValue;
    /**
     * Spinner positions in the range, where 0 means that bound is open.
     */
    private int fromPosition = 0;
    private int toPosition = 0;
    /**
     * Values that can become selected, indexed by spinner position.
     */
    List<SearchFilter.Value> defaultValuesFrom;
    List<SearchFilter.Value> defaultValuesTo;
     private SearchFilterPickerView.OnFilterClearListener clearListener;

    public SpinnerBaseSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.defaultValuesFrom = new ArrayList<>();
        this.defaultValuesTo= new ArrayList<>();
        initAttrs(context,attrs);
        initValues();
    }

    private void initAttrs(Context context, AttributeSet attrs){
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,R.styleable.SpinnerDesdeHastaSearchFilterLayout,0,0);

        fromSpinnerId = typedArray.getResourceId(0,-1);
        toSpinnerId = typedArray.getResourceId(1,-1);
        typedArray.recycle();
        if(fromSpinnerId == -1){
            throw new IllegalStateException("FromEditText id not set");
        }
        if(toSpinnerId == -1){
            throw new IllegalStateException("ToEditText id not set");
        }
    }

    /**
     * If nothing is selected, fromValue keeps whatever it held before.
     */
    private void getMin(){
        if( localSearchFilter.getSelectedValues().isEmpty() ){
            return;
        }
        fromValue = localSearchFilter.getSelectedValues().get(0);
    }
    /**
     * With fewer than two selected values, the upper bound equals the lower one; otherwise it is
     * the last selected value.
     */
    private void getMax (){

        if( localSearchFilter.getSelectedValues().size() < 2 ){
           toValue = fromValue;
        }else {
            toValue = localSearchFilter.getSelectedValues().get(localSearchFilter.getSelectedValues().size() - 1);
        }
    }

    /**
     * Finds the spinner the first time it is needed and attaches the adapter and listeners only
     * once; later calls return the cached spinner.
     */
    private Spinner getFrom(){
        if (fromSpinner != null){
            return fromSpinner;
        }

        fromSpinner = (Spinner) findViewById(fromSpinnerId);
        fromSpinner.setAdapter(valuesAdapterFrom);

        fromSpinner.setOnFocusChangeListener(this);

        fromSpinner.setOnItemSelectedListener(fromSelectedListener);

        return fromSpinner;
    }


    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    public void setFilterUpdateListener(OnFilterUpdateListener filterUpdateListener) {
        this.listener = filterUpdateListener;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // When either spinner loses focus, the current filter is sent to the update listener, and
        // an IllegalStateException from it is only printed.
        if(listener != null && !b ){

            try {
                listener.onFilterUpdateListener(localSearchFilter);
            }catch (IllegalStateException e){
                e.printStackTrace();
            }
        }
    }

    private Spinner getTo(){

        if(toSpinner != null){
            return toSpinner;
        }

        toSpinner = (Spinner) findViewById(toSpinnerId);
        toSpinner.setAdapter(valuesAdapterTo);

        toSpinner.setOnFocusChangeListener(this);
        toSpinner.setOnItemSelectedListener(toSelectedListener);
        return toSpinner;
    }

    public void setInitialValues(SearchFilter searchFilter){
        localSearchFilter = searchFilter;
        getMin();
        getMax();
        Spinner spinnerFrom;
        // Selects the first adapter row whose link matches the lower bound; if nothing matches,
        // the spinner is left as it is.
        if( (spinnerFrom = getFrom())!= null &&  fromValue != null && !localSearchFilter.getSelectedValues().isEmpty() ){
            boolean flag = true;
            for(int i = 0; i < valuesAdapterFrom.getCount() && flag; i++){
                if( fromValue.getLink().equals( valuesAdapterFrom.getItem(i).getLink() ) ){
                    getFrom().setSelection(i);
                    flag = false;
                }

            }
        }

        Spinner spinnerTo;
        if((spinnerTo =getTo()) != null && toValue != null && !localSearchFilter.getSelectedValues().isEmpty() ){
            boolean flag = true;
            for(int i = 0; i < valuesAdapterTo.getCount() && flag; i++){
                if(toValue.getLink().equals(valuesAdapterTo.getItem(i).getLink())){
                    getTo().setSelection(i);
                    flag = false;
                }
            }
        }
    }

    FromSelectedListener fromSelectedListener = new FromSelectedListener();
    ToSelectedListener toSelectedListener = new ToSelectedListener();

    private void updateListener(){
        // Each call builds the selection again from scratch from the two positions.
        localSearchFilter.removeAllSelectedValues();
        // Both bounds open means no range, so only the clear listener is told, and the update
        // listener is skipped.
        if(fromPosition == 0 && toPosition == 0){
        	if(clearListener!= null){
        		clearListener.onFilterCleared(localSearchFilter);
        	}
        	return;
        }
        int upperPosition = toPosition;
        if(toPosition == 0 ){
            // An open upper bound runs to the last default value: from 2 and to 0 over 6 values
            // selects indexes 2 to 5. The field itself stays 0, so the upper bound remains
            // open.
            upperPosition = defaultValuesTo.size()-1;
        }
        for (int i = fromPosition; i <= upperPosition; i++) {
            // Entries whose name contains "Sin" are never added: from 1 to 3 adds indexes 1 to 3,
            // leaving out any such entry.
            if( !defaultValuesFrom.get(i).getName().contains("Sin")){
                localSearchFilter.addSelectedValue(defaultValuesFrom.get(i));
            }

        }

        if(listener != null){
            listener.onFilterUpdateListener(localSearchFilter);
        }
    }

    public void setFilterClearListener(SearchFilterPickerView.OnFilterClearListener filterClearListener) {
        this.clearListener = filterClearListener;
    }


    protected abstract void initValues();

    private class FromSelectedListener implements AdapterView.OnItemSelectedListener{

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            fromPosition = i;
            // A lower bound past a set upper bound is clamped to it: with to at 2, picking 4 moves
            // from back to 2 and resets the spinner.
            if(toPosition != 0 && fromPosition > toPosition){
                fromPosition = toPosition;
            }
            fromValue = valuesAdapterFrom.getItem(fromPosition);
            getFrom().setSelection(fromPosition);
            updateListener();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }


    }

    private class ToSelectedListener implements AdapterView.OnItemSelectedListener{

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            toPosition = i;
            // An upper bound below the lower one is raised to match it: with from at 3, picking 1
            // sets to to 3; picking 0 leaves the bound open.
            if(toPosition != 0 && fromPosition > toPosition){
                toPosition = fromPosition;
            }
            toValue = valuesAdapterTo.getItem(toPosition);
            getTo().setSelection(toPosition);
            updateListener();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }

    }
}
