/*
 * Holds the text and map-click callback that one address widget displays.
 */
package com.dorvetix.front.uicompose.widgets.locations

data class AddressData(
    val neighborhood: String,
    val title: String,
    val street: String,
    val onMapClick: () -> Unit
)
