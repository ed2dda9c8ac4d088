/*
 * Supplies the "cantidaddormitorios" filter for new-construction searches, with five ordered
 * values from one to five or more. It also checks whether a "tipopropiedad" filter's selection
 * allows it. Unlike the property variant, its links are bare words rather than query strings.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filtros disponibles de cantidad de dormitorios para búsquedas de emprendimientos (obra nueva)
 */

public class DormitoriosEmprendimientosFilterProvider {

    /**
     * NewConstructionAvailableFilterProvider reuses these two constants as the id and name of its
     * combined dormitorios filter, so changing them also changes that filter.
     */
    public static final String FILTER_NAME =  "Cantidad de dormitorios";
    public static final String FILTER_ID =  "cantidaddormitorios";

    private static final String VALUE_1_NAME = "1 Dormitorio";
    private static final String VALUE_1_LINK = "undormitorio";
    private static final String VALUE_1_ID = "1";

    private static final String VALUE_2_NAME = "2 Dormitorios";
    private static final String VALUE_2_LINK = "dosdormitorios";
    private static final String VALUE_2_ID = "1";

    private static final String VALUE_3_NAME = "3 Dormitorios";
    private static final String VALUE_3_LINK = "tresdormitorios";
    private static final String VALUE_3_ID = "1";

    private static final String VALUE_4_NAME = "4 Dormitorios";
    private static final String VALUE_4_LINK = "cuatrodormitorios";
    private static final String VALUE_4_ID = "1";

    private static final String VALUE_5_OR_MORE_NAME = "5 o más Dormitorios";
    private static final String VALUE_5_OR_MORE_LINK = "cincoomasdormitorios";
    private static final String VALUE_5_OR_MORE_ID = "1";

    /**
     * Builds a fresh list on each call in the order 1, 2, 3, 4, then 5 or more, each value with 1
     * as its last constructor argument.
     */
    public static SearchFilter getFilter() {

        List<SearchFilter.Value> values = new ArrayList<>();

        values.add(new SearchFilter.Value(VALUE_1_ID, VALUE_1_NAME, VALUE_1_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_2_ID, VALUE_2_NAME, VALUE_2_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_3_ID, VALUE_3_NAME, VALUE_3_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_4_ID, VALUE_4_NAME, VALUE_4_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_5_OR_MORE_ID, VALUE_5_OR_MORE_NAME, VALUE_5_OR_MORE_LINK, 1));

        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }

    /**
     * Returns false unless the filter id is exactly "tipopropiedad". After that, every selected
     * value must pass, so an empty selection returns true.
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
     * Only the id "emprendimiento", in any letter case, is accepted. A selection of
     * "emprendimiento" plus "casa" therefore makes the check above return false.
     */
    private static boolean compatibleWithTipoPropiedadValue(SearchFilter.Value value) {
        if(value.getId().equalsIgnoreCase("emprendimiento")) return true;

        return false;
    }

}
