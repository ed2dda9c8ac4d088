/*
 * Shows a modal bottom sheet that asks the user to confirm leaving, naming the given favorito,
 * with cancel and exit buttons. Nothing is composed unless the sheet is visible and a favorito is
 * present. Once composed, the sheet expands straight to full height. Each button first animates
 * the sheet closed inside a coroutine and only then calls its callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonDestructiveSmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import kotlinx.coroutines.launch

/**
 * The caller owns visibility: onDismiss and onLeaveConfirmation are where it should react, since
 * this composable never changes isVisible itself.
 */
@Composable
fun LeaveTableroBottomSheet(
    isVisible: Boolean,
    favorito: TableroFavorito?,
    onDismiss: () -> Unit,
    onLeaveConfirmation: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning before the remember calls drops the sheet state whenever it is hidden, so each new
    // showing starts from a fresh, hidden state.
    if (!isVisible || favorito == null) return

    // With partial expansion skipped, the sheet has only the hidden and fully expanded states.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()

    // Runs once on entering composition, animating the fresh sheet from hidden to expanded.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            sheetState.expand()
        }
    }

    // A swipe down or a tap outside calls onDismiss directly, without the explicit hide used by
    // the buttons; the empty dragHandle removes the handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = localCustomColorsPalette.current.card_background_color,
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),

            ) {
            TituloSheet(
                stringRes = R.string.tableros_dialog_edit_member_remove_confirmation_me,
                textAlign = TextAlign.Center,
            )

            // favorito is smart-cast to non-null by the early return, so its name can fill the
            // body text's format argument.
            BodySheet(
                stringRes = R.string.tableros_dialog_edit_member_remove_confirmation_me_body,
                stringArg = favorito.name,
                textAlign = TextAlign.Justify,
            )

            // Both buttons take weight 1f, so they split the row's width equally, with 8 dp
            // between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ButtonSecondarySmall(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    onClick = {
                        scope.launch {
                            // hide() suspends until the closing animation ends, so onDismiss runs
                            // only after the sheet is off screen.
                            sheetState.hide()
                            onDismiss()
                        }
                    }
                )

                ButtonDestructiveSmall(
                    text = stringResource(R.string.exit),
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    onClick = {
                        scope.launch {
                            // The confirmation callback likewise waits for the sheet to finish
                            // hiding.
                            sheetState.hide()
                            onLeaveConfirmation()
                        }
                    }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun LeaveTableroBottomSheetPreview() {
    DorvetixTheme {
    }
}
