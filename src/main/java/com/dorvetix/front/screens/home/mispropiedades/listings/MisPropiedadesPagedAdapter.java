package com.dorvetix.front.screens.home.mispropiedades.listings;

import com.dorvetix.front.auxviews.pagedrecyclerview.PagedRecyclerViewAdapter;
import com.dorvetix.front.auxviews.pagedrecyclerview.PagedViewHolder;

/**
 * Base adapter that handles pagination-specific loading logic.
 * Controls when loading indicators should be shown based on pagination state.
 */
public abstract class MisPropiedadesPagedAdapter<T extends PagedViewHolder, E extends PagedViewHolder> 
        extends PagedRecyclerViewAdapter<T, E> {
    
    // Track if we've requested a page from the paginator but haven't received data yet
    private boolean pageRequested = false;
    
    /**
     * Positions outside the item range, and positions past the paged items while more data exists,
     * bind a loading holder. pageRequested makes loadNewPage run once until markPageLoaded,
     * stopLoading or resetPaginationState clears it.
     */
    @Override
    public final void onBindViewHolder(PagedViewHolder holder, int position) {
        
        // Check bounds
        if (position < 0 || position >= getItemCount()) {
            onBindLoadingViewHolder((E) holder);
            return;
        }
        
        // For pagination: Show loading only if:
        // 1. We have more data to load
        // 2. We're at the end of current items
        boolean inLoadingZone = hasMoreData() && position >= getPagedItemCount();
        
        if (inLoadingZone) {
            // Request new page if we haven't already
            if (!pageRequested && getPaginator() != null) {
                // The flag is set before the call, so a bind that happens while loadNewPage runs
                // sees the request as pending and does not ask again.
                pageRequested = true;
                getPaginator().loadNewPage();
            }
            
            onBindLoadingViewHolder((E) holder);
        } else {
            // Try to show normal item, fall back to loading if it fails
            try {
                // The generic casts are unchecked. A holder of the wrong type fails inside the
                // bind call, and that failure falls back to the loading view.
                onBindNormalViewHolder((T) holder, position);
            } catch (ClassCastException e) {
                onBindLoadingViewHolder((E) holder);
            }
        }
    }
    
    @Override
    public void stopLoading() {
        super.stopLoading();
        pageRequested = false;
    }
    
    @Override
    public boolean isLoading() {
        // Reports loading while the base adapter is loading or a page request is pending
        return super.isLoading() || pageRequested;
    }
    
    /**
     * Call this when a new page has been received from the paginator
     */
    public void markPageLoaded() {
        pageRequested = false;
    }
    
    /**
     * Call this to reset pagination state when data is completely refreshed
     */
    public void resetPaginationState() {
        pageRequested = false;
        stopLoading();
    }
    
    /**
     * Check if we're actively waiting for a new page
     */
    public boolean isPageRequested() {
        return pageRequested;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
