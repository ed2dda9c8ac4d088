/*
 * Shows a modal bottom sheet that lists favourite boards and hands the one the user picks back to
 * the caller. TablerosListDialog owns the sheet: it shows or skips it based on isVisible, expands
 * it, and draws either an empty message or a scrollable list. Each row is drawn by
 * TableroDialogItem, which accepts taps only when the board's privilege is OWNER or ADMINISTRATOR.
 * A tap reports the board through onTableroSelected, then animates the sheet closed and calls
 * onDismiss after that animation's job ends. Visibility is held only by the caller through
 * isVisible, and onDismiss is the sheet's way of asking the caller to hide it.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.dorvetix.R
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TablerosListDialog(
    isVisible: Boolean,
    tableros: List<TableroFavorito>,
    onTableroSelected: (TableroFavorito) -> Unit,
    onDismiss: () -> Unit
) {
    // Returning early takes the whole sheet out of composition, so the sheet state and coroutine
    // scope below are created fresh each time it is shown again, starting hidden.
    if (!isVisible) return

    // Usar ModalBottomSheet como MenuSheet
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true // Siempre expandido completamente
    )
    // This scope is tied to this composition and lets the non-suspending row click run the
    // suspending hide animation.
    val coroutineScope = rememberCoroutineScope()

    // Expandir el sheet cuando se muestra
    LaunchedEffect(isVisible) {
        // The effect is keyed on isVisible, so it runs each time the sheet enters composition and
        // animates it to full height; with skipPartiallyExpanded there is no half-open stop.
        if (isVisible) {
            sheetState.expand()
        }
    }

    // onDismissRequest covers scrim taps, back presses and swipe-down, and calls the caller
    // directly without reporting any selection.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        ) {
            // Header (similar a MenuSheet)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width left in the header row, wrapping to at
                // most two lines.
                TituloSheet(
                    modifier = Modifier.weight(1f),
                    stringRes = R.string.invitar_a_un_amigo,
                    maxLines = 2
                )
            }

            BodySheet(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                stringRes = R.string.selecciona_grupo_favoritos,
                textAlign = TextAlign.Center
            )

            // Divider sutil
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = LocalCustomColorsPalette.current.lightGrey,
                thickness = 1.dp
            )

            // Lista de tableros
            if (tableros.isEmpty()) {
                // With an empty list, a centred message takes the list's place; divider, header
                // and bottom spacer still show.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    P1Regular(
                        text = stringResource(R.string.no_hay_tableros_disponibles),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // The list is capped at 350dp, so a long list scrolls inside the sheet instead of
                // pushing the sheet taller; a short list only takes the height its rows need.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 350.dp) // Altura máxima para permitir scroll
                        .padding(vertical = 8.dp)
                ) {
                    // Each board becomes one row; rows without permission still show but ignore
                    // taps.
                    items(tableros) { tablero ->
                        TableroDialogItem(
                            tablero = tablero,
                            onClick = {
                                onTableroSelected(tablero)
                                // Ocultar el sheet y cerrar el diálogo al terminar
                                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                    // The selection is reported first, then onDismiss runs once
                                    // the hide job completes; invokeOnCompletion also fires if
                                    // that job is cancelled, so onDismiss is still called in that
                                    // case.
                                    onDismiss()
                                }
                            }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws one board row: a round 32dp avatar, the name with its favourites count, and a status line.
 * Rows are tappable and fully opaque only for OWNER or ADMINISTRATOR; any other privilege,
 * including null, gives a row at half opacity that ignores taps and shows a no-permission message.
 */
@Composable
internal fun TableroDialogItem(
    tablero: TableroFavorito,
    onClick: () -> Unit
) {
    // Verificar si el usuario tiene permisos
    val hasPermission = tablero.privilegio == BoardPrivilege.OWNER || tablero.privilegio == BoardPrivilege.ADMINISTRATOR

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = hasPermission) {
                if (hasPermission) {
                    onClick.invoke()
                }
            }
            .padding(horizontal = 16.dp, vertical = 4.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalCustomColorsPalette.current.transparent
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // The alpha sits on the row, so the avatar and both text lines are dimmed together when
        // permission is missing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .alpha(if (hasPermission) 1f else 0.5f), // Más transparente si no hay permiso
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(
                        LocalCustomColorsPalette.current.lightGrey
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A remote icon is loaded only when urlIcon is neither null nor empty; otherwise
                // the local home icon is shown.
                if (!tablero.urlIcon.isNullOrEmpty()) {
                    // Crop scaling fills the 32dp circle whatever the image's aspect ratio, and
                    // the clip keeps it round.
                    SubcomposeAsyncImage(
                        model = tablero.urlIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    ) {
                        SubcomposeAsyncImageContent()
                    }
                } else {
                    // The fallback icon is 16dp, centred inside the grey 32dp circle the Box
                    // draws.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_home_24),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(2.dp),
                        tint = LocalCustomColorsPalette.current.darkGrey
                    )
                }
            }

            // Gap between avatar and text. In the text column a null name still prints the count,
            // e.g. a null name with 3 favourites gives " (3)".
            Spacer(modifier = Modifier.width(12.dp))

            // Información del tablero
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Nombre del tablero con número de favoritos
                P1Regular(
                    text = "${tablero.name ?: ""} (${tablero.avisosCount()})",
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    fontSize = 16.sp,
                )

                Spacer(modifier = Modifier.height(2.dp))

                // Cantidad de integrantes o mensaje de sin permiso
                val statusText = if (hasPermission) {
                    // A count of 0 or 1 shows the "only me" text; 5 gives "5 " followed by the
                    // participants string.
                    if (tablero.integrantesCount() <= 1) {
                        stringResource(R.string.solo_yo)
                    } else if (tablero.integrantesCount() > 1){
                        "${tablero.integrantesCount()} ${stringResource(R.string.participantes)}"
                    } else {
                        stringResource(R.string.solo_yo)
                    }
                } else {
                    // Without permission the member count is not shown at all, only this message.
                    stringResource(R.string.sin_permiso_invitar)
                }

                // The status line is one line in light grey at 14sp, below the 16sp name.
                P2Regular(
                    text = statusText,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    color = LocalCustomColorsPalette.current.lightGrey,
                    fontSize = 14.sp
                )
            }
        }
    }
}


/**
 * The preview passes an empty list, so it renders the empty-message branch inside the expanded
 * sheet.
 */
@Preview(showBackground = true)
@Composable
private fun TablerosListDialogPreview() {
    DorvetixTheme {
        TablerosListDialog(
            isVisible = true,
            tableros = emptyList(),
            onTableroSelected = {},
            onDismiss = {}
        )
    }
}
