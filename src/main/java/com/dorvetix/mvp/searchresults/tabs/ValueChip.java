/*
 * Wraps one value of a search filter as a chip that shows the value's name and reports the NORMAL
 * chip type to the chip layout. Each chip keeps both the filter and the chosen value, so a removed
 * chip can be traced back to the filter it belongs to.
 */
package com.dorvetix.mvp.searchresults.tabs;

import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.front.auxviews.common.ChipLayout.IValueChip;
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterChipAdapter;

public class ValueChip implements IValueChip {

    private SearchFilter filter;
    private SearchFilter.Value value;

    public ValueChip(SearchFilter filter, SearchFilter.Value value) {
        this.filter = filter;
        this.value = value;
    }

    /**
     * Takes the value from the filter itself, so the filter must have exactly one selected value;
     * with zero or two selected values it throws before any field is set.
     */
    public ValueChip(SearchFilter filter) {
        if (filter.getSelectedValues().size() != 1) {
            throw new IllegalArgumentException("Filter MUST have a SINGLE selected value. Use the SHARED constructor to specify the value otherwise");
        }

        this.filter = filter;
        this.value = filter.getSelectedValues().get(0);
    }

    @Override
    public String getText() {
        return value.getName();
    }

    @Override
    public int getType() {
        // Returns the position of NORMAL in the ChipType enum, so reordering that enum changes the
        // number reported here.
        return SearchFilterChipAdapter.ChipType.NORMAL.ordinal();
    }

    @Override
    public SearchFilter getSearchFilter() {
        return filter;
    }

    public SearchFilter.Value getValue() {
        return value;
    }

    public SearchFilter getFilter() {
        return filter;
    }
}
