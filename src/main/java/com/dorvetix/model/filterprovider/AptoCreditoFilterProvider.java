/*
 * Builds the credit-eligibility search filter, which has a single value, and checks whether it
 * fits the current property-type and operation-type filters. getFilterOn selects that value and
 * getFilterOff leaves it unselected. getOnValues and getOffValues give the selected-value list for
 * each state. Both compatibility checks require the expected filter id, compared ignoring case,
 * and at least one selected value, with every selected value in the allowed set.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AptoCreditoFilterProvider {

    // ----------------------------------------------------------------- CONSTANTS -----------------------------------------------------------------
    public final static String FILTER_ID = "aptocredito";
    private static final String FILTER_NAME = "Apto Crédito";
    
    /**
     * The id and link keep the accented é as is, without escaping.
     */
    public static final String VALUE_CON_PRECIO_ID = "apto-crédito";
    public static final String VALUE_CON_PRECIO_NAME = "Apto Crédito";
    private static final String VALUE_CON_PRECIO_LINK = "?aptocredito=apto-crédito";
    

    // ----------------------------------------------------------------- METHODS -----------------------------------------------------------------
    public static SearchFilter getFilterOn() {
        List<SearchFilter.Value> values = new ArrayList<>();
        SearchFilter.Value value = new SearchFilter.Value(VALUE_CON_PRECIO_ID, VALUE_CON_PRECIO_NAME, VALUE_CON_PRECIO_LINK, 1);
        values.add(value);
        SearchFilter filter = new SearchFilter(FILTER_ID, FILTER_NAME, values);
        // Selects the same instance that is held in the values list.
        filter.setSelectedValue(value);
        return filter;
    }

    public static SearchFilter getFilterOff() {
        List<SearchFilter.Value> values = new ArrayList<>();
        values.add(new SearchFilter.Value(VALUE_CON_PRECIO_ID, VALUE_CON_PRECIO_NAME, VALUE_CON_PRECIO_LINK, 1));
        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }
    
    public static List<SearchFilter.Value> getOnValues() {
        return Collections.singletonList(new SearchFilter.Value(VALUE_CON_PRECIO_ID, VALUE_CON_PRECIO_NAME, VALUE_CON_PRECIO_LINK, 1));
    }
    
    public static List<SearchFilter.Value> getOffValues() {
        // Returns a new, mutable, empty list on each call.
        return new ArrayList<>();
    }

    public static boolean compatibleWithTipoPropiedad(SearchFilter tipoPropiedadFilter) {
        // Compared ignoring case, so TipoPropiedad is accepted too.
        if (!tipoPropiedadFilter.getId().equalsIgnoreCase("tipopropiedad")) {
            return false;
        }
        for (SearchFilter.Value tipoPropiedadValue: tipoPropiedadFilter.getSelectedValues()) {
            if (!AptoCreditoFilterProvider.compatibleWithTipoPropiedadValue(tipoPropiedadValue)) {
                return false;
            }
        }
        // An empty selection returns false here, unlike in the room and bathroom providers, so a
        // property type must be chosen for this filter to apply.
        if (tipoPropiedadFilter.getSelectedValues().size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Accepts casa, departamento, depto-tipo-casa and quinta, ignoring case. Oficina, which the
     * room filter allows, is rejected here.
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

    public static boolean compatibleWithTipoOperacion(SearchFilter tipoOperacionFilter) {
        if (!tipoOperacionFilter.getId().equalsIgnoreCase("tipooperacion")) {
            return false;
        }
        // Every selected operation must pass. For example, venta alone gives true, while venta
        // with alquiler gives false.
        for (SearchFilter.Value tipoOperacionValue: tipoOperacionFilter.getSelectedValues()) {
            if (!AptoCreditoFilterProvider.compatibleWithTipoOperacionValue(tipoOperacionValue)) {
                return false;
            }
        }
        // Having no selected operation also gives false.
        if (tipoOperacionFilter.getSelectedValues().size() == 0) {
            return false;
        }
        return true;
    }

    private static boolean compatibleWithTipoOperacionValue(SearchFilter.Value tipoOperacionValue) {
        // Only venta is accepted, in any letter case.
        if (tipoOperacionValue.getId().equalsIgnoreCase("venta")) {
            return true;
        }
        return false;
    }
}
