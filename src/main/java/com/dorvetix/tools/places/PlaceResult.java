/*
 * Response shape for one place lookup, whose @Expose fields Gson fills from JSON keys of the same
 * names.
 */
package com.dorvetix.tools.places;

import com.dorvetix.model.map.Place;
import com.google.gson.annotations.Expose;

import java.util.List;

public class PlaceResult {
    @Expose public Place result;
    @Expose public List<Object> html_attributions;
    @Expose public String status;
}
