package com.dorvetix.front.screens.home.misdescartados.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.uicompose.EmptyStateIgnored

// ─────────────────────────────────────────────────────────────────────────────
// Pantalla principal
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun IgnoredScreen(
    viewModel: MisDescartadosViewModel,
    isTabletOrFoldable: Boolean,
    columns: Int,
    onItemClick: (Aviso) -> Unit = {},
    onAgregarNotaClick: (Aviso) -> Unit = {},
    onEditNotaClick: (Aviso) -> Unit = {}
) {
    val ignored by viewModel.displayAvisos.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isLoadingMore by viewModel.isLoadingMore.collectAsState()
    // The set is kept across recompositions, and replacing its value triggers a recomposition that
    // re-checks the empty-state condition.
    val itemsToRemove = remember { mutableStateOf(setOf<Int>()) }
    // Both scroll states are created on every composition, so each layout keeps its own scroll
    // position while the other one is shown.
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()

    when {
        // The loading flag is checked first, so the shimmer replaces the whole screen even when
        // items from an earlier load are still held.
        isLoading -> IgnoredScreenShimmerLoading()
        // The empty state needs all three conditions: nothing to show, no entries pending removal,
        // and no next page loading. Otherwise the header and the list are still shown, even with
        // zero cards.
        ignored.isEmpty() && itemsToRemove.value.isEmpty() && !isLoadingMore -> EmptyStateIgnored()
        else -> {
            if (isTabletOrFoldable) {
                // لوحية / Foldable → Grid
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 70.dp),
                    state = gridState,
                    contentPadding = PaddingValues(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The header spans every column so it fills a whole row. Without the span it
                    // would take a single cell beside the first card.
                    item(span = { GridItemSpan(columns) }) {
                        HeaderCard()
                    }

                    // Cards are keyed by aviso id so their state follows the item when the list
                    // changes. Lazy layouts reject duplicate keys, so ids must be unique.
                    items(
                        count = ignored.size,
                        key = { index -> ignored[index].id }
                    ) { index ->
                        AvisoFavoriteCard(
                            isIgnoredTab = true,
                            aviso = ignored[index],
                            layoutPredetermined = true,
                            showMapButton = true,
                            onActionClick = {},
                            onClick = { onItemClick(ignored[index]) },
                            onAgregarNotaClick = { onAgregarNotaClick(ignored[index]) },
                            onEditNotaClick = { onEditNotaClick(ignored[index]) }
                        )
                    }

                    // This full-width row is appended only while the next page loads and
                    // disappears when isLoadingMore turns false.
                    if (isLoadingMore) {
                        item(span = { GridItemSpan(columns) }) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
            } else {
                // موبايل → List
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 70.dp),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 8.dp)
                ) {
                    // The header is item 0, so listState indices are one ahead of the indices into
                    // ignored.
                    item {
                        HeaderCard()
                    }

                    items(
                        count = ignored.size,
                        key = { index -> ignored[index].id }
                    ) { index ->
                        AvisoFavoriteCard(
                            isIgnoredTab = true,
                            aviso = ignored[index],
                            layoutPredetermined = true,
                            showMapButton = true,
                            onActionClick = {},
                            onClick = { onItemClick(ignored[index]) },
                            onAgregarNotaClick = { onAgregarNotaClick(ignored[index]) },
                            onEditNotaClick = { onEditNotaClick(ignored[index]) }
                        )
                    }

                    if (isLoadingMore) {
                        item {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
            }
        }
    }
}
