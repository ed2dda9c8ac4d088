/*
 * Holds one page of Announcer results plus paging data. The paging data gives the total match
 * count and the offset where the page starts. hasMoreData reports whether items remain past this
 * page. For example, start 20 with 10 results and numFound 35 gives 30 < 35, so it returns true.
 */
package com.dorvetix.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnnouncerSearchResult implements Serializable {
    public static final String CLASS = "AnnouncerSearchResult";

    @Expose
    private List<Announcer> Results;
    @Expose
    private Paging Paging_2;

    /**
     * Copies the references, not the contents, so both objects then share one Results list and one
     * Paging.
     */
    public void set(AnnouncerSearchResult announcerSearch) {
        Results = announcerSearch.Results;
        Paging_2 = announcerSearch.Paging_2;
    }

    public class Paging implements Serializable {
        @Expose private int numFound;
        @Expose private int start;
    }

    public AnnouncerSearchResult () {
        Results = new ArrayList<>();
        Paging_2 = new Paging();
    }

    public int getTotalCount() {
        return Paging_2.numFound;
    }

    public int getPagingStart() {
        return Paging_2.start;
    }

    public boolean hasMoreData() {
        return Paging_2.start + Results.size() < Paging_2.numFound;
    }

    public List<Announcer> getResults() {
        return Results;
    }

    /**
     * Empties the results and zeroes the total but leaves start unchanged, so hasMoreData returns
     * false whenever start is zero or more.
     */
    public void clear() {
        Results.clear();
        Paging_2.numFound = 0;
    }
}
