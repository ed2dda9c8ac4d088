/*
 * Wraps a RecyclerView in a new FrameLayout so that an inflated floating view sits over its bottom
 * edge, then shows or hides that view as the list scrolls. The constructor rebuilds the hierarchy
 * and registers this object as the list's scroll listener and the floating view's click listener.
 * onScrolled turns dy and a visible item position into a direction, and only a change of direction
 * calls translateYPoppyView, which posts a near-instant animation. mScrollDirection is the state
 * shared by the scroll callback, the animation and subclasses that force it.
 */
package com.dorvetix.view.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPoppyHelper extends RecyclerView.OnScrollListener implements View.OnClickListener {

    Context context;
    ScrollableViewHolder scrollableViewHolder;
    View mPoppyView;
    int poppyViewId;

    static final int SCROLL_TO_TOP = -1;
    static final int SCROLL_TO_BOTTOM = 1;

    /**
     * Starts at 0, which matches neither constant, so the first onScrolled always differs and
     * animates the view.
     */
    int mScrollDirection = 0;
    private int mPoppyViewHeight = -1;
    private int minPosition = 3;

    SimpleScrollListener scrollListener;
    View.OnClickListener clickListener;

    public RecyclerViewPoppyHelper(Context context, int poppyViewRes, RecyclerView recyclerView) {
        this(context, poppyViewRes, recyclerView, null);
    }

    public RecyclerViewPoppyHelper(Context context, int poppyViewRes, RecyclerView recyclerView,
                                   SimpleScrollListener scrollListener) {
        this.context = context;
        this.poppyViewId = poppyViewRes;
        setupWithRecyclerView(recyclerView);
        scrollableViewHolder = new ScrollableViewHolder();
        scrollableViewHolder.recyclerView = recyclerView;
        this.scrollListener = scrollListener;
    }

    /**
     * The list must already have a ViewGroup parent: the new FrameLayout takes the list's index
     * and layout params, so siblings see the same slot. The list is removed before being re-added
     * because a view cannot have two parents.
     */
    private void setupWithRecyclerView(RecyclerView recyclerView) {

        mPoppyView = LayoutInflater.from(context).inflate(poppyViewId, null);
        mPoppyView.setOnClickListener(this);
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        int index = parent.indexOfChild(recyclerView);
        FrameLayout rootLayout = new FrameLayout(recyclerView.getContext());

        parent.removeView(recyclerView);
        parent.addView(rootLayout, index, lp);

        rootLayout.addView(recyclerView);

        // A zero height in a LinearLayout means the size comes from weight; the FrameLayout now
        // carries that weight, so the list switches to MATCH_PARENT to fill it instead of
        // measuring to zero.
        if (lp instanceof LinearLayout.LayoutParams && lp.height == 0) {
            recyclerView.setLayoutParams(new FrameLayout.LayoutParams(lp.width, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        // Added after the list, the floating view draws above it, pinned to the bottom at its own
        // height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        rootLayout.addView(mPoppyView, layoutParams);

        parent.invalidate();
        recyclerView.addOnScrollListener(this);

        mPoppyView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mPoppyViewHeight = mPoppyView.getHeight();
                        mPoppyView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mPoppyView.setAlpha(0);
                    }
                });

    }

    public <T extends View> T findView(int viewId) {
        return mPoppyView.findViewById(viewId);
    }

    /**
     * Example in a normal layout with minPosition 3: first visible 5 and dy −12 gives
     * SCROLL_TO_BOTTOM, which hides the view; dy 8, or first visible 2, gives SCROLL_TO_TOP, which
     * shows it. The layout manager must be a LinearLayoutManager.
     */
    @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
        int direction;
        int firstVisibleItem;
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

        if(!layoutManager.getReverseLayout()) {
            firstVisibleItem =
                    layoutManager.findFirstVisibleItemPosition();
            if (dy < 0 && firstVisibleItem > minPosition) {
                direction = SCROLL_TO_BOTTOM;
            } else {
                direction = SCROLL_TO_TOP;
            }
        } else {
            firstVisibleItem =
                    layoutManager.findLastVisibleItemPosition();
            // In a reverse layout positions count from the far end, so the threshold is itemCount
            // − minPosition, floored at 0: with 20 items and minPosition 3, last visible 10 and dy
            // < 0 gives SCROLL_TO_BOTTOM. The adapter must be set.
            int minForReverseLayout = Math.max(0, rv.getAdapter().getItemCount() -  minPosition);
            if (dy < 0 && firstVisibleItem < minForReverseLayout) {
                direction = SCROLL_TO_BOTTOM;
            } else {
                direction = SCROLL_TO_TOP;
            }
        }

        if (scrollListener != null) {
            scrollListener.onQuickHelperScrolled(firstVisibleItem);
        }

        if(direction != mScrollDirection) {
            mScrollDirection = direction;
            translateYPoppyView();
        }
    }

    void translateYPoppyView() {
        mPoppyView.post(new Runnable() {
            @Override public void run() {
                if (mPoppyViewHeight <= 0) {
                    mPoppyViewHeight = mPoppyView.getHeight();
                }

                // Any direction but SCROLL_TO_TOP gives the hidden state, 100 pixels down and
                // fully transparent; the 1 ms duration makes the switch effectively immediate.
                float translationY = 100;
                float alpha = 0f;
                if (mScrollDirection == SCROLL_TO_TOP) {
                    translationY = 0;
                    alpha = 1f;
                }

                mPoppyView.animate()
                        .translationY(translationY)
                        .alpha(alpha)
                        .setDuration(1)
                        .start();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(clickListener != null)
            clickListener.onClick(v);
    }

    public void setMinPosition(int minPosition) {
        this.minPosition = minPosition;
    }


    /**
     * Holds the list so a click handler can jump it to position 0 without animation.
     */
    static class ScrollableViewHolder {

        public RecyclerView recyclerView;

        public void scrollUp() {
            if(recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }

    }

    public interface SimpleScrollListener {
        void onQuickHelperScrolled(final int firstVisibleItem);
    }
}
