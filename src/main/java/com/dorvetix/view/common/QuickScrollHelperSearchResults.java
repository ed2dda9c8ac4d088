/*
 * Quick-scroll helper for a search results list: tapping the floating view jumps the list to its
 * first item, forces the view into its shown state and reports the jump to the search-results
 * analytics tracker.
 */
package com.dorvetix.view.common;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.analyitics.GTMSearchResults;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;

public class QuickScrollHelperSearchResults extends RecyclerViewPoppyHelper{

    SearchResultBaseWithAdvertisementAdapter adapter;
    GTMSearchResults gtmSearchResults;

    public QuickScrollHelperSearchResults(Context context, int poppyViewRes, RecyclerView recyclerView,
                                          SearchResultBaseWithAdvertisementAdapter adapter,
                                          GTMSearchResults gtmSearchResults) {
        super(context, poppyViewRes, recyclerView);
        this.adapter  = adapter;
        this.gtmSearchResults = gtmSearchResults;
    }

    @Override
    public void onClick(View v) {
        scrollableViewHolder.scrollUp();
        // Setting SCROLL_TO_TOP before animating makes the posted animation show the view; later
        // scrolls re-animate only when they compute a different direction.
        mScrollDirection = SCROLL_TO_TOP;
        translateYPoppyView();
        gtmSearchResults.listing().goToBeginning();
    }
}
