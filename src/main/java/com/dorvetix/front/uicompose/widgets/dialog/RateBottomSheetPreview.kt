/*
 * Previews the rating bottom sheet already visible, with a listener and a dismiss callback that do
 * nothing.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.core.tools.utils.DialogUtils

@Preview(showBackground = true)
@Composable
private fun RateBottomSheetPreview() {
    RateBottomSheet(
        visible = true,
        listener = object : DialogUtils.RateDialogListener {
            override fun onLoveIt() { }
            override fun onNotNow() { }
            override fun onDontLike() { }
        },
        onDismiss = { }
    )
}
