/*
 * Shows one chip per search-filter value, each built from the same layout with a close button
 * whose visibility depends on whether the owning filter allows that value to be removed.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.front.auxviews.common.ChipLayout.Chip;
import com.dorvetix.front.auxviews.common.ChipLayout.ChipViewAdapter;
import com.dorvetix.mvp.searchresults.tabs.ValueChip;

/**
 * A subtype of {@link ChipViewAdapter} whose chips may not be closable.
 */
public class SearchFilterChipAdapter extends ChipViewAdapter {


    public SearchFilterChipAdapter(Context context) {
        super(context);
    }

    @Override
    public void onLayout(View view, int position) {
        // Every entry in the chip list must be a ValueChip, or this cast throws
        // ClassCastException.
        ValueChip chip = (ValueChip)this.getChipList().get(position);
        SearchFilter filter = chip.getFilter();
        // The layout from getLayoutRes must contain a view with android.R.id.closeButton, since it
        // is used here without a null check.
        View btnClose = view.findViewById(android.R.id.closeButton);
        if(filter.canRemove(chip.getValue())){
            btnClose.setVisibility(View.VISIBLE);
        }else {
            btnClose.setVisibility(View.GONE);
        }
    }

    private ChipType getChipType(int position) {
        return ChipType.NORMAL;
    }

    @Override
    public Chip getChip(int position) {
        return super.getChip(position);
    }

    @Override
    public int count() {
        return super.count();
    }

    @Override
    public int getBackgroundRes(int position) {
        // The three background getters return 0 for every position, leaving styling to the chip
        // layout.
        return 0;
    }

    @Override
    public int getBackgroundColor(int position) {
        return 0;
    }

    @Override
    public int getBackgroundColorSelected(int position) {
        return 0;
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.filter_closable_chip_layout_with_padding;
    }

    public enum ChipType{
        NORMAL
    }

}
