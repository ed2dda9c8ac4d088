/*
 * Defines the operation-type filter with four options: venta, alquiler, alquiler por temporada and
 * tiempo compartido. Each option carries an ID, a display name and a query link. getFilter returns
 * a new SearchFilter listing all four with nothing selected. Each of the four value methods
 * returns a new Value whose fields match one list entry, but as a separate object. The IDs and
 * several names are public constants, while all links stay private.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class TipoOperacionFilterProvider {

    //region Constants

    public static final String FILTER_ID = "tipooperacion";

    public static final String FILTER_NAME = "Tipo operacion";

    public static final String VALUE_VENTA_ID = "venta";

    public static final String VALUE_VENTA_NAME = "Venta";

    /**
     * Links are literals of the form "?tipooperacion=" + ID, for example "?tipooperacion=venta";
     * renaming an ID or FILTER_ID requires editing the matching link too.
     */
    private static final String VALUE_VENTA_LINK = "?tipooperacion=venta";

    public static final String VALUE_ALQUILER_ID = "alquiler";

    public static final String VALUE_ALQUILER_NAME = "Alquiler";

    private static final String VALUE_ALQUILER_LINK = "?tipooperacion=alquiler";

    public static final String VALUE_ALQUILER_POR_TEMPORADA_ID = "alquiler-por-temporada";

    private static final String VALUE_ALQUILER_POR_TEMPORADA_NAME = "Alquiler por temporada";

    private static final String VALUE_ALQUILER_POR_TEMPORADA_LINK = "?tipooperacion=alquiler-por-temporada";

    public static final String VALUE_TIEMPO_COMPRATIDO_ID = "tiempo-compartido";

    private static final String VALUE_TIEMPO_COMPRATIDO_NAME = "Tiempo compartido";

    private static final String VALUE_TIEMPO_COMPRATIDO_LINK = "?tipooperacion=tiempo-compartido";

    //endregion

    //region Methods

    public static SearchFilter getFilter() {

        // Options are added in the order alquiler, alquiler por temporada, tiempo compartido and
        // venta, so venta, whose constants come first, ends up last; reordering these lines
        // changes the order of the filter's list.
        List<SearchFilter.Value> values = new ArrayList<>();
        values.add(new SearchFilter.Value(VALUE_ALQUILER_ID, VALUE_ALQUILER_NAME, VALUE_ALQUILER_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_ALQUILER_POR_TEMPORADA_ID, VALUE_ALQUILER_POR_TEMPORADA_NAME, VALUE_ALQUILER_POR_TEMPORADA_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_TIEMPO_COMPRATIDO_ID, VALUE_TIEMPO_COMPRATIDO_NAME, VALUE_TIEMPO_COMPRATIDO_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_VENTA_ID, VALUE_VENTA_NAME, VALUE_VENTA_LINK, 1));

        // No selected value is set on this filter.
        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }

    /**
     * Each call returns a new Value, so the result is never the same object as the matching entry
     * in getFilter's list.
     */
    public static SearchFilter.Value ventaValue() {
        return new SearchFilter.Value(VALUE_VENTA_ID, VALUE_VENTA_NAME, VALUE_VENTA_LINK, 1);
    }

    public static SearchFilter.Value alquilerValue() {
        return new SearchFilter.Value(VALUE_ALQUILER_ID, VALUE_ALQUILER_NAME, VALUE_ALQUILER_LINK, 1);
    }

    /**
     * temporalValue returns the alquiler-por-temporada option.
     */
    public static SearchFilter.Value temporalValue() {
        return new SearchFilter.Value(VALUE_ALQUILER_POR_TEMPORADA_ID, VALUE_ALQUILER_POR_TEMPORADA_NAME, VALUE_ALQUILER_POR_TEMPORADA_LINK, 1);
    }

    /**
     * compartidoValue returns the tiempo-compartido option, built from the same constants as its
     * list entry.
     */
    public static SearchFilter.Value compartidoValue() {
        return new SearchFilter.Value(VALUE_TIEMPO_COMPRATIDO_ID, VALUE_TIEMPO_COMPRATIDO_NAME, VALUE_TIEMPO_COMPRATIDO_LINK, 1);
    }

    //endregion

}
