package com.dorvetix.mvp.searchresults.tabs.listing.items;

import android.view.View;

import com.dorvetix.front.auxviews.pagedrecyclerview.PagedViewHolder;

/**
 * Base row of the search-results lists (cards, ads, chips, headers): a paged row.
 */
public class ItemBaseViewHolder extends PagedViewHolder {

    public ItemBaseViewHolder(View itemView) {
        super(itemView);
    }
}
