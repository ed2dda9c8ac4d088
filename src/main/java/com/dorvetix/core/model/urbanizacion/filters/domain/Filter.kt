/*
 * Models selectable filters and turns their selected values into a query string, or into JSON and
 * back. Helpers read one parameter from a query string and find a filter by id.
 */
package com.dorvetix.core.model.urbanizacion.filters.domain

import com.google.gson.Gson
import com.google.gson.GsonBuilder

data class Filter(
    var id: String,
    val name: String,
    var values: List<FilterValue> = emptyList(),
)

/**
 * Example: filter tipo with values a and b selected, and filter x with none selected, give
 * "tipo=a,b"; with nothing selected the result is an empty string.
 */
fun generateQuery(filters: List<Filter>): String {
    return filters
        .filter { it.values.any { value -> value.selected } }
        .joinToString(separator = "&") { filter ->
            "${filter.id}=${
                filter.values.filter { it.selected }
                    .joinToString(separator = ",") { value -> value.id }
            }"
        }
}

fun convertJsonToFilters(filtersJson: String?): List<Filter> {
    return filtersJson?.let {
        val gson = Gson()
        val filters = gson.fromJson(it, Array<Filter>::class.java)
        filters.toList()
    } ?: emptyList()
}

fun convertFiltersToJson(filters: List<Filter>): String {
    // HTML escaping is off so that characters such as = and & in links are written literally
    // instead of as unicode escapes.
    val gson = GsonBuilder().disableHtmlEscaping().create()
    return gson.toJson(filters)
}


fun getQueryParam(query: String, param: String): String? {
    // Trailing empty segments are dropped, so "key=" yields no value
    val pairs = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    for (pair in pairs) {
        val keyValue = pair.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // A pair like a=b=c splits into three parts and is skipped; the first matching key wins.
        if (keyValue.size == 2 && keyValue[0] == param) {
            return keyValue[1]
        }
    }
    return null
}


fun findFilterById(filters: List<Filter>, id: String): Filter? {
    return filters.firstOrNull { it.id == id }
}
