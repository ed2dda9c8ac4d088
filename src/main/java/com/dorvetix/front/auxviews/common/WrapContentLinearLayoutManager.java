/*
 * A LinearLayoutManager subclass that only forwards its two constructors to the parent class and
 * adds no behavior of its own.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager  extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

}
