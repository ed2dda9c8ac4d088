/*
 * Builds the two-option financing filter (Con-financiacion, Sin-financiacion) in a checked and an
 * unchecked form, plus matching value lists. getFilterOn and getFilterOff build the same options
 * in the same order. The only difference is that getFilterOn marks Con-financiacion through
 * setSelectedValue. getOnValues and getOffValues give the selected values for each state: one
 * Con-financiacion value, or none.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OfreceFinanciacionFilterProvider {

    // -----------------
    // CONSTANTES
    // -----------------

    public static final String FILTER_ID = "ofrecefinanciacion";

    private static final String FILTER_NAME = "Con Financiacion";

    /**
     * The ids are public while the names and links stay private. These ids start with a capital C
     * or S, unlike the lowercase ids of PublicaPrecioFilterProvider, so string comparisons must
     * match that case.
     */
    public static final String VALUE_CON_FINANCIACION_ID = "Con-financiacion";
    private static final String VALUE_CON_FINANCIACION_NAME = "Con financiacion";
    /**
     * Evaluates to "?ofrecefinanciacion=Con-financiacion", and it follows FILTER_ID if that
     * constant changes.
     */
    private static final String VALUE_CON_FINANCIACION_LINK = "?"+FILTER_ID+"="+VALUE_CON_FINANCIACION_ID;

    public static final String VALUE_SIN_FINANCIACION_ID = "Sin-financiacion";
    private static final String VALUE_SIN_FINANCIACION_NAME = "Sin financiacion";
    private static final String VALUE_SIN_FINANCIACION_LINK = "?"+FILTER_ID+"="+VALUE_SIN_FINANCIACION_ID;


    // -----------------
    // METODOS PUBLICOS
    // -----------------

    // ------------------------------------------------------------------------
    // - Get filtro con las opciones disponibles
    // ------------------------------------------------------------------------
    public static SearchFilter getFilterOn(){

        List<SearchFilter.Value> options = new ArrayList<>();

        // Con financiacion
        SearchFilter.Value conFinanciacion = new SearchFilter.Value(VALUE_CON_FINANCIACION_ID,VALUE_CON_FINANCIACION_NAME,VALUE_CON_FINANCIACION_LINK,1);
        // The object stored in the option list is the same one passed to setSelectedValue below,
        // so the selected value and the listed value are a single instance.
        options.add(conFinanciacion);
        options.add(new SearchFilter.Value(VALUE_SIN_FINANCIACION_ID,VALUE_SIN_FINANCIACION_NAME,VALUE_SIN_FINANCIACION_LINK,1));

        SearchFilter filter = new SearchFilter(FILTER_ID,FILTER_NAME,options);

        // Lo tildamos como seleccionado
        filter.setSelectedValue(conFinanciacion);

        return filter;
    }

    // ------------------------------------------------------------------------
    // - Get filtro con las opciones disponibles
    // ------------------------------------------------------------------------
    public static SearchFilter getFilterOff(){

        // Builds the same two options as getFilterOn, with nothing selected.
        List<SearchFilter.Value> options = new ArrayList<>();

        // Con financiacion
        options.add(new SearchFilter.Value(VALUE_CON_FINANCIACION_ID,VALUE_CON_FINANCIACION_NAME,VALUE_CON_FINANCIACION_LINK,1));
        options.add(new SearchFilter.Value(VALUE_SIN_FINANCIACION_ID,VALUE_SIN_FINANCIACION_NAME,VALUE_SIN_FINANCIACION_LINK,1));

        SearchFilter filter = new SearchFilter(FILTER_ID,FILTER_NAME,options);

        return filter;
    }

    public static List<SearchFilter.Value> getOnValues(){
        List<SearchFilter.Value> options = new ArrayList<>();
        options.add(new SearchFilter.Value(VALUE_CON_FINANCIACION_ID,VALUE_CON_FINANCIACION_NAME,VALUE_CON_FINANCIACION_LINK,1));
        // Read-only: calling add or remove on the returned list throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(options);
    }

    public static List<SearchFilter.Value> getOffValues(){
        // Unlike getOnValues, this empty list is a new modifiable ArrayList on each call.
        return new ArrayList<>();
    }
}
