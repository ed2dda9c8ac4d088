/*
 * Builds the bathroom-count search filter from five values named 1 through 5 o más baños, and
 * decides whether it applies to a property-type filter. getFilter lists the values from one
 * upward, with none selected. compatibleWithTipoPropiedad needs the filter id to be exactly
 * tipopropiedad and every selected value to be casa, departamento, depto-tipo-casa or quinta,
 * ignoring case. An empty selection is accepted.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class BanosFilterProvider {
    
    public final static String FILTER_ID = "cantidadbanos";
    public final static String FILTER_NAME = "Baños";
    
    /**
     * Each id appears again in its link as the value of the cantidadbanos query key, with the
     * accented á kept as is.
     */
    private final static String VALUE_1_ID = "1-o-más-baños";
    private final static String VALUE_1_NAME = "1 o más baños";
    private final static String VALUE_1_LINK = "?cantidadbanos=1-o-más-baños";
    
    private final static String VALUE_2_ID = "2-o-más-baños";
    private final static String VALUE_2_NAME = "2 o más baños";
    private final static String VALUE_2_LINK = "?cantidadbanos=2-o-más-baños";
    
    private final static String VALUE_3_ID = "3-o-más-baños";
    private final static String VALUE_3_NAME = "3 o más baños";
    private final static String VALUE_3_LINK = "?cantidadbanos=3-o-más-baños";
    
    private final static String VALUE_4_ID = "4-o-más-baños";
    private final static String VALUE_4_NAME = "4 o más baños";
    private final static String VALUE_4_LINK = "?cantidadbanos=4-o-más-baños";
    
    private final static String VALUE_5_OR_MORE_ID = "5-o-más-baños";
    private final static String VALUE_5_OR_MORE_NAME = "5 o más baños";
    private final static String VALUE_5_OR_MORE_LINK = "?cantidadbanos=5-o-más-baños";

    public static SearchFilter getFilter() {
        List<SearchFilter.Value> values = new ArrayList<>();
        values.add(new SearchFilter.Value(VALUE_1_ID, VALUE_1_NAME, VALUE_1_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_2_ID, VALUE_2_NAME, VALUE_2_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_3_ID, VALUE_3_NAME, VALUE_3_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_4_ID, VALUE_4_NAME, VALUE_4_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_5_OR_MORE_ID, VALUE_5_OR_MORE_NAME, VALUE_5_OR_MORE_LINK, 1));
        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }

    public static boolean compatibleWithTipoPropiedad(SearchFilter tipoPropiedadFilter) {
        // This id check is case-sensitive, unlike the value checks, which ignore case.
        if (!tipoPropiedadFilter.getId().equals("tipopropiedad")) {
            return false;
        }
        // Any selected value outside the accepted set makes the result false. For example, casa
        // with quinta gives true, while casa with oficina gives false.
        for (SearchFilter.Value tipoPropiedadValue: tipoPropiedadFilter.getSelectedValues()) {
            if (!BanosFilterProvider.compatibleWithTipoPropiedadValue(tipoPropiedadValue)) {
                return false;
            }
        }
        // Reached only after every selected value has passed. An empty selection also yields true,
        // so having no chosen property type counts as compatible.
        if (tipoPropiedadFilter.getSelectedValues().size() == 0) {
            return true;
        }
        return true;
    }

    /**
     * The accepted set matches the room filter's set, except that quinta replaces oficina.
     */
    private static boolean compatibleWithTipoPropiedadValue(SearchFilter.Value tipoPropiedadValue) {
        if (tipoPropiedadValue.getId().equalsIgnoreCase("casa")) {
            return true;
        }
        if (tipoPropiedadValue.getId().equalsIgnoreCase("departamento")) {
            return true;
        }
        if (tipoPropiedadValue.getId().equalsIgnoreCase("depto-tipo-casa")) {
            return true;
        }
        if (tipoPropiedadValue.getId().equalsIgnoreCase("quinta")) {
            return true;
        }
        return false;
    }
}
