/*
 * Pairs two spinners, found by ids read from XML attributes, into a from–to range over a filter's
 * ordered values. Subclasses fill the adapters and the default value lists in initValues, which
 * runs during construction right after the ids are read. Each spinner selection stores its
 * position, clamps it against the other side and rebuilds the filter's selected values from the
 * range. It then notifies the update listener, or the clear listener when both sides are at
 * position 0. setInitialValues works the other way, selecting the rows whose links match the
 * filter's first and last selected values.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public abstract class SpinnerBaseSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener {

    /**
     * The filter this layout writes into; setInitialValues sets it, so it must run before a
     * selection triggers a rebuild.
     */
    SearchFilter localSearchFilter;
    OnFilterUpdateListener listener;
    int fromSpinnerId;
    int toSpinnerId;
    Spinner fromSpinner;
    Spinner toSpinner;

    DormitoriosAmbientesSpinnerAdapter valuesAdapterFrom;
    DormitoriosAmbientesSpinnerAdapter valuesAdapterTo;

    SearchFilter.Value fromValue;
    SearchFilter.Value toValue;
    private SearchFilterPickerView.OnFilterClearListener clearListener;
    /**
     * Position 0 on either side means unset; a 0 on the to side is an open upper end.
     */
    private int fromPosition = 0;
    private int toPosition = 0;

    /**
     * updateListener reads the whole range by position from defaultValuesFrom and uses
     * defaultValuesTo only for its size when the upper end is open.
     */
    List<SearchFilter.Value> defaultValuesFrom = new ArrayList<>();
    List<SearchFilter.Value> defaultValuesTo = new ArrayList<>();

    FromSelectedListener fromSelectedListener = new FromSelectedListener();
    ToSelectedListener toSelectedListener = new ToSelectedListener();

    public SpinnerBaseSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);
        initValues();
    }

    protected abstract void initValues();

    /**
     * A missing attribute yields -1, which stops construction with an IllegalStateException.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Both the from and to spinner ids are required.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SpinnerDesdeHastaSearchFilterLayout, 0, 0);
        fromSpinnerId = a.getResourceId(R.styleable.SpinnerDesdeHastaSearchFilterLayout_sdh_fromSpinnerId, -1);
        toSpinnerId = a.getResourceId(R.styleable.SpinnerDesdeHastaSearchFilterLayout_sdh_toSpinnerId, -1);
        a.recycle();

        if (fromSpinnerId == -1)
            throw new IllegalStateException("FromEditText id not set");

        if (toSpinnerId == -1)
            throw new IllegalStateException("ToEditText id not set");
    }

    /**
     * With no selection fromValue is left as it was, so a value from an earlier call can remain.
     */
    private void getMin() {
        if (localSearchFilter.getSelectedValues().isEmpty())
            return;

        fromValue = localSearchFilter.getSelectedValues().get(0);
    }

    /**
     * One selected value makes the range a single point, e.g. only "2" gives from and to both "2".
     * With more values the last entry is the upper end, which relies on the selection being stored
     * in range order.
     */
    private void getMax() {
        if (localSearchFilter.getSelectedValues().size() < 2)
            toValue = fromValue;
        else
            toValue = localSearchFilter.getSelectedValues().get(localSearchFilter.getSelectedValues().size() - 1);
    }

    /**
     * Looks the spinner up once and attaches the adapter and both listeners on that first call, so
     * initValues must have created valuesAdapterFrom before this runs.
     */
    private Spinner getFrom() {
        if (fromSpinner == null) {
            fromSpinner = (Spinner) findViewById(fromSpinnerId);
            fromSpinner.setAdapter(valuesAdapterFrom);
            fromSpinner.setOnFocusChangeListener(this);
            fromSpinner.setOnItemSelectedListener(fromSelectedListener);
        } else
            return fromSpinner;

        return fromSpinner;
    }

    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Losing focus on either spinner pushes the current filter to the update listener; an
     * IllegalStateException from it is printed, not rethrown.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (listener != null && !hasFocus) {
            try {
                listener.onFilterUpdateListener(localSearchFilter);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same lazy lookup as getFrom, using valuesAdapterTo and the to listener.
     */
    private Spinner getTo() {
        if (toSpinner == null) {

            toSpinner = (Spinner) findViewById(toSpinnerId);
            toSpinner.setAdapter(valuesAdapterTo);
            toSpinner.setOnFocusChangeListener(this);
            toSpinner.setOnItemSelectedListener(toSelectedListener);
        } else
            return toSpinner;

        return toSpinner;
    }

    /**
     * Rows are matched by link and the first match is selected; if no row matches, that spinner
     * keeps its current row.
     */
    public void setInitialValues(SearchFilter moduloPropiedadSearchFilter) {
        this.localSearchFilter = moduloPropiedadSearchFilter;
        getMin();
        getMax();

        if (getFrom() != null && fromValue != null && !localSearchFilter.getSelectedValues().isEmpty()) {
            for (int i = 0; i < valuesAdapterFrom.getCount(); i++) {
                if (fromValue.getLink().equals(valuesAdapterFrom.getItem(i).getLink())) {
                    getFrom().setSelection(i);
                    break;
                }
            }
        }

        if (getTo() != null && toValue != null && !localSearchFilter.getSelectedValues().isEmpty()) {
            for (int i = 0; i < valuesAdapterTo.getCount(); i++) {
                if (toValue.getLink().equals(valuesAdapterTo.getItem(i).getLink())) {
                    getTo().setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Clears and refills the selection. Example: from 1 and to 3 add rows 1, 2 and 3; from 2 with
     * to 0 and six defaultValuesTo entries runs from 2 to 5. Rows whose name contains "Sin" are
     * skipped, so they never enter the selection.
     */
    private void updateListener() {
        this.localSearchFilter.removeAllSelectedValues();
        if (fromPosition == 0 && toPosition == 0) {
            if (clearListener != null) {
                clearListener.onFilterCleared(localSearchFilter);
            }
            return;
        }
        int upperPosition = toPosition;
        if (toPosition == 0) {
            // The stored toPosition stays 0, so an open-ended "to" is kept for later changes.
            upperPosition = defaultValuesTo.size() - 1;
        }
        for (int i = fromPosition; i <= upperPosition; i++) {
            if (!defaultValuesFrom.get(i).getName().contains("Sin")) {
                this.localSearchFilter.addSelectedValue(defaultValuesFrom.get(i));
            }
        }
        if (listener != null) {
            listener.onFilterUpdateListener(localSearchFilter);
        }
    }

    public void setFilterClearListener(SearchFilterPickerView.OnFilterClearListener filterClearListener) {
        this.clearListener = filterClearListener;
    }

    private class ToSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            toPosition = position;

            // If from is past a set upper end, the upper end is raised to meet it: with from at 4,
            // picking to 2 moves the to spinner to row 4.
            if (toPosition != 0 && fromPosition > toPosition) {
                toPosition = fromPosition;
            }

            toValue = valuesAdapterTo.getItem(toPosition);
            getTo().setSelection(toPosition);
            updateListener();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private class FromSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            fromPosition = position;

            // If a set upper end is below the new from, from is lowered to it: with to at 3,
            // picking from 5 puts the from spinner on row 3. An open upper end (0) allows any
            // from.
            if (toPosition != 0 && fromPosition > toPosition) {
                fromPosition = toPosition;
            }
            fromValue = valuesAdapterFrom.getItem(fromPosition);
            getFrom().setSelection(fromPosition);
            updateListener();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
