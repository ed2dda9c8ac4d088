/*
 * Holds one page of advertiser search results plus paging counters, with Gson matching the fields
 * to the JSON keys Results and Paging by their own names.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnnouncerSearchResult implements Serializable {
    public static final String CLASS = "AnnouncerSearchResult";
    @Expose
    private List<Announcer> Results = new ArrayList<>();
    @Expose
    private Paging Paging = new Paging();

    /**
     * Takes over the other result's list and paging objects by reference, without copying them.
     */
    public void set(AnnouncerSearchResult in) {
        Results = in.Results;
        Paging = in.Paging;
    }

    public int getTotalCount() {
        return Paging.numFound;
    }

    public int getPagingStart() {
        return Paging.start;
    }

    /**
     * True while results remain beyond this page: start 20 with 10 results and numFound 45 gives
     * 30 < 45.
     */
    public boolean hasMoreData() {
        return (Paging.start + Results.size() < Paging.numFound);
    }

    public List<Announcer> getResults() {
        return Results;
    }

    /**
     * The paging start is left unchanged.
     */
    public void clear() {
        Results.clear();
        Paging.numFound = 0;
    }

    public class Paging implements Serializable {
        @Expose
        private int numFound = 0;
        @Expose
        private int start = 0;
    }
}
