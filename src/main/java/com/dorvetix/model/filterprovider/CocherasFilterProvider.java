/*
 * Builds the fixed "cantidadcocheras" search filter with six ordered values, and decides whether a
 * "tipopropiedad" filter's current selection allows it. getFilter assembles a new SearchFilter
 * from the constants on every call. compatibleWithTipoPropiedad walks the given filter's selected
 * values and accepts only when each one is in a fixed list of property-type ids.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class CocherasFilterProvider {

    public static final String FILTER_NAME = "Cocheras";
    public static final String FILTER_ID = "cantidadcocheras";

    private static final String VALUE_SIN_NAME = "Sin";
    /**
     * The "Sin" value has an empty link, while every other link is "?cantidadcocheras=" followed
     * by that value's id.
     */
    private static final String VALUE_SIN_LINK = "";
    private static final String VALUE_SIN_ID = "sin";

    private static final String VALUE_1_NAME = "1 o más cocheras";
    private static final String VALUE_1_LINK = "?cantidadcocheras=1-o-más-cocheras";
    private static final String VALUE_1_ID = "1-o-más-cocheras";

    private static final String VALUE_2_NAME = "2 o más cocheras";
    private static final String VALUE_2_LINK = "?cantidadcocheras=2-o-más-cocheras";
    private static final String VALUE_2_ID = "2-o-más-cocheras";

    private static final String VALUE_3_NAME = "3 o más cocheras";
    private static final String VALUE_3_LINK = "?cantidadcocheras=3-o-más-cocheras";
    private static final String VALUE_3_ID = "3-o-más-cocheras";

    private static final String VALUE_4_NAME = "4 o más cocheras";
    private static final String VALUE_4_LINK = "?cantidadcocheras=4-o-más-cocheras";
    private static final String VALUE_4_ID = "4-o-más-cocheras";

    private static final String VALUE_5_OR_MORE_NAME = "5 o más cocheras";
    private static final String VALUE_5_OR_MORE_LINK = "?cantidadcocheras=5-o-más-cocheras";
    private static final String VALUE_5_OR_MORE_ID = "5-o-más-cocheras";

    /**
     * A new list and filter are built on each call, so changes a caller makes to the returned
     * values never reach later calls. Values keep insertion order, from "Sin" to "5 o más
     * cocheras", and each is built with 1 as its last constructor argument.
     */
    public static SearchFilter getFilter() {

        List<SearchFilter.Value> values = new ArrayList<>();
        values.add(new SearchFilter.Value(VALUE_SIN_ID, VALUE_SIN_NAME, VALUE_SIN_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_1_ID, VALUE_1_NAME, VALUE_1_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_2_ID, VALUE_2_NAME, VALUE_2_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_3_ID, VALUE_3_NAME, VALUE_3_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_4_ID, VALUE_4_NAME, VALUE_4_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_5_OR_MORE_ID, VALUE_5_OR_MORE_NAME, VALUE_5_OR_MORE_LINK, 1));

        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }

    /**
     * The id test is exact and case-sensitive, so any filter other than "tipopropiedad" gives
     * false. Otherwise the loop stops at the first selected value that fails, and an empty
     * selection returns true. Example: selected ids "casa" and "OFICINA" pass, but adding "local"
     * makes the result false.
     */
    public static boolean compatibleWithTipoPropiedad(SearchFilter searchFilter) {

        if (!searchFilter.getId().equals("tipopropiedad")) return false;

        for (SearchFilter.Value value : searchFilter.getSelectedValues()) {
            if (!compatibleWithTipoPropiedadValue(value)) {
                return false;
            }
        }

        searchFilter.getSelectedValues().size();
        return true;
    }

    /**
     * Ids are compared ignoring case against casa, departamento, depto-tipo-casa, oficina and
     * quinta; oficina is accepted here but not by DormitoriosFilterProvider's check.
     */
    private static boolean compatibleWithTipoPropiedadValue(SearchFilter.Value value) {
        if(value.getId().equalsIgnoreCase("casa")) return true;
        if(value.getId().equalsIgnoreCase("departamento")) return true;
        if(value.getId().equalsIgnoreCase("depto-tipo-casa")) return true;
        if(value.getId().equalsIgnoreCase("oficina")) return true;
        if(value.getId().equalsIgnoreCase("quinta")) return true;

        return false;
    }
}
