/*
 * Holds one filter as Gson maps it from JSON: an id, a display name and its list of values.
 */
package com.dorvetix.core.model.urbanizacion.filters.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FilterDTO(
    @SerializedName("id") @Expose var id: String,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("values") @Expose val values: List<FilterValueDTO> = listOf(),
)
