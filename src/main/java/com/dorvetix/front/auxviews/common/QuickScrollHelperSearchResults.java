/*
 * Quick-scroll helper for search results whose click jumps the list back to the top and records
 * that action for analytics.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.view.View;

import com.dorvetix.core.analyitics.GTMSearchResults;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;

public class QuickScrollHelperSearchResults extends RecyclerViewPoppyHelper {
    SearchResultBaseWithAdvertisementAdapter adapter;
    GTMSearchResults gtmSearchResults;

    public QuickScrollHelperSearchResults(Context context, int poppyViewId, RecyclerView recyclerView, SearchResultBaseWithAdvertisementAdapter adapter, GTMSearchResults gtmSearchResults) {
        super(context, poppyViewId, recyclerView);
        this.adapter = adapter;
        this.gtmSearchResults = gtmSearchResults;
    }

    /**
     * The direction is set to -1 before translateYPoppyView is called. The analytics event is sent
     * after the scroll and the translation.
     */
    @Override
    public void onClick(View view) {
        scrollableViewHolder.scrollUp();
        mScrollDirection = - 1;
        translateYPoppyView();
        gtmSearchResults.listing().goToBeginning();
    }
}
