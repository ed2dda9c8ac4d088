/*
 * Previews the save-search sheet open, with empty callbacks for saving, cancelling and status
 * changes.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.core.model.Alert

@Preview(showBackground = true)
@Composable
private fun SaveSearchBottomSheetPreview() {
    SaveSearchBottomSheet(
        showDialog = true,
        status = Alert.AlertStatus.Diaria,
        onSave = {},
        onCancel = {},
        onAlertStatusChanged = {}
    )
}
