package com.dorvetix.front.uicompose.widgets.dialog

// Listener para cancelar
fun interface OnCancelListener {
    /**
     * Single-method callback for a cancel; can be passed as a lambda.
     */
    fun onCancel()
}
