package com.dorvetix.front.uicompose.widgets.dialog

// Listener para descartar
fun interface OnDismissListener {
    /**
     * Single-method callback for a dismiss; can be passed as a lambda.
     */
    fun onDismiss()
}
