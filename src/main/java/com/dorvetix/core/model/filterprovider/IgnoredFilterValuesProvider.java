/*
 * Answers whether a given option of a given filter should be skipped, using a static map from
 * filter id to the option ids to ignore. The map is filled once in the static block. Only the
 * TipoOperacionFilterProvider filter has an entry, holding "Sin-Operacion".
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IgnoredFilterValuesProvider {

    // --------------------------------------------------------------------
    // CONSTANTES
    // --------------------------------------------------------------------
    private static final String NO_OPERATION_VALUE = "Sin-Operacion";

    /**
     * Shared by all callers. Within the class it is written only by the static block.
     */
    private static final Map<String, List<String>> ignoredMap = new HashMap<>();

    static {
        List<String> tipoOperacionIgnoredValues = new ArrayList<>();
        tipoOperacionIgnoredValues.add(NO_OPERATION_VALUE);
        ignoredMap.put(TipoOperacionFilterProvider.FILTER_ID, tipoOperacionIgnoredValues);
    }

    public static final boolean isIgnored(String filterId, SearchFilter.Value value){

        // Filters without an entry return false. For listed filters the check is an exact,
        // case-sensitive match on value.getId(), and a null value throws NullPointerException
        // here.
        if (ignoredMap.containsKey(filterId)) {
            List<String> ignoredValues = ignoredMap.get(filterId);
            return ignoredValues.contains(value.getId());
        }else {
            return false;
        }
    }
}
