/*
 * Keeps a static map from a filter id to the value ids to skip. It is filled once in the static
 * initializer, and only "tipooperacion" with "Sin-Operacion" is registered.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filtros que deben ser ignorados.
 */

public class IgnoredFilterValuesProvider {

    private final static String NO_OPERATION_VALUE = "Sin-Operacion";

    private static final Map<String, List<String>> ignoredMap = new HashMap<>();

    static {

        List<String> operaciones = new ArrayList<>();
        operaciones.add(NO_OPERATION_VALUE);

        ignoredMap.put("tipooperacion", operaciones);
    }

    /**
     * Filter ids missing from the map give false. The value id must match exactly, with case.
     */
    public static final boolean isIgnored(String filterId, SearchFilter.Value value) {

        if(!ignoredMap.containsKey(filterId)) return false;

        List<String> values = ignoredMap.get(filterId);

        return values.contains(value.getId());
    }

}
