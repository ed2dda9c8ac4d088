/*
 * Holds one suggested search read by Gson: zone, locality and image strings, a list of FilterDTO
 * entries and an optional BannerDTO.
 */
package com.dorvetix.core.model.urbanizacion.home.dto

import com.dorvetix.core.model.urbanizacion.filters.dto.FilterDTO
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BusquedaSugeridaDTO (
    @Expose
    @SerializedName("Zona")
    val zona : String,

    @Expose
    @SerializedName("Localidad")
    val localidad : String,

    @Expose
    @SerializedName("Imagen")
    val imagen: String,

    @Expose
    @SerializedName("Filters")
    val filters: List<FilterDTO>,

    @Expose
    @SerializedName("Banner")
    val banner: BannerDTO?
)
