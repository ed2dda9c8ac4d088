/*
 * An edit text that, after each text change, replaces text too wide for the view with a prefix
 * ending in "...". Before the view has a width, the work waits for the next layout change through
 * a one-shot listener. ellipsize measures the text with the view's paint against the width left
 * after padding, drawables and an extra margin set by subclasses. A guard flag stops its own
 * setText call from running the measurement again.
 */
package com.dorvetix.view.common;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class EllipsizeEndEditText extends AppCompatEditText implements View.OnLayoutChangeListener{

    private static final String ellipsisStr = "...";
    /**
     * In pixels; ErasableEditText converts its value from dp before storing it.
     */
    protected int extraMarginForElipsize = 0;

    public EllipsizeEndEditText(Context context) {
        super(context);
    }

    public EllipsizeEndEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeEndEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // A width of 0 means the view has not been laid out yet; the listener removes itself after
        // the first layout change.
        if(getWidth()==0)
            addOnLayoutChangeListener(this);
        else{
            ellipsize();
        }

        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    boolean ellipsizeGuard = false;
    private void ellipsize(){
        // The setText below re-enters onTextChanged synchronously, and the guard makes that nested
        // call skip measuring.
        if(!ellipsizeGuard){
            ellipsizeGuard = true;
            String s = getText().toString();

            Paint textPaint = getPaint();
            // Width taken from the view's width before measuring the text: extra margin, left and
            // right padding, drawable padding and the left and right drawables.
            int fieldWidth = extraMarginForElipsize;

            fieldWidth += getPaddingLeft() + getPaddingRight();

            fieldWidth += getCompoundDrawablePadding();

            if(getCompoundDrawables()[0]!=null)
                fieldWidth += getCompoundDrawables()[0].getIntrinsicWidth();

            if(getCompoundDrawables()[2]!=null)
                fieldWidth += getCompoundDrawables()[2].getIntrinsicWidth();

            // breakText returns how many characters fit going forward. Example: width 300 and
            // fieldWidth 60 leave 240 px; if 20 of 30 characters fit, cut is 20 and the text
            // becomes the first 17 characters plus "...".
            int cut = textPaint.breakText(s, false, getWidth() - fieldWidth, null);
            if (cut < s.length()) {
                // Math.max keeps the end index from going negative when fewer than three
                // characters fit. The field's text itself is replaced, so getText returns the
                // shortened string afterwards.
                String sNoEllipse = s.substring(0, Math.max(0, cut - ellipsisStr.length()));
                setText(sNoEllipse + ellipsisStr);
            }
            ellipsizeGuard = false;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ellipsize();
        removeOnLayoutChangeListener(this);
    }
}
