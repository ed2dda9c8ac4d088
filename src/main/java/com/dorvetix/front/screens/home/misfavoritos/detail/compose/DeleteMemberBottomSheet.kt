/*
 * Shows a modal bottom sheet that asks the user to confirm removing a favorites-board member, then
 * swaps to a success message that closes the sheet on its own. The caller owns visibility and the
 * member: confirming hands the member back through onConfirm, while cancel and the auto-close hide
 * the sheet and then call onDismiss. Passing a non-null successMessage replaces the confirmation
 * content and starts a two-second timer before the sheet closes.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonDestructiveSmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteMemberBottomSheet(
    isVisible: Boolean,
    favorito: IntegranteFavorito?,
    onDismiss: () -> Unit,
    onConfirm: (IntegranteFavorito) -> Unit,
    successMessage: String? = null
) {
    // Returning early skips the remember calls below, so the sheet state and scope leave
    // composition, and each new showing starts with a fresh sheet state.
    if (!isVisible || favorito == null) return

    // Skipping the partially expanded state makes expand and hide move between fully open and
    // hidden only.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Expandir el sheet cuando se hace visible
    LaunchedEffect(isVisible) {
        if (isVisible) {
            sheetState.expand()
        }
    }

    // Keyed on the message, so a new text restarts the two-second wait, and going back to null
    // cancels a wait that has not finished. hide suspends until its animation ends, so onDismiss
    // runs only after the sheet has left the screen.
    LaunchedEffect(successMessage) {
        if (successMessage != null) {
            delay(2000)
            coroutineScope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }

    val customColors = LocalCustomColorsPalette.current

    // A swipe down or a tap outside calls onDismiss directly, without the hide animation used by
    // the cancel button.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = customColors.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (successMessage != null) {
                P1Regular(
                    text = successMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    textAlign = TextAlign.Center,
                    maxLines = 3
                )
                Spacer(Modifier.height(16.dp))
                // Leaving the Column lambda here skips the title, body and buttons, so the success
                // state shows only the message and its spacer.
                return@Column
            }

            TituloSheet(
                stringRes = R.string.delete_this_member,
                stringArg = favorito.email ?: "",
                maxLines = 3
            )

            BodySheet(
                stringRes = R.string.delete_member_body,
                maxLines = 4
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                ButtonSecondarySmall(
                    text = stringResource(R.string.cancel),
                    onClick = {
                        coroutineScope.launch {
                            // Awaiting hide before onDismiss keeps the close animation from being
                            // cut off when the caller sets isVisible to false.
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    modifier = Modifier.weight(1f),
                )
                // Confirming neither hides nor dismisses the sheet. It stays open until the caller
                // sets successMessage or clears visibility.
                ButtonDestructiveSmall(
                    text = stringResource(R.string.delete),
                    onClick = { onConfirm(favorito) },
                    modifier = Modifier.weight(1f),
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Preview(name = "Default", showBackground = true)
@Composable
private fun DeleteMemberBottomSheetPreview() {
    DorvetixTheme {
        // No successMessage is passed, so the preview renders the confirmation state for a sample
        // administrator member.
        DeleteMemberBottomSheet(
            isVisible = true,
            favorito = IntegranteFavorito(BoardPrivilege.ADMINISTRATOR).apply {
                id = 1
                nombre = "Ana Ejemplo"
                email = "ana.ejemplo@mail.example"
            },
            onDismiss = {},
            onConfirm = {}
        )
    }
}
