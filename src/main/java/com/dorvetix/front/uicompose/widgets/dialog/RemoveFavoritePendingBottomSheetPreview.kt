/*
 * Previews the pending-favorite removal sheet forced visible, with a dismiss callback that does
 * nothing.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun RemoveFavoritePendingBottomSheetPreview() {
    RemoveFavoritePendingBottomSheet(
        visible = true,
        onDismiss = { }
    )
}
