/*
 * Previews the save-search error sheet open; its close callback is empty, so closing does nothing.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun SaveSearchErrorBottomSheetPreview() {
    SaveSearchErrorBottomSheet(
        showDialog = true,
        onClose = { }
    )
}
