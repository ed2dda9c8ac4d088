/*
 * Shows a no-connection bottom sheet with reconnect and close buttons, and relays its actions to
 * an optional NoConnectionDialogListener and to the caller's onDismiss. In each wrapped action the
 * listener is notified before onDismiss runs, so it can react while the sheet is still marked
 * visible.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dorvetix.R
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.uicompose.DorvetixTheme

@Composable
fun NoConnectionBottomSheet(
    isShowing: Boolean,
    listener: DialogUtils.NoConnectionDialogListener?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val title = stringResource(R.string.no_connection_title)
    val message = stringResource(R.string.no_connection_message)
    
    // remember is keyed on listener and onDismiss, so the lambda is rebuilt only when one of them
    // changes. With a null listener, only onDismiss runs.
    val onAffirmation = remember(listener, onDismiss) {
        {
            listener?.onRetry()
            onDismiss()
        }
    }

    val onDismissWithListener = remember(listener, onDismiss) {
        {
            listener?.onDismiss()
            onDismiss()
        }
    }
    
    // The close button is wired to bare onDismiss, so the listener hears only of a retry through
    // onAffirmation and of a dismissal through onDismissWithListener.
    AlertBottomSheetDialog(
        isVisible = isShowing,
        title = title,
        body = message,
        onAccept = onAffirmation,
        onCancel = onDismiss,
        onDismiss = onDismissWithListener,
        acceptButtonText = stringResource(R.string.reconnect_button_string),
        cancelButtonText = stringResource(R.string.close),
        showCancelButton = true
    )
}

@Preview(showBackground = true)
@Composable
private fun NoConnectionBottomSheetPreview() {
    DorvetixTheme {
        NoConnectionBottomSheet(
            isShowing = true,
            listener = null,
            onDismiss = {}
        )
    }
}
