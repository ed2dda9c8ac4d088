/*
 * Shows a modal bottom sheet holding an inflated XML tutorial layout above two equal-width
 * buttons. The caller owns visibility: the sheet enters composition only while isVisible is true.
 * None of the callbacks changes isVisible here, so the sheet closes for good only when the caller
 * sets it to false in onAccept, onCancel or onDismiss.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorvetix.R
import com.dorvetix.databinding.StreetViewTutorialArrowsBinding
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall

/**
 * Street View tutorial sheet: the tutorial arrows layout above a "don't show again" (cancel) and a
 * "got it" (accept) button. Nothing is composed while isVisible is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StreetViewTutorialBottomSheet(
    isVisible: Boolean,
    onAccept: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    cancelButtonText: String = stringResource(R.string.street_view_dont_show_again),
    acceptButtonText: String = stringResource(R.string.street_view_got_it)
) {
    // The early return also skips rememberModalBottomSheetState. Each hide therefore drops the
    // sheet state, and each show starts with a fresh one.
    if (!isVisible) return
    // skipPartiallyExpanded makes the sheet open fully instead of stopping at half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // onDismissRequest fires on an outside tap, a swipe down or the back gesture, separately from
    // the two buttons.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // The factory inflates the arrows layout with no parent and hands its root view to
            // Compose. No update block is given, so the view is built once and not refreshed on
            // recomposition.
            AndroidView(
                factory = { context -> StreetViewTutorialArrowsBinding.inflate(LayoutInflater.from(context)).root },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))
            // weight(1f) on both buttons splits the row equally after the 8 dp gap: cancel on the
            // left, accept on the right.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ButtonSecondarySmall(text = cancelButtonText, onClick = onCancel, modifier = Modifier.weight(1f))
                ButtonPrimarySmall(text = acceptButtonText, onClick = onAccept, modifier = Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
