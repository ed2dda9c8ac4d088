/*
 * Holds an optional integer width and height for a banner, read by Gson from the Width and Height
 * keys.
 */
package com.dorvetix.core.model.urbanizacion.home.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SizeDTO(
    @Expose
    @SerializedName("Width")
    val width: Int?,

    @Expose
    @SerializedName("Height")
    val height: Int?
)
