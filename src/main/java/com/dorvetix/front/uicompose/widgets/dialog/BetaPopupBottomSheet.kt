package com.dorvetix.front.uicompose.widgets.dialog

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme

/**
 * Beta Popup Bottom Sheet Function.
 *
 * This function provides a simple bottom sheet popup for beta testing purposes,
 * built on AlertBottomSheetDialog.
 * - Title: "Beta Popup"
 * - Button text: R.string.ok
 * - Custom content text can be provided
 *
 * @param showDialog Whether to show the bottom sheet
 * @param contentText The content text to display (if null, empty text is shown)
 * @param onDismiss Callback used for every button and when the bottom sheet is dismissed
 * @param modifier Modifier for the composable (not applied to the dialog)
 */
@Composable
fun BetaPopupBottomSheet(
    showDialog: Boolean,
    contentText: String? = null,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every button action goes to onDismiss
    AlertBottomSheetDialog(
        isVisible = showDialog,
        title = "Beta Popup",
        body = contentText ?: "",
        onAccept = onDismiss,
        onCancel = onDismiss,
        acceptButtonText = stringResource(R.string.ok)
    )
}

/**
 * The two previews render the same sheet in light mode and in night UI mode.
 */
@Preview(showBackground = true, name = "Beta Popup Bottom Sheet")
@Preview(
    showBackground = true,
    name = "Beta Popup Bottom Sheet Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun BetaPopupBottomSheetPreview() {
    DorvetixTheme {
        // A null contentText exercises the fallback, so the body shows an empty string.
        BetaPopupBottomSheet(
            showDialog = true,
            contentText = null,
            onDismiss = {}
        )
    }
}
