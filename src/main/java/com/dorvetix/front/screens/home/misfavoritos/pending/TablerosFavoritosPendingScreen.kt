/*
 * Renders the pending favorite-board invitations as one of three mutually exclusive states chosen
 * from the caller's flags: three placeholder rows while loading, a centered message when empty, or
 * one row per board otherwise. The screen keeps no state of its own. The list and flags come from
 * the caller, and the accept and reject callbacks are handed unchanged to every row item. Previews
 * exercise each state with sample boards built by a local helper.
 */
package com.dorvetix.front.screens.home.misfavoritos.pending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.commons.H4Bold
import com.dorvetix.front.uicompose.commons.H6SemiBold

/**
 * Pantalla que muestra las invitaciones pendientes a tableros de favoritos.
 * 
 * @param list Lista de tableros con invitaciones pendientes
 * @param isLoading Indica si se están cargando las invitaciones
 * @param isEmpty Indica si no hay invitaciones pendientes
 * @param onAcceptClick Callback cuando se acepta una invitación
 * @param onRejectClick Callback cuando se rechaza una invitación
 * @param onRetryClick Callback para reintentar la carga
 */
@Composable
fun TablerosFavoritosPendingScreen(
    list: List<TableroFavorito> = emptyList(),
    isLoading: Boolean = false,
    isEmpty: Boolean = false,
    onAcceptClick: (TableroFavorito) -> Unit = {},
    onRejectClick: (TableroFavorito) -> Unit = {},
    onRetryClick: () -> Unit = {}
) {
    // Branches are tested in order, so isLoading outranks isEmpty: with both true only the
    // placeholders show. When both are false the list is rendered as given, so an empty list then
    // yields a column with no rows rather than the empty message.
    when {
        // Estado de carga
        isLoading -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // A fixed count of three placeholder rows, whatever the list size; list is not
                // read in this branch.
                items(3) {
                    TableroFavoritoPendingLoadingItem()
                }
            }
        }
        
        // Estado vacío
        isEmpty -> {
            EmptyStateView()
        }
        
        // Estado con datos
        else -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Each TableroFavorito in list becomes one row, in list order, and the same two
                // callback instances go to every row.
                items(list) { item ->
                    TableroFavoritoPendingItem(
                        favorito = item,
                        onAcceptClick = onAcceptClick,
                        onRejectClick = onRejectClick
                    )
                }
            }
        }
    }
}

/**
 * Header de la pantalla de invitaciones pendientes.
 */
@Composable
private fun PendingTablerosHeader() {
    // Full-width box that centers the title. The text adds its own 8 dp vertical padding inside
    // the box's 8 dp, giving 16 dp above and below the title.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        H4Bold(
            text = stringResource(R.string.tableros_invitaciones_item_title),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
        )
    }
}

/**
 * Vista cuando no hay invitaciones pendientes.
 */
@Composable
private fun EmptyStateView() {
    // Fills all available space so the message sits in the middle of the screen area rather than
    // at the top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            H6SemiBold(
                text = stringResource(R.string.tableros_invitaciones_item_empty),
                modifier = Modifier.padding(16.dp),
                10,
                TextAlign.Center
            )
        }
    }
}

// ============================================
// PREVIEWS
// ============================================

@Preview(
    name = "Pending Tableros Screen - List (Loaded)",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun TablerosFavoritosPendingScreenPreview() {
    DorvetixTheme {
        // Only list is passed, so both flags keep their false defaults and the data branch renders
        // the three sample boards.
        TablerosFavoritosPendingScreen(
            list = listOf(
                createSamplePendingTablero("Invitación Recibida A", 3),
                createSamplePendingTablero("Invitación Recibida B", 5),
                createSamplePendingTablero("Invitación Recibida C", 2)
            )
        )
    }
}

@Preview(
    name = "Pending Tableros Screen - Empty (No Invitations)",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun TablerosFavoritosPendingScreenEmptyPreview() {
    DorvetixTheme {
        // isEmpty true with isLoading left false selects the empty-state branch.
        TablerosFavoritosPendingScreen(
            list = emptyList(),
            isEmpty = true
        )
    }
}

@Preview(
    name = "Pending Tableros Screen - Loading",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun TablerosFavoritosPendingScreenLoadingPreview() {
    DorvetixTheme {
        // isLoading true selects the placeholder branch, so the empty list is never read.
        TablerosFavoritosPendingScreen(
            list = emptyList(),
            isLoading = true
        )
    }
}

/**
 * Helper para crear datos de prueba de invitación pendiente.
 */
private fun createSamplePendingTablero(name: String, integrantesCount: Int): TableroFavorito {
    // Builds the sample through the no-argument constructor and sets only the name and inviter
    // fields; every other field keeps its default.
    val favorito = TableroFavorito()
    favorito.name = name
    favorito.invitadorPor = "Marta Suarez"
    return favorito
}
