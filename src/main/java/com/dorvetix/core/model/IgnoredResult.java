/*
 * Gson target for a response's Results and Paging keys, reusing AvisosSearchResult's Paging type.
 */
package com.dorvetix.core.model;

import com.dorvetix.core.model.aviso.Aviso;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IgnoredResult {

    @SerializedName("Results")
    @Expose
    private List<Aviso> results;

    @SerializedName("Paging")
    @Expose
    public AvisosSearchResult.Paging paging;

    /**
     * Replaces a missing list with an empty one, so callers never get null.
     */
    public List<Aviso> getResults() {
        if (results == null)
            results = new ArrayList<>();
        return results;
    }
}
