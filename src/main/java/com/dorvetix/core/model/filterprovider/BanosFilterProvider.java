/*
 * Builds the "cantidadbanos" SearchFilter with five options numbered 1 through 5, and decides
 * whether it applies given a filter with id "tipopropiedad". getFilter returns a new filter and
 * new value objects on each call. compatibleWithTipoPropiedad checks the id with case-sensitive
 * equals. It then runs each selected value through the allow-list in
 * compatibleWithTipoPropiedadValue, which ignores case.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class BanosFilterProvider {

    public static final String FILTER_ID = "cantidadbanos";
    public static final String FILTER_NAME = "Baños";

    /**
     * Each ID reappears as the query value in its LINK constant, after the "cantidadbanos"
     * parameter name taken from FILTER_ID, so editing one means editing the other.
     */
    private static final String VALUE_1_ID = "1-o-más-baños";
    private static final String VALUE_1_NAME = "1 o más baños";
    private static final String VALUE_1_LINK = "?cantidadbanos=1-o-más-baños";

    private static final String VALUE_2_ID = "2-o-más-baños";
    private static final String VALUE_2_NAME = "2 o más baños";
    private static final String VALUE_2_LINK = "?cantidadbanos=2-o-más-baños";

    private static final String VALUE_3_ID = "3-o-más-baños";
    private static final String VALUE_3_NAME = "3 o más baños";
    private static final String VALUE_3_LINK = "?cantidadbanos=3-o-más-baños";

    private static final String VALUE_4_ID = "4-o-más-baños";
    private static final String VALUE_4_NAME = "4 o más baños";
    private static final String VALUE_4_LINK = "?cantidadbanos=4-o-más-baños";

    private static final String VALUE_5_OR_MORE_ID = "5-o-más-baños";
    private static final String VALUE_5_OR_MORE_NAME = "5 o más baños";
    private static final String VALUE_5_OR_MORE_LINK = "?cantidadbanos=5-o-más-baños";

    /**
     * The options are added in ascending order of their leading number, and each passes 1 as the
     * last constructor argument.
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
     * Returns false when the id differs or at the first selected value outside the allow-list. An
     * empty selection returns true because nothing is checked. For example, "casa" and "quinta"
     * give true, while "oficina" gives false.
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
     * Four ids are accepted, compared without regard to case; everything else is rejected.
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
