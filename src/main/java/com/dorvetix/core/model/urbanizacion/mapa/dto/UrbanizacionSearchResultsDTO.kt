/*
 * Gson target for a whole search response, whose keys mix cases ("Paging", "Results", "filters",
 * "available_filters"), so each @SerializedName must match the payload exactly.
 */
package com.dorvetix.core.model.urbanizacion.mapa.dto

import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionDTO
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterDTO
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UrbanizacionSearchResultsDTO(

    @SerializedName("Paging")
    @Expose
    val paging: PagingDTO,

    @SerializedName("Results")
    @Expose
    val results: List<UrbanizacionDTO>,

    @SerializedName("filters")
    @Expose
    val filters: List<FilterDTO>,

    @SerializedName("available_filters")
    @Expose
    var availableFilters: List<FilterDTO>,

    )
