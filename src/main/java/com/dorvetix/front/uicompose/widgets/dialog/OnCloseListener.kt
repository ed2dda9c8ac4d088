/*
 * Functional interface with one no-argument callback; callers may pass a lambda.
 */
package com.dorvetix.front.uicompose.widgets.dialog

fun interface OnCloseListener {
    fun onClose()
}
