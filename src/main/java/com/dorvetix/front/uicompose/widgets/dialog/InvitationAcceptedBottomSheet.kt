/*
 * Shows a modal bottom sheet confirming that a board invitation was accepted, with a fixed image,
 * a title, the board's name and a description. Nothing is composed while the sheet is hidden or
 * the board is null. Otherwise the sheet state skips the half-open stage, and a launched effect
 * opens it fully. A dismiss request is only passed to the caller's onDismiss, and the sheet keeps
 * no visibility state of its own. So the caller must set isVisible to false, or clear tablero, for
 * the sheet to leave composition.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

/**
 * Bottom sheet modal que se muestra cuando el usuario aceptó la invitación.
 *
 * @param isVisible Controla la visibilidad del sheet.
 * @param tablero El tablero de la invitación (para mostrar el nombre).
 * @param onDismiss Callback que se ejecuta al cerrar el sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvitationAcceptedBottomSheet(
    isVisible: Boolean,
    tablero: TableroFavorito?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning here removes the whole sheet from composition instead of animating it closed.
    // After this check tablero is smart-cast to non-null, so the content below reads tablero.name
    // directly.
    if (!isVisible || tablero == null) return

    // With the partial stage skipped, expanding and dragging only move between fully open and
    // hidden. A drag-down goes straight to dismissal rather than stopping at half height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true  // Sin estado parcial
    )
    val scope = rememberCoroutineScope()

    // Efecto para expandir el sheet cuando se hace visible
    LaunchedEffect(isVisible) {
        if (isVisible) {
            // expand() is a suspend call that animates the sheet open. Because of the early
            // return, isVisible is true whenever this effect runs. The effect therefore runs once
            // each time the sheet enters composition.
            sheetState.expand()
        }
    }

    // onDismissRequest fires on a swipe down, a tap outside the sheet or the back button. It only
    // calls onDismiss, so if the caller ignores it, the sheet stays composed with its state
    // hidden.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        modifier = modifier,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = {
            Spacer(
                modifier = Modifier
                    .size(width = 36.dp, height = 4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(LocalCustomColorsPalette.current.separator_color)
                    .padding(vertical = 8.dp)
            )
        }
    ) {
        // Each text widget fills the width and uses centered alignment. A long board name
        // therefore wraps centered for up to three lines, and the description for up to five.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Imagen
            Image(
                painter = painterResource(id = R.drawable.onboarding_2_new),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 200.dp, height = 150.dp)
                    .padding(top = 20.dp, bottom = 15.dp)
            )

            // Título
            TituloSheet(
                stringRes = R.string.tableros_invitaciones_dialog_accepted_title,
                maxLines = 3
            )

            // Nombre del tablero
            P1Regular(
                text = tablero.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 14.dp),
                maxLines = 3,
                textAlign = TextAlign.Center,
                fontSize = 18.sp,
                color = LocalCustomColorsPalette.current.textColorPrimaryLight
            )

            // Descripción
            P2Regular(
                text = stringResource(R.string.tableros_invitaciones_dialog_accepted_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                maxLines = 5,
                textAlign = TextAlign.Center,
                fontSize = 15.sp,
                color = LocalCustomColorsPalette.current.textColor
            )

            // This 16 dp comes on top of the description's 24 dp bottom padding, leaving 40 dp
            // between the text and the bottom of the sheet.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun InvitationAcceptedBottomSheetPreview() {
    DorvetixTheme {
    }
}
