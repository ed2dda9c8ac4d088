/*
 * Holds a map point and marker text. hasLocation defaults to false when either coordinate equals
 * 0.0.
 */
package com.dorvetix.front.uicompose.widgets.locations

data class LocationData(
    val latitude: Double,
    val longitude: Double,
    val title: String = "",
    val snippet: String = "",
    val hasLocation: Boolean = latitude != 0.0 && longitude != 0.0
)
