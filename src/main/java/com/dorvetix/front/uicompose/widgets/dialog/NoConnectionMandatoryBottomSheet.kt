/*
 * Renders the no-connection alert as a bottom sheet with reconnect and cancel buttons; each button
 * first calls the matching method on the optional mandatory listener, then the caller's onDismiss,
 * while visibility follows only the show flag that the caller owns.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.R
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.uicompose.DorvetixTheme

@Composable
fun NoConnectionMandatoryBottomSheet(
    show: Boolean,
    mandatory: DialogUtils.NoConnectionDialogListenerMandatory?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dialog's own onDismiss is a no-op, so any dismiss request it raises is ignored and only
    // the two buttons report back; a null mandatory skips the listener call, but onDismiss still
    // runs.
    AlertBottomSheetDialog(
        isVisible = show,
        title = stringResource(id = R.string.no_connection_title),
        body = stringResource(id = R.string.no_connection_message),
        acceptButtonText = stringResource(id = R.string.reconnect_button_string),
        onAccept = {
            mandatory?.onRetry()
            onDismiss()
        },
        cancelButtonText = stringResource(id = R.string.cancel),
        showCancelButton = true,
        onCancel = {
            mandatory?.onCancel()
            onDismiss()
        },
        onDismiss = { }
    )
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
private fun NoConnectionMandatoryBottomSheetPreview() {
    DorvetixTheme() {
        NoConnectionMandatoryBottomSheet(
            show = true,
            mandatory = object : DialogUtils.NoConnectionDialogListenerMandatory {
                override fun onRetry() {}
                override fun onCancel() {}
            },
            onDismiss = {}
        )
    }
}
