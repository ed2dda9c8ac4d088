/*
 * Holds ready-made composable lambdas for an announcer search screen: placeholder, spacer and
 * loader cells for both a lazy grid and a lazy list, plus three preview states of
 * AnnouncerSearchScreen. Each item lambda has the receiver and parameter shape Compose lazy
 * layouts expect, so a caller can pass it straight to items(count) or item without wrapping it.
 * The three previews show an empty query, a load in progress and a query that found nothing. The
 * previews pass no-op callbacks and an empty announcer list, so only the query text and the
 * isLoading and isEmpty flags set them apart.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.widgets.announcer.AnnouncerSortType

// Shimmer placeholders shown while the announcer list is loading
internal val shimmerGridItem: @Composable LazyGridItemScope.(Int) -> Unit = { ShimmerAnnouncerCard() }

/**
 * The Int is the index supplied by items(count), and it is ignored, so every placeholder row
 * renders the same ShimmerAnnouncerCard.
 */
internal val shimmerListItem: @Composable LazyItemScope.(Int) -> Unit = { ShimmerAnnouncerCard() }

// Bottom spacer and paging loader items
internal val bottomSpacerGridItem: @Composable LazyGridItemScope.() -> Unit = { Spacer(modifier = Modifier.size(48.dp)) }

/**
 * The grid loader cell takes no index, so it suits a single item call, such as one shown at the
 * end while more pages load.
 */
internal val loadingGridItem: @Composable LazyGridItemScope.() -> Unit = { LoadingItem() }

/**
 * Gives the list the same fixed 48dp bottom gap as the grid spacer above, so both layouts end with
 * equal padding.
 */
internal val bottomSpacerListItem: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.size(48.dp)) }

/**
 * The list counterpart of the grid loader cell, also shaped for a single item call.
 */
internal val loadingListItem: @Composable LazyItemScope.() -> Unit = { LoadingItem() }

// Preview content: empty query
internal val previewEmptyQuery: @Composable () -> Unit = {
    AnnouncerSearchScreen(
        searchQuery = "",
        onSearchQueryChanged = {},
        onSearch = {},
        announcers = emptyList(),
        isLoading = false,
        isEmpty = true,
        resultsCount = 0,
        currentSortType = AnnouncerSortType.INMUEBLES_PUBLICADOS,
        onSortChanged = {},
        onSortClicked = {},
        onContactarClicked = {},
        onWhatsAppClicked = {},
        onVerTelefonoClicked = {},
        onSolicitarTasacionClicked = {},
        onVerAvisos = {},
        onLoadMore = {},
        hasMoreData = false,
        querySearchString = ""
    )
}

// Preview content: loading state
internal val previewLoading: @Composable () -> Unit = {
    AnnouncerSearchScreen(
        searchQuery = "Lopez",
        onSearchQueryChanged = {},
        onSearch = {},
        announcers = emptyList(),
        isLoading = true,
        isEmpty = false,
        resultsCount = 0,
        currentSortType = AnnouncerSortType.INMUEBLES_PUBLICADOS,
        onSortChanged = {},
        onSortClicked = {},
        onContactarClicked = {},
        onWhatsAppClicked = {},
        onVerTelefonoClicked = {},
        onSolicitarTasacionClicked = {},
        onVerAvisos = {},
        onLoadMore = {},
        hasMoreData = false,
        querySearchString = "Lopez"
    )
}

// Preview content: query without results
internal val previewNoResults: @Composable () -> Unit = {
    AnnouncerSearchScreen(
        searchQuery = "XYZ Inmobiliaria",
        onSearchQueryChanged = {},
        onSearch = {},
        announcers = emptyList(),
        isLoading = false,
        isEmpty = true,
        resultsCount = 0,
        currentSortType = AnnouncerSortType.INMUEBLES_PUBLICADOS,
        onSortChanged = {},
        onSortClicked = {},
        onContactarClicked = {},
        onWhatsAppClicked = {},
        onVerTelefonoClicked = {},
        onSolicitarTasacionClicked = {},
        onVerAvisos = {},
        onLoadMore = {},
        hasMoreData = false,
        querySearchString = "XYZ Inmobiliaria"
    )
}
