/*
 * A switch that stands for one search filter option: on means the filter holds the on values, off
 * means it holds the off values. setSearchFilter stores the filter and both value lists, then sets
 * the starting state without touching the filter. After that, each toggle rewrites the filter's
 * selected values and hands the filter to the OnFilterUpdateListener.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.dorvetix.model.SearchFilter;
import com.dorvetix.tools.CollectionDiffHelper;

import java.util.List;

public class CheckBoxFilterPicker extends SwitchCompat implements CompoundButton.OnCheckedChangeListener{

    /**
     * The outside listener is kept here rather than on the base switch. onCheckedChanged calls it
     * first, and it is reached only after setSearchFilter has registered this object.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private OnFilterUpdateListener filterUpdateListener;

    List<SearchFilter.Value> onValue, offValue;
    SearchFilter searchFilter;



    public CheckBoxFilterPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public CheckBoxFilterPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CheckBoxFilterPicker(Context context) {
        super(context);
    }

    public void setSearchFilter(SearchFilter searchFilter, List<SearchFilter.Value> onValue, List<SearchFilter.Value> offValue){
        this.searchFilter = searchFilter;
        this.onValue = onValue;
        this.offValue = offValue;
        super.setOnCheckedChangeListener(null);
        // The switch starts checked when the diff between the currently selected values and
        // onValue, matching items by equal getId, reports at least one updated item. getId must
        // not return null for selected values, or equals throws.
        this.setChecked(CollectionDiffHelper.getDiff(searchFilter.getSelectedValues(), onValue, new CollectionDiffHelper.IdentityComparator<SearchFilter.Value>() {
            @Override
            public boolean hasSameIdentity(SearchFilter.Value oldItem, SearchFilter.Value newItem) {
                return oldItem.getId().equals(newItem.getId());
            }
        }).updated.size() > 0);
        // Registered through super because the override below only stores outside listeners. On
        // every call, setChecked above runs while no listener is registered, so the initial state
        // does not rewrite the filter.
        super.setOnCheckedChangeListener(this);


    }

    public void setFilterUpdateListener(OnFilterUpdateListener filterUpdateListener) {
        this.filterUpdateListener = filterUpdateListener;
    }


    /**
     * Overridden so that callers cannot replace the internal listener that keeps the filter in
     * step. The given listener is only stored and is called from onCheckedChanged.
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }


    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (this.onCheckedChangeListener != null)
            this.onCheckedChangeListener.onCheckedChanged(compoundButton, b);
        // The filter is emptied before either branch runs, so the previous selection never mixes
        // with onValue or offValue.
        this.searchFilter.removeAllSelectedValues();
        if (b){
            searchFilter.removeAllSelectedValues();
            searchFilter.addSelectedValues(onValue);
        }
        else {
            searchFilter.removeAllSelectedValues();
            searchFilter.addSelectedValues(offValue);
        }

        // Reported after the filter is rewritten, so the listener sees the new selection.
        if (this.filterUpdateListener != null)
            this.filterUpdateListener.onFilterUpdateListener(searchFilter);
    }

    public OnFilterUpdateListener getFilterUpdateListener() {
        return filterUpdateListener;
    }
}
