/*
 * Draws the advertiser search as a stateless screen. The query text, result list, sort and paging
 * all come in as parameters, and every user action goes back out through a callback. Screen width
 * picks the layout: a two-column grid at 600dp or more, a single list below that. Whichever layout
 * is shown stores its scroll state in a remembered holder so the sort/query effect can scroll it.
 * It also passes LoadMoreOnEnd a check for whether the last item is visible, and that check drives
 * onLoadMore.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.Announcer
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.announcer.AnnouncerItemCard
import com.dorvetix.front.uicompose.widgets.announcer.AnnouncerSortType

/**
 * Search by advertiser: a query field, the count of results, the sort and the advertisers found,
 * in a list on phones and a grid on wide screens; reaching the end asks for the next page.
 */
@Composable
fun AnnouncerSearchScreen(
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    onSearch: () -> Unit,
    announcers: List<Announcer>,
    isLoading: Boolean,
    isEmpty: Boolean,
    resultsCount: Int,
    currentSortType: AnnouncerSortType,
    onSortChanged: (AnnouncerSortType) -> Unit,
    onSortClicked: () -> Unit,
    onContactarClicked: (Announcer) -> Unit,
    onWhatsAppClicked: (Announcer) -> Unit,
    onVerTelefonoClicked: (Announcer) -> Unit,
    onSolicitarTasacionClicked: (Announcer) -> Unit,
    onVerAvisos: (Announcer) -> Unit,
    onLoadMore: () -> Unit,
    hasMoreData: Boolean,
    querySearchString: String,
    modifier: Modifier = Modifier
) {
    // The width is read again on every configuration change. For example, 599dp gives the list and
    // 600dp gives the grid, so rotating a device can switch between the two.
    val isTabletOrFoldable = LocalConfiguration.current.screenWidthDp >= 600
    // The grid state is created inside its own branch below, so the effect reads it through this
    // remembered holder. The holder stays null until the grid has been shown at least once.
    val gridStateRef = remember { mutableStateOf<LazyGridState?>(null) }
    val listStateRef = remember { mutableStateOf<LazyListState?>(null) }

    // A new sort or a new search shows the first results from the top.
    LaunchedEffect(currentSortType, querySearchString) {
        // Keyed on querySearchString, not searchQuery, so typing in the field alone never scrolls.
        // The list only moves when a new search or a different sort arrives.
        scrollToFirstItem(isTabletOrFoldable, gridStateRef, listStateRef)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.backgroundColor)
    ) {
        // The field keeps no text of its own. The caller must pass each new value from
        // onSearchQueryChanged back in as searchQuery, or typing appears to do nothing. Only the
        // keyboard's Search action calls onSearch.
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onSearchQueryChanged,
            label = { Text(stringResource(R.string.nombre_inmobiliaria)) },
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )

        // While no query has been submitted, both the count line and the sort chips are hidden.
        if (querySearchString.isNotEmpty()) {
            // The count has a line of its own above the sort chips, so a narrow phone shows it
            // whole.
            Text(
                text = stringResource(R.string.announcer_search_results_count, resultsCount),
                color = LocalCustomColorsPalette.current.textColor,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One chip is drawn per sort type, in enum declaration order. onSortClicked fires
                // on every tap, but onSortChanged fires only when a different chip is tapped.
                // NOMBRE gets its own label, and every other value shows the inmuebles label.
                AnnouncerSortType.values().forEach { sortType ->
                    FilterChip(
                        selected = sortType == currentSortType,
                        onClick = {
                            onSortClicked()
                            if (sortType != currentSortType) onSortChanged(sortType)
                        },
                        label = {
                            Text(
                                stringResource(
                                    if (sortType == AnnouncerSortType.NOMBRE) R.string.announcer_sort_nombre
                                    else R.string.announcer_sort_inmuebles
                                )
                            )
                        }
                    )
                }
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // The branches are checked in order and the first match wins. With isLoading and 0
            // announcers the spinner fills the screen. With isLoading and 20 announcers the layout
            // is drawn instead, with a spinner footer.
            when {
                isLoading && announcers.isEmpty() -> LoadingItem()
                // The empty message needs all three conditions. With isEmpty but no submitted
                // query, the code falls through to the layout, which then has no items to show.
                isEmpty && announcers.isEmpty() && querySearchString.isNotEmpty() -> Text(
                    text = stringResource(R.string.announcer_search_empty, querySearchString),
                    color = LocalCustomColorsPalette.current.textColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(32.dp)
                )
                isTabletOrFoldable -> {
                    // This state is remembered only while this branch is composed. Going to the
                    // spinner, the empty message or the list and then back creates a new state
                    // that starts at the top.
                    val gridState = rememberLazyGridState()
                    // The state is published during composition, so it is already in place when
                    // the effect above runs after the frame.
                    gridStateRef.value = gridState
                    LoadMoreOnEnd(hasMoreData, isLoading, onLoadMore) {
                        // The end test is last visible index >= total - 1. With 20 items and index
                        // 19 visible, 19 >= 19 counts as the end. With no items, a null last item
                        // gives -1, and -1 >= -1 also counts as the end.
                        val info = gridState.layoutInfo
                        (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
                    }
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        state = gridState,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.padding(horizontal = 16.dp)
                    ) {
                        // Keying by id keeps each card's slot stable as pages append. Ids must be
                        // unique across every loaded page, because a repeated key throws.
                        items(announcers, key = { it.id }) { announcer ->
                            AnnouncerItemCard(announcer, onVerAvisos, onContactarClicked, onWhatsAppClicked,
                                onVerTelefonoClicked, onSolicitarTasacionClicked, onVerAvisos)
                        }
                        // The footer is one extra item, so while it shows the total is one higher
                        // than the number of announcers. In the grid it takes a single cell.
                        if (isLoading) item { LoadingItem() }
                    }
                }
                else -> {
                    val listState = rememberLazyListState()
                    // This mirrors the grid branch: the list state reaches the scroll effect only
                    // through this holder.
                    listStateRef.value = listState
                    LoadMoreOnEnd(hasMoreData, isLoading, onLoadMore) {
                        // This is the same end test as the grid. While the loading footer is
                        // present, it counts toward the total.
                        val info = listState.layoutInfo
                        (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
                    }
                    LazyColumn(
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.padding(horizontal = 16.dp)
                    ) {
                        items(announcers, key = { it.id }) { announcer ->
                            AnnouncerItemCard(announcer, onVerAvisos, onContactarClicked, onWhatsAppClicked,
                                onVerTelefonoClicked, onSolicitarTasacionClicked, onVerAvisos)
                        }
                        // The footer is added only while loading, so the end test sees the count
                        // go up by one during a fetch.
                        if (isLoading) item { LoadingItem() }
                    }
                }
            }
        }
    }
}

/**
 * Asks for the next page once the last item is on screen.
 */
@Composable
private fun LoadMoreOnEnd(hasMoreData: Boolean, isLoading: Boolean, onLoadMore: () -> Unit, atEnd: () -> Boolean) {
    // Restarting on these keys gives the collector fresh values, because the lambda captures them
    // at launch. onLoadMore is not a key, so a new callback passed by the caller is not used until
    // one of the keys changes.
    LaunchedEffect(hasMoreData, isLoading) {
        // snapshotFlow emits only when atEnd changes. When isLoading turns false after a short
        // page, the restart emits the current value, and if the list is still at the end and
        // hasMoreData holds, the next page is requested at once.
        snapshotFlow { atEnd() }.collect { end ->
            if (end && hasMoreData && !isLoading) onLoadMore()
        }
    }
}

/**
 * Spinner row filling the width with 16dp of padding. It is used both as the full-screen first
 * load and as the list or grid footer.
 */
@Composable
fun LoadingItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = LocalCustomColorsPalette.current.colorPrimary)
    }
}

/**
 * Grey placeholder of an advertiser's card while the first page loads.
 */
@Composable
fun ShimmerAnnouncerCard() {
    // Fixed 160dp height at 40% alpha over the screen background, with the same 8dp corner radius
    // as the search field.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
            .background(Color.LightGray.copy(alpha = 0.4f), RoundedCornerShape(8.dp))
    )
}
