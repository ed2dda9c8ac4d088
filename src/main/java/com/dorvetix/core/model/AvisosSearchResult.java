/*
 * Holds one page of Aviso search results as Gson reads them: the avisos, paging, the filters the
 * server offers and those applied, plus the SearchModel that produced them. fromSearchModel tells
 * whether a cached result still matches a query. mergeResults appends a further page while
 * skipping avisos already held. The filter getters return immutable snapshots, and the inner
 * Paging's start and numFound back getStart and getTotalCount.
 */
package com.dorvetix.core.model;

import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.CollectionDiffHelper;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvisosSearchResult implements Serializable {
    public static final String CLASS = "AvisosSearchResult";

    @Expose
    private List<SearchFilter> available_filters;
    @Expose
    private List<SearchFilter> filters;

    @Expose
    private List<Aviso> Results;
    @Expose
    private Paging Paging;

    private SearchModel searchModelOrigin;

    public AvisosSearchResult() {
        available_filters = new ArrayList<>();
        Results = new ArrayList<>();
        Paging = new Paging();
    }

    /**
     * Takes over the other result's list, paging object and origin by reference, so both objects
     * then share them; filters is not taken over.
     */
    public void set(AvisosSearchResult avisosSearchResult) {
        this.Results = avisosSearchResult.Results;
        this.Paging = avisosSearchResult.Paging;
        this.available_filters = avisosSearchResult.available_filters;
        this.searchModelOrigin = avisosSearchResult.searchModelOrigin;
    }

    /**
     * Stores a new SearchModel built from the argument rather than the caller's instance itself.
     */
    public void setSearchModelOrigin(SearchModel searchModelOrigin) {
        this.searchModelOrigin = new SearchModel(searchModelOrigin);
    }

    public SearchModel getSearchModelOrigin() {
        return searchModelOrigin;
    }

    /**
     * False when no origin was recorded; otherwise SearchModel.equals decides.
     */
    public boolean fromSearchModel(SearchModel searchModel) {
        return this.searchModelOrigin != null && this.searchModelOrigin.equals(searchModel);
    }

    public int getStart() {
        return Paging.start; // Paginado
    }

    public int getTotalCount() {
        return Paging.numFound; // Paginado
    }

    public List<Aviso> getResults() {
        return Results;
    }

    /**
     * Appends only the avisos the diff reports as added, using the id comparator for identity,
     * then takes numFound and start from the incoming page. If this result had no list yet, the
     * incoming avisos are copied in and paging is left as it was.
     */
    public void mergeResults(AvisosSearchResult resultsToAdd) {
        if (resultsToAdd == null || resultsToAdd.Results == null) {
            return;
        }

        if (Results == null) {
            Results = new ArrayList<>();
            Results.addAll(resultsToAdd.Results);
            return;
        }

        CollectionDiffHelper.CollectionDiff diff = CollectionDiffHelper.getDiff(Results, resultsToAdd.Results, new CollectionDiffHelper.IdentityComparator<Aviso>() {
            @Override
            public boolean hasSameIdentity(Aviso o1, Aviso o2) {
                return o1.getId() == o2.getId();
            }
        });
        Results.addAll(diff.added);

        Paging.numFound = resultsToAdd.Paging.numFound;
        Paging.start = resultsToAdd.Paging.start;
    }

    /**
     * Prefers filters, then available_filters, returning an immutable copy. When both are null it
     * records a handled exception through NewRelicHelper and returns an empty list.
     */
    public List<SearchFilter> getAppliedFilters() {
        Map<String, Object> map = new HashMap<>();

        if (filters != null) {
            map.put("Filters", "Null");
            return new ImmutableList.Builder<SearchFilter>().addAll(filters).build();
        }

        if (available_filters != null) {
            map.put("available_Filters", "Null");
            return new ImmutableList.Builder<SearchFilter>().addAll(available_filters).build();
        }

        NewRelicHelper.recordHandledException(new IllegalArgumentException("Filtros nullos"), map);
        return new ImmutableList.Builder<SearchFilter>().addAll(new ArrayList<SearchFilter>()).build();
    }

    /**
     * With includeSpecials false, filters whose isSpecial is true are dropped.
     */
    public List<SearchFilter> getAvailableFilters(boolean includeSpecials) {
        if (includeSpecials) {
            return new ImmutableList.Builder<SearchFilter>().addAll(available_filters).build();
        }

        ImmutableList.Builder<SearchFilter> builder = new ImmutableList.Builder<>();
        for (SearchFilter searchFilter : available_filters) {
            if (!searchFilter.isSpecial())
                builder.add(searchFilter);
        }
        return builder.build();
    }

    /**
     * Linear search by exact id; returns null when no available filter matches.
     */
    public SearchFilter getFilter(String sId) {
        for (SearchFilter filter : available_filters) {
            if (filter.getId().equals(sId))
                return filter;
        }
        return null;
    }

    /**
     * Keeps start and the filters; only the result list and numFound are reset.
     */
    public void clear() {
        this.Results.clear();
        this.Paging.numFound = 0;
    }

    public class Paging implements Serializable {
        @Expose
        public int start;
        @Expose
        public int numFound;
    }
}
