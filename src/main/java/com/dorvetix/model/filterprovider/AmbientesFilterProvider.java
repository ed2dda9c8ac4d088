/*
 * Builds the room-count search filter from five fixed values and decides whether it applies to a
 * property-type filter. getFilter returns the values in ascending order, with none selected.
 * compatibleWithTipoPropiedad accepts only a filter whose id is exactly tipopropiedad and whose
 * selected values all come from the four property types in the private check. An empty selection
 * is also accepted.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class AmbientesFilterProvider {
    
    public final static String FILTER_ID = "cantidadambientes";
    public final static String FILTER_NAME = "Ambientes";
    
    /**
     * Each id appears again in its link as the value of the cantidadambientes query key.
     */
    private final static String VALUE_1_ID = "1-ambiente";
    private final static String VALUE_1_NAME = "1 Ambiente";
    private final static String VALUE_1_LINK = "?cantidadambientes=1-ambiente";
    
    private final static String VALUE_2_ID = "2-ambientes";
    private final static String VALUE_2_NAME = "2 Ambientes";
    private final static String VALUE_2_LINK = "?cantidadambientes=2-ambientes";
    
    private final static String VALUE_3_ID = "3-ambientes";
    private final static String VALUE_3_NAME = "3 Ambientes";
    private final static String VALUE_3_LINK = "?cantidadambientes=3-ambientes";
    
    private final static String VALUE_4_ID = "4-ambientes";
    private final static String VALUE_4_NAME = "4 Ambientes";
    private final static String VALUE_4_LINK = "?cantidadambientes=4-ambientes";
    
    /**
     * The id and link keep the accented á as is, without escaping.
     */
    private final static String VALUE_5_OR_MORE_ID = "5-o-más-ambientes";
    private final static String VALUE_5_OR_MORE_NAME = "5 o más Ambientes";
    private final static String VALUE_5_OR_MORE_LINK = "?cantidadambientes=5-o-más-ambientes";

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
        // This id check is case-sensitive, unlike the value checks below, which ignore case.
        if (!tipoPropiedadFilter.getId().equals("tipopropiedad")) {
            return false;
        }
        // A single selected value outside the accepted set makes the whole result false. For
        // example, casa with quinta gives false, while casa with oficina gives true.
        for (SearchFilter.Value tipoPropiedadValue: tipoPropiedadFilter.getSelectedValues()) {
            if (!AmbientesFilterProvider.compatibleWithTipoPropiedadValue(tipoPropiedadValue)) {
                return false;
            }
        }
        // Reached only after every selected value has passed. An empty selection also ends with
        // true, so having no chosen property type counts as compatible.
        if (tipoPropiedadFilter.getSelectedValues().size() == 0) {
            return true;
        }
        return true;
    }

    /**
     * Accepts casa, departamento, depto-tipo-casa and oficina, ignoring case, so CASA matches too.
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
        if (tipoPropiedadValue.getId().equalsIgnoreCase("oficina")) {
            return true;
        }
        return false;
    }
}
