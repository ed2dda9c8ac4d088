/*
 * An edit text with a clear icon in the right compound drawable slot. The icon appears when the
 * text becomes non-empty or when focus arrives with text, and it is hidden on empty text or focus
 * loss. A touch released over the icon empties the field and notifies the clear listener. The view
 * installs itself as its own touch and focus listener; listeners set by callers are kept in fields
 * and run after its own handling.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.core.tools.utils.DisplayUtils;

public class ErasableEditText extends EllipsizeEndEditText implements View.OnTouchListener, View.OnFocusChangeListener {

    public interface Listener{
        void onTextCleared();
    }

    /**
     * Kept even while hidden so setClearIconVisible can put it back; whether it shows is read only
     * from the right compound drawable slot being non-null.
     */
    private Drawable ereaseDrawable;
    private OnTouchListener touchListener;
    private OnFocusChangeListener focusListener;
    private Listener listener;

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        this.setClearIconVisible(isNotEmpty(getText().toString()));
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public void setClearListener(Listener listener) {
        this.listener = listener;
    }

    public ErasableEditText(Context context) {
        super(context);
        init();
    }

    public ErasableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErasableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setExtraMarginForElipsize(int extraMargin){
        this.extraMarginForElipsize = DisplayUtils.dpTopx(extraMargin, getContext());
    }

    /**
     * Stores the caller's listener instead of installing it, because the view itself must stay the
     * installed listener (set through super in init).
     */
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.focusListener = onFocusChangeListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch counts as on the icon only while the icon is shown and x lies within the icon's
        // width left of the right padding. Example: width 400, right padding 16, icon 24 means x
        // above 360.
        if (this.getCompoundDrawables()[2] != null
                && event.getX() > this.getWidth() - this.getPaddingRight() - ereaseDrawable.getIntrinsicWidth()) {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
                if(this.listener!=null)
                    listener.onTextCleared();
            }
            // Every action over the icon is consumed, so the caller's listener never sees it, but
            // only ACTION_UP clears the text.
            return true;
        }

        // Other touches go to the caller's listener; with none, false leaves the default handling
        // such as cursor placement in place.
        if(touchListener!=null)
            return touchListener.onTouch(v, event);

        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.setClearIconVisible(isNotEmpty(getText().toString()));
        } else {
            // Hidden on focus loss even when text remains.
            this.setClearIconVisible(false);
        }

        if(focusListener!=null)
            focusListener.onFocusChange(v, hasFocus);
    }

    private boolean isNotEmpty(String s){
        return s.length()>0;
    }

    private void init(){
        // Slot 2 is the right drawable in left, top, right, bottom order; one given in the layout
        // takes precedence over the default resource.
        ereaseDrawable = getCompoundDrawables()[2];
        if(ereaseDrawable == null)
            ereaseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_text_erase_black_alpha);

        // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws with the drawable's own bounds.
        ereaseDrawable.setBounds(
                0, DisplayUtils.dpTopx(0, getContext()),
                ereaseDrawable.getIntrinsicWidth(), ereaseDrawable.getIntrinsicHeight());

        this.setCompoundDrawablePadding(DisplayUtils.dpTopx(8, getContext()));
        this.setClearIconVisible(false);
        // Called on super because the overrides above only store listeners and would not register
        // this view.
        super.setOnTouchListener(this);

        super.setOnFocusChangeListener(this);
    }

    protected void setClearIconVisible(boolean visible) {
        // Drawables are replaced only when visibility actually changes, and the left, top and
        // bottom drawables are passed back unchanged.
        boolean wasVisible = (getCompoundDrawables()[2] != null);
        if (visible != wasVisible) {
            Drawable clearIcon = visible ? ereaseDrawable : null;
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1], clearIcon, getCompoundDrawables()[3]);
        }
    }
}
