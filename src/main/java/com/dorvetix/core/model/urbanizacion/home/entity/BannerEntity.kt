/*
 * Carries per-platform ad unit IDs and an optional SizeEntity, all nullable.
 */
package com.dorvetix.core.model.urbanizacion.home.entity

import com.dorvetix.core.model.BaseEntity

data class BannerEntity(
    val adUnitIdIOS: String?,
    val adUnitIdAndroid: String?,
    val size: SizeEntity?
) : BaseEntity
