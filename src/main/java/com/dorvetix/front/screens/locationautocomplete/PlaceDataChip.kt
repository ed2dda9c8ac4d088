/*
 * Wraps one PlaceSearchFilter as a chip that shows the filter's minimal label and has the NORMAL
 * chip type ordinal. It exposes the filter so the presenter can remove the matching list entry.
 */
package com.dorvetix.front.screens.locationautocomplete

import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.front.auxviews.common.ChipLayout.IValueChip
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterChipAdapter

class PlaceDataChip(private val placeSearchFilter: PlaceSearchFilter): IValueChip {
	override fun getText(): String = placeSearchFilter.minimalLabel
	override fun getType(): Int = SearchFilterChipAdapter.ChipType.NORMAL.ordinal
    override fun getSearchFilter(): SearchFilter = placeSearchFilter

}
