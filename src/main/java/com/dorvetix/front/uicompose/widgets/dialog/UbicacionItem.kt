/*
 * One entry the picker sheet lists and returns on selection.
 */
package com.dorvetix.front.uicompose.widgets.dialog

data class UbicacionItem(val id: Int, val descripcion: String)
