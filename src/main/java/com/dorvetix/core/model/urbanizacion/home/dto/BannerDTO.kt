/*
 * Holds a banner read by Gson: an ad unit id for each platform and an optional SizeDTO, all
 * nullable so absent keys stay null.
 */
package com.dorvetix.core.model.urbanizacion.home.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BannerDTO(
    @Expose
    @SerializedName("AdUnitIdIOS")
    val adUnitIdIOS: String?,

    @Expose
    @SerializedName("AdUnitIdAndroid")
    val adUnitIdAndroid: String?,

    @Expose
    @SerializedName("Size")
    val size: SizeDTO?
)
