/*
 * Supplies the "cantidaddormitorios" filter for ordinary property searches, with six ordered
 * values from monoambiente to five or more. It also checks whether every selected value of a
 * "tipopropiedad" filter allows it. Its filter id equals the one in
 * DormitoriosEmprendimientosFilterProvider, so both variants use the same query key and differ in
 * their values and in the property types they accept.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filtros disponibles de cantidad de dormitorios para búsquedas de propiedades (no emprendimientos)
 */

public class DormitoriosFilterProvider {

    public static final String FILTER_NAME =  "Cantidad de dormitorios";
    public static final String FILTER_ID =  "cantidaddormitorios";

    private static final String VALUE_MONOAMBIENTE_NAME = "Monoambiente";
    private static final String VALUE_MONOAMBIENTE_LINK = "?cantidaddormitorios=monoambiente";
    /**
     * This id is public while the other value ids are private, so it is the only value other
     * classes can name by constant.
     */
    public static final String VALUE_MONOAMBIENTE_ID = "monoambiente";

    private static final String VALUE_1_NAME = "1 Dormitorio";
    /**
     * Each link is "?cantidaddormitorios=" followed by the value's id, so an edited id needs a
     * matching edit to its link.
     */
    private static final String VALUE_1_LINK = "?cantidaddormitorios=1-Dormitorio";
    private static final String VALUE_1_ID = "1-Dormitorio";

    private static final String VALUE_2_NAME = "2 Dormitorios";
    private static final String VALUE_2_LINK = "?cantidaddormitorios=2-Dormitorios";
    private static final String VALUE_2_ID = "2-Dormitorios";

    private static final String VALUE_3_NAME = "3 Dormitorios";
    private static final String VALUE_3_LINK = "?cantidaddormitorios=3-Dormitorios";
    private static final String VALUE_3_ID = "3-Dormitorios";

    private static final String VALUE_4_NAME = "4 Dormitorios";
    private static final String VALUE_4_LINK = "?cantidaddormitorios=4-Dormitorios";
    private static final String VALUE_4_ID = "4-Dormitorios";

    private static final String VALUE_5_OR_MORE_NAME = "5 o más Dormitorios";
    private static final String VALUE_5_OR_MORE_LINK = "?cantidaddormitorios=5-o-más-Dormitorios";
    private static final String VALUE_5_OR_MORE_ID = "5-o-más-Dormitorios";

    /**
     * Returns a newly built filter on each call. The value order is monoambiente, 1, 2, 3, 4, then
     * 5 or more, all with 1 as the last constructor argument.
     */
    public static SearchFilter getFilter() {

        List<SearchFilter.Value> values = new ArrayList<>();

        values.add(new SearchFilter.Value(VALUE_MONOAMBIENTE_ID, VALUE_MONOAMBIENTE_NAME, VALUE_MONOAMBIENTE_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_1_ID, VALUE_1_NAME, VALUE_1_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_2_ID, VALUE_2_NAME, VALUE_2_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_3_ID, VALUE_3_NAME, VALUE_3_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_4_ID, VALUE_4_NAME, VALUE_4_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_5_OR_MORE_ID, VALUE_5_OR_MORE_NAME, VALUE_5_OR_MORE_LINK, 1));

        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }

    /**
     * Any filter whose id is not exactly "tipopropiedad" gets false. Otherwise the loop stops at
     * the first failing value, and the method returns true when none fail or nothing is selected.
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
     * Accepts casa, departamento, depto-tipo-casa and quinta, ignoring case. Oficina is not in
     * this list, so a selection containing "oficina" gives false here although
     * CocherasFilterProvider accepts it.
     */
    private static boolean compatibleWithTipoPropiedadValue(SearchFilter.Value value) {
        if(value.getId().equalsIgnoreCase("casa")) return true;
        if(value.getId().equalsIgnoreCase("departamento")) return true;
        if(value.getId().equalsIgnoreCase("depto-tipo-casa")) return true;
        if(value.getId().equalsIgnoreCase("quinta")) return true;

        return false;
    }

}
