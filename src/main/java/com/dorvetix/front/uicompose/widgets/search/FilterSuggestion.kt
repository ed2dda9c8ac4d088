/*
 * Pairs a filter's id and name with one SearchFilter.Value; Java serialization fails unless that
 * value is serializable too.
 */
package com.dorvetix.front.uicompose.widgets.search

import com.dorvetix.core.model.SearchFilter
import java.io.Serializable

data class FilterSuggestion(
    val filterId: String,
    val filterName: String,
    val value: SearchFilter.Value
) : Serializable
