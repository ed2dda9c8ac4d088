/*
 * Renders the message inbox as a stateless Compose screen. The caller supplies the conversations,
 * the loading, empty and offline flags, and which dialogs are visible, and every user action goes
 * back out through a callback. The main composable chooses between an empty-state panel and a lazy
 * list. It adds pull-to-refresh only while online and asks for the next page when the user scrolls
 * near the end. The order, period and read-status dialogs appear over the content when their flags
 * are set, and each one reports the choice before asking to be dismissed, so the caller owns both
 * the value and the dialog's visibility.
 */
package com.dorvetix.front.screens.home.mismensajes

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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.dorvetix.R
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4Bold
import com.dorvetix.front.uicompose.commons.H6Regular
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink
import com.dorvetix.front.uicompose.widgets.toolbar.ArgenToolbar

@Composable
fun ChatListScreen(
    conversaciones: List<Conversacion>,
    usuario: Usuario?,
    isLoading: Boolean,
    isEmpty: Boolean,
    currentOrder: ConversacionesRepository.SortMessage,
    days: Int,
    state: MessageFilterState = MessageFilterState.TODOS,
    onConversacionClick: (Conversacion) -> Unit,
    onRefresh: () -> Unit,
    onOrderClick: () -> Unit,
    onFilterClick: () -> Unit,
    onMessageFilterClick: () -> Unit,
    onHelpClick: () -> Unit,
    showOrderDialog: Boolean,
    onDismissOrderDialog: () -> Unit,
    onOrderSelected: (ConversacionesRepository.SortMessage) -> Unit,
    showDaysDialog: Boolean,
    onDismissFilterDialog: () -> Unit,
    onDaysSelected: (Int) -> Unit,
    showMessageFilterDialog: Boolean = false,
    onDismissMessageFilterDialog: () -> Unit = {},
    onMessageFilterSelected: (MessageFilterState) -> Unit = {},
    onLoadMore: () -> Unit,
    onPinMessage: (Conversacion) -> Unit = {},
    onMarkAsRead: (Conversacion) -> Unit = {},
    isOffline: Boolean = false,
    onBackClick: () -> Unit = {},
    listKey: Int = 0,
    showFilterButton: Boolean = true
){

    // Menu expansion is kept here as a MutableState and handed to the toolbar actions, which can
    // both read and change it. It survives recomposition but resets if the screen leaves
    // composition.
    val showMenu = remember { mutableStateOf(false) }
    // The pull indicator counts as refreshing only when a load runs with no rows yet and the
    // device is online. Loading later pages with rows already shown uses the list footer instead,
    // so the top spinner stays still while paging.
    val isRealLoadingEmpty = isLoading && isEmpty && !isOffline

    // The refresh state is built even offline. The Box below decides whether pull gestures ever
    // reach it.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRealLoadingEmpty,
        onRefresh = onRefresh
    )

    val customColors = LocalCustomColorsPalette.current



    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(customColors.app_background_color)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        ArgenToolbar(
            title = stringResource(R.string.menu_str_messages),
            onBackClick = onBackClick,
            actions = {
                ChatListScreenToolbarActions(
                    menuExpanded = showMenu,
                    onFilterClick = onFilterClick,
                    isMessageFilterEnabled = showFilterButton,
                    onMessageFilterClick = onMessageFilterClick,
                )
            },
            onToolbarClick = {}
        )

        // The banner and its 8dp gap push everything below them down, and only while offline.
        if (isOffline) {
            OfflineBanner()
            Spacer(Modifier.height(8.dp))
        }


        // Offline, the plain Modifier drops the pull gesture, so onRefresh cannot fire from here.
        // The indicator is still composed, but its refreshing flag is false offline.
        Box(
            modifier = if (isOffline) {
                Modifier
            } else {
                Modifier.pullRefresh(pullRefreshState)
            },
            contentAlignment = Alignment.TopStart
        ) {

            // The empty panel appears only after loading ends. While isEmpty and isLoading are
            // both true, the list branch renders with zero rows and no footer, and the top
            // indicator is the only feedback, shown only when online.
            if (isEmpty && !isLoading) {
                EmptyState(
                    days = days,
                    state = state,
                    onFilterClick = onFilterClick,
                    onMessageFilterClick = onMessageFilterClick
                )
            } else {

                // The list state lives inside this branch. Switching to the empty panel and back
                // therefore starts the list at the top again.
                val listState = rememberLazyListState()

                // Restores the scroll position once the list has been re-sorted
                LaunchedEffect(currentOrder) {
                    // The position is read when the effect starts, which also happens on first
                    // composition. If the order changes again within the delay, this coroutine is
                    // cancelled and a new one captures the position afresh.
                    val firstVisibleIndex = listState.firstVisibleItemIndex
                    val scrollOffset = listState.firstVisibleItemScrollOffset

                    // The wait gives the caller time to deliver the re-sorted list. If the new
                    // data arrives later than 600 ms, the scroll happens first and the restored
                    // position applies to the old rows.
                    kotlinx.coroutines.delay(600)

                    listState.scrollToItem(
                        index = firstVisibleIndex,
                        scrollOffset = scrollOffset
                    )
                }

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // The key joins id, position and listKey. Rows with the same id stay distinct
                    // because their index differs. A row that moves gets a new key, so its
                    // composed state is not carried along. Raising listKey renews every key at
                    // once and rebuilds all rows. For example, id 42 at index 3 with listKey 0
                    // gives "42_3_0".
                    itemsIndexed(items = conversaciones, key = { index, conversacion -> "${conversacion.id}_${index}_$listKey" }) { index, conversacion ->
                        ChatListItem(
                            conversacion = conversacion,
                            usuario = usuario,
                            onClick = { onConversacionClick(conversacion) },
                            onPinMessage = onPinMessage,
                            onMarkAsRead = onMarkAsRead
                        )
                    }

                    // The footer is shown only when rows already exist. An empty list that is
                    // loading relies on the pull indicator instead.
                    if (isLoading && !isEmpty) {
                        item {
                            ChatListLoadingFooter()
                        }
                    }
                }

                // derivedStateOf re-evaluates on every layout pass but notifies readers only when
                // the Boolean flips. The effect below therefore is not relaunched on each scroll
                // frame.
                val isAtBottom by remember {
                    derivedStateOf {
                        // The total includes the footer when it is present. With 20 rows plus the
                        // footer, the total is 21, so this turns true once index 19 or later is
                        // visible. With 20 rows and no footer, index 18 or 19 is enough. If
                        // nothing is laid out yet, the result is false.
                        listState.layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastVisibleItem ->
                            lastVisibleItem.index >= listState.layoutInfo.totalItemsCount - 2
                        } ?: false
                    }
                }

                // Because the effect is keyed on both values, it runs again when loading finishes
                // while the user is still near the end, requesting another page. A list short
                // enough for its last rows to be on screen keeps asking after each load until it
                // outgrows the viewport or onLoadMore stops producing loads.
                LaunchedEffect(isAtBottom, isLoading) {
                    if (isAtBottom && !isLoading) {
                        onLoadMore()
                    }
                }
            }

            // It is composed last in the Box, so it draws on top of the list or the empty panel,
            // centred at the top.
            PullRefreshIndicator(
                refreshing = isRealLoadingEmpty,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }

    // The selection wrapper reports the order first and then dismisses. A tap outside the dialog
    // only dismisses.
    if (showOrderDialog) {
        OrderDialog(
            currentOrder = currentOrder,
            onOrderSelected = { order ->
                onOrderSelected(order)
                onDismissOrderDialog()
            },
            onDismiss = onDismissOrderDialog
        )
    }

    // This works the same way as the order dialog: the chosen day count goes out before the
    // dismiss callback, and the current days are preselected.
    if (showDaysDialog) {
        FilterDialog(
            currentDays = days,
            onDaysSelected = { selectedDays ->
                onDaysSelected(selectedDays)
                onDismissFilterDialog()
            },
            onDismiss = onDismissFilterDialog
        )
    }

    // Passing state preselects the active read-status filter in the dialog.
    if (showMessageFilterDialog) {
        MessageFilterDialog(
            currentFilter = state,
            onFilterSelected = { filter ->
                onMessageFilterSelected(filter)
                onDismissMessageFilterDialog()
            },
            onDismiss = onDismissMessageFilterDialog
        )
    }
}

/**
 * Shows an illustration, a title and subtitle chosen from the period and filter, and two links.
 * The links call the same period and filter callbacks that the toolbar uses.
 */
@Composable
private fun EmptyState(
    days: Int,
    state: MessageFilterState,
    onFilterClick: () -> Unit,
    onMessageFilterClick: () -> Unit
) {
    // The destructured pair is ordered title first, subtitle second, as built by
    // getEmptyStateMessages.
    val (title, subtitle) = getEmptyStateMessages(days, state)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.imagen_chat_new),
            contentDescription = "Sin mensajes",
            modifier = Modifier
                .size(120.dp),
            tint = androidx.compose.ui.graphics.Color.Unspecified
        )

        Spacer(modifier = Modifier.height(16.dp))

        H4Bold(
            text = title,
            modifier = Modifier.padding(16.dp),
            maxLines = 20,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(6.dp))

        H6Regular(
            text = subtitle,
            modifier = Modifier.padding(0.dp),
            maxLines = 20,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ButtonTextLink(
                text = "Cambiar período",
                onClick = onFilterClick
            )

            ButtonTextLink(
                text = "Filtrar mensajes",
                onClick = onMessageFilterClick
            )
        }
    }
}

/**
 * Builds the title from the filter and the day count, and picks the subtitle from the exact values
 * 30, 60 or 90. Any other count falls to the generic hint. For example, LEIDOS with 60 days gives
 * "No hay mensajes leídos en los últimos 60 días" with the hint to try 90 days, while 45 days
 * gives the else text. It is marked composable but reads no composition state.
 */
@Composable
private fun getEmptyStateMessages(days: Int, state: MessageFilterState): Pair<String, String> {
    return when (state) {
        MessageFilterState.TODOS -> {
            val title = "No hay mensajes en los últimos $days días"
            val subtitle = when (days) {
                30 -> "Para ver si tenés mensajes anteriores probá cambiando la fecha a últimos 60 o 90 días."
                60 -> "Para ver si tenés mensajes anteriores probá cambiando la fecha a últimos 90 días."
                90 -> "Todas la consultas que hagas en avisos o anunciantes se verán aquí."
                else -> "Para ver mensajes anteriores probá cambiando el período de contacto."
            }
            Pair(title, subtitle)
        }

        MessageFilterState.NO_LEIDOS -> {
            val title = "No hay mensajes no leídos en los últimos $days días"
            val subtitle = when (days) {
                30 -> "Para ver si tenés mensajes no leídos anteriores probá cambiando la fecha a últimos 60 o 90 días."
                60 -> "Para ver si tenés mensajes no leídos anteriores probá cambiando la fecha a últimos 90 días."
                90 -> "Todas la consultas que hagas en avisos o anunciantes se verán aquí."
                else -> "Para ver mensajes no leídos anteriores probá cambiando el período de contacto."
            }
            Pair(title, subtitle)
        }

        MessageFilterState.LEIDOS -> {
            val title = "No hay mensajes leídos en los últimos $days días"
            val subtitle = when (days) {
                30 -> "Para ver mensajes leídos anteriores probá cambiando la fecha a últimos 60 o 90 días."
                60 -> "Para ver mensajes leídos anteriores probá cambiando la fecha a últimos 90 días."
                90 -> "No hay más períodos disponibles. Todos los mensajes leídos están en los últimos 90 días."
                else -> "Para ver mensajes leídos anteriores probá cambiando el período de contacto."
            }
            Pair(title, subtitle)
        }
    }
}

/**
 * Draws a full-width black strip with a white wifi-off icon and a short message. Both strings come
 * from resources.
 */
@Composable
private fun OfflineBanner() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black, RoundedCornerShape(0.dp))
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_baseline_wifi_off_24),
                contentDescription = stringResource(R.string.no_connection_short),
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.no_connection_message_short),
                color = Color.White,
                fontSize = 14.sp,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Wraps the read-status options in a platform Dialog. Back press or an outside tap calls
 * onDismiss, and the card takes its colour from the custom palette.
 */
@Composable
private fun MessageFilterDialog(
    currentFilter: MessageFilterState,
    onFilterSelected: (MessageFilterState) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        val customColors = LocalCustomColorsPalette.current
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(10.dp),
            color = customColors.card_background_color
        ) {
            MessageFilterContent(
                currentFilter = currentFilter,
                onFilterSelected = onFilterSelected,
                onDismiss = onDismiss
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ChatListScreenPreview() {
    DorvetixTheme {
        ChatListScreenPreviewContent()
    }
}

/**
 * A centred 24dp spinner, added as the list's last item while further pages load.
 */
@Composable
private fun ChatListLoadingFooter() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}

/**
 * Lists the three read-status options as radio rows under a resource title. Tapping a row decides
 * whether to report a change and then always dismisses.
 */
@Composable
private fun MessageFilterContent(
    currentFilter: MessageFilterState,
    onFilterSelected: (MessageFilterState) -> Unit,
    onDismiss: () -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        H6SemiBold(
            text = stringResource(R.string.mensajes_filtrar_por),
            modifier = Modifier.padding(0.dp),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The option order is fixed here as all, read, then unread, independent of how
        // MessageFilterState declares its values.
        listOf(
            MessageFilterState.TODOS to R.string.mensajes_filtro_todos,
            MessageFilterState.LEIDOS to R.string.mensajes_filtro_leidos,
            MessageFilterState.NO_LEIDOS to R.string.mensajes_filtro_no_leidos
        ).forEach { (filter, label) ->
            val onClick = {
                if (currentFilter != filter) {
                    // Choosing the filter that is already active skips onFilterSelected, so the
                    // caller only hears about real changes. Dismissal happens either way.
                    onFilterSelected(filter)
                }
                onDismiss()
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The radio button shares the row's onClick, so tapping the circle or anywhere on
                // the row has the same effect.
                RadioButton(selected = currentFilter == filter, onClick = onClick)
                Spacer(modifier = Modifier.width(8.dp))
                P1Regular(text = stringResource(label), modifier = Modifier.padding(0.dp))
            }
        }
    }
}

/**
 * Fills only the required parameters, so every optional callback and flag keeps its default.
 * currentOrder takes the first SortMessage value, which is only used to key the scroll effect and
 * to preselect the order dialog.
 */
@Composable
private fun ChatListScreenPreviewContent() {
    ChatListScreen(
        conversaciones = emptyList(),
        usuario = null,
        isLoading = false,
        isEmpty = true,
        currentOrder = ConversacionesRepository.SortMessage.values().first(),
        days = 30,
        onConversacionClick = {},
        onRefresh = {},
        onOrderClick = {},
        onFilterClick = {},
        onMessageFilterClick = {},
        onHelpClick = {},
        showOrderDialog = false,
        onDismissOrderDialog = {},
        onOrderSelected = {},
        showDaysDialog = false,
        onDismissFilterDialog = {},
        onDaysSelected = {},
        onLoadMore = {}
    )
}
