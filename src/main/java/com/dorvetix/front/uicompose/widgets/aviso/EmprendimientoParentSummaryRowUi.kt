/*
 * Holds one summary line made of label and icon resource ids plus a value that is already
 * formatted.
 */
package com.dorvetix.front.uicompose.widgets.aviso

data class EmprendimientoParentSummaryRowUi(
    val labelRes: Int,
    val iconRes: Int,
    val value: String,
)
