package com.dorvetix.front.screens.filtersuggestions

import com.dorvetix.core.model.AvisosSearchResult
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider
import com.dorvetix.core.model.filterprovider.TipoOperacionFilterProvider
import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion

/**
 * Builds filter suggestion catalogs from search results and search models.
 */
object FilterSuggestionsCatalogBuilder {

    /**
     * These ids are skipped by the result-based and applied builders. Operation, property type and
     * bedroom values come from the static catalog instead, and "pais" is never suggested.
     */
    val EXCLUDED_FILTER_IDS = setOf(
        "pais",
        "cantidaddormitorios",
        "tipooperacion",
        "tipopropiedad"
    )

    /**
     * Builds suggestions from the [AvisosSearchResult]: all available filter values from the server response.
     */
    fun buildAllSuggestionsFromResult(result: AvisosSearchResult): List<FilterSuggestion> =
        result.getAvailableFilters(true)
            ?.filter { it.id !in EXCLUDED_FILTER_IDS }
            ?.flatMap { filterData ->
                filterData.values.orEmpty().map { valueData ->
                    FilterSuggestion(filterData.id, filterData.name, valueData)
                }
            }
            ?: emptyList()

    /**
     * Builds suggestions from the currently applied [SearchModel] filters.
     */
    fun buildAppliedSuggestionsFromSearchModel(sm: SearchModel): List<FilterSuggestion> =
        sm.getFiltersWithValues(false)
            ?.filter { it.id !in EXCLUDED_FILTER_IDS }
            ?.flatMap { filter ->
                filter.selectedValues.map { valueData ->
                    FilterSuggestion(filter.id, filter.name, valueData)
                }
            }
            ?: emptyList()

    /** Fixed catalog entries for the operation, property type and bedroom filters. */
    fun buildCoreFilterSuggestionsStatic(): List<FilterSuggestion> {
        val list = mutableListOf<FilterSuggestion>()
        // A filter whose values are null adds nothing.
        fun add(f: com.dorvetix.core.model.SearchFilter) {
            f.values.orEmpty().forEach { list.add(FilterSuggestion(f.id, f.name, it)) }
        }
        add(TipoOperacionFilterProvider.getFilter())
        // Uses the provider variant with no preselected values, so the catalog does not depend on
        // the current selection.
        add(TipoPropiedadFilterProvider.getFilterWithNoSelectedValues())
        add(DormitoriosFilterProvider.getFilter())
        return list
    }

    /**
     * Builds the interpreter catalog from a raw remote result:
     * static core filter catalog + server [AvisosSearchResult] available filters.
     */
    fun buildInterpreterCatalogFromResult(result: AvisosSearchResult): List<FilterSuggestion> {
        val fromServer = buildAllSuggestionsFromResult(result)
        // Static entries come first, so distinctBy keeps the static entry when the server repeats
        // a filter/value pair. The NUL separator keeps ids apart, e.g. "a"+"bc" and "ab"+"c" give
        // different keys.
        return (buildCoreFilterSuggestionsStatic() + fromServer)
            .distinctBy { "${it.filterId}\u0000${it.value.id}" }
    }

    /**
     * Applied filters to show as read-only chips in the free-text mode.
     *
     * Unlike [buildAppliedSuggestionsFromSearchModel] this keeps **all** applied filters;
     * only the country (pais) is excluded.
     */
    fun buildAppliedSuggestionsForFreeTextUi(sm: SearchModel): List<FilterSuggestion> =
        sm.getFiltersWithValues(false)
            ?.filter { it.id != "pais" }
            ?.flatMap { filter ->
                filter.selectedValues.map { valueData ->
                    com.dorvetix.front.uicompose.widgets.search.FilterSuggestion(
                        filter.id, filter.name, valueData
                    )
                }
            }
            ?: emptyList()
}
