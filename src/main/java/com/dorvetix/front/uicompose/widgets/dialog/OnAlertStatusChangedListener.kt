package com.dorvetix.front.uicompose.widgets.dialog

import com.dorvetix.core.model.Alert

// Listener para cambios de estado de alerta
fun interface OnAlertStatusChangedListener {
    /**
     * Called with the new status when an alert's status changes.
     */
    fun onAlertStatusChanged(status: Alert.AlertStatus)
}
