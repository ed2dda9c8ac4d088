/*
 * Holds one multimedia entry of an urbanizacion as Gson reads it from JSON. Each image size
 * (xsmall, small, medium, large) has a plain string and an _U string, and the entry also carries
 * its order and title.
 */
package com.dorvetix.core.model.urbanizacion.ficha.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UrbanizacionMultimediaDTO(
    @SerializedName("IdTipoUrbanizacionMultimedia")
    @Expose
    var idTipoUrbanizacionMultimedia: Int? = null,

    @SerializedName("Id")
    @Expose
    var id: Int? = null,

    @SerializedName("IdTipoMultimedia")
    @Expose
    var idTipoMultimedia: Int? = null,

    @SerializedName("Url")
    @Expose
    var url: String? = null,

    @SerializedName("Xsmall")
    @Expose
    var xsmall: String? = null,

    @SerializedName("Xsmall_U")
    @Expose
    var xsmallU: String? = null,

    @SerializedName("Small")
    @Expose
    var small: String? = null,

    @SerializedName("Small_U")
    @Expose
    var smallU: String? = null,

    @SerializedName("Medium")
    @Expose
    var medium: String? = null,

    @SerializedName("Medium_U")
    @Expose
    var mediumU: String? = null,

    @SerializedName("Large")
    @Expose
    var large: String? = null,

    @SerializedName("Large_U")
    @Expose
    var largeU: String? = null,

    @SerializedName("Orden")
    @Expose
    var orden: Int? = null,

    @SerializedName("Titulo")
    @Expose
    var titulo: String? = null
)
