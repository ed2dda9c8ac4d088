/*
 * Renders a conversation list with a two-column header for the date filter and sort order, a
 * pull-to-refresh list that asks for more items near its end, an empty-state view and two dialogs.
 * The screen keeps no data of its own, only scroll and refresh state. Every value comes in as a
 * parameter and every action goes out through a callback, so the caller owns the list, the loading
 * flag, the dialog visibility and the chosen days and order. The isLoading and empty flags
 * together decide whether the refresh spinner, the empty view or a trailing loading row appears.
 */
package com.dorvetix.mvp.home.mismensajes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.repository.ConversacionesRepository.SortMessage
import com.dorvetix.front.screens.home.mismensajes.ChatListItem
import com.dorvetix.front.screens.home.mismensajes.FilterDialog
import com.dorvetix.front.screens.home.mismensajes.OrderDialog
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

/**
 * The opt-in is required because the pull-refresh APIs used here are marked experimental in
 * Material. The dialogs are emitted after the outer Column, so they are not laid out inside the
 * header or list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChatListScreen(
    conversaciones: List<Conversacion>,
    usuario: Usuario?,
    isLoading: Boolean,
    empty: Boolean,
    currentOrder: SortMessage,
    days: Int,
    onConversacionClick: (Conversacion) -> Unit,
    onRefresh: () -> Unit,
    onOrderClick: () -> Unit,
    onFilterClick: () -> Unit,
    onHelpClick: () -> Unit,
    // diálogos
    showOrderDialog: Boolean,
    onDismissOrderDialog: () -> Unit,
    onOrderSelected: (SortMessage) -> Unit,
    showFilterDialog: Boolean,
    onDismissFilterDialog: () -> Unit,
    onDaysSelected: (Int) -> Unit,
    onLoadMore: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.app_background_color),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header de filtros
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .background(LocalCustomColorsPalette.current.app_background_color),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onFilterClick)
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                com.dorvetix.front.uicompose.commons.P1Regular(
                    text = stringResource(R.string.contctado_en),
                    modifier = Modifier.padding(0.dp),
                    color = LocalCustomColorsPalette.current.colorPrimary,
                )
                // Only 30, 60 and 90 have their own labels. Any other value, for example 45, shows
                // the 30-day label, while the raw value still goes to FilterDialog unchanged.
                com.dorvetix.front.uicompose.commons.P2Regular(
                    text = when (days) {
                        30 -> stringResource(R.string.ltimos_30_d_as)
                        60 -> stringResource(R.string.ltimos_60_d_as)
                        90 -> stringResource(R.string.ltimos_90_d_as)
                        else -> stringResource(R.string.ltimos_30_d_as)
                    },
                    modifier = Modifier.padding(0.dp),
                )
            }
            VerticalDivider(
                modifier = Modifier
                    .width(1.dp)
                    .height(46.dp),
                color = LocalCustomColorsPalette.current.lightGrey
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onOrderClick)
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                com.dorvetix.front.uicompose.commons.P1Regular(
                    text = stringResource(R.string.ordenar_por),
                    modifier = Modifier.padding(0.dp),
                    color = LocalCustomColorsPalette.current.colorPrimary,
                )
                // Antiguo gets the older-first label. Reciente and any other SortMessage value
                // show the newest-first label.
                com.dorvetix.front.uicompose.commons.P2Regular(
                    text = when (currentOrder) {
                        SortMessage.Antiguo -> stringResource(R.string.m_s_viejos)
                        SortMessage.Reciente -> stringResource(R.string.m_s_nuevos)
                        else -> stringResource(R.string.m_s_nuevos)
                    },
                    modifier = Modifier.padding(0.dp),
                )
            }
        }

        // Pull to refresh
        val isRefreshing = isLoading && empty
        val showLoadingItem = isLoading && !empty
        val state = rememberPullRefreshState(isRefreshing, onRefresh)

        Box(modifier = Modifier.pullRefresh(state), contentAlignment = Alignment.TopStart) {
            // While the list is empty but still loading, this branch is skipped, so an empty
            // LazyColumn stays under the spinning indicator instead of the empty-state view.
            if (empty && !isLoading) {
                // Estado vacío
                EmptyState()
            } else {
                // The list state is remembered only inside this branch, so leaving for the empty
                // state discards it and the scroll position starts from the top when the list
                // returns.
                val listState = rememberLazyListState()
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // Adding the index keeps keys unique even if two conversations share an id. An
                    // item that moves to another position gets a new key, though.
                    itemsIndexed(
                        items = conversaciones,
                        key = { index, c -> "${c.id}_$index" }
                    ) { _, conversacion ->
                        ChatListItem(conversacion, usuario, { onConversacionClick(conversacion) })
                    }
                    // This extra item adds one to totalItemsCount, which moves the load-more
                    // threshold below by one position.
                    if (showLoadingItem) {
                        item {
                        }
                    }
                }

                // Observa el scroll y decide cuándo cargar la siguiente página
                val reachedBottom = remember {
                    // derivedStateOf recomputes when the layout info it reads changes, but it only
                    // triggers recomposition when the boolean result flips. For example, with 20
                    // items the last visible index must be at least 18. With the loading item the
                    // total is 21, so the threshold becomes 19. For an empty list there is no
                    // visible item, so the result is false.
                    derivedStateOf {
                        val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                        lastVisibleItem != null && lastVisibleItem.index >= listState.layoutInfo.totalItemsCount - 2
                    }
                }
                // Keying on both values re-runs the effect when the bottom is reached or when
                // loading finishes. If the user is still at the bottom after a page arrives,
                // onLoadMore fires again. It runs once per key change, not once per scroll frame.
                LaunchedEffect(reachedBottom.value, isLoading) {
                    if (reachedBottom.value && !isLoading) onLoadMore()
                }
            }

            // The indicator is placed last in the Box so it draws on top of the list or the empty
            // view, centred at the top.
            PullRefreshIndicator(isRefreshing, state, Modifier.align(Alignment.TopCenter))
        }
    }

    // Diálogos
    if (showOrderDialog) {
        // A selection is reported to the caller first and then the dialog is dismissed. Cancelling
        // only dismisses it.
        OrderDialog(currentOrder, { order ->
            onOrderSelected(order)
            onDismissOrderDialog()
        }, onDismissOrderDialog)
    }
    if (showFilterDialog) {
        // This works the same way as the order dialog: the chosen days go to onDaysSelected, then
        // onDismissFilterDialog closes the dialog.
        FilterDialog(days, { d ->
            onDaysSelected(d)
            onDismissFilterDialog()
        }, onDismissFilterDialog)
    }
}

/**
 * Shows a centred illustration with a title and body text, padded away from the edges, when there
 * are no conversations and nothing is loading.
 */
@Composable
private fun EmptyState() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(65.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Icon(
            painter = painterResource(id = com.dorvetix.R.drawable.imagen_chat_new),
            contentDescription = null,
            modifier = Modifier.size(120.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        com.dorvetix.front.uicompose.commons.H3Bold(
            stringResource(R.string.no_messages_text_title),
            Modifier.padding(16.dp),
            20,
            TextAlign.Center
        )
        Spacer(modifier = Modifier.height(6.dp))
        com.dorvetix.front.uicompose.commons.H6Regular(
            stringResource(R.string.no_messages_text_body),
            Modifier.padding(16.dp),
            20,
            TextAlign.Center
        )
    }
}
