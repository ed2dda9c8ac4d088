/*
 * A relative layout that slides in from below and back out by animating translationY between its
 * own height and 0 over one second. After its first layout pass it pushes itself down by its
 * height, so it starts hidden. open and close keep the state in isOpen, return early when already
 * in that state, and notify the listener when the animation starts rather than when it ends.
 */
package com.dorvetix.view.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class CustomizableSnackBar extends RelativeLayout{

    public interface Listener{
        void onSnackBarOpened();
        void onSnackBarClosed();
    }

    boolean isOpen;
    Listener listener;

    public CustomizableSnackBar(Context context) {
        super(context);
        init();
    }

    public CustomizableSnackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomizableSnackBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init(){
        isOpen = false;
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so later layout passes do not push the bar back down after it
                // has opened.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                CustomizableSnackBar.this.setTranslationY(CustomizableSnackBar.this.getHeight());
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void open(){
        if(isOpen())
            return;
        // Example: a height of 120 px starts the bar 120 px down and ends it in place. The height
        // is read at this moment, so a resize after layout changes the distance.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", this.getHeight(), 0);
        animator.setDuration(1000);
        animator.start();
        isOpen = true;
        if(listener!=null)
            listener.onSnackBarOpened();
    }

    public void close(){
        if(!isOpen())
            return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", 0, this.getHeight());
        animator.setDuration(1000);
        animator.start();
        // The state and the callback change as soon as the animation starts, not when it ends.
        isOpen = false;
        if(listener!=null)
            listener.onSnackBarClosed();
    }

    public boolean isOpen(){
        return this.isOpen;
    }

}
