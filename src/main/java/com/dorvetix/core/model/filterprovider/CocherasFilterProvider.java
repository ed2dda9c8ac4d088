/*
 * Builds the "cantidadcocheras" SearchFilter with six options, a zero option followed by options 1
 * through 5, and decides whether it applies given a filter with id "tipopropiedad". getFilter
 * builds everything fresh on each call. compatibleWithTipoPropiedad requires the exact id, then
 * checks every selected value against a case-insensitive allow-list. Its allow-list has five ids,
 * the most of any check in these files.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class CocherasFilterProvider {

    public static final String FILTER_ID = "cantidadcocheras";
    public static final String FILTER_NAME = "Cocheras";

    /**
     * The zero option comes first in getFilter. Like the other options, it pairs its ID with a
     * link of the form "?cantidadcocheras=" followed by that ID.
     */
    private static final String VALUE_SIN_ID = "0-cocheras";
    private static final String VALUE_SIN_NAME = "0 cocheras";
    private static final String VALUE_SIN_LINK = "?cantidadcocheras=0-cocheras";

    private static final String VALUE_1_ID = "1-o-más-cocheras";
    private static final String VALUE_1_NAME = "1 o más cocheras";
    private static final String VALUE_1_LINK = "?cantidadcocheras=1-o-más-cocheras";

    private static final String VALUE_2_ID = "2-o-más-cocheras";
    private static final String VALUE_2_NAME = "2 o más cocheras";
    private static final String VALUE_2_LINK = "?cantidadcocheras=2-o-más-cocheras";

    private static final String VALUE_3_ID = "3-o-más-cocheras";
    private static final String VALUE_3_NAME = "3 o más cocheras";
    private static final String VALUE_3_LINK = "?cantidadcocheras=3-o-más-cocheras";

    private static final String VALUE_4_ID = "4-o-más-cocheras";
    private static final String VALUE_4_NAME = "4 o más cocheras";
    private static final String VALUE_4_LINK = "?cantidadcocheras=4-o-más-cocheras";

    private static final String VALUE_5_OR_MORE_ID = "5-o-más-cocheras";
    private static final String VALUE_5_OR_MORE_NAME = "5 o más cocheras";
    private static final String VALUE_5_OR_MORE_LINK = "?cantidadcocheras=5-o-más-cocheras";

    /**
     * The values are rebuilt on each call, and the order of the add calls fixes the order of
     * possibleValues, with zero first.
     */
    public static SearchFilter getFilter() {
        List<SearchFilter.Value> possibleValues = new ArrayList<>();
        possibleValues.add(new SearchFilter.Value(VALUE_SIN_ID, VALUE_SIN_NAME, VALUE_SIN_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_1_ID, VALUE_1_NAME, VALUE_1_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_2_ID, VALUE_2_NAME, VALUE_2_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_3_ID, VALUE_3_NAME, VALUE_3_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_4_ID, VALUE_4_NAME, VALUE_4_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_5_OR_MORE_ID, VALUE_5_OR_MORE_NAME, VALUE_5_OR_MORE_LINK, 1));
        return new SearchFilter(FILTER_ID, FILTER_NAME, possibleValues);
    }

    /**
     * Any unlisted id returns false at once, without checking later values. An empty selection
     * returns true. For example, "oficina" and "quinta" together give true, because both are in
     * this allow-list.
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
     * The accepted ids, compared without regard to case, are casa, departamento, depto-tipo-casa,
     * oficina and quinta.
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
        if (tipoPropiedadValue.getId().equalsIgnoreCase("quinta"))
            return true;
        return false;
    }
}
