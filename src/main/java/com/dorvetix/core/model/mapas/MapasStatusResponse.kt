/*
 * Serializable Gson response whose available value stays a nullable string, null when the JSON
 * omits it.
 */
package com.dorvetix.core.model.mapas

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MapasStatusResponse(
        @SerializedName("available")
        @Expose
        val available: String? = null
): Serializable
