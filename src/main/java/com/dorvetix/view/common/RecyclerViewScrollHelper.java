/*
 * Reports scroll direction changes of a RecyclerView to a listener. The constructor registers this
 * object on the list; each onScrolled computes Up or Down and calls onScrolledUp or onScrolledDown
 * only when the result differs from the previous one, and starting at None makes the first scroll
 * always report.
 */
package com.dorvetix.view.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollHelper extends RecyclerView.OnScrollListener {

    private ScrollListener listener;
    private ScrollDirection mScrollDirection = ScrollDirection.None;
    private int minPosition = 0;

    public RecyclerViewScrollHelper(RecyclerView recyclerView, ScrollListener listener) {
        this.listener = listener;
        recyclerView.addOnScrollListener(this);
    }


    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        ScrollDirection direction;
        int firstVisibleItem;

        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

        // The branch follows stackFromEnd, not reverse layout; from the end the threshold is
        // itemCount − minPosition, floored at 0. The layout manager must be a LinearLayoutManager
        // and the listener non-null.
        if(!layoutManager.getStackFromEnd())
        {
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // With the default minPosition 0, dy −5 at first visible 4 gives Up; the same at
            // position 0, or any dy ≥ 0, gives Down.
            if(dy < 0 && firstVisibleItem > minPosition){
                direction = ScrollDirection.Up;
            }
            else{
                direction = ScrollDirection.Down;
            }
        }
        else
        {
            firstVisibleItem = layoutManager.findLastVisibleItemPosition();
            int minForReverseLayout = Math.max(0, rv.getAdapter().getItemCount() -  minPosition);
            if (dy < 0 && firstVisibleItem < minForReverseLayout) {
                direction = ScrollDirection.Up;
            } else {
                direction = ScrollDirection.Down;
            }
        }

        if(direction != mScrollDirection) {
            mScrollDirection = direction;
            switch (mScrollDirection) {
                case Up:
                    listener.onScrolledUp();
                    break;
                case Down:
                    listener.onScrolledDown();
                    break;
                default:
                    break;
            }
        }
    }

    public void setMinPosition(int minPosition) {
        this.minPosition = minPosition;
    }

    public interface ScrollListener {
        void onScrolledUp();
        void onScrolledDown();
    }

    private enum ScrollDirection {
        None,
        Up,
        Down
    }

}
