/*
 * Linear layout manager that always asks RecyclerView to lay out the same fixed number of extra
 * pixels beyond the visible area, given at construction.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class ExtraSpaceLinearLayoutManager extends WrapContentLinearLayoutManager{

    private int extraSpace;

    public ExtraSpaceLinearLayoutManager(Context context, int extraSpace){
        super(context);
        this.extraSpace = extraSpace;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        super.getExtraLayoutSpace(state);
        return extraSpace;
    }

}
