/*
 * Shows the user's discarded Aviso items in one of three forms: shimmer placeholders while
 * loading, an empty state, or a list or grid of cards. The first IgnoredScreen collects its data
 * from MisDescartadosViewModel flows and shows a header card above the items. The second
 * IgnoredScreen takes plain parameters and keeps a stable copy of the list, so an item the user
 * recovers stays on screen while its exit animation plays. Once the item has left, that overload
 * calls onItemRemoved and then onRecuperarClick, and clears the mark. Scrolling near the end calls
 * onLoadMore, and previews exercise the loading, empty and filled states.
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.EmptyStateIgnored
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.shimmerBrush
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
    // Each emission of displayAvisos recomposes the screen, and the list below indexes this
    // snapshot directly.
    val ignored by viewModel.displayAvisos.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isLoadingMore by viewModel.isLoadingMore.collectAsState()
    val itemsToRemove = remember { mutableStateOf(setOf<Int>()) }
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()

    // isLoading is checked first, so the shimmer replaces the content even when items are already
    // present.
    when {
        isLoading -> IgnoredScreenShimmerLoading()
        // The empty state needs all three conditions. With an empty list but isLoadingMore true,
        // the list branch still renders so the spinner row appears under the header.
        ignored.isEmpty() && itemsToRemove.value.isEmpty() && !isLoadingMore -> EmptyStateIgnored()
        else -> {
            // Layout and column count come from the caller here. The parameter-driven overload
            // below measures the screen width instead.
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
                    // The header spans every column, so it takes a full row of its own; with
                    // columns = 3 it occupies all three cells of the first row.
                    item(span = { GridItemSpan(columns) }) {
                        HeaderCard()
                    }

                    // Keys are aviso ids, so ids must be unique within the list, because Compose
                    // rejects duplicate keys in one lazy layout.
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

                    // The spinner row is appended after the cards only while more items are
                    // loading, and it spans the full row.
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
                    // The header is item 0, so every card sits one index later in the list's
                    // layout info.
                    item {
                        HeaderCard()
                    }

                    // Same id keys as the grid branch, so each card keeps its state when the list
                    // shifts.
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

                    // Only while a further page is loading; once the flag clears, the row is
                    // dropped from the list.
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

/**
 * A card-shaped placeholder: an 80 dp square, three text bars and two button-sized bars, all
 * painted with the shimmer brush.
 */
@Composable
private fun IgnoredItemShimmer() {
    // The one brush value is passed to every bar below.
    val brush = shimmerBrush

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 8.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalCustomColorsPalette.current.card_background_color
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerColumnEffect(
                    modifier = Modifier
                        .width(80.dp)
                        .height(80.dp)
                        .background(brush, RoundedCornerShape(8.dp))
                )

                Spacer(modifier = Modifier.width(12.dp))

                // weight(1f) gives this column whatever width is left after the 80 dp square and
                // the 12 dp spacer. The fractions below are of that remaining width.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .height(16.dp)
                            .background(brush, RoundedCornerShape(4.dp))
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.7f)
                            .height(12.dp)
                            .background(brush, RoundedCornerShape(4.dp))
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.6f)
                            .height(12.dp)
                            .background(brush, RoundedCornerShape(4.dp))
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // SpaceBetween pushes the two bars to opposite edges of the card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                ShimmerColumnEffect(
                    modifier = Modifier
                        .width(120.dp)
                        .height(32.dp)
                        .background(brush, RoundedCornerShape(6.dp))
                )

                ShimmerColumnEffect(
                    modifier = Modifier
                        .width(140.dp)
                        .height(32.dp)
                        .background(brush, RoundedCornerShape(6.dp))
                )
            }
        }
    }
}

/**
 * Picks the placeholder layout from the current screen width. At 700 dp or more it is a two-column
 * grid (for example, at 800 dp), otherwise a single column. It shows six placeholders in total.
 */
@Composable
private fun IgnoredScreenShimmerLoading() {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    val isWideScreen = screenWidthDp >= 700.dp
    val numColumns = if (isWideScreen) 2 else 1

    if (isWideScreen) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(numColumns),
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 70.dp),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The first placeholder spans both columns where the header would sit. The five below
            // it fill rows of 2, 2 and 1, giving four rows in all.
            item(span = { GridItemSpan(numColumns) }) {
                IgnoredItemShimmer()
            }
            items(5) {
                IgnoredItemShimmer()
            }
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 70.dp),
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            // In the single-column case, the header slot and the five items simply stack.
            item {
                IgnoredItemShimmer()
            }
            items(5) {
                IgnoredItemShimmer()
            }
        }
    }
}

/**
 * Shows one card inside AnimatedVisibility. The card appears with a zero-length fade. When
 * isRemoved turns true, it slides left, fades and collapses its height over 400 ms, and the 450 ms
 * wait in IgnoredScreen depends on that duration.
 */
@Composable
private fun IgnoredAnimatedItem(
    aviso: Aviso,
    isRemoved: Boolean,
    onItemClick: () -> Unit,
    onRecuperarClick: () -> Unit,
    onAgregarNotaClick: () -> Unit,
    onEditNotaClick: () -> Unit,
) {
    AnimatedVisibility(
        visible = !isRemoved,
        enter = fadeIn(animationSpec = tween(0)),
        exit = slideOutHorizontally(
            animationSpec = tween(400),
            targetOffsetX = { fullWidth -> -fullWidth * 2 }
        ) + fadeOut(tween(400)) + shrinkVertically(tween(400))
    ) {
        IgnoredItemComposable(
            aviso = aviso,
            onItemClick = onItemClick,
            onRecuperarClick = onRecuperarClick,
            onAgregarNotaClick = onAgregarNotaClick,
            onEditNotaClick = onEditNotaClick
        )
    }
}

/**
 * Stateless variant. Tapping recover on a card only marks its id in itemsToRemove. The real
 * onRecuperarClick runs later, from the removal effect, after the exit animation. Column count
 * comes from the screen width, not from a parameter.
 */
@Composable
fun IgnoredScreen(
    avisos: List<Aviso>,
    isLoading: Boolean,
    onItemClick: (Aviso) -> Unit,
    onRecuperarClick: (Aviso) -> Unit,
    onAgregarNotaClick: (Aviso) -> Unit,
    onEditNotaClick: (Aviso) -> Unit,
    isLoadingMore: Boolean = false,
    onLoadMore: () -> Unit = {},
    onItemRemoved: (Aviso) -> Unit = {}
) {
    // Same 700 dp threshold as IgnoredScreenShimmerLoading, so the placeholders and the content
    // use the same number of columns.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    val isWideScreen = screenWidthDp >= 700.dp
    val numColumns = if (isWideScreen) 2 else 1

    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()

    // Estado para controlar qué items están siendo removidos
    var itemsToRemove by remember { mutableStateOf<Set<Int>>(emptySet()) }

    // Estado estable de avisos - se mantiene estable cuando hay items marcados para remover
    var stableAvisos by remember { mutableStateOf<List<Aviso>>(emptyList()) }

    // Inicializar stableAvisos cuando los avisos llegan por primera vez
    LaunchedEffect(Unit) {
        // Runs only on the first composition. If avisos is empty then, stableAvisos stays empty
        // and displayedAvisos falls back to avisos until the next effect copies a list in.
        if (stableAvisos.isEmpty()) {
            stableAvisos = avisos
        }
    }

    // Actualizar stableAvisos para incrementar dinámicamente el recycler view
    // pero manteniendo el orden original y evitando borrar items manualmente
    LaunchedEffect(avisos, itemsToRemove) {
        // Si no hay items marcados para remover, podemos actualizar normalmente
        if (itemsToRemove.isEmpty()) {
            // The list is replaced whenever the parent emits a different list instance: one with
            // other ids, or with changed field values.
            if (stableAvisos !== avisos) {
                // This path also runs after the removal effect clears the marks. The set change
                // restarts this effect, and the list here then becomes whatever avisos the parent
                // holds at that point.
                stableAvisos = avisos
            }
        } else {
            // Si hay items marcados para remover, mantener su posición original
            // pero permitir que nuevos items se agreguen
            val itemsToRemoveSet = itemsToRemove

            // Separar: items a remover (mantienen su posición original) e items nuevos
            // Primero, obtener los items que no están marcados para remover (nuevos items)
            val nuevosItems = avisos.filter { it.id !in itemsToRemoveSet }

            // Para los items marcados para remover, tomarlos de stableAvisos
            val itemsToRemoveFromStable = stableAvisos.filter { it.id in itemsToRemoveSet }
            // Marked items come from the stable copy so they stay rendered while their exit
            // animation plays. Only when none are there are they taken from avisos. Every item
            // keeps its place in the stable copy, and items not there yet follow in the order of
            // avisos. For example, with stable [A, B, C], B marked, and avisos [A, C, D], the
            // result is [A, B, C, D].
            val itemsToRemoveUpdated = itemsToRemoveFromStable.ifEmpty {
                // Si no están en stableAvisos, buscar en avisos los items marcados para remover
                avisos.filter { it.id in itemsToRemoveSet }
            }

            // Combinar manteniendo el orden de stableAvisos; los items nuevos van al final
            val stableOrder = stableAvisos.map { it.id }
            // The index in the stable order decides the position, and ids missing from it get
            // Int.MAX_VALUE. Because sortedBy is stable, new items keep their avisos order at the
            // end. Marked ids are filtered out of nuevosItems, so a marked item still present in
            // avisos is not added twice.
            val newStableAvisos = (itemsToRemoveUpdated + nuevosItems).sortedBy { aviso ->
                stableOrder.indexOf(aviso.id).let { if (it < 0) Int.MAX_VALUE else it }
            }

            // Only sizes and id sets are compared. While marks are pending, changed field values
            // on an aviso with an unchanged id do not reach stableAvisos.
            val currentIds = stableAvisos.map { it.id }.toSet()
            val newIds = newStableAvisos.map { it.id }.toSet()

            // Actualizar si hay diferencias en los IDs o si la lista cambió en tamaño
            if (stableAvisos.size != newStableAvisos.size || currentIds != newIds) {
                // Eliminar duplicados manteniendo el orden (distinctBy mantiene la primera ocurrencia)
                stableAvisos = newStableAvisos.distinctBy { it.id }
            }
        }
    }

    // Usar stableAvisos si está inicializado, sino usar avisos directamente
    val displayedAvisos = if (stableAvisos.isNotEmpty()) stableAvisos else avisos

    // Detectar cuando el usuario está cerca del final para cargar más elementos
    // Usar derivedStateOf para reducir recomposiciones
    val shouldLoadMoreGrid by remember(isLoadingMore) {
        // Reads layoutInfo, so it recomputes on every layout pass, but it only recomposes the
        // reader when the boolean flips. The remember key rebuilds it when isLoadingMore changes,
        // because the lambda captures that value. With totalItems = 20 and a last visible index of
        // 17, the check 17 >= 17 is true.
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            val totalItems = layoutInfo.totalItemsCount
            if (totalItems == 0 || visibleItems.isEmpty()) false
            else {
                val lastVisibleItem = visibleItems.last()
                lastVisibleItem.index >= totalItems - 3 && !isLoadingMore
            }
        }
    }

    // Same check against the list state, which is the one used on narrow screens.
    val shouldLoadMoreList by remember(isLoadingMore) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            val totalItems = layoutInfo.totalItemsCount
            if (totalItems == 0 || visibleItems.isEmpty()) false
            else {
                val lastVisibleItem = visibleItems.last()
                lastVisibleItem.index >= totalItems - 3 && !isLoadingMore
            }
        }
    }

    // Only the displayed layout's state is used. The unattached state reports no items and would
    // always give false.
    val shouldLoadMore = if (isWideScreen) shouldLoadMoreGrid else shouldLoadMoreList

    // Keyed on the boolean, so onLoadMore fires when the value goes from false to true, not on
    // every scroll frame. A list too short to scroll triggers it on the first layout: with 2
    // items, the last index 1 >= -1.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            onLoadMore()
        }
    }

    // Manejar la eliminación con animaciones
    // Usar un key estable basado en los IDs de los items a remover para evitar problemas
    val itemsToRemoveKey = itemsToRemove.joinToString(",")

    // Keyed on the joined ids, so marking another item restarts this effect and cancels the
    // pending wait. All marked items are then handled together, 450 ms after the last mark. The
    // wait is longer than the 400 ms exit animation, so every item has finished leaving before the
    // callbacks run. The handled ids are removed from the set after a further 50 ms, even if the
    // effect restarts meanwhile.
    LaunchedEffect(itemsToRemoveKey) {
        // The final clear changes the key and restarts this effect with an empty set, and this
        // return ends that run.
        if (itemsToRemove.isEmpty()) return@LaunchedEffect

        // Esperar a que las animaciones terminen
        delay(450)

        // Copiar el set para trabajar con él de forma segura
        val toRemoveCopy = itemsToRemove.toList()

        // Ejecutar las operaciones de recuperación de forma asíncrona
        toRemoveCopy.forEach { avisoId ->
            // Buscar primero en stableAvisos (que mantiene los items marcados para remover)
            // Si no está ahí, buscar en avisos
            val aviso = stableAvisos.find { it.id == avisoId } ?: avisos.find { it.id == avisoId }
            // An id found in neither list gets no callbacks, but it is still removed from the set
            // below.
            aviso?.let { avisoToRemove ->
                // Notificar que el item está siendo removido de la UI (localmente)
                onItemRemoved(avisoToRemove)
                // Recuperar el aviso (eliminar de descartados) - operación asíncrona
                CoroutineScope(Dispatchers.Main).launch {
                    // The launch uses a new scope on the main dispatcher, not the effect's scope.
                    // Restarting this effect or leaving composition therefore does not cancel the
                    // recovery call, and onItemRemoved has already run synchronously before it.
                    onRecuperarClick(avisoToRemove)
                }
            }
        }

        // NonCancellable lets the clear finish even if a new mark restarts the effect during the
        // 50 ms. Only the copied ids are subtracted, so marks added during the wait stay pending
        // for the next run.
        withContext(NonCancellable) {
            // Breve espera antes de limpiar el set
            delay(50)

            // Quitar del set los items ya procesados para que desaparezcan definitivamente de la UI
            itemsToRemove = itemsToRemove - toRemoveCopy.toSet()
        }
    }

    // The theme wraps only this overload. The ViewModel-driven IgnoredScreen above does not wrap
    // itself in it.
    DorvetixTheme {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            when {
                // As in the other overload, the shimmer takes precedence over any items.
                isLoading -> {
                    IgnoredScreenShimmerLoading()
                }
                // displayedAvisos includes items still animating out. The empty state therefore
                // appears only after the last marked item has been cleared and the parent list is
                // empty.
                displayedAvisos.isEmpty() -> {
                    EmptyStateIgnored()
                }
                else -> {
                    if (isWideScreen) {
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(numColumns),
                            state = gridState,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = 70.dp),
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Aviso ids are Ints, so "ignored_" plus an id cannot equal the fixed
                            // "ignored_loading_more" key used by the spinner row.
                            items(
                                items = displayedAvisos,
                                key = { aviso -> "ignored_${aviso.id}" }, // Key consistente
                                span = { GridItemSpan(1) }
                            ) { aviso ->
                                val isBeingRemoved = itemsToRemove.contains(aviso.id)
                                // The card stays in the grid with isRemoved true, so its exit
                                // animation plays before anything is reported to the caller.
                                IgnoredAnimatedItem(
                                    aviso = aviso,
                                    isRemoved = isBeingRemoved,
                                    onItemClick = { onItemClick(aviso) },
                                    onRecuperarClick = {
                                        // Marcar para remover y animar (no remover todavía)
                                        itemsToRemove = itemsToRemove + aviso.id
                                    },
                                    onAgregarNotaClick = { onAgregarNotaClick(aviso) },
                                    onEditNotaClick = { onEditNotaClick(aviso) }
                                )
                            }
                            // The spinner row is appended only while more items are loading, and
                            // it spans every column so it gets a full row.
                            if (isLoadingMore) {
                                item(
                                    span = { GridItemSpan(numColumns) },
                                    key = "ignored_loading_more" // Key fijo
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(24.dp)
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Narrow-screen branch with the same items, keys and spinner row, but
                        // without the grid span.
                        LazyColumn(
                            state = listState,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = 70.dp),
                            contentPadding = PaddingValues(vertical = 8.dp)
                        ) {
                            items(
                                items = displayedAvisos,
                                key = { aviso -> "ignored_${aviso.id}" } // Key consistente
                            ) { aviso ->
                                val isBeingRemoved = itemsToRemove.contains(aviso.id)
                                // The same marking behaviour as the grid: recover only adds the
                                // id, and the removal effect does the rest.
                                IgnoredAnimatedItem(
                                    aviso = aviso,
                                    isRemoved = isBeingRemoved,
                                    onItemClick = { onItemClick(aviso) },
                                    onRecuperarClick = {
                                        // Marcar para remover y animar (no remover todavía)
                                        itemsToRemove = itemsToRemove + aviso.id
                                    },
                                    onAgregarNotaClick = { onAgregarNotaClick(aviso) },
                                    onEditNotaClick = { onEditNotaClick(aviso) }
                                )
                            }
                            // Its fixed key lets the spinner row keep its identity each time it is
                            // re-added.
                            if (isLoadingMore) {
                                item(
                                    key = "ignored_loading_more" // Key fijo
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(24.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * isLoading = true renders the shimmer placeholders.
 */
@Preview
@Composable
fun IgnoredScreenLoadingPreview() {
    IgnoredScreen(
        avisos = emptyList(),
        isLoading = true,
        onItemClick = {},
        onRecuperarClick = {},
        onAgregarNotaClick = {},
        onEditNotaClick = {}
    )
}

/**
 * Both avisos and stableAvisos are empty, so the empty state is shown.
 */
@Preview
@Composable
fun IgnoredScreenEmptyPreview() {
    IgnoredScreen(
        avisos = emptyList(),
        isLoading = false,
        onItemClick = {},
        onRecuperarClick = {},
        onAgregarNotaClick = {},
        onEditNotaClick = {}
    )
}

/**
 * Three sample items with distinct ids 1 to 3, so their lazy keys differ. Only one has motivo set,
 * so the card appears both with and without that field.
 */
@Preview
@Composable
fun IgnoredScreenWithAvisosPreview() {
    val avisos = listOf(
        Aviso().apply {
            setIdAviso(1)
            titulo = "Departamento en Palermo"
            motivo = null
        },
        Aviso().apply {
            setIdAviso(2)
            titulo = "Casa en Vicente L\u00f3pez"
            motivo = "Muy lejos del centro"
        },
        Aviso().apply {
            setIdAviso(3)
            titulo = "PH en San Telmo"
            motivo = null
        }
    )
    IgnoredScreen(
        avisos = avisos,
        isLoading = false,
        onItemClick = {},
        onRecuperarClick = {},
        onAgregarNotaClick = {},
        onEditNotaClick = {}
    )
}
