/*
 * Holds the aviso list and filters from a similar-results response. getTotalCount is simply the
 * size of the list. Filters are post-processed lazily on the first getFilters or getFilter call.
 * Place-related filters are folded into one PlaceSearchFilter placed first. Every remaining filter
 * that has values but no selection gets its first value selected. The processed flag makes this
 * rebuild run once per instance.
 */
package com.dorvetix.model;

import com.dorvetix.model.aviso.Aviso;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AvisoSimilarResult implements Serializable {
    public static final String CLASS = "AvisoSimilarResult";

    @Expose private List<SearchFilter> filters;
    @Expose private List<Aviso> Results;
    /**
     * Not exposed to Gson, so it stays false after deserialization until getFilters runs process.
     */
    private boolean processed;

    public AvisoSimilarResult () {
        filters = new ArrayList<>();
        Results = new ArrayList<>();
        processed = false;
    }

    public int getTotalCount() {
        return Results.size();
    }

    public List<Aviso> getResults() {
        return Results;
    }

    public List<SearchFilter> getFilters() {
        if (!processed) {
            process();
        }
        return this.filters;
    }

    public SearchFilter getFilter(String id) {
        for (SearchFilter filter : getFilters()) {
            if (filter.getId().equals(id)) {
                return filter;
            }
        }
        return null;
    }

    /**
     * Works on a copy because filters is cleared and refilled here. A filter leaves the copy when
     * setValueFromFilter on the unified place filter accepts it.
     */
    private void process() {
        List<SearchFilter> originalFilters = new ArrayList<>(filters);
        filters.clear();
        Iterator<SearchFilter> iter = originalFilters.iterator();

        boolean hasPlacesFilter = false;
        PlaceSearchFilter unifiedFilter = new PlaceSearchFilter("TEST", new PlaceSearchFilter.PlaceDataValue());
        while (iter.hasNext()) {
            SearchFilter filter = iter.next();
            if(unifiedFilter.setValueFromFilter(filter)) {
                hasPlacesFilter = true;
                iter.remove();
            }
        }

        // The unified filter is added only if at least one filter was absorbed into it. It comes
        // before all other filters.
        if (hasPlacesFilter) {
            this.filters.add(unifiedFilter);
        }

        for (SearchFilter filter : originalFilters) {
            // Preselects the first value for filters that offer values but arrive with nothing
            // selected.
            if (filter.getValues().size() > 0 && filter.getSelectedValues().size() == 0) {
                filter.setSelectedValue(filter.getValues().get(0));
            }
            filters.add(filter);
        }
        processed = true;
    }

}
