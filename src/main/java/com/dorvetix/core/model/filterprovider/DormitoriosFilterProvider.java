/*
 * Builds the "cantidaddormitorios" SearchFilter with five options whose IDs use capitalised words,
 * and decides whether it applies given a "tipopropiedad" filter. getFilter rebuilds the list and
 * every value on each call. compatibleWithTipoPropiedad matches the filter id exactly, then
 * requires every selected value to be one of four ids, compared without regard to case.
 * DormitoriosEmprendimientosFilterProvider uses the same FILTER_ID and FILTER_NAME, so the two
 * filters cannot be told apart by id alone.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class DormitoriosFilterProvider {

    public static final String FILTER_ID = "cantidaddormitorios";
    public static final String FILTER_NAME = "Cantidad de dormitorios";

    /**
     * The IDs keep the capital D, as in "1-Dormitorio", and appear unchanged in the links, so any
     * change of case must be made in both constants.
     */
    private static final String VALUE_1_ID = "1-Dormitorio";
    private static final String VALUE_1_NAME = "1 Dormitorio";
    private static final String VALUE_1_LINK = "?cantidaddormitorios=1-Dormitorio";

    private static final String VALUE_2_ID = "2-Dormitorios";
    private static final String VALUE_2_NAME = "2 Dormitorios";
    private static final String VALUE_2_LINK = "?cantidaddormitorios=2-Dormitorios";

    private static final String VALUE_3_ID = "3-Dormitorios";
    private static final String VALUE_3_NAME = "3 Dormitorios";
    private static final String VALUE_3_LINK = "?cantidaddormitorios=3-Dormitorios";

    private static final String VALUE_4_ID = "4-Dormitorios";
    private static final String VALUE_4_NAME = "4 Dormitorios";
    private static final String VALUE_4_LINK = "?cantidaddormitorios=4-Dormitorios";

    private static final String VALUE_5_OR_MORE_ID = "5-o-más-Dormitorios";
    private static final String VALUE_5_OR_MORE_NAME = "5 o más Dormitorios";
    private static final String VALUE_5_OR_MORE_LINK = "?cantidaddormitorios=5-o-más-Dormitorios";

    /**
     * The five options are added in ascending order, from 1 up to "5-o-más-Dormitorios", and each
     * has 1 as the last argument.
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
     * "casa" and "Departamento" both pass, giving true. "oficina" is rejected here even though
     * CocherasFilterProvider accepts it. An empty selection gives true.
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
     * The accepted ids are casa, departamento, depto-tipo-casa and quinta, compared without regard
     * to case.
     */
    private static boolean compatibleWithTipoPropiedadValue(SearchFilter.Value tipoPropiedadValue) {
        if (tipoPropiedadValue.getId().equalsIgnoreCase("casa"))
            return true;
        if (tipoPropiedadValue.getId().equalsIgnoreCase("departamento"))
            return true;
        if (tipoPropiedadValue.getId().equalsIgnoreCase("depto-tipo-casa"))
            return true;
        if (tipoPropiedadValue.getId().equalsIgnoreCase("quinta"))
            return true;
        return false;
    }
}
