/*
 * Supplies chip views for search filter values and shows each chip's close button only when its
 * filter allows removing that value. Every chip uses the same closable layout, and the background
 * and color getters return 0.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.mvp.searchresults.tabs.ValueChip;
import com.dorvetix.view.common.ChipLayout.Chip;
import com.dorvetix.view.common.ChipLayout.ChipViewAdapter;

public class SearchFilterChipAdapter extends ChipViewAdapter {

    public enum ChipType {
        NORMAL
    }

    public SearchFilterChipAdapter(Context context) {
        super(context);
    }

    @Override
    public Chip getChip(int index) {
        return super.getChip(index);
    }

    @Override
    public void onLayout(View chipLayout, int position) {
        // Each entry in getChipList() must be a ValueChip, or the cast throws ClassCastException;
        // GONE rather than INVISIBLE lets a hidden button take no space.
        ValueChip chip = (ValueChip) getChipList().get(position);
        SearchFilter filter = chip.getFilter();
        View closeButton = chipLayout.findViewById(android.R.id.closeButton);
        if (filter.canRemove(chip.getValue()))
            closeButton.setVisibility(View.VISIBLE);
        else
            closeButton.setVisibility(View.GONE);
    }

    /**
     * Returns NORMAL whatever the position, so getLayoutRes gives the closable layout for every
     * cellType.
     */
    private ChipType getChipType(int position) {
        return ChipType.NORMAL;
    }

    @Override
    public int getLayoutRes(int cellType) {
        switch (getChipType(cellType)) {
            case NORMAL:
            default:
                return R.layout.filter_closable_chip_layout;
        }
    }

    @Override
    public int getBackgroundRes(int cellType) {
        return 0;
    }

    @Override
    public int getBackgroundColor(int cellType) {
        return 0;
    }

    @Override
    public int getBackgroundColorSelected(int cellType) {
        return 0;
    }

    @Override
    public int count() {
        return super.count();
    }
}
