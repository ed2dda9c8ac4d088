package com.dorvetix.front.screens.filtersuggestions

import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion

class FilterSuggestionChip(val suggestion: FilterSuggestion) : Chip {
    override val type: Int
        get() = 0

    /**
     * Chip label reads "<filter name>: <value name>".
     */
    override val text: String
        get() = suggestion.filterName + ": " + suggestion.value.name
}
