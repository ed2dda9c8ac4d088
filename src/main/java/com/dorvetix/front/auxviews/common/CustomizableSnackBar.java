/*
 * Panel that slides up from below its own laid-out position to show itself and slides back down to
 * hide. At the first global layout it offsets itself by its own height, so it starts hidden. Open
 * and close then animate translationY between that height and zero and tell an optional listener.
 * The open flag changes as soon as the animation starts, so repeated calls during an animation are
 * ignored.
 */
package com.dorvetix.front.auxviews.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class CustomizableSnackBar extends RelativeLayout {
    boolean isOpen;
    Listener listener;

    public CustomizableSnackBar(Context context) {
        super(context);
        init();
    }

    public CustomizableSnackBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomizableSnackBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor. The height is known only after layout, so the hiding offset
     * waits for the first global layout. The layout listener removes itself so later layouts don't
     * push the panel back down.
     */
    protected void init() {
        isOpen = false;
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setTranslationY(getHeight());
                    }
                });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void open() {
        if (isOpen()) return;

        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(this,
                "translationY", getHeight(), 0f);
        translateAnimator.setDuration(1000);
        translateAnimator.start();
        isOpen = true;
        if(listener!=null){
            listener.onSnackBarOpened();
        }
    }

    public void close() {
        if (!isOpen()) return;

        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(this,
                "translationY", 0f, getHeight());
        translateAnimator.setDuration(1000);
        translateAnimator.start();
        isOpen = false;

        if(listener!=null){
            listener.onSnackBarClosed();
        }
    }

    public boolean isOpen() {
        return isOpen;
    }

    public interface Listener {
        void onSnackBarClosed();
        void onSnackBarOpened();
    }
}
