package com.dorvetix.view.common;

import android.view.View;
import android.widget.PopupWindow;

import com.dorvetix.R;

/**
 * Error bubble whose background depends on whether it is shown above or below its anchor.
 */
class ErrorPopup extends PopupWindow {
    private boolean mAbove = false;
    private final View mView;

    public ErrorPopup(View contentView, int width, int height) {
        super(contentView, width, height);
        mView = contentView;
        mView.setBackgroundResource(R.drawable.error_v2);
    }

    void fixDirection(boolean above) {
        mAbove = above;
        if (above)
            mView.setBackgroundResource(R.drawable.error_v2_arriba);
        else
            mView.setBackgroundResource(R.drawable.error_v2);
    }

    @Override
    public void update(int x, int y, int w, int h, boolean force) {
        super.update(x, y, w, h, force);
        // VERIFIQUE AQUÍ SI EL ERROR VIEW CUBRE EL EDITTEXT
        // EN UNA POSICIÓN INCORRECTA
        // (ERA HACIA ABAJO INICIAL, PERO AHORA DEBE SER HACIA ARRIBA O VICEVERSA)
        boolean isAbove = isAboveAnchor();
        // update() can move the popup to the other side of the anchor. The background is swapped
        // only when that side changes.
        if (isAbove != mAbove) {
            fixDirection(isAbove);
        }
    }
}
