/*
 * Supplies the price-publication filter in two states. getFilterOn preselects "con-precio" using
 * the same object that sits in the option list, and getFilterOff leaves nothing selected.
 * getOnValues and getOffValues express the same two states as a list of one value or an empty
 * list. Every call builds new objects, so a change a caller makes to a returned filter does not
 * reach later calls.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PublicaPrecioFilterProvider {

    //region Constants

    public static final String FILTER_ID = "publicaprecio";

    private static final String FILTER_NAME = "Publica precio";

    public static final String VALUE_CON_PRECIO_ID = "con-precio";

    private static final String VALUE_CON_PRECIO_NAME = "Con precio";

    /**
     * The link follows the pattern "?publicaprecio=" + value ID but is written out as a literal,
     * so it must be kept in step with FILTER_ID and VALUE_CON_PRECIO_ID by hand.
     */
    private static final String VALUE_CON_PRECIO_LINK = "?publicaprecio=con-precio";

    public static final String VALUE_SIN_PRECIO_ID = "sin-precio";

    private static final String VALUE_SIN_PRECIO_NAME = "Sin precio";

    private static final String VALUE_SIN_PRECIO_LINK = "?publicaprecio=sin-precio";

    //endregion

    //region Methods

    public static SearchFilter getFilterOn() {

        List<SearchFilter.Value> values = new ArrayList<>();

        // The selected value is the same instance as the one in the list
        SearchFilter.Value conPrecio = new SearchFilter.Value(VALUE_CON_PRECIO_ID, VALUE_CON_PRECIO_NAME, VALUE_CON_PRECIO_LINK, 1);
        values.add(conPrecio);
        values.add(new SearchFilter.Value(VALUE_SIN_PRECIO_ID, VALUE_SIN_PRECIO_NAME, VALUE_SIN_PRECIO_LINK, 1));

        SearchFilter filter = new SearchFilter(FILTER_ID, FILTER_NAME, values);

        filter.setSelectedValue(conPrecio);

        return filter;
    }

    public static SearchFilter getFilterOff() {

        List<SearchFilter.Value> values = new ArrayList<>();

        values.add(new SearchFilter.Value(VALUE_CON_PRECIO_ID, VALUE_CON_PRECIO_NAME, VALUE_CON_PRECIO_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_SIN_PRECIO_ID, VALUE_SIN_PRECIO_NAME, VALUE_SIN_PRECIO_LINK, 1));

        // The options are the same as in getFilterOn, but no selected value is set.
        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }

    public static List<SearchFilter.Value> getOnValues() {

        return Collections.singletonList(new SearchFilter.Value(VALUE_CON_PRECIO_ID, VALUE_CON_PRECIO_NAME, VALUE_CON_PRECIO_LINK, 1));
    }

    public static List<SearchFilter.Value> getOffValues() {

        // The off state is no selection at all, returned as a new, mutable empty list rather than
        // a list holding the "sin-precio" value.
        return new ArrayList<>();
    }

    //endregion

}
