/*
 * Builds the two-option price filter (con-precio, sin-precio) in a checked and an unchecked form,
 * mirroring the financing provider. getFilterOn selects the con-precio entry it also put in the
 * list, while getFilterOff leaves the same two options unselected. getOnValues returns one
 * con-precio value and getOffValues returns none.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PublicaPrecioFilterProvider {

    // -----------------
    // CONSTANTES
    // -----------------

    public static final String FILTER_ID = "publicaprecio";

    private static final String FILTER_NAME = "Publica precio";

    public static final String VALUE_CON_PRECIO_ID = "con-precio";
    private static final String VALUE_CON_PRECIO_NAME = "Con precio";
    /**
     * Evaluates to "?publicaprecio=con-precio". Links are built from FILTER_ID, so they follow it.
     */
    private static final String VALUE_CON_PRECIO_LINK = "?"+FILTER_ID+"="+VALUE_CON_PRECIO_ID;

    public static final String VALUE_SIN_PRECIO_ID = "sin-precio";
    private static final String VALUE_SIN_PRECIO_NAME = "Sin precio";
    private static final String VALUE_SIN_PRECIO_LINK = "?"+FILTER_ID+"="+VALUE_SIN_PRECIO_ID;


    // -----------------
    // METODOS PUBLICOS
    // -----------------

    // ------------------------------------------------------------------------
    // - Get filtro con las opciones disponibles
    // ------------------------------------------------------------------------
    public static SearchFilter getFilterOn(){

        List<SearchFilter.Value> options = new ArrayList<>();

        // Con precio
        SearchFilter.Value conPrecio = new SearchFilter.Value(VALUE_CON_PRECIO_ID,VALUE_CON_PRECIO_NAME,VALUE_CON_PRECIO_LINK,1);
        // The conPrecio instance is both the first list entry and the selected value.
        options.add(conPrecio);
        options.add(new SearchFilter.Value(VALUE_SIN_PRECIO_ID,VALUE_SIN_PRECIO_NAME,VALUE_SIN_PRECIO_LINK,1));

        SearchFilter filter = new SearchFilter(FILTER_ID,FILTER_NAME,options);

        // Lo tildamos como seleccionado
        filter.setSelectedValue(conPrecio);

        return filter;
    }

    // ------------------------------------------------------------------------
    // - Get filtro con las opciones disponibles
    // ------------------------------------------------------------------------
    public static SearchFilter getFilterOff(){

        // Builds a fresh copy of the same options, with no setSelectedValue call.
        List<SearchFilter.Value> options = new ArrayList<>();

        // Con precio
        options.add(new SearchFilter.Value(VALUE_CON_PRECIO_ID,VALUE_CON_PRECIO_NAME,VALUE_CON_PRECIO_LINK,1));
        options.add(new SearchFilter.Value(VALUE_SIN_PRECIO_ID,VALUE_SIN_PRECIO_NAME,VALUE_SIN_PRECIO_LINK,1));

        SearchFilter filter = new SearchFilter(FILTER_ID,FILTER_NAME,options);

        return filter;
    }

    public static List<SearchFilter.Value> getOnValues(){
        List<SearchFilter.Value> options = new ArrayList<>();
        options.add(new SearchFilter.Value(VALUE_CON_PRECIO_ID,VALUE_CON_PRECIO_NAME,VALUE_CON_PRECIO_LINK,1));
        // Wrapped as unmodifiable, so callers that need to edit it must copy it first.
        return Collections.unmodifiableList(options);
    }

    public static List<SearchFilter.Value> getOffValues(){
        // Returns an empty, modifiable ArrayList, not a read-only list like getOnValues.
        return new ArrayList<>();
    }
}
