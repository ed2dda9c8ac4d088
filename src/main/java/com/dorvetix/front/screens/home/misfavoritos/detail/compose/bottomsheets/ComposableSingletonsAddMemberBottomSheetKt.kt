/*
 * Keeps composable lambdas for the add-member sheet as fixed values, so the stock drag handle and
 * the preview, which passes only no-op callbacks, are each created once.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose.bottomsheets

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$AddMemberBottomSheetKt` {
  internal val dragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
  }

  // Preview content: sheet shown with no current members
  internal val emptyMembersPreview: @Composable () -> Unit = {
    AddMemberBottomSheet(true, emptyList(), {}, { _, _ -> })
  }
}
