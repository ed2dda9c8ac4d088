/*
 * Shows one favourites board with a pinned sort and map header, an empty-state message, a loading
 * spinner and the sort dialog. Listing cards appear in one column on narrow screens, or in a
 * two-column grid when the screen is 700dp wide or more. A coroutine polls the active lazy state
 * every 16 ms, reading its first visible index and offset, and sets the header visibility flag
 * that drives a slide animation. Each aviso is drawn by AvisoItem, which binds the per-aviso
 * callbacks to that aviso before passing them to AvisoFavoritoItem. The screen keeps only scroll
 * state and the header flag. All data, loading and sort state come from the caller, and every
 * action goes back out through a callback.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.auxviews.tableros.dialogs.SortTableroDialog
import com.dorvetix.front.auxviews.tableros.dialogs.SortType
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1SemiBold
import kotlinx.coroutines.delay

/**
 * Stateless apart from scroll tracking. The caller supplies avisos, the loading flag, the sort
 * dialog's visibility and the current sort type. selectedAvisoIds marks the avisos that are drawn
 * as being deleted. Parameters with defaults may be left out, as the previews do.
 */
@Composable
fun TableroDetailScreen(
    tablero: TableroFavorito?,
    avisos: List<AvisoFavorito>,
    integrantes: List<IntegranteFavorito>,
    userId: Int,
    isLoading: Boolean,
    onRefresh: () -> Unit,
    onAvisoClick: (AvisoFavorito) -> Unit,
    onDeleteAviso: (AvisoFavorito) -> Unit,
    onAddNote: (AvisoFavorito) -> Unit,
    onAvisoChange: (AvisoFavorito, String, Int) -> Unit = { _, _, _ -> },
    onLikeAviso: (AvisoFavorito) -> Unit,
    onDontLikeAviso: (AvisoFavorito) -> Unit,
    onAvisoExtraAction1: (AvisoFavorito) -> Unit = {},
    onAvisoExtraAction2: (AvisoFavorito) -> Unit = {},
    onAvisoExtraAction3: (AvisoFavorito) -> Unit = {},
    onSortClicked: () -> Unit,
    onMemberClicked: () -> Unit,
    onNewMemberClicked: () -> Unit,
    onEditGroupClicked: () -> Unit,
    onMapClicked: () -> Unit,
    showSortDialog: Boolean = false,
    sortType: SortType = SortType.DATE,
    onSortOption1: () -> Unit = {},
    onSortOption2: () -> Unit = {},
    onSortOption3: () -> Unit = {},
    onSortOption4: () -> Unit = {},
    onSortOption5: () -> Unit = {},
    onSortDismiss: () -> Unit = {},
    selectedAvisoIds: Set<Int> = emptySet(),
    modifier: Modifier = Modifier
) {
    // LocalConfiguration is read during composition, so a rotation or fold change recomposes with
    // the new width and can swap between the list and the grid.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    
    // Consider it a tablet/foldable if width is >= 700dp
    // This also handles unfolded foldables which can be wide
    val isTabletOrFoldable = screenWidthDp >= 700
    
    // For tablets and unfolded foldables, use 2 columns; for phones, use single column
    val columns = if (isTabletOrFoldable) 2 else 1
    
    // Both states are remembered even though only one layout is shown at a time, so each keeps its
    // own scroll position while this composable stays composed.
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    
    // Track scroll position and direction for pin effect
    var isHeaderVisible by remember { mutableStateOf(true) }
    // Holds the offset in pixels from the previous poll and is compared with the new one to tell
    // scroll direction. It is not reset when the layout switches.
    var previousScrollOffset by remember { mutableStateOf(0) }
    
    // Monitor scroll position
    LaunchedEffect(if (isTabletOrFoldable) gridState else listState) {
        // Polls instead of observing snapshot changes. The loop ends only when the effect leaves
        // composition or its key changes, because delay is cancellable. The key is the active
        // state object, so crossing the 700dp threshold restarts the loop against the other
        // layout's state.
        while (true) {
            // Offset is in pixels within the first visible item and resets toward 0 each time that
            // index advances.
            val currentOffset = if (isTabletOrFoldable) {
                gridState.firstVisibleItemScrollOffset
            } else {
                listState.firstVisibleItemScrollOffset
            }
            
            val firstVisibleItemIndex = if (isTabletOrFoldable) {
                gridState.firstVisibleItemIndex
            } else {
                listState.firstVisibleItemIndex
            }
            
            // If we've scrolled more than the first item or scrolled down significantly, hide the header
            if (firstVisibleItemIndex > 0) {
                // At index 0 the branches resolve like this: previous 80 and current 150 hides the
                // header, previous 150 and current 120 shows it, and previous 150 with current 150
                // matches no branch, so the flag keeps its value. Index 0 is the header spacer,
                // and its offset cannot exceed its own height. At density 2.0 the 42dp spacer is
                // 84px, so the index reaches 1 before the offset can pass 100.
                isHeaderVisible = false
            } else if (currentOffset > previousScrollOffset && currentOffset > 100) {
                // Scrolling down - hide header
                isHeaderVisible = false
            } else if (currentOffset < previousScrollOffset || currentOffset <= 100) {
                // Scrolling up or near the top - show header
                isHeaderVisible = true
            }
            
            // Stored after the comparison so the next poll measures direction against this one.
            // With the 16 ms delay the loop runs about 60 times a second whether or not anything
            // scrolls.
            previousScrollOffset = currentOffset
            delay(16) // Check every ~60fps frame
        }
    }
    
    // Box children draw in order, so the header overlays the list or grid and the loading box sits
    // over both.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The same flag chooses the column count, so the grid always gets 2 columns and the list
        // path never uses columns.
        if (isTabletOrFoldable) {
            // Grid layout for tablets and unfolded foldables
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A leading row spanning every column that reserves the 42dp header height when the
                // header is shown, so avisos start at index 1 and at column 0 of the next row. The
                // scroll loop's index 0 is this slot.
                item(span = { GridItemSpan(columns) }) {
                    // Together with the grid's 8dp contentPadding and 8dp spacing, the first row
                    // of cards starts 58dp down (8 + 42 + 8), just below the 42dp header. The
                    // spacer is 0dp when there are no avisos, because the header is not shown
                    // then. It still occupies index 0, so the scroll loop's index checks stay the
                    // same either way.
                    Spacer(modifier = Modifier.height(if (avisos.isNotEmpty()) 42.dp else 0.dp))
                }
                
                // Items are given no key, so they are identified by position. After a re-sort, any
                // state remembered inside an item stays with the position, not with the aviso.
                items(avisos) { aviso ->
                    AvisoItem(
                        aviso = aviso,
                        tablero = tablero,
                        userId = userId,
                        selectedAvisoIds = selectedAvisoIds,
                        onItemClick = onAvisoClick,
                        onDeleteClick = onDeleteAviso,
                        onAddNoteClick = onAddNote,
                        onAvisoChange = onAvisoChange,
                        onLikeClick = onLikeAviso,
                        onDontLikeClick = onDontLikeAviso,
                        onAvisoExtraAction1 = onAvisoExtraAction1,
                        onAvisoExtraAction2 = onAvisoExtraAction2,
                        onAvisoExtraAction3 = onAvisoExtraAction3
                    )
                }
                
                // Empty state - spans full width
                if (avisos.isEmpty() && !isLoading) {
                    // The empty state appears only after loading ends. While isLoading is true and
                    // there are no avisos, the grid holds just the 0dp spacer and the spinner is
                    // the only visible content.
                    item(span = { GridItemSpan(columns) }) {
                        EmptyStateItem(onSearchClicked = {})
                    }
                }
            }
        } else {
            // List layout for phones
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Leading item that reserves the 42dp header height when the header is shown.
                // Avisos start at index 1, and the 8dp spacing still applies after it.
                item {
                    // Here there is no contentPadding, so the first card starts 50dp down: the
                    // 42dp spacer plus 8dp spacing.
                    Spacer(modifier = Modifier.height(if (avisos.isNotEmpty()) 42.dp else 0.dp))
                }
                
                items(avisos) { aviso ->
                    AvisoItem(
                        aviso = aviso,
                        tablero = tablero,
                        userId = userId,
                        selectedAvisoIds = selectedAvisoIds,
                        onItemClick = onAvisoClick,
                        onDeleteClick = onDeleteAviso,
                        onAddNoteClick = onAddNote,
                        onAvisoChange = onAvisoChange,
                        onLikeClick = onLikeAviso,
                        onDontLikeClick = onDontLikeAviso,
                        onAvisoExtraAction1 = onAvisoExtraAction1,
                        onAvisoExtraAction2 = onAvisoExtraAction2,
                        onAvisoExtraAction3 = onAvisoExtraAction3
                    )
                }
                
                // Empty state
                if (avisos.isEmpty() && !isLoading) {
                    // Unlike the grid's version, this item gets no surrounding 8dp padding, so
                    // only EmptyStateItem's own 32dp padding separates it from the screen edges.
                    item {
                        EmptyStateItem(onSearchClicked = {})
                    }
                }
            }
        }
        
        // Header with "Ordenar por" and "Ver mapa" - pinned at top, hides on scroll down, shows on scroll up
        if (avisos.isNotEmpty()) {
            // The slide lambdas return minus the full height, so the header moves up out of view
            // over 300 ms and back down on enter. The surrounding check removes the header
            // whenever avisos is empty, whatever isHeaderVisible says.
            AnimatedVisibility(
                visible = isHeaderVisible,
                modifier = Modifier.align(Alignment.TopCenter),
                enter = slideInVertically(animationSpec = tween(300)) { -it },
                exit = slideOutVertically(animationSpec = tween(300)) { -it }
            ) {
                // When tablero is null the title falls back to the literal "Tablero".
                TableroHeader(
                    title = tablero?.name ?: "Tablero",
                    onBackClicked = {},
                    onMenuClicked = {},
                    onSortClicked = onSortClicked,
                    onMapClicked = onMapClicked
                )
            }
        }
        
        // Loading indicator
        if (isLoading) {
            // This box has no background and no click handler, so the list stays visible behind
            // the spinner and still receives touches.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = LocalCustomColorsPalette.current.colorPrimary
                )
            }
        }
    }
    
    // Arguments are positional, so their order must match SortTableroDialog's parameters:
    // visibility, current sort type, dismiss, then the five option callbacks. The caller's
    // showSortDialog flag alone decides whether it shows.
    SortTableroDialog(
        showSortDialog,
        sortType,
        onSortDismiss,
        onSortOption1,
        onSortOption2,
        onSortOption3,
        onSortOption4,
        onSortOption5
    )
}

/**
 * Two equal-width buttons separated by a 1dp divider. The 42dp height matches the leading spacers
 * in the list and grid, so a change to one height must be made in all three places to keep the
 * first cards from sliding under the header.
 */
@Composable
private fun TableroHeader(
    title: String,
    onBackClicked: () -> Unit,
    onMenuClicked: () -> Unit,
    onSortClicked: () -> Unit,
    onMapClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // "Ordenar por" and "Ver mapa" buttons
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = LocalCustomColorsPalette.current.card_background_color
        ) {
            // Both buttons use weight(1f), so the width left after the 1dp divider is split
            // evenly. On a 361dp-wide screen, for example, each button gets 180dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // "Ordenar por" button (left side)
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onSortClicked() }
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The content description is a fixed string, while the visible label comes
                    // from string resources.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_sort_green_20_argen),
                        contentDescription = "Ordenar",
                        modifier = Modifier.size(20.dp),
                        tint = LocalCustomColorsPalette.current.colorPrimary
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    P1SemiBold(
                        text = stringResource(R.string.sort_by),
                        modifier = Modifier.padding(0.dp),
                        color = LocalCustomColorsPalette.current.colorPrimary
                    )
                }
                
                // Divider
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(28.dp)
                        .background(LocalCustomColorsPalette.current.lightGrey)
                )
                
                // "Ver mapa" button (right side)
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onMapClicked() }
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_map_green_20_argen),
                        contentDescription = "Ver mapa",
                        modifier = Modifier.size(20.dp),
                        tint = LocalCustomColorsPalette.current.colorPrimary
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    P1SemiBold(
                        text = stringResource(R.string.ver_mapa),
                        modifier = Modifier.padding(0.dp),
                        color = LocalCustomColorsPalette.current.colorPrimary
                    )
                }
            }
        }
    }
}

/**
 * One favourite of the board, for both the list and the grid. The three extra actions fill
 * AvisoFavoritoItem's last three callbacks in order (valoraciones, send to group, more comments),
 * and a listing whose id is in selectedAvisoIds shows as being deleted.
 */
@Composable
private fun AvisoItem(
    aviso: AvisoFavorito,
    tablero: TableroFavorito?,
    userId: Int,
    selectedAvisoIds: Set<Int>,
    onItemClick: (AvisoFavorito) -> Unit,
    onDeleteClick: (AvisoFavorito) -> Unit,
    onAddNoteClick: (AvisoFavorito) -> Unit,
    onAvisoChange: (AvisoFavorito, String, Int) -> Unit,
    onLikeClick: (AvisoFavorito) -> Unit,
    onDontLikeClick: (AvisoFavorito) -> Unit,
    onAvisoExtraAction1: (AvisoFavorito) -> Unit,
    onAvisoExtraAction2: (AvisoFavorito) -> Unit,
    onAvisoExtraAction3: (AvisoFavorito) -> Unit
) {
    // A null tablero becomes a default-constructed TableroFavorito with GUEST privilege. Each
    // lambda captures this aviso, so the child reports events without knowing which aviso it
    // belongs to. onEditNoteClick forwards its text and id unchanged. The extra actions map in
    // order: action 1 to onDeleteComment, action 2 to onEditComment and action 3 to
    // onMoreCommentsClick.
    AvisoFavoritoItem(
        avisoFavorito = aviso,
        tableroFavorito = tablero ?: TableroFavorito(),
        myUserId = userId,
        privilege = tablero?.privilegio ?: BoardPrivilege.GUEST,
        onAvisoClick = { onItemClick(aviso) },
        onDeleteClick = { onDeleteClick(aviso) },
        onAddNoteClick = { onAddNoteClick(aviso) },
        onEditNoteClick = { text, id -> onAvisoChange(aviso, text, id) },
        onLikeClick = { onLikeClick(aviso) },
        onDontLikeClick = { onDontLikeClick(aviso) },
        onDeleteComment = { onAvisoExtraAction1(aviso) },
        onEditComment = { onAvisoExtraAction2(aviso) },
        onMoreCommentsClick = { onAvisoExtraAction3(aviso) },
        isDeleting = selectedAvisoIds.contains(aviso.id)
    )
}

@Composable
private fun EmptyStateItem(
    onSearchClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Inside a lazy item the incoming height is unbounded, so fillMaxSize fills only the width.
    // The 100dp top spacer, not the vertical centring, sets how far down the icon sits.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Spacer(modifier = Modifier.height(100.dp))
        // Color.Unspecified applies no tint, so the drawable keeps its own colours.
        Icon(
            painter = painterResource(R.drawable.favorite_empty_state),
            contentDescription = "Sin favoritos",
            modifier = Modifier.size(100.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(25.dp))
        // The heading and body texts are literal strings, unlike the header labels, which come
        // from string resources.
        H6SemiBold(
            text = "Aún no has agregado favoritos!",
            modifier = Modifier.padding(0.dp),
            maxLines = 2,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(10.dp))
        P1Regular(
            text = "Cada vez que veas una propiedad que te guste la podés guardar haciendo click en el ícono del corazón",
            modifier = Modifier.padding(0.dp),
            maxLines = 10,
            color = LocalCustomColorsPalette.current.darkGrey,
            textAlign = TextAlign.Center
        )
    }
}

// Preview functions
@Composable
@Preview(name = "Phone", showBackground = true)
private fun TableroDetailScreenPreview() {
    // With no avisos and loading off, the preview shows only the empty state: the header is
    // removed and the leading spacer is 0dp.
    DorvetixTheme {
        TableroDetailScreen(
            tablero = null,
            avisos = emptyList(),
            integrantes = emptyList(),
            userId = 0,
            isLoading = false,
            onRefresh = {},
            onAvisoClick = {},
            onDeleteAviso = {},
            onAddNote = {},
            onLikeAviso = {},
            onDontLikeAviso = {},
            onSortClicked = {},
            onMemberClicked = {},
            onNewMemberClicked = {},
            onEditGroupClicked = {},
            onMapClicked = {}
        )
    }
}

@Composable
@Preview(name = "Tablet Portrait", showBackground = true, widthDp = 800, heightDp = 1200)
private fun TableroDetailScreenTabletPreview() {
    // At 800dp wide this preview takes the grid path, with the empty state spanning both columns.
    DorvetixTheme {
        TableroDetailScreen(
            tablero = null,
            avisos = emptyList(),
            integrantes = emptyList(),
            userId = 0,
            isLoading = false,
            onRefresh = {},
            onAvisoClick = {},
            onDeleteAviso = {},
            onAddNote = {},
            onLikeAviso = {},
            onDontLikeAviso = {},
            onSortClicked = {},
            onMemberClicked = {},
            onNewMemberClicked = {},
            onEditGroupClicked = {},
            onMapClicked = {}
        )
    }
}

@Composable
@Preview(name = "Large Tablet", showBackground = true, widthDp = 1200, heightDp = 1600)
private fun TableroDetailScreenLargeTabletPreview() {
    // At 1200dp the grid still has 2 columns, because the column count is fixed at 2 for any width
    // from 700dp up.
    DorvetixTheme {
        TableroDetailScreen(
            tablero = null,
            avisos = emptyList(),
            integrantes = emptyList(),
            userId = 0,
            isLoading = false,
            onRefresh = {},
            onAvisoClick = {},
            onDeleteAviso = {},
            onAddNote = {},
            onLikeAviso = {},
            onDontLikeAviso = {},
            onSortClicked = {},
            onMemberClicked = {},
            onNewMemberClicked = {},
            onEditGroupClicked = {},
            onMapClicked = {}
        )
    }
}

@Composable
@Preview(name = "Header Preview", showBackground = true)
private fun TableroHeaderPreview() {
    DorvetixTheme {
        // Renders the header outside the screen's Box and AnimatedVisibility, so it appears
        // without animation or scroll tracking.
        TableroHeader(
            title = "Tablero",
            onBackClicked = {},
            onMenuClicked = {},
            onSortClicked = {},
            onMapClicked = {}
        )
    }
}

@Composable
@Preview(name = "Empty State Item", showBackground = true)
private fun EmptyStateItemPreview() {
    DorvetixTheme {
        // Shows the empty state on its own, outside a lazy list, so here its height is bounded and
        // fillMaxSize also fills vertically.
        EmptyStateItem(onSearchClicked = {})
    }
}
