package com.dorvetix.mvp.searchresults;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetix.R;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.items.LoadingViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultsBaseAdapter;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 2: the results list asks the server's next page as it scrolls to its end. */
@RunWith(PortalTestRunner.class)
public class ResultsPagingTest {

    @Test
    public void scrollingToTheEndBringsTheSecondPage() throws InterruptedException {
        Launcher launcher = new Launcher();
        ClassicSearchResultsTest.searchFromHome(launcher, "Rosario");
        RecyclerView list = launcher.current().findViewById(R.id.recyclerview_aviso_search_results_list_tab);
        SearchResultsBaseAdapter<?> adapter = (SearchResultsBaseAdapter<?>) list.getAdapter();
        assertFalse(ids(adapter).contains(3001));
        // A finger drags the list up, the main looper running between drags as on a device.
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        Runnable drag = () -> {
            launcher.settle();
            long t = SystemClock.uptimeMillis();
            int x = at[0] + list.getWidth() / 2, from = at[1] + list.getHeight() - 10, dy = list.getHeight() - 20;
            // Eight moves a frame apart, then the finger rests 300 ms and lifts: a drag, not a fling.
            for (int i = 0; i <= 10; i++) {
                MotionEvent e = MotionEvent.obtain(t, t + 16 * Math.min(i, 8) + (i > 8 ? 300 : 0), i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, from - dy * Math.min(i, 8) / 8, 0);
                list.getRootView().dispatchTouchEvent(e);
                e.recycle();
            }
        };
        // The 22 rentals of Rosario come in two pages of 20: the end of the list, its loading row, asks the second.
        for (int i = 0; i < 50 && rows.findLastVisibleItemPosition() < adapter.getItemCount() - 1; i++) drag.run();
        // While the page loads, the end of the list shows a spinner.
        View spinner = Launcher.findClass(list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView, ProgressBar.class);
        assertTrue("no spinner at the end of the list while the page loads", spinner != null && spinner.isShown() && spinner.getHeight() > 0);
        launcher.settleUntil(() -> ids(adapter).contains(3001), 40);
        // The second page's two rentals (3013 and 3001, the last by the default order) join the first 20.
        assertTrue(ids(adapter).containsAll(java.util.List.of(3013, 3001)));
        assertEquals(22, ids(adapter).size());
        // Dragged on to its end, the list ends with the last rental's card (3001, Mitre 400), the loading row gone.
        for (int i = 0; i < 10 && list.canScrollVertically(1); i++) drag.run();
        launcher.settle();
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(rows.findLastVisibleItemPosition());
        assertTrue("the loading row ends the list", last != null && !(last instanceof LoadingViewHolder));
        assertTrue(launcher.viewText(last.itemView), launcher.viewText(last.itemView).contains("\"Mitre 400\""));
    }

    @Test
    public void aOnePageResultEndsWithItsLastCard() throws InterruptedException {
        Launcher launcher = new Launcher();
        // For sale, the list opens with the developments' carousel, which runs a search of its own.
        ClassicSearchResultsTest.startHomeForSale(launcher);
        ClassicSearchResultsTest.searchPlace(launcher, "Palermo");
        ViewPager2 carousel = launcher.current().findViewById(R.id.vp_promo_empr);
        ClassicSearchResultsTest.waitFor(launcher, () -> carousel.getAdapter().getItemCount() == 2);
        RecyclerView list = launcher.current().findViewById(R.id.recyclerview_aviso_search_results_list_tab);
        SearchResultsBaseAdapter<?> adapter = (SearchResultsBaseAdapter<?>) list.getAdapter();
        // The 6 sales of Palermo are one page: the list ends with its last card, with no loading row and no page asked.
        list.scrollToPosition(adapter.getItemCount() - 1);
        layOut(list);
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
        assertTrue("the loading row ends the list", last != null && !(last instanceof LoadingViewHolder));
        assertFalse(adapter.isLoading());
        assertEquals(6, ids(adapter).size());
    }

    /** One layout pass of the list, binding the rows scrolled to, with the main looper left as it is. */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    private static java.util.Set<Integer> ids(SearchResultsBaseAdapter<?> adapter) {
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (CardAvisoWrapper card : adapter.getData()) if (card.getAviso() != null && card.getAviso().getId() > 0) ids.add(card.getAviso().getId());
        return ids;
    }
}
