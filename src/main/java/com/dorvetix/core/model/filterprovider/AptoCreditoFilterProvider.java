/*
 * Builds the "aptocredito" SearchFilter, which has exactly one option, and checks whether it
 * applies given a "tipopropiedad" filter or a "tipooperacion" filter. getFilterOn selects that
 * option on the newly built filter, and getFilterOff leaves it unselected. getOnValues and
 * getOffValues return the matching selection lists. Both compatibility checks compare the filter
 * id without regard to case, require every selected value to be in a fixed allow-list, and also
 * require at least one selection.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AptoCreditoFilterProvider {

    public static final String FILTER_ID = "aptocredito";
    private static final String FILTER_NAME = "Apto Crédito";

    /**
     * The ID, accented character included, appears unchanged as the query value in
     * VALUE_CON_PRECIO_LINK, so the two constants must stay in step.
     */
    public static final String VALUE_CON_PRECIO_ID = "apto-crédito";
    private static final String VALUE_CON_PRECIO_NAME = "Apto Crédito";
    private static final String VALUE_CON_PRECIO_LINK = "?aptocredito=apto-crédito";

    public static SearchFilter getFilterOn() {
        List<SearchFilter.Value> possibleValues = new ArrayList<>();
        SearchFilter.Value conPrecio = new SearchFilter.Value(VALUE_CON_PRECIO_ID, VALUE_CON_PRECIO_NAME, VALUE_CON_PRECIO_LINK, 1);
        possibleValues.add(conPrecio);
        SearchFilter searchFilter = new SearchFilter(FILTER_ID, FILTER_NAME, possibleValues);
        // The selected value is the same instance held in possibleValues, which ties the selection
        // to the listed option by reference.
        searchFilter.setSelectedValue(conPrecio);
        return searchFilter;
    }

    public static SearchFilter getFilterOff() {
        List<SearchFilter.Value> possibleValues = new ArrayList<>();
        possibleValues.add(new SearchFilter.Value(VALUE_CON_PRECIO_ID, VALUE_CON_PRECIO_NAME, VALUE_CON_PRECIO_LINK, 1));
        return new SearchFilter(FILTER_ID, FILTER_NAME, possibleValues);
    }

    public static List<SearchFilter.Value> getOnValues() {
        return Collections.singletonList(new SearchFilter.Value(VALUE_CON_PRECIO_ID, VALUE_CON_PRECIO_NAME, VALUE_CON_PRECIO_LINK, 1));
    }

    /**
     * Off is an empty, mutable list with no value in it.
     */
    public static List<SearchFilter.Value> getOffValues() {
        return new ArrayList<>();
    }

    /**
     * The final size check makes an empty selection return false. With "casa" and "quinta"
     * selected, both pass the loop and size 2 gives true. With "oficina" alone, the loop returns
     * false before the size check is reached.
     */
    public static boolean compatibleWithTipoPropiedad(SearchFilter tipoPropiedadFilter) {
        if (!tipoPropiedadFilter.getId().equalsIgnoreCase ("tipopropiedad"))
            return false;
        for (SearchFilter.Value realtyTypeValue : tipoPropiedadFilter.getSelectedValues()) {
            if (!compatibleWithTipoPropiedadValue(realtyTypeValue)) {
                return false;
            }
        }
        return tipoPropiedadFilter.getSelectedValues().size() != 0;
    }

    /**
     * This allow-list has four ids, compared without regard to case; any other id yields false.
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

    /**
     * Follows the same pattern against the id "tipooperacion". A selection of only "venta" gives
     * true. "venta" plus any other id gives false inside the loop, and no selection gives false
     * through the size check.
     */
    public static boolean compatibleWithTipoOperacion(SearchFilter tipoPropiedadFilter) {
        if (!tipoPropiedadFilter.getId().equalsIgnoreCase ("tipooperacion"))
            return false;
        for (SearchFilter.Value realtyTypeValue : tipoPropiedadFilter.getSelectedValues()) {
            if (!compatibleWithTipoOperacionValue(realtyTypeValue)) {
                return false;
            }
        }
        return tipoPropiedadFilter.getSelectedValues().size() != 0;
    }

    /**
     * "venta" in any letter case is the only accepted id.
     */
    private static boolean compatibleWithTipoOperacionValue(SearchFilter.Value tipoPropiedadValue) {
        if (tipoPropiedadValue.getId().equalsIgnoreCase("venta"))
            return true;
        return false;
    }
}
