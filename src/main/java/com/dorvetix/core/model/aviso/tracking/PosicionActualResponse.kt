/*
 * Reads a current-position reply whose JSON keys are capitalised, mapping them through
 * @SerializedName onto camelCase properties; any key absent from the JSON leaves its property
 * null.
 */
package com.dorvetix.core.model.aviso.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PosicionActualResponse(
    @Expose
    @SerializedName("PosicionGeneral")
    val posicionGeneral: Int?,
    @Expose
    @SerializedName("PosicionDormitorios")
    val posicionDormitorios: Int?,
    @Expose
    @SerializedName("Segmentos")
    val segmentos: List<Segmento>?,
) : Serializable
