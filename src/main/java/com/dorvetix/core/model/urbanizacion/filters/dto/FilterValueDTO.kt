/*
 * Holds one filter option as Gson maps it from JSON.
 */
package com.dorvetix.core.model.urbanizacion.filters.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both selected and count may be null, and count is kept as text rather than a number.
 */
data class FilterValueDTO(
    @SerializedName("id") @Expose val id: String,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("link") @Expose var link: String,
    @SerializedName("selected") @Expose var selected: Boolean? = false,
    @SerializedName("count") @Expose var count: String? = null,
)
