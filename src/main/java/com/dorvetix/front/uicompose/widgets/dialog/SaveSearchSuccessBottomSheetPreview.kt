/*
 * Opts the whole file into experimental Material 3 APIs, covering the BottomSheetDefaults call
 * below.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun SaveSearchSuccessBottomSheetPreview() {
    // The preview renders just the default drag handle, with no sheet content around it.
    BottomSheetDefaults.DragHandle()
}
