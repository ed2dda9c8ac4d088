/*
 * Builds the property-type search filter from five fixed options. Each option pairs an id, a
 * display name and a query-string link that repeats the same id, plus a trailing 1 passed to
 * SearchFilter.Value. getFilter delegates to getFilterWithNoSelectedValues, which assembles a new
 * list on every call. The single-option helpers build one Value from the same constants for
 * callers that need just that option.
 */
package com.dorvetix.core.model.filterprovider

import com.dorvetix.core.model.SearchFilter

object TipoPropiedadUrbanizacionFilterProvider {

    /**
     * This id is also the query parameter name written literally into every value link. If it
     * changes, the links must change with it.
     */
    const val FILTER_ID = "tipopropiedad"
    const val FILTER_NAME = "Tipo de propiedad"

    const val VALUE_DEPTO_ID = "departamento"
    private const val VALUE_DEPTO_NAME = "Departamento"
    private const val VALUE_DEPTO_LINK = "?tipopropiedad=departamento"

    const val VALUE_CASA_ID = "casa"
    private const val VALUE_CASA_NAME = "Casa"
    private const val VALUE_CASA_LINK = "?tipopropiedad=casa"

    const val VALUE_LOCAL_ID = "local"
    const val VALUE_LOCAL_NAME = "Local"
    private const val VALUE_LOCAL_LINK = "?tipopropiedad=local"

    const val VALUE_TERRENO_ID = "terreno"
    /**
     * The terreno id is shown to users as Lote, so the id and the display name differ only for
     * this option.
     */
    const val VALUE_TERRENO_NAME = "Lote"
    private const val VALUE_TERRENO_LINK = "?tipopropiedad=terreno"

    const val VALUE_OFICINA_ID = "oficina"
    const val VALUE_OFICINA_NAME = "Oficina"
    private const val VALUE_OFICINA_LINK = "?tipopropiedad=oficina"

    fun getFilter(): SearchFilter {
        return getFilterWithNoSelectedValues()
    }

    fun getFilterWithNoSelectedValues(): SearchFilter {
        // A new mutable list is made per call, so callers never share one filter's values. The
        // order added below (departamento, casa, local, terreno, oficina) is the order callers
        // receive.
        val values = mutableListOf<SearchFilter.Value>()

        values.add(SearchFilter.Value(VALUE_DEPTO_ID, VALUE_DEPTO_NAME, VALUE_DEPTO_LINK, 1))
        values.add(SearchFilter.Value(VALUE_CASA_ID, VALUE_CASA_NAME, VALUE_CASA_LINK, 1))
        values.add(SearchFilter.Value(VALUE_LOCAL_ID, VALUE_LOCAL_NAME, VALUE_LOCAL_LINK, 1))
        values.add(SearchFilter.Value(VALUE_TERRENO_ID, VALUE_TERRENO_NAME, VALUE_TERRENO_LINK, 1))
        values.add(SearchFilter.Value(VALUE_OFICINA_ID, VALUE_OFICINA_NAME, VALUE_OFICINA_LINK, 1))

        return SearchFilter(
            FILTER_ID,
            FILTER_NAME,
            values
        )
    }

    /**
     * Each helper passes the same arguments as the matching entry in
     * getFilterWithNoSelectedValues, so both places need updating when a constant changes.
     */
    fun deptoValue(): SearchFilter.Value = SearchFilter.Value(VALUE_DEPTO_ID, VALUE_DEPTO_NAME, VALUE_DEPTO_LINK, 1)
    fun casaValue(): SearchFilter.Value = SearchFilter.Value(VALUE_CASA_ID, VALUE_CASA_NAME, VALUE_CASA_LINK, 1)
    fun terrenoValue(): SearchFilter.Value = SearchFilter.Value(VALUE_TERRENO_ID, VALUE_TERRENO_NAME, VALUE_TERRENO_LINK, 1)
    fun localValue(): SearchFilter.Value = SearchFilter.Value(VALUE_LOCAL_ID, VALUE_LOCAL_NAME, VALUE_LOCAL_LINK, 1)
    fun oficinaValue(): SearchFilter.Value = SearchFilter.Value(VALUE_OFICINA_ID, VALUE_OFICINA_NAME, VALUE_OFICINA_LINK, 1)
}
