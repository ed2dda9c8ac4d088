/*
 * Shows a one-button alert bottom sheet with the pending-deletion title and message, and a close
 * button. Accept, cancel and outside dismissal all call the same onDismiss, so the caller hides
 * the sheet in one place.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme

@Composable
fun RemoveFavoritePendingBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    AlertBottomSheetDialog(
        isVisible = visible,
        title = stringResource(R.string.favorite_deleted_pending_title),
        body = stringResource(R.string.favorite_deleted_pending_message),
        onDismiss = onDismiss,
        onAccept = onDismiss,
        onCancel = onDismiss,
        showCancelButton = false,
        acceptButtonText = stringResource(R.string.close)
    )
}

/**
 * Renders the sheet already visible inside the app theme, with a no-op dismiss.
 */
@Composable
private fun RemoveFavoritePendingBottomSheetPreview() {
    DorvetixTheme {
        RemoveFavoritePendingBottomSheet(
            visible = true,
            onDismiss = {}
        )
    }
}
