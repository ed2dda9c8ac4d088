/*
 * Wraps an existing RecyclerView in a new FrameLayout placed in the same slot of its parent, and
 * lays an inflated view over the bottom of that wrapper. The helper registers itself as the list's
 * scroll listener. Each onScrolled call derives a direction from the scroll delta and the visible
 * item position. Only when that direction changes does it post an animation that shows the overlay
 * (alpha 1, no offset) or hides it (alpha 0, moved down 100 px).
 */
package com.dorvetix.front.auxviews.common;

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

    static final int SCROLL_TO_BOTTOM = 1;
    static final int SCROLL_TO_TOP = -1;
    ScrollableViewHolder scrollableViewHolder;
    /**
     * Last direction applied to the overlay; it starts at 0, which matches neither constant, so
     * the first onScrolled call always triggers an animation.
     */
    int mScrollDirection = 0;
    Context context;
    int poppyViewId;
    View.OnClickListener clickListener;
    SimpleScrollListener scrollListener;
    View mPoppyView;
    /**
     * Stays -1 until the first global layout records the overlay's measured height.
     */
    private int mPoppyViewHeight = -1;
    /**
     * Hiding needs more than this many leading items scrolled past; with 3, a non-reversed list
     * hides the overlay only once the first visible index is 4 or more.
     */
    private int minPosition = 3;

    public RecyclerViewPoppyHelper(Context context, int poppyViewId, RecyclerView recyclerView) {
        this(context, poppyViewId, recyclerView, null);
    }

    public RecyclerViewPoppyHelper(Context context, int poppyViewId, RecyclerView recyclerView, SimpleScrollListener scrollListener) {
        this.context = context;
        this.poppyViewId = poppyViewId;
        // The RecyclerView must already be attached to a parent ViewGroup, and context and
        // poppyViewId must be assigned before this call.
        setupWithRecyclerView(recyclerView);
        scrollableViewHolder = new ScrollableViewHolder();
        scrollableViewHolder.recyclerView = recyclerView;
        this.scrollListener = scrollListener;
        this.clickListener = clickListener;
    }

    private void setupWithRecyclerView(final RecyclerView recyclerView) {
        // Inflated with no root, so the layout's own root params are dropped; the params built
        // below replace them.
        mPoppyView = LayoutInflater.from(context).inflate(poppyViewId, null);
        mPoppyView.setOnClickListener(this);

        //Obtain the LayoutParams of the original RecyclerView
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        //Obtain the parent of the original RecyclerView
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        // Remembering the index keeps the wrapper at the list's former place among its siblings.
        int index = parent.indexOfChild(recyclerView);
        //Create new FrameLayout to wrap our RecyclerView and the poppy view
        FrameLayout wrapperLayout = new FrameLayout(recyclerView.getContext());
        //Remove our RecyclerView from original parent to install the wrapped view
        parent.removeView(recyclerView);
        //Replace the old view and put the new one with same layout params
        parent.addView(wrapperLayout, index, layoutParams);

        //Put the RecyclerView inside the Wrapper
        wrapperLayout.addView(recyclerView);
        // A zero height in LinearLayout params means weighted sizing; the wrapper now holds those
        // params, and a zero height inside the FrameLayout would collapse the list, so it fills
        // the wrapper instead.
        if (layoutParams instanceof LinearLayout.LayoutParams && layoutParams.height == 0) {
            recyclerView.setLayoutParams(new FrameLayout.LayoutParams(layoutParams.width, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Full width, own height, bottom gravity; added after the list so it draws on top of it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        wrapperLayout.addView(mPoppyView, params);

        parent.invalidate();

        //We can now safely add our ScrollListener to the RecyclerView
        recyclerView.addOnScrollListener(this);

        mPoppyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mPoppyViewHeight = mPoppyView.getHeight();
                // Removes itself so the height is read and the alpha reset only once; the overlay
                // then stays invisible until a scroll shows it.
                mPoppyView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mPoppyView.setAlpha(0.0f);
            }
        });
    }

    public <T extends View> T findView(int resId) {
        return mPoppyView.findViewById(resId);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager or a subclass; reverse layout decides which
        // end's position is checked.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int position;
        // This local value shadows the field, defaults to showing the overlay, and is compared
        // with the field below.
        int mScrollDirection = RecyclerViewPoppyHelper.SCROLL_TO_TOP;

        if (!layoutManager.getReverseLayout()) {
            position = layoutManager.findFirstVisibleItemPosition();

            // For example, with minPosition 3, a first visible index of 5 and dy -12, the result
            // is SCROLL_TO_BOTTOM, which hides the overlay.
            if (dy < 0 && (position > minPosition)) {
                mScrollDirection = RecyclerViewPoppyHelper.SCROLL_TO_BOTTOM;
            }
        } else {
            position = layoutManager.findLastVisibleItemPosition();

            // Threshold for reversed lists: 20 items with minPosition 3 gives 17, so a last
            // visible index of 10 with negative dy hides the overlay; max keeps it at 0 for short
            // lists.
            int adapterMaxUnreversePosition = Math.max(0, recyclerView.getAdapter().getItemCount() - minPosition);

            if (dy < 0 && (position < adapterMaxUnreversePosition)) {
                mScrollDirection = RecyclerViewPoppyHelper.SCROLL_TO_BOTTOM;
            }
        }

        if (scrollListener != null) {
            scrollListener.onQuickHelperScrolled(position);
        }

        if (mScrollDirection != this.mScrollDirection) {
            this.mScrollDirection = mScrollDirection;
            translateYPoppyView();
        }
    }

    void translateYPoppyView() {
        // Delay the animation to the next loop
        mPoppyView.post(new Runnable() {
            @Override
            public void run() {
                if (mPoppyViewHeight <= 0) {
                    mPoppyViewHeight = mPoppyView.getHeight();
                }
                float alpha;
                int offset;
                // Reads the field, so the direction set most recently before the runnable runs
                // wins.
                if (mScrollDirection == SCROLL_TO_TOP) {
                    offset = 0;
                    alpha = 1;
                } else {
                    offset = 100;
                    alpha = 0;
                }

                mPoppyView.animate()
                        .translationY(offset)
                        .alpha(alpha)
                        .setDuration(1)
                        .start();
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (this.clickListener != null ) {
            this.clickListener.onClick(v);
        }
    }

    public void setMinPosition(int minPosition) {
        this.minPosition = minPosition;
    }

    static class ScrollableViewHolder {
        public RecyclerView recyclerView;

        public void scrollUp() {
            if (recyclerView != null)  {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    public interface SimpleScrollListener {
        void onQuickHelperScrolled(int position);
    }

}
