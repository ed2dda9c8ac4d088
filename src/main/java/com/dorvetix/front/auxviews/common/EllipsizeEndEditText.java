/*
 * Edit text that cuts its own text to fit the visible width and ends it with three dots. Each text
 * change runs the truncation at once if the view has a width. Otherwise it registers the view as
 * its own layout listener, which truncates after the next layout and then unregisters. Truncation
 * replaces the stored text, so getText afterwards returns the shortened string.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class EllipsizeEndEditText extends AppCompatEditText implements View.OnLayoutChangeListener {

    private static final String ellipsisStr = "...";
    /**
     * Set while ellipsize runs. Its own setText calls back into onTextChanged, and the flag makes
     * that nested call return at once.
     */
    boolean ellipsizeGuard = false;
    /**
     * Extra pixels subtracted from the available width; zero unless a subclass changes it.
     */
    protected int extraMarginForElipsize = 0;

    public EllipsizeEndEditText(Context context) {
        super(context);
    }

    public EllipsizeEndEditText(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public EllipsizeEndEditText(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        if (getWidth() != 0) {
            ellipsize();
        } else {
            addOnLayoutChangeListener(this);
        }
        super.onTextChanged(text, start, before, after);
    }


    private void ellipsize() {
        if (ellipsizeGuard) return;
        ellipsizeGuard = true;

        String originalText = getText().toString();

        // start with original text
        String ellipsizedText = originalText;
        Paint paint = getPaint();
        int myWidth = getWidth();
        // available width: view width minus padding, extra margin, drawable padding and side drawables
        int availableWidth = myWidth;

        availableWidth -= getPaddingLeft() + getPaddingRight();
        availableWidth -=extraMarginForElipsize;
        availableWidth -=getCompoundDrawablePadding();
        if(getCompoundDrawables()[0]!=null) {
            availableWidth -= getCompoundDrawables()[0].getIntrinsicWidth();
        }
        if(getCompoundDrawables()[2]!=null){
            availableWidth -= getCompoundDrawables()[2].getIntrinsicWidth();
        }
        // cut the text where it stops fitting and end it with the ellipsis string
        int fittingChars = paint.breakText(originalText, false, availableWidth, null);
        if (fittingChars < originalText.length()) {
            ellipsizedText =
                    originalText.substring(0, Math.max(0, fittingChars - ellipsisStr.length())) +
                            ellipsisStr;
            setText(ellipsizedText);
        }

        ellipsizeGuard = false;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ellipsize();
        removeOnLayoutChangeListener(this);
    }
}
