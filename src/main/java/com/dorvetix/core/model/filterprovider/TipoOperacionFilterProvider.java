/*
 * Builds the operation-type filter with three options in a fixed order (alquiler, venta,
 * alquiler-temporal), with no option preselected. ventaValue, alquilerValue and temporalValue each
 * return one option on its own. Every method makes new Value objects, so a standalone value
 * matches a list entry in its fields but is a different instance. IgnoredFilterValuesProvider
 * looks this filter up by FILTER_ID.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.LinkedList;
import java.util.List;

public class TipoOperacionFilterProvider {

    // -----------------
    // CONSTANTES
    // -----------------

    public static final String FILTER_ID = "tipooperacion";
    public static final String FILTER_NAME = "Tipo operacion";

    public static final String VALUE_ALQUILER_ID = "alquiler";
    public static final String VALUE_ALQUILER_NAME = "Alquiler";
    /**
     * Evaluates to "?tipooperacion=alquiler".
     */
    private static final String VALUE_ALQUILER_LINK = "?"+FILTER_ID+"="+VALUE_ALQUILER_ID;

    public static final String VALUE_VENTA_ID = "venta";
    public static final String VALUE_VENTA_NAME = "Venta";
    private static final String VALUE_VENTA_LINK = "?"+FILTER_ID+"="+VALUE_VENTA_ID;

    public static final String VALUE_ALQUILER_POR_TEMPORADA_ID = "alquiler-temporal";
    /**
     * Only this option's name is private; the alquiler and venta names are public.
     */
    private static final String VALUE_ALQUILER_POR_TEMPORADA_NAME = "Alquiler temporal";
    private static final String VALUE_ALQUILER_POR_TEMPORADA_LINK = "?"+FILTER_ID+"="+VALUE_ALQUILER_POR_TEMPORADA_ID;

    // -----------------
    // METODOS PUBLICOS
    // -----------------

    public static SearchFilter getFilter(){

        // Uses a LinkedList where the other providers use an ArrayList. The order of the add calls
        // below is the order of the options.
        List<SearchFilter.Value> values = new LinkedList<>();

        values.add(new SearchFilter.Value(VALUE_ALQUILER_ID,VALUE_ALQUILER_NAME,VALUE_ALQUILER_LINK,1));
        values.add(new SearchFilter.Value(VALUE_VENTA_ID,VALUE_VENTA_NAME,VALUE_VENTA_LINK,1));
        values.add(new SearchFilter.Value(VALUE_ALQUILER_POR_TEMPORADA_ID,VALUE_ALQUILER_POR_TEMPORADA_NAME,VALUE_ALQUILER_POR_TEMPORADA_LINK,1));

        return new SearchFilter(FILTER_ID,FILTER_NAME,values);
    }

    /**
     * Returns a new Value with the same fields as the venta entry in getFilter.
     */
    public static SearchFilter.Value ventaValue(){
        return new SearchFilter.Value(VALUE_VENTA_ID,VALUE_VENTA_NAME,VALUE_VENTA_LINK,1);
    }

    public static SearchFilter.Value alquilerValue(){
        return new SearchFilter.Value(VALUE_ALQUILER_ID,VALUE_ALQUILER_NAME,VALUE_ALQUILER_LINK,1);
    }

    public static SearchFilter.Value temporalValue(){
        return new SearchFilter.Value(VALUE_ALQUILER_POR_TEMPORADA_ID,VALUE_ALQUILER_POR_TEMPORADA_NAME,VALUE_ALQUILER_POR_TEMPORADA_LINK,1);
    }
}
