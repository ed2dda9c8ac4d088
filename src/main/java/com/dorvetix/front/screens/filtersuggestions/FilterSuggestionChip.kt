/*
 * Wraps a FilterSuggestion as a chip with a fixed type of 0, labelled "filter name: value name".
 */
package com.dorvetix.front.screens.filtersuggestions

import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion

class FilterSuggestionChip(val suggestion: FilterSuggestion) : Chip {
    override fun getType(): Int = 0

    override fun getText(): String = suggestion.filterName + ": " + suggestion.value.name
}
