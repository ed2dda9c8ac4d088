/*
 * Holds the result of interpreting free text: new place filters, the selected filter suggestions
 * and parsed monetary values, with monetary defaulting to EMPTY.
 */
package com.dorvetix.front.screens.freetextsearch

import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion

internal data class FreeTextInterpretResult(
    val newPlaces: List<PlaceSearchFilter>,
    val filterSelections: List<FilterSuggestion>,
    val monetary: MonetaryParseResult = MonetaryParseResult.EMPTY,
)
