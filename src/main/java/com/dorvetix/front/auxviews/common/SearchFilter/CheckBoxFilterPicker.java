/*
 * Turns a switch into a two-state editor for a SearchFilter. On replaces the selected values with
 * onValue, and off replaces them with offValue. setSearchFilter sets the initial checked state
 * without triggering an edit, then routes changes through onCheckedChanged, which calls any
 * external listener first and then reports the filter.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.tools.CollectionDiffHelper;

import java.util.List;

public class CheckBoxFilterPicker extends SwitchCompat implements CompoundButton.OnCheckedChangeListener {
    private OnFilterUpdateListener filterUpdateListener;
    SearchFilter searchFilter;
    List<SearchFilter.Value> onValue;
    List<SearchFilter.Value> offValue;
    private OnCheckedChangeListener onCheckedChangeListener;

    public CheckBoxFilterPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public CheckBoxFilterPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxFilterPicker(Context context) {
        super(context);
    }

    public void setSearchFilter(SearchFilter searchFilter, List<SearchFilter.Value> onValue, List<SearchFilter.Value> offValue) {
        this.searchFilter = searchFilter;
        this.onValue = onValue;
        this.offValue = offValue;
        // Detaches the internal listener while setChecked sets the initial state, so loading does
        // not rewrite the filter or notify. super is used because this class's override only
        // stores a listener.
        super.setOnCheckedChangeListener(null);
        if (searchFilter != null) {
            // The switch starts checked when getDiff, comparing values by id, yields a non-empty
            // updated list for the filter's selected values against onValue.
            setChecked(CollectionDiffHelper.getDiff(searchFilter.getSelectedValues(), onValue,
                    new CollectionDiffHelper.IdentityComparator<SearchFilter.Value>() {
                        @Override
                        public boolean hasSameIdentity(SearchFilter.Value value1, SearchFilter.Value value2) {
                            return value1.getId().equals(value2.getId());
                        }
                    }).updated.size() > 0);
        }
        super.setOnCheckedChangeListener(this);
    }

    public void setFilterUpdateListener(OnFilterUpdateListener filterUpdateListener) {
        this.filterUpdateListener = filterUpdateListener;
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return this.onCheckedChangeListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (onCheckedChangeListener != null) onCheckedChangeListener.onCheckedChanged(button,isChecked);
        // Requires setSearchFilter to have been given a non-null filter. The selected values are
        // always fully replaced, never merged.
        searchFilter.removeAllSelectedValues();
        if (isChecked) {
            searchFilter.removeAllSelectedValues();
            searchFilter.addSelectedValues(onValue);
        } else {
            searchFilter.removeAllSelectedValues();
            searchFilter.addSelectedValues(offValue);
        }
        if (filterUpdateListener!=null)
            filterUpdateListener.onFilterUpdateListener(searchFilter);
    }

    public OnFilterUpdateListener getFilterUpdateListener(){
        return this.filterUpdateListener;
    }
}
