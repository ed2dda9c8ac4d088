/*
 * Builds the two-option financing filter as new SearchFilter objects on every call. getFilterOn
 * preselects the "Con-financiación" option, while getFilterOff lists the same two options with
 * nothing selected. getOnValues and getOffValues return the matching selection as one value or as
 * no value. Each option's link has the form "?" + FILTER_ID + "=" + value ID.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OfreceFinanciacionFilterProvider {

    //region Constants

    public static final String FILTER_ID = "ofrecefinanciacion";

    private static final String FILTER_NAME = "Con Financiacion";

    public static final String VALUE_CON_FINANCIACION_ID = "Con-financiación";

    private static final String VALUE_CON_FINANCIACION_NAME = "Con financiacion";

    /**
     * The link is a literal and is not built from FILTER_ID and the value ID, so changing either
     * constant means editing this string by hand; it repeats the ID exactly, accented letter
     * included.
     */
    private static final String VALUE_CON_FINANCIACION_LINK = "?ofrecefinanciacion=Con-financiación";

    public static final String VALUE_SIN_FINANCIACION_ID = "Sin-financiación";

    private static final String VALUE_SIN_FINANCIACION_NAME = "Sin financiacion";

    private static final String VALUE_SIN_FINANCIACION_LINK = "?ofrecefinanciacion=Sin-financiación";

    //endregion

    //region Methods

    public static SearchFilter getFilterOn() {

        List<SearchFilter.Value> values = new ArrayList<>();

        // The selected value is the same instance as the one in the list
        SearchFilter.Value conFinanciacion = new SearchFilter.Value(VALUE_CON_FINANCIACION_ID, VALUE_CON_FINANCIACION_NAME, VALUE_CON_FINANCIACION_LINK, 1);
        values.add(conFinanciacion);
        values.add(new SearchFilter.Value(VALUE_SIN_FINANCIACION_ID, VALUE_SIN_FINANCIACION_NAME, VALUE_SIN_FINANCIACION_LINK, 1));

        SearchFilter filter = new SearchFilter(FILTER_ID, FILTER_NAME, values);

        filter.setSelectedValue(conFinanciacion);

        return filter;
    }

    public static SearchFilter getFilterOff() {

        List<SearchFilter.Value> values = new ArrayList<>();

        values.add(new SearchFilter.Value(VALUE_CON_FINANCIACION_ID, VALUE_CON_FINANCIACION_NAME, VALUE_CON_FINANCIACION_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_SIN_FINANCIACION_ID, VALUE_SIN_FINANCIACION_NAME, VALUE_SIN_FINANCIACION_LINK, 1));

        // The list holds new instances with the same fields as in getFilterOn, but no value is
        // selected.
        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }

    public static List<SearchFilter.Value> getOnValues() {

        // Collections.singletonList is immutable, so callers cannot add to or remove from this
        // list, unlike the new mutable ArrayList that getOffValues returns.
        return Collections.singletonList(new SearchFilter.Value(VALUE_CON_FINANCIACION_ID, VALUE_CON_FINANCIACION_NAME, VALUE_CON_FINANCIACION_LINK, 1));
    }

    public static List<SearchFilter.Value> getOffValues() {

        return new ArrayList<>();
    }

    //endregion

}
