/*
 * Reports when scrolling starts and stops to an optional listener. The first scroll change after
 * an idle period fires onScrollStarted and posts a delayed check to the view's queue. Each later
 * change only refreshes the timestamp. The check keeps reposting itself every 100 ms until more
 * than 100 ms pass with no change, then marks the view idle and fires onScrollStopped.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public interface OnScrollListener{
        void onScrollStarted();
        void onScrollStopped();
    }

    private OnScrollListener scrollListener;

    /**
     * Shared by onScrollChanged and the posted check: -1 means idle, any other value is the time
     * in milliseconds of the latest scroll change.
     */
    private long lastScrollUpdate = -1;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A screen that sets no listener scrolls all the same.
        if(scrollListener == null) return;
        // Only the check resets this sentinel, so a single check is pending per scroll run however
        // many changes arrive.
        if(lastScrollUpdate == -1){
            // Started scrolling
            scrollListener.onScrollStarted();
            postDelayed(new ScrollStateHandler(), 100);
        }
        lastScrollUpdate = System.currentTimeMillis();
    }

    private class ScrollStateHandler implements Runnable {
        @Override
        public void run() {
            // Example: last change at 1000 ms, check runs at 1050 ms, 50 is not above 100 so it
            // reposts; at 1150 ms the gap is 150 and scrolling counts as stopped.
            if(System.currentTimeMillis() - lastScrollUpdate > 100){
                // Stopped scrolling after 100ms inactivity
                lastScrollUpdate = -1;
                scrollListener.onScrollStopped();
            }else{
                postDelayed(this, 100); // Not yet, check again in 100ms...
            }
        }
    }
}
