/*
 * Functional interface handing an Alert.AlertStatus to a single save callback.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import com.dorvetix.core.model.Alert

// Listener para guardar
fun interface OnSaveListener {
    fun onSave(status: Alert.AlertStatus)
}
