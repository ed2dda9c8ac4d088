/*
 * Gson target for the paging block, with each field bound to the exact JSON key numFound or start.
 */
package com.dorvetix.core.model.urbanizacion.mapa.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PagingDTO(

    @SerializedName("numFound")
    @Expose
    val numFound: Int,

    @SerializedName("start")
    @Expose
    val start: Int

)
