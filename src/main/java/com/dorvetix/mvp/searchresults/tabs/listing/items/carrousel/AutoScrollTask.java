/*
 * Timer task that moves a ViewPager2 forward one page on each run and wraps to the first page
 * after the last. The page change is posted to the pager, because timer tasks run on the timer's
 * own thread. After clear() drops the pager reference, the next run cancels the task.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.carrousel;

import androidx.viewpager2.widget.ViewPager2;

import java.util.TimerTask;

public class AutoScrollTask extends TimerTask {
    private ViewPager2 viewPager;

    public AutoScrollTask(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void run() {
        // A local copy keeps the null check and the post on the same reference even if clear()
        // runs in between.
        ViewPager2 pager = viewPager;
        if (pager == null) {
            cancel();
            return;
        }
        if (pager.getAdapter() == null) return;
        try {
            pager.post(() -> {
                // Checked again inside the posted block, because clear() or an adapter change may
                // happen between posting and running.
                if (viewPager != null && viewPager.getAdapter() != null) {
                    try{
                        int currentItem = viewPager.getCurrentItem();
                        int totalItemCount = viewPager.getAdapter().getItemCount();

                        if (totalItemCount > 0) {
                            // For example, current page 4 of 5 gives (4 + 1) % 5 = 0, which is the
                            // first page.
                            int nextItem = (currentItem + 1);
                            nextItem %= totalItemCount;
                            viewPager.setCurrentItem(nextItem, true);
                        }
                    } catch (Exception e) {
                        // ignored
                    }
                }
            });
        } catch (Exception e) {
            // ignored
        }
    }

    public void clear() {
        this.viewPager = null;
    }
}
