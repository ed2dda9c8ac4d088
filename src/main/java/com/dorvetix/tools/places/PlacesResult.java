/*
 * Holds one places search response as Gson fields: the places, the status string, attributions and
 * a token for the next page, while the constants spell the known status values.
 */
package com.dorvetix.tools.places;

import com.dorvetix.model.map.Place;
import com.google.gson.annotations.Expose;

import java.util.List;

public class PlacesResult {

    static final String OK_STATUS = "OK",
            ZERO_RESULTS_STATUS = "ZERO_RESULTS",
            OVER_QUERY_STATUS = "OVER_QUERY_LIMIT",
            INVALID_REQUEST_STATUS = "INVALID_REQUEST" ;

    @Expose
    public List<Place> results;
    @Expose
    public String status;
    @Expose
    public List<Object> html_attributions;
    @Expose
    public String next_page_token;

}
