/*
 * Shows a modal bottom sheet confirming that a search was saved, with a success icon, a title and
 * a body line that ends in the user's email or a fallback text. The caller controls visibility
 * through showDialog and closes the sheet by flipping it to false. Dismissing by drag or outside
 * tap calls onDismiss, which falls back to onClose when not given.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import kotlin.text.isBlank

@Composable
fun SaveSearchSuccessBottomSheet(
    showDialog: Boolean,
    userEmail: String,
    onClose: () -> Unit,
    onDismiss: () -> Unit = onClose
) {
    // Returning early removes the sheet from composition entirely, so hiding it skips any closing
    // animation.
    if (!showDialog) return

    // Skipping the partial state means the sheet has no half-open stop and jumps straight to fully
    // expanded.
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Keyed on showDialog, so it reruns only when the flag changes; because of the early return
    // above, it only ever runs while the flag is true.
    LaunchedEffect(showDialog) {
        if (showDialog) sheetState.expand()
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = localCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.check_big_new),
                contentDescription = stringResource(id = R.string.content_description_ic_success),
                tint = androidx.compose.ui.graphics.Color.Unspecified,
            )
            Spacer(Modifier.height(16.dp))
            TituloSheet(
                string = stringResource(id = R.string.save_search_successful),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                textAlign = TextAlign.Center
            )
            // The suffix is appended with no separator, so any spacing must already be in the
            // first string resource.
            BodySheet(
                string = stringResource(id = R.string.save_search_successful_body) + (
                    if (userEmail.isBlank()) {
                        stringResource(id = R.string.save_search_successful_body_no_email)
                    } else {
                        userEmail
                    }
                ),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
private fun SaveSearchSuccessBottomSheetPreview() {
    DorvetixTheme {
        // The callbacks do nothing here, so dismissing the preview sheet does not hide it.
        SaveSearchSuccessBottomSheet(
            showDialog = true,
            userEmail = "example@mail.example",
            onClose = {},
            onDismiss = {},
        )
    }
}
