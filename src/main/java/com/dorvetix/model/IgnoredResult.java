/*
 * Gson-mapped response whose JSON keys Results and Paging fill the results list and an
 * AvisosSearchResult.Paging. getResults replaces a missing list with an empty one, so callers
 * never receive null.
 */
package com.dorvetix.model;

import com.dorvetix.model.aviso.Aviso;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IgnoredResult {
    @Expose
    @SerializedName("Results")
    private List<Aviso> results;
    @Expose
    @SerializedName("Paging")
    public AvisosSearchResult.Paging paging;

    public List<Aviso> getResults() {
        if (results == null){
            this.results= new ArrayList<>();
        }
        return results;
    }

}
