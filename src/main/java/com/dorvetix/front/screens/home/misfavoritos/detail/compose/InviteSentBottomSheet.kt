/*
 * Shows a full-height modal bottom sheet confirming that an invite was sent, with the invited
 * member's email in the body text. The caller owns visibility: the sheet only reports dismissal
 * through onDismiss and never hides itself.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

/**
 * Renders nothing unless isVisible is true and member is non-null, so both must be set before the
 * sheet can appear.
 */
@Composable
fun InviteSentBottomSheet(
    isVisible: Boolean, member: IntegranteFavorito?, onDismiss: () -> Unit
) {

    if (isVisible && member != null) {
        // Skipping the partially expanded state means the sheet is either fully open or hidden.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()

        // Inside this branch isVisible is always true, so the effect expands the sheet once when
        // it enters composition.
        LaunchedEffect(isVisible) {
            if (isVisible) sheetState.expand()
        }

        // Dismissal only calls onDismiss; the sheet stays until the caller clears isVisible or
        // member. The empty dragHandle removes the default handle.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = LocalCustomColorsPalette.current.card_background_color,
            dragHandle = {}
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TituloSheet(
                    stringRes = R.string.invite_sent,
                    textAlign = TextAlign.Center
                )
                // A null email is passed as an empty string, so the text still formats.
                BodySheet(
                    stringRes = R.string.tableros_integrante_pending_text,
                    stringArg = member.email ?: "",
                    textAlign = TextAlign.Justify
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun InviteSentBottomSheetPreview() {
    DorvetixTheme {
    }
}
