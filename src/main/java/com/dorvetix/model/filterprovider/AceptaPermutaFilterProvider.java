/*
 * Builds the search filter for the aceptapermuta option, listed under the filter id generales.
 * Both filter builders produce the same two values: one with the option's id, name and query link,
 * and one whose id, name and link are all empty. The builders differ only in whether the first
 * value is preselected. getOnValues and getOffValues give the matching selected-value lists.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AceptaPermutaFilterProvider {

    // ----------------------------------------------------------------- CONSTANTS -----------------------------------------------------------------
    public final static String FILTER_ID = "generales";
    private static final String FILTER_NAME = "Acepta Permuta";
    
    public static final String VALUE_CON_ACEPTA_PERMUTA_ID = "aceptapermuta";
    public static final String VALUE_CON_ACEPTA_PERMUTA_NAME = "Acepta Permuta";
    private static final String VALUE_CON_ACEPTA_PERMUTA_LINK = "?generales=aceptapermuta";
    
    /**
     * The second value has an empty id, name and link.
     */
    public static final String VALUE_SIN_ACEPTA_PERMUTA_ID = "";
    private static final String VALUE_SIN_ACEPTA_PERMUTA_NAME = "";
    private static final String VALUE_SIN_ACEPTA_PERMUTA_LINK = "";
    

    // ----------------------------------------------------------------- METHODS -----------------------------------------------------------------
    public static SearchFilter getFilterOn() {
        List<SearchFilter.Value> values = new ArrayList<>();
        values.add(new SearchFilter.Value(VALUE_CON_ACEPTA_PERMUTA_ID, VALUE_CON_ACEPTA_PERMUTA_NAME, VALUE_CON_ACEPTA_PERMUTA_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_SIN_ACEPTA_PERMUTA_ID, VALUE_SIN_ACEPTA_PERMUTA_NAME, VALUE_SIN_ACEPTA_PERMUTA_LINK, 1));
        SearchFilter filter = new SearchFilter(FILTER_ID, FILTER_NAME, values);
        // Selects the value that carries the query link, so the filter starts switched on.
        filter.setSelectedValue(values.get(0));
        return filter;
    }

    public static SearchFilter getFilterOff() {
        List<SearchFilter.Value> values = new ArrayList<>();
        values.add(new SearchFilter.Value(VALUE_CON_ACEPTA_PERMUTA_ID, VALUE_CON_ACEPTA_PERMUTA_NAME, VALUE_CON_ACEPTA_PERMUTA_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_SIN_ACEPTA_PERMUTA_ID, VALUE_SIN_ACEPTA_PERMUTA_NAME, VALUE_SIN_ACEPTA_PERMUTA_LINK, 1));
        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }
    
    public static List<SearchFilter.Value> getOnValues() {
        return Collections.singletonList(new SearchFilter.Value(VALUE_CON_ACEPTA_PERMUTA_ID, VALUE_CON_ACEPTA_PERMUTA_NAME, VALUE_CON_ACEPTA_PERMUTA_LINK, 1));
    }
    
    public static List<SearchFilter.Value> getOffValues() {
        // Returns a new, mutable, empty list on each call.
        return new ArrayList<>();
    }
}
