/*
 * Shows the user's published listings (AvisoPublicacion) in a lazy grid and picks one of three
 * views: a shimmer placeholder grid, an empty state, or the real cards. The caller owns the list
 * and the loading flags. This composable only reports events: onInitialize when it first enters
 * composition, onLoadMore when scrolling nears the end, and item or menu clicks for each card. The
 * caller must update isLoading and hasMore to control paging, because the scroll check turns off
 * while loading or when nothing more remains.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Composable
fun MisPropiedadesComposeContent(
    avisos: List<AvisoPublicacion>,
    isLoading: Boolean,
    showEmptyState: Boolean,
    hasMore: Boolean,
    onItemClick: (AvisoPublicacion) -> Unit,
    onMenuClick: (AvisoPublicacion) -> Unit,
    onLoadMore: () -> Unit,
    onInitialize: () -> Unit
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    // Detectar tablet
    val isTablet = configuration.screenWidthDp.dp >= 700.dp
    // At 800dp wide the grid gets 2 columns and at 400dp it gets 1. The same count also sets the
    // span of the loading row.
    val columns = if (isTablet) 2 else 1

    val gridState = rememberLazyGridState()

    // Detectar cuando cargar más con derivedStateOf
    val shouldLoadMore by remember(hasMore, isLoading) {
        // hasMore and isLoading are plain parameters, not state, so the remember keys rebuild this
        // derived state when they change. Without those keys the lambda would keep their first
        // values.
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

            // With 20 items, a last visible index of 17 meets 17 >= 20 - 3, so it returns true. An
            // empty grid or no visible items returns false. The count includes the loading row
            // while that row is shown.
            totalItems != 0 && lastVisibleItem?.index?.let { lastIndex ->
                lastIndex >= totalItems - 3 && hasMore && !isLoading
            } ?: false
        }
    }

    // Ejecutar carga cuando el estado cambie
    LaunchedEffect(shouldLoadMore) {
        // The effect restarts only when shouldLoadMore changes value. So onLoadMore fires once per
        // false-to-true change, not on every recomposition while the flag stays true.
        if (shouldLoadMore) {
            onLoadMore()
        }
    }

    // Inicializar una sola vez
    LaunchedEffect(Unit) {
        onInitialize()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.backgroundColor)
    ) {
        // Debug logs
        LogInstrumentation.d("SHIMMER_DEBUG", "ComposeContent - isLoading: $isLoading, avisos.size: ${avisos.size}, showEmptyState: $showEmptyState")

        when {
            // Mostrar shimmer cuando está cargando y no hay contenido
            isLoading && avisos.isEmpty() -> {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    contentPadding = PaddingValues(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The six placeholders are a fixed count, unrelated to the data. This grid
                    // does not use gridState, so it never triggers paging.
                    items(6) { AvisoCardShimmer() }
                }
            }

            // Mostrar empty state solo cuando no está cargando y no hay contenido
            showEmptyState && avisos.isEmpty() && !isLoading -> {
                EmptyStateView()
            }

            else -> {
                // This branch also handles an empty, idle list when showEmptyState is false, and
                // then it draws an empty grid.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    state = gridState,
                    contentPadding = PaddingValues(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxSize()
                ) {
                    items(avisos.size) { index ->
                        val aviso = avisos[index]
                        AvisoCard(
                            aviso = aviso,
                            onItemClick = { onItemClick(aviso) },
                            onMenuClick = { onMenuClick(aviso) }
                        )
                    }

                    if (isLoading && hasMore) {
                        // The row spans every column, so the indicator sits alone below the cards
                        // even in the two-column layout.
                        item(span = { GridItemSpan(columns) }) {
                            LoadingMoreIndicator()
                        }
                    }
                }
            }
        }
    }
}
