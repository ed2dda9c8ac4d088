/*
 * Builds the query string for a search from its filters, and recomputes it on every read.
 */
package com.dorvetix.core.api.methods

import com.dorvetix.core.model.urbanizacion.filters.dto.FilterDTO

class SearchUrbanizacion(val filters: List<FilterDTO>) {

    val searchQueryString: String
        get() {
            val query = StringBuilder()
            for (f in filters) {
                // Segments are joined with "&" after a leading "?", and a filter's values become
                // repeated "id=valueId" pairs joined by "|". For example, filter a with values 1
                // and 2 plus filter b with 3 gives "?a=1|a=2&b=3", and no filters gives an empty
                // string.
                query.append(if (query.isNotEmpty()) "&" else "?")
                val values = StringBuilder()
                for (fv in f.values) {
                    if (values.isNotEmpty()) {
                        values.append("|")
                    }
                    values.append(f.id + "=" + fv.id)
                }
                query.append(values)
            }
            return query.toString()
        }

}
