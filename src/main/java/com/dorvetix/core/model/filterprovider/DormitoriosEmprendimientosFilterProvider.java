/*
 * Builds a SearchFilter with the same "cantidaddormitorios" id and name as
 * DormitoriosFilterProvider but with different values, and decides whether it applies given a
 * "tipopropiedad" filter. compatibleWithTipoPropiedad accepts a selection only when every selected
 * id is "emprendimiento", in any letter case. A non-empty selection accepted here is therefore
 * rejected by DormitoriosFilterProvider's check, and the reverse also holds.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class DormitoriosEmprendimientosFilterProvider {

    public static final String FILTER_ID = "cantidaddormitorios";
    public static final String FILTER_NAME = "Cantidad de dormitorios";

    private static final String VALUE_1_ID = "1";
    private static final String VALUE_1_NAME = "1 Dormitorio";
    /**
     * The links here are bare words with no "?param=value" prefix, unlike the links in the sibling
     * providers.
     */
    private static final String VALUE_1_LINK = "undormitorio";

    private static final String VALUE_2_ID = "1";
    private static final String VALUE_2_NAME = "2 Dormitorios";
    private static final String VALUE_2_LINK = "dosdormitorios";

    private static final String VALUE_3_ID = "1";
    private static final String VALUE_3_NAME = "3 Dormitorios";
    private static final String VALUE_3_LINK = "tresdormitorios";

    private static final String VALUE_4_ID = "1";
    private static final String VALUE_4_NAME = "4 Dormitorios";
    private static final String VALUE_4_LINK = "cuatrodormitorios";

    private static final String VALUE_5_OR_MORE_ID = "1";
    private static final String VALUE_5_OR_MORE_NAME = "5 o más Dormitorios";
    private static final String VALUE_5_OR_MORE_LINK = "cincoomasdormitorios";

    /**
     * Five values are added in ascending count order, each with 1 as the last argument, and new
     * objects are built on every call.
     */
    public static SearchFilter getFilter() {
        List<SearchFilter.Value> possibleValues = new ArrayList<>();
        possibleValues.add(new SearchFilter.Value(VALUE_1_ID, VALUE_1_NAME, VALUE_1_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_2_ID, VALUE_2_NAME, VALUE_2_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_3_ID, VALUE_3_NAME, VALUE_3_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_4_ID, VALUE_4_NAME, VALUE_4_LINK, 1));
        possibleValues.add(new SearchFilter.Value(VALUE_5_OR_MORE_ID, VALUE_5_OR_MORE_NAME, VALUE_5_OR_MORE_LINK, 1));
        return new SearchFilter(FILTER_ID, FILTER_NAME, possibleValues);
    }

    /**
     * A selection of "Emprendimiento" returns true. "emprendimiento" plus "casa" returns false at
     * "casa". No selection returns true, because the loop never runs.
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

    private static boolean compatibleWithTipoPropiedadValue(SearchFilter.Value tipoPropiedadValue) {
        if (tipoPropiedadValue.getId().equalsIgnoreCase("emprendimiento"))
            return true;
        return false;
    }
}
