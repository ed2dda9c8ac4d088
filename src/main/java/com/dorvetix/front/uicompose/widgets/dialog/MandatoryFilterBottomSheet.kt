/*
 * Shows a warning bottom sheet about a mandatory filter, using AlertBottomSheetDialog with an OK
 * accept button. The caller's isShowing flag alone decides visibility, and onDismiss tells the
 * caller when to clear it.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme

@Composable
fun MandatoryFilterBottomSheet(
    isShowing: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every action of the sheet just closes it
    AlertBottomSheetDialog(
        isVisible = isShowing,
        title = stringResource(R.string.warning),
        body = stringResource(R.string.mandatory_filter_warning),
        onAccept = onDismiss,
        onCancel = onDismiss,
        onDismiss = onDismiss,
        acceptButtonText = stringResource(R.string.ok)
    )
}

/**
 * Renders the sheet already open with a no-op onDismiss, so the preview never closes it.
 */
@Preview
@Composable
private fun MandatoryFilterBottomSheetPreview() {
    DorvetixTheme {
        MandatoryFilterBottomSheet(
            isShowing = true,
            onDismiss = {}
        )
    }
}
