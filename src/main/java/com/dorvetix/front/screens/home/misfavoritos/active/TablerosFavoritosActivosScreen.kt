/*
 * Shows the user's favourite boards (TableroFavorito) as a single-column list on phones or a
 * two-column grid on tablets, with the choice made from the current screen width. The main
 * composable picks one of four lazy containers from the pair isLoading and isTablet. Each one
 * renders an invite header, then the boards or a fixed number of shimmer placeholders, then a
 * footer note. The scroll position of the lazy state in use feeds a derived isScrolled flag, which
 * switches the floating action button between an expanded icon-and-text button and a collapsed
 * circle. Previews and a sample builder render the loaded, empty, loading, tablet and shimmer
 * variants.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4Bold
import com.dorvetix.front.uicompose.commons.P2Medium
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P2Semibold

/**
 * Stateless screen: all data and clicks come from the caller. onTableroClick and onInviteClick go
 * to every board item, onInviteHeaderClick goes to the header, and onFabClick goes to the button.
 * The empty defaults let previews pass only data.
 */
@Composable
fun TablerosFavoritosActivosScreen(
    list: List<TableroFavorito> = emptyList(),
    isLoading: Boolean = false,
    onTableroClick: (TableroFavorito) -> Unit = {},
    onInviteClick: (TableroFavorito) -> Unit = {},
    onFabClick: () -> Unit = {},
    onInviteHeaderClick: () -> Unit={}
    ,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // Both states are created on every composition, whichever layout renders, so the remember call
    // order stays fixed. isScrolled reads only the state that matches isTablet.
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()

    // Determinar si es tablet basado en el ancho de la pantalla
    val configuration = LocalConfiguration.current
    // Dp is compared against Dp. A 411dp-wide screen gives a phone layout, and 700dp or more gives
    // the grid. The grid only renders when isTablet is true, so it always receives 2 columns, and
    // phones get the LazyColumn instead.
    val isTablet = configuration.screenWidthDp.dp >= 700.dp
    val columns = if (isTablet) 2 else 1

    // Estado para detectar si el usuario ha hecho scroll
    val isScrolled by remember {
        // derivedStateOf rereads the scroll fields as they change but only notifies readers when
        // the Boolean flips. For example, index 0 with offset 0 gives false, while index 0 with a
        // 1px offset or any index above 0 gives true, so the button collapses as soon as the list
        // moves.
        derivedStateOf {
            if (isTablet) {
                gridState.firstVisibleItemIndex > 0 || gridState.firstVisibleItemScrollOffset > 0
            } else {
                listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
            }
        }
    }

    // The Box lets the button float over the list at the bottom-end corner instead of taking
    // layout space.
    Box(modifier = Modifier.fillMaxSize()) {
        // While loading, the placeholder counts are fixed and do not depend on list.size: 6
        // shimmer cards in the grid (three rows of two) and 3 in the phone list.
        if (isLoading) {
            if (isTablet) {
                // contentPadding adds 16dp around the whole grid, inside the scrollable area, and
                // the cells are 8dp apart in both directions. GridItemSpan(columns) makes the
                // header and footer fill a full row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Invite header shimmer que abarca todas las columnas
                    item (span = { GridItemSpan(columns) }) {

                        ShimmerInviteHeader()
                    }

                    // Items del tablero shimmer
                    items(6) {
                        ShimmerTableroItem()
                    }
                    // The footer note is shown during loading too, so the overall structure
                    // matches the loaded layout.
                    item(span = { GridItemSpan(columns) }) {
                        TableroFooterNote()
                    }

                }
            } else {
                // On phones, the horizontal padding is a modifier on the list itself, which
                // narrows the viewport. There is no top or bottom padding, so the first item
                // starts at the top edge.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    item { ShimmerInviteHeader() }
                    items(3) {
                        ShimmerTableroItem()
                    }
                    item {TableroFooterNote()}
                }
            }
        } else {
            // Boards are addressed by index without keys, and contentType is null for every board.
            // An empty list renders only the header and footer. Duplicate boards render as
            // separate cells.
            if (isTablet) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Invite header que abarca todas las columnas
                    item(span = { GridItemSpan(columns) }) {
                        // The header receives the screen-level callback, not a per-board one,
                        // because it is not tied to any board.
                        TableroInviteHeader(onInviteClick = onInviteHeaderClick)
                    }

                    // Items del tablero
                    items(list.size, contentType = { null }) { index ->

                        TableroFavoritoItem(
                            tablero = list[index],
                            onClick = onTableroClick,
                            onAction = onInviteClick
                        )
                    }
                    // Footer note that spans all columns
                    item(span = { GridItemSpan(columns) }) {
                        TableroFooterNote()
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    item { TableroInviteHeader(onInviteHeaderClick) }
                    // list[index] is safe here because the item count is list.size, taken in the
                    // same composition.
                    items(list.size, contentType = { null }) { index ->

                        TableroFavoritoItem(
                            tablero = list[index],
                            onClick = onTableroClick,
                            onAction = onInviteClick
                        )
                    }
                    // The footer is the last item, so it only appears after scrolling past every
                    // board.
                    item {TableroFooterNote()}
                }
            }
        }

        // FloatingActionButton animado que se expande/contrae según el scroll
        if (!isLoading) {
            // The button is hidden while loading. It sits 16dp from the end and 32dp from the
            // bottom of the Box, and it receives the derived isScrolled value.
            AnimatedFloatingActionButton(
                onClick = onFabClick,
                isScrolled = isScrolled,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 32.dp)
            )
        }
    }
}

/**
 * Title and description come from string resources and are stacked in a column padded 16dp
 * horizontally. Only the title has extra vertical padding.
 */
@Composable
private fun TablerosHeader() {
    Column (modifier = Modifier.padding(horizontal = 16.dp)){
            H4Bold(
                text = stringResource(R.string.tablero_mis_favoritos),
                modifier = Modifier.padding(vertical = 8.dp)
            )


        P2Regular(
            text = stringResource(R.string.tablero_channel_description),
            modifier = Modifier.padding(0.dp)
        )
    }
}

/**
 * Uses six boards, four of them with the same name. Because items are addressed by index, all six
 * render.
 */
@Preview("Preview")
@Composable
private fun TablerosFavoritosActivosScreenPreview() {
    DorvetixTheme(false) {

        TablerosFavoritosActivosScreen(
            isLoading = false,
            list = listOf(
                createSampleTablero("Casas Belgrano", 7, 4),
                createSampleTablero("Departamentos Palermo", 12, 6),
                createSampleTablero("PHs Recoleta", 2, 2),
                createSampleTablero("PHs Recoleta", 2, 2),
                createSampleTablero("PHs Recoleta", 2, 2),
                createSampleTablero("PHs Recoleta", 2, 2)
            )
        )
    }
}

/**
 * The list defaults to empty, so this renders the header, the footer and the expanded button.
 */
@Preview("Preview Vacio")
@Composable
private fun TablerosFavoritosActivosScreenEmptyPreview() {
    DorvetixTheme(false) { TablerosFavoritosActivosScreen(isLoading = false) }
}

/**
 * Loading shows the shimmer header, the fixed shimmer cards and the footer, with no button.
 */
@Preview("Preview Loading")
@Composable
private fun TablerosFavoritosActivosScreenLoadingPreview() {
    DorvetixTheme(false) { TablerosFavoritosActivosScreen(isLoading = true) }
}

/**
 * The annotation sets no width, so the grid or list is still chosen by the 700dp rule applied to
 * the preview's screen width.
 */
@Preview("Preview Tablet")
@Composable
private fun TablerosFavoritosActivosScreenTabletPreview() {
    DorvetixTheme(false) {
        Box(modifier = Modifier.fillMaxSize()) {
            TablerosFavoritosActivosScreen(
                isLoading = false,
                list = listOf(
                    createSampleTablero("Casas Belgrano", 7, 4),
                    createSampleTablero("Departamentos Palermo", 12, 6),
                    createSampleTablero("PHs Recoleta", 2, 2),
                    createSampleTablero("Loft Vicente López", 4, 3),
                    createSampleTablero("Terrenos Pilar", 8, 5),
                    createSampleTablero("Locales Puerto Madero", 6, 4)
                )
            )
        }
    }
}

/**
 * Eight boards give four full rows when the grid is used.
 */
@Preview("Preview Large Tablet")
@Composable
private fun TablerosFavoritosActivosScreenLargeTabletPreview() {
    DorvetixTheme(false) {
        Box(modifier = Modifier.fillMaxSize()) {
            TablerosFavoritosActivosScreen(
                isLoading = false,
                list = listOf(
                    createSampleTablero("Casas Belgrano", 7, 4),
                    createSampleTablero("Departamentos Palermo", 12, 6),
                    createSampleTablero("PHs Recoleta", 2, 2),
                    createSampleTablero("Loft Vicente López", 4, 3),
                    createSampleTablero("Terrenos Pilar", 8, 5),
                    createSampleTablero("Locales Puerto Madero", 6, 4),
                    createSampleTablero("Oficinas Costa Salguero", 9, 7),
                    createSampleTablero("Garages Caballito", 15, 2)
                )
            )
        }
    }
}

/**
 * Stacks three placeholders with the same 8dp spacing as the phone list.
 */
@Preview("Shimmer Tablero Item")
@Composable
private fun ShimmerTableroItemPreview() {
    DorvetixTheme(false) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(3) {
                ShimmerTableroItem()
            }
        }
    }
}

/**
 * Renders the header placeholder alone, padded by 16dp.
 */
@Preview("Shimmer Invite Header")
@Composable
private fun ShimmerInviteHeaderPreview() {
    DorvetixTheme(false) {
        Column(modifier = Modifier.padding(16.dp)) {
            ShimmerInviteHeader()
        }
    }
}

// ------------------------- Extras para previews y UI auxiliar -------------------------

private fun createSampleTablero(name: String, avisosCount: Int, integrantesCount: Int): TableroFavorito {
    // Only name is set on a default-constructed TableroFavorito. The two count parameters are not
    // applied, so every other field keeps its constructor default.
    return TableroFavorito().apply {
        this.name = name
    }
}

// Shimmer placeholder para TableroFavoritoItem
@Composable
fun ShimmerTableroItem() {
    // The placeholder card has a 16dp corner radius, 5dp elevation and the palette's card
    // background. The avatar has empty initials and a 30% alpha colour, and two shimmer bars stand
    // in for the text lines.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color)
    ) {
        // heightIn(min = 48.dp) on the text column matches the 48dp avatar, so the card does not
        // shrink when the bars are short.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // AnimatedAvatar
            AnimatedAvatar(
                initials = "",
                avatarColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
                isAnimating = true,
                size = 48.dp
            )

            // Información
            Column(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            ) {
                // Shimmer nombre de grupo
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .height(16.dp)
                        .shimmerEffect(false)

                )

                // The empty text still gives P2Regular its line height, so the second bar is one
                // text line tall and half the column wide.
                P2Regular(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .shimmerEffect(false)

                )
            }
        }
    }
}

/**
 * Unlike the board placeholder, this one shows literal texts next to the shimmer avatar, plus a
 * 48dp shimmer square with an empty label standing in for the action.
 */
@Composable
fun ShimmerInviteHeader() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // AnimatedAvatar
            AnimatedAvatar(
                initials = "",
                avatarColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
                isAnimating = true,
                size = 48.dp
            )

            // Información
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            ) {
                // Literal strings are used here instead of string resources, so they are not
                // localised.
                P2Regular(
                    text = "Nombre del grupo",
                    modifier = Modifier
                )
                P2Medium(
                    modifier = Modifier,
                    text = "Invita a tu grupo Dorvetix",
                    color = MaterialTheme.colorScheme.primary
                )
            }

            // Botón shimmer
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .widthIn(min = 0.dp)
                    .padding(horizontal = 8.dp, vertical = 8.dp)
            ) {
                // A fixed 48×48dp box keeps the row height stable while the shimmer runs.
                Box(
                    modifier = Modifier
                        .width(48.dp)
                        .height(48.dp)
                        .background(LocalCustomColorsPalette.current.card_background_color)
                        .clip(CircleShape)
                        .shimmerEffect(false)
                ){}
                // The empty label keeps its 4dp start padding and line height in the row.
                P2Semibold(
                    text = "",
                    modifier = Modifier.padding(start = 4.dp),
                )
            }
        }
    }
}

/**
 * Three floats animate toward targets chosen by isScrolled. Width goes from 130 to 48 and icon
 * size from 20 to 24, both over 300ms, while text alpha goes from 1 to 0 over 200ms. Shape and
 * content switch at once when the flag flips, while the width keeps animating. So on collapse the
 * text row is removed immediately, and the fade is only visible when expanding.
 */
@Composable
private fun AnimatedFloatingActionButton(
    onClick: () -> Unit,
    isScrolled: Boolean,
    modifier: Modifier = Modifier
) {
    // This is a plain float turned into dp at the point of use. Starting from 48 when the list
    // returns to the top, it grows to 130 by 300ms.
    val fabWidth by animateFloatAsState(
        targetValue = if (isScrolled) {
            48f // Estado colapsado (círculo)
        } else {
            130f // Estado expandido (con texto)
        },
        animationSpec = tween(durationMillis = 300),
        label = "fab_width"
    )

    // On expand, the text reaches full opacity at 200ms, while the button is still widening until
    // 300ms.
    val textOpacity by animateFloatAsState(
        targetValue = if (isScrolled) {
            0f // Texto oculto
        } else {
            1f // Texto visible
        },
        animationSpec = tween(durationMillis = 200),
        label = "text_opacity"
    )

    // The icon grows to 24 when collapsed so it fills more of the 48dp circle.
    val iconSize by animateFloatAsState(
        targetValue = if (isScrolled) {
            24f // Icono más grande cuando es círculo
        } else {
            20f // Icono normal
        },
        animationSpec = tween(durationMillis = 300),
        label = "icon_size"
    )

    // The height is fixed at 48dp, so at the collapsed width of 48 the button is square and
    // CircleShape draws a full circle.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier
            .width(fabWidth.dp)
            .height(48.dp),
        shape = if (isScrolled) {
            CircleShape // Forma de círculo cuando está scrolled
        } else {
            // copy with a single CornerSize sets all four corners of the theme's medium shape to
            // 17dp. On a 48dp-high button, that gives nearly pill-shaped ends.
            MaterialTheme.shapes.medium.copy(// Forma redondeada normal cuando no hay scroll
                CornerSize(17.dp) )
        },
        containerColor = LocalCustomColorsPalette.current.colorPrimary,
        elevation = FloatingActionButtonDefaults.elevation(
            defaultElevation = 8.dp
        )
    ) {
        // The collapsed branch has a single icon, centred by the button's content box, with the
        // same description as the expanded label.
        if (isScrolled) {
            // Estado colapsado - solo icono centrado
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_plus_add),
                contentDescription = stringResource(id = R.string.crear_grupo_fab),
                modifier = Modifier.size(iconSize.dp),
                tint = LocalCustomColorsPalette.current.white
            )
        } else {
            // Estado expandido - Row con icono y texto
            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The padding comes after size, so the 4dp is taken out of the icon's box. At size
                // 20 the glyph is drawn in 16dp by 20dp.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_plus_add),
                    contentDescription = stringResource(id = R.string.crear_grupo_fab),
                    modifier = Modifier
                        .size(iconSize.dp)
                        .padding(start = 4.dp),
                    tint = LocalCustomColorsPalette.current.white
                )

                // This fixed 8dp gap, plus the row's 8dp side paddings, is subtracted from the
                // 130dp width before the label gets any room.
                Spacer(modifier = Modifier.width(8.dp))

                // Only the colour alpha animates. The label keeps its full layout width while it
                // fades in.
                P2Semibold(
                    text = stringResource(id = R.string.crear_grupo_fab),
                    modifier = Modifier.padding(end = 4.dp),
                    color = LocalCustomColorsPalette.current.white.copy(alpha = textOpacity)
                )
            }
        }
    }
}
