/*
 * Builds the "cantidadambientes" SearchFilter and decides whether that filter applies, given a
 * filter whose id is "tipopropiedad". getFilter creates a new list and new values on each call.
 * compatibleWithTipoPropiedad first requires the exact id "tipopropiedad". It then passes each
 * selected value to compatibleWithTipoPropiedadValue, which holds a fixed allow-list of ids
 * compared without regard to case. The first value outside that list ends the check with false.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class AmbientesFilterProvider {

    public static final String FILTER_ID = "cantidadambientes";
    public static final String FILTER_NAME = "Ambientes";

    private static final String VALUE_1_ID = "1-ambiente";
    private static final String VALUE_1_NAME = "1 Ambiente";
    private static final String VALUE_1_LINK = "?cantidadambientes=1-ambiente";

    private static final String VALUE_2_ID = "2-ambientes";
    private static final String VALUE_2_NAME = "2 Ambientes";
    private static final String VALUE_2_LINK = "?cantidadambientes=2-ambientes";

    private static final String VALUE_3_ID = "3-ambientes";
    private static final String VALUE_3_NAME = "3 Ambientes";
    private static final String VALUE_3_LINK = "?cantidadambientes=3-ambientes";

    private static final String VALUE_4_ID = "4-ambientes";
    private static final String VALUE_4_NAME = "4 Ambientes";
    private static final String VALUE_4_LINK = "?cantidadambientes=4-ambientes";

    private static final String VALUE_5_OR_MORE_ID = "5-o-más-ambientes";
    private static final String VALUE_5_OR_MORE_NAME = "5 o más Ambientes";
    private static final String VALUE_5_OR_MORE_LINK = "?cantidadambientes=5-o-más-ambientes";

    public static final String VALUE_MONOAMBIENTE_ID = "monoambiente";
    private static final String VALUE_MONOAMBIENTE_NAME = "Monoambiente";
    private static final String VALUE_MONOAMBIENTE_LINK = "?cantidadambientes=monoambiente";

    /**
     * The list order is "monoambiente", then 2, 3, 4 and 5-o-más, and every option passes the same
     * last argument, 1.
     */
    public static SearchFilter getFilter() {
        List<SearchFilter.Value> possibleValues = new ArrayList<>();
        possibleValues.add(new SearchFilter.Value(VALUE_MONOAMBIENTE_ID, VALUE_MONOAMBIENTE_NAME, VALUE_MONOAMBIENTE_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_2_ID, VALUE_2_NAME, VALUE_2_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_3_ID, VALUE_3_NAME, VALUE_3_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_4_ID, VALUE_4_NAME, VALUE_4_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_5_OR_MORE_ID, VALUE_5_OR_MORE_NAME, VALUE_5_OR_MORE_LINK, 1));
        return new SearchFilter(FILTER_ID, FILTER_NAME, possibleValues);
    }

    /**
     * The id check uses case-sensitive equals, so "TipoPropiedad" returns false, while the
     * per-value checks ignore case. The loop returns false at the first value outside the
     * allow-list. With no selected values the loop does nothing and the result is true. For
     * example, "casa" plus "oficina" gives true, and "casa" plus "local" gives false at the second
     * value.
     */
    public static boolean compatibleWithTipoPropiedad(SearchFilter tipoPropiedadFilter) {
        if (!tipoPropiedadFilter.getId().equals("tipopropiedad"))
            return false;
        for (SearchFilter.Value realtyTypeValue : tipoPropiedadFilter.getSelectedValues()) {
            if (!compatibleWithTipoPropiedadValue(realtyTypeValue)) {
                return false;
            }
        }
        tipoPropiedadFilter.getSelectedValues().size();
        return true;
    }

    /**
     * Four ids are accepted, compared without regard to case, so "CASA" passes. Any other id,
     * including an empty one, falls through to false.
     */
    private static boolean compatibleWithTipoPropiedadValue(SearchFilter.Value tipoPropiedadValue) {
        if (tipoPropiedadValue.getId().equalsIgnoreCase("casa"))
            return true;
        if (tipoPropiedadValue.getId().equalsIgnoreCase("departamento"))
            return true;
        if (tipoPropiedadValue.getId().equalsIgnoreCase("depto-tipo-casa"))
            return true;
        if (tipoPropiedadValue.getId().equalsIgnoreCase("oficina"))
            return true;
        return false;
    }
}
