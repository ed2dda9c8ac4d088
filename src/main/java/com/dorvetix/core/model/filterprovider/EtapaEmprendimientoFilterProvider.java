/*
 * Builds the search filter keyed "etapa". getFilter creates three SearchFilter.Value options in a
 * fixed order (en-pozo, en-construccion, terminado) and wraps them under FILTER_ID and
 * FILTER_NAME. No option is preselected.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class EtapaEmprendimientoFilterProvider {

    // -----------------
    // CONSTANTES
    // -----------------

    public static final String FILTER_ID = "etapa";
    public static final String FILTER_NAME = "Etapa";

    /**
     * These links are literal query strings rather than being built from FILTER_ID as the other
     * providers do, so renaming FILTER_ID would leave all three links still pointing at "etapa".
     */
    private static final String VALUE_POZO_ID = "en-pozo";
    private static final String VALUE_POZO_NAME = "En Pozo";
    private static final String VALUE_POZO_LINK = "?etapa=en-pozo";

    private static final String VALUE_CONSTRUCCION_ID = "en-construccion";
    private static final String VALUE_CONSTRUCCION_NAME = "En Construcción";
    private static final String VALUE_CONSTRUCCION_LINK = "?etapa=en-construccion";

    private static final String VALUE_TERMINADO_ID = "terminado";
    private static final String VALUE_TERMINADO_NAME = "Terminado";
    private static final String VALUE_TERMINADO_LINK = "?etapa=terminado";


    // -----------------
    // METODOS PUBLICOS
    // -----------------

    public static SearchFilter getFilter(){
        // A new list and new values are made on every call, so each caller gets its own filter.
        List<SearchFilter.Value> values = new ArrayList<>();

        values.add(new SearchFilter.Value(VALUE_POZO_ID,VALUE_POZO_NAME,VALUE_POZO_LINK,1));
        values.add(new SearchFilter.Value(VALUE_CONSTRUCCION_ID,VALUE_CONSTRUCCION_NAME,VALUE_CONSTRUCCION_LINK,1));
        values.add(new SearchFilter.Value(VALUE_TERMINADO_ID,VALUE_TERMINADO_NAME,VALUE_TERMINADO_LINK,1));

        return new SearchFilter(FILTER_ID,FILTER_NAME,values);
    }
}
