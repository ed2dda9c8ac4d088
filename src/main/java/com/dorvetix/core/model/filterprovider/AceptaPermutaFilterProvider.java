/*
 * Builds SearchFilter objects for the "generales" filter from two options: the "aceptapermuta"
 * option and one whose ID, name and link are all empty strings. getFilterOn and getFilterOff
 * create the same two possible values and differ only in that getFilterOn passes its first value
 * to setSelectedValue. getOnValues and getOffValues return the matching selection as a plain list.
 * Every call creates new lists and new value objects, so results from separate calls share no
 * instances.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AceptaPermutaFilterProvider {

    /**
     * FILTER_ID is repeated as the query parameter name inside VALUE_CON_ACEPTA_PERMUTA_LINK, so
     * the two constants must be changed together.
     */
    public static final String FILTER_ID = "generales";
    private static final String FILTER_NAME = "Acepta Permuta";

    public static final String VALUE_CON_ACEPTA_PERMUTA_ID = "aceptapermuta";
    public static final String VALUE_CON_ACEPTA_PERMUTA_NAME = "Acepta Permuta";
    private static final String VALUE_CON_ACEPTA_PERMUTA_LINK = "?generales=aceptapermuta";

    /**
     * The second option has an empty ID, name and link; both builders list it as a possible value,
     * and neither one selects it.
     */
    public static final String VALUE_SIN_ACEPTA_PERMUTA_ID = "";
    private static final String VALUE_SIN_ACEPTA_PERMUTA_NAME = "";
    private static final String VALUE_SIN_ACEPTA_PERMUTA_LINK = "";

    public static SearchFilter getFilterOn() {
        List<SearchFilter.Value> possibleValues = new ArrayList<>();
        SearchFilter.Value conAceptaPermuta = new SearchFilter.Value(VALUE_CON_ACEPTA_PERMUTA_ID, VALUE_CON_ACEPTA_PERMUTA_NAME, VALUE_CON_ACEPTA_PERMUTA_LINK, 1);
        possibleValues.add(conAceptaPermuta);
        possibleValues.add(new SearchFilter.Value(VALUE_SIN_ACEPTA_PERMUTA_ID, VALUE_SIN_ACEPTA_PERMUTA_NAME, VALUE_SIN_ACEPTA_PERMUTA_LINK, 1));
        SearchFilter searchFilter = new SearchFilter(FILTER_ID, FILTER_NAME, possibleValues);
        // The value selected here is the same instance that was added to possibleValues, so the
        // selection matches a listed option by reference and not only by equal fields.
        searchFilter.setSelectedValue(conAceptaPermuta);
        return searchFilter;
    }

    public static SearchFilter getFilterOff() {
        List<SearchFilter.Value> possibleValues = new ArrayList<>();
        possibleValues.add(new SearchFilter.Value(VALUE_CON_ACEPTA_PERMUTA_ID, VALUE_CON_ACEPTA_PERMUTA_NAME, VALUE_CON_ACEPTA_PERMUTA_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_SIN_ACEPTA_PERMUTA_ID, VALUE_SIN_ACEPTA_PERMUTA_NAME, VALUE_SIN_ACEPTA_PERMUTA_LINK, 1));
        return new SearchFilter(FILTER_ID, FILTER_NAME, possibleValues);
    }

    public static List<SearchFilter.Value> getOnValues() {
        return Collections.singletonList(new SearchFilter.Value(VALUE_CON_ACEPTA_PERMUTA_ID, VALUE_CON_ACEPTA_PERMUTA_NAME, VALUE_CON_ACEPTA_PERMUTA_LINK, 1));
    }

    /**
     * The off state is an empty, mutable ArrayList, not a list holding the empty option.
     */
    public static List<SearchFilter.Value> getOffValues() {
        return new ArrayList<>();
    }

}
