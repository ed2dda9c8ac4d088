/*
 * Builds the "etapa" filter for new-construction searches from three fixed values in the order
 * en-pozo, en-construccion, terminado. Each value's link is "?etapa=" followed by its id.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filtros disponibles de etapa para búsquedas de emprendimientos (obra nueva)
 */
public class EtapaEmprendimientoFilterProvider {
    public static final String FILTER_NAME =  "Etapa";
    public static final String FILTER_ID =  "etapa";

    private static final String VALUE_POZO_NAME = "En Pozo";
    private static final String VALUE_POZO_LINK = "?etapa=en-pozo";
    private static final String VALUE_POZO_ID = "en-pozo";

    private static final String VALUE_CONSTRUCCION_NAME = "En Construcción";
    private static final String VALUE_CONSTRUCCION_LINK = "?etapa=en-construccion";
    private static final String VALUE_CONSTRUCCION_ID = "en-construccion";

    private static final String VALUE_TERMINADO_NAME = "Terminado";
    private static final String VALUE_TERMINADO_LINK = "?etapa=terminado";
    private static final String VALUE_TERMINADO_ID = "terminado";

    /**
     * NewConstructionAvailableFilterProvider drops any fetched filter whose trimmed id is "etapa"
     * and appends this result instead, so these three values are the only etapa values in its
     * list.
     */
    public static SearchFilter getFilter() {

        List<SearchFilter.Value> values = new ArrayList<>();

        values.add(new SearchFilter.Value(VALUE_POZO_ID, VALUE_POZO_NAME, VALUE_POZO_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_CONSTRUCCION_ID, VALUE_CONSTRUCCION_NAME, VALUE_CONSTRUCCION_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_TERMINADO_ID, VALUE_TERMINADO_NAME, VALUE_TERMINADO_LINK, 1));

        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }
}
