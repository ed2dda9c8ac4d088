/*
 * A PopupWindow whose background drawable points up or down depending on which side of its anchor
 * it is shown. The constructor starts with the error_v2 background. Each update call re-checks
 * isAboveAnchor and swaps to error_v2_arriba or back only when the side has changed.
 */
package com.dorvetix.front.auxviews.common;

import android.view.View;
import android.widget.PopupWindow;

import com.dorvetix.R;

class ErrorPopup extends PopupWindow {

    private final View mView;
    /**
     * Starts false to match the error_v2 background set in the constructor.
     */
    private boolean mAbove=false;

    public ErrorPopup(View view, int width, int height) {
        super(view, width, height);
        mView = view;
        mView.setBackgroundResource(R.drawable.error_v2);
    }

    void fixDirection(boolean above) {
        mAbove = above;
        if (above) {
            mView.setBackgroundResource(R.drawable.error_v2_arriba);
        } else {
            mView.setBackgroundResource(R.drawable.error_v2);
        }
    }

    @Override
    public void update(int x, int y, int w, int h, boolean force) {
        super.update(x, y, w, h, force);

        boolean above = this.isAboveAnchor();
        // Comparing with mAbove avoids resetting the same background on every reposition.
        if (above != mAbove) {
            fixDirection(above);
        }
    }

}
