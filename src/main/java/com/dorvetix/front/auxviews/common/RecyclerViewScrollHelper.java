/*
 * Classifies each scroll of a RecyclerView as Up or Down and notifies a ScrollListener only when
 * that class changes. The constructor registers the helper on the list. The list's layout manager
 * must be a WrapContentLinearLayoutManager.
 */
package com.dorvetix.front.auxviews.common;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollHelper extends RecyclerView.OnScrollListener {

    private ScrollListener listener;
    /**
     * Starts at None, which no scroll produces, so the first onScrolled call always reports a
     * direction.
     */
    private ScrollDirection mScrollDirection = ScrollDirection.None;
    private enum ScrollDirection {
        None,
        Up,
        Down
    }
    private int minPosition = 0;

    public RecyclerViewScrollHelper(RecyclerView rv, ScrollListener listener) {
        this.listener = listener;
        rv.addOnScrollListener(this);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();

        ScrollDirection scrollDirection;

        if (!layoutManager.getStackFromEnd()) {
            int position = layoutManager.findFirstVisibleItemPosition();
            if (dy < 0 && (position > minPosition)) {
                scrollDirection = ScrollDirection.Up;
            } else {
                scrollDirection = ScrollDirection.Down;
            }
        } else {
            int position = layoutManager.findLastVisibleItemPosition();
            // With stack-from-end, 10 items and minPosition 0 give 10, so any last visible index
            // with negative dy reports Up.
            int adapterMaxUnreversePosition = Math.max(0, recyclerView.getAdapter().getItemCount() - minPosition);
            if (dy < 0 && (position < adapterMaxUnreversePosition)) {
                scrollDirection = ScrollDirection.Up;
            } else {
                scrollDirection = ScrollDirection.Down;
            }
        }

        if (scrollDirection != mScrollDirection) {
            mScrollDirection = scrollDirection;

            // None is never assigned here, so only the two listener calls can fire.
            switch (mScrollDirection) {
                case Down:
                    listener.onScrolledDown();
                    break;
                case Up:
                    listener.onScrolledUp();
                    break;

            }
        }
    }

    public interface ScrollListener {
        void onScrolledDown();
        void onScrolledUp();
    }

    public void setMinPosition(int minPosition) {
        this.minPosition = minPosition;
    }

}
