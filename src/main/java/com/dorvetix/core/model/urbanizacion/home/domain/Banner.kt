/*
 * Holds per-platform ad unit IDs and an optional size, all nullable.
 */
package com.dorvetix.core.model.urbanizacion.home.domain

data class Banner(
    val adUnitIdIOS: String?,
    val adUnitIdAndroid: String?,
    val size: Size?
)
