/*
 * Holds one page of avisos with paging (numFound total, start offset) and two filter lists,
 * applied and available. It can also record the SearchModel that produced it, so callers can check
 * whether a result still matches the current search. mergeResults appends a later page. It skips
 * avisos whose id is already present and takes the new paging. Filter getters return immutable
 * Guava lists built from the stored ones.
 */
package com.dorvetix.model;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvisosSearchResult {
    public static final String CLASS = "AvisosSearchResult";
    @Expose private List<SearchFilter> filters;
    @Expose private List<SearchFilter> available_filters;
    @Expose private List<Aviso> Results;
    @Expose private Paging Paging;
    /**
     * Not exposed to Gson, so it is set only through setSearchModelOrigin or set.
     */
    private SearchModel searchModelOrigin;

    public AvisosSearchResult () {
        available_filters = new ArrayList<>();
        Results = new ArrayList<>();
        Paging = new Paging();
    }

    /**
     * Shares the other object's lists and paging by reference. The applied filters field is not
     * copied.
     */
    public void set(AvisosSearchResult avisosSearch) {
        Results = avisosSearch.Results;
        Paging = avisosSearch.Paging;
        available_filters = avisosSearch.available_filters;
        searchModelOrigin = avisosSearch.searchModelOrigin;
    }

    public void setSearchModelOrigin(final SearchModel searchModelOrigin) {
        // Stores a new SearchModel built from the argument, not the caller's instance.
        this.searchModelOrigin = new SearchModel(searchModelOrigin);
    }

    public SearchModel getSearchModelOrigin() {
        return searchModelOrigin;
    }

    /**
     * With no recorded origin this always returns false. Otherwise the result comes from
     * SearchModel.equals.
     */
    public boolean fromSearchModel(final SearchModel searchModelNow) {
        if(searchModelOrigin==null) {
            return false;
        }
        return searchModelOrigin.equals(searchModelNow);
    }


    public class Paging implements Serializable {
        @Expose public int numFound;
        @Expose public int start;
    }

    public int getStart() {
        return Paging.start;
    }

    public int getTotalCount() {return Paging.numFound;}

    public List<Aviso> getResults() {
        return Results;
    }

    /**
     * Agrego nuevos resultados y modifico el paging.
     **/
    public void mergeResults(final AvisosSearchResult newResult) {
        // A null page or a page with no results leaves everything unchanged.
        if(newResult == null || newResult.Results == null) {
            return;
        }
        // With no current list, the new results are adopted as they are and the paging is not
        // updated.
        if(Results == null) {
            Results = new ArrayList<>();
            Results.addAll(newResult.Results);
            return;
        }
        // The diff compares the current and new lists by aviso id. Only the entries it reports as
        // added are appended, which keeps avisos present on both pages from appearing twice.
        CollectionDiffHelper.CollectionDiff diff =
                CollectionDiffHelper.getDiff(Results,
                        newResult.Results, new CollectionDiffHelper.IdentityComparator<Aviso>() {
                            @Override
                            public boolean hasSameIdentity(final Aviso a, final Aviso b) {
                                return a.getId() == b.getId();
                            }
                        });
        Results.addAll(diff.added);
        // Paging is replaced by the newest page's values, so start reflects the last merged page.
        Paging.numFound = newResult.Paging.numFound;
        Paging.start = newResult.Paging.start;
    }

    /**
     * Prefers the applied filters, falls back to the available ones, and records a handled
     * exception with an empty list when both are null. The map is only attached to that recorded
     * exception.
     */
    public List<SearchFilter> getAppliedFilters() {
        Map<String, Object> values = new HashMap<>();
        if (filters != null) {
            values.put("Filters", "Null");
            return new ImmutableList.Builder<SearchFilter>()
                    .addAll(filters)
                    .build();
        } else if (available_filters != null ){
            values.put("available_Filters", "Null");
            return new ImmutableList.Builder<SearchFilter>()
                    .addAll(available_filters)
                    .build();
        } else {
            NewRelicHelper.recordHandledException(new IllegalArgumentException("Filtros nullos"), values);
            return new ImmutableList.Builder<SearchFilter>()
                    .addAll(new ArrayList<>())
                    .build();
        }
    }

    /**
     * With isFromApplied true, every available filter is returned. Otherwise filters reporting
     * isSpecial are left out.
     */
    public List<SearchFilter> getAvailableFilters(boolean isFromApplied) {
        if (isFromApplied) {
            return new ImmutableList.Builder<SearchFilter>()
                    .addAll(available_filters)
                    .build();
        } else {
            ImmutableList.Builder<SearchFilter> builder = new ImmutableList.Builder<>();
            for (SearchFilter filter : available_filters) {
                if (!filter.isSpecial()) {
                    builder.add(filter);
                }
            }
            return builder.build();
        }
    }

    /**
     * Searches only available_filters by exact id and returns null when none matches.
     */
    public SearchFilter getFilter(String id) {
        List<SearchFilter> filters = available_filters;
        for (SearchFilter filter : filters) {
            if (filter.getId().equals(id)) {
                return filter;
            }
        }
        return null;
    }

    /**
     * Empties results and zeroes the total but keeps start.
     */
    public void clear() {
        Results.clear();
        Paging.numFound = 0;
    }
}
