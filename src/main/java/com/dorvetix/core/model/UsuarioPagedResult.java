/*
 * One page of users together with its paging counters, filled by Gson from the JSON keys named on
 * each field. Plain getters and setters expose every field without checks.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of users as the API returns it.
 */
public class UsuarioPagedResult {
    /**
     * Starts as an empty list, so a body without an Items key still gives an empty list. Gson
     * builds the object through the implicit no-argument constructor. setItems can still replace
     * it with null.
     */
    @Expose
    @SerializedName("Items")
    private List<Usuario> items = new ArrayList<>();
    @Expose
    @SerializedName("PageSize")
    private int pageSize;
    @Expose
    @SerializedName("TotalCount")
    private int totalCount;
    @Expose
    @SerializedName("CurrentPage")
    private int currentPage;
    @Expose
    @SerializedName("TotalPages")
    private int totalPages;
    /**
     * Read from IsEmpty and not derived from items. isEmpty can therefore disagree with the size
     * of the list.
     */
    @Expose
    @SerializedName("IsEmpty")
    private boolean empty;

    public List<Usuario> getItems() {
        return items;
    }

    public void setItems(List<Usuario> items) {
        this.items = items;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
