/*
 * Renders a searchable item list inside the shared template screen, driven by two state flows and
 * two effect flows from the view model. Each keystroke updates local text state and is forwarded
 * as a search event, while the clear button resets both. The base state chooses between success,
 * error or nothing, and on success the example-specific state chooses the list, an empty-search
 * message or a fallback text. Effects run in launched effects keyed on the effect value, and
 * detail and snackbar effects are cleared through the view model once handled.
 */
package com.dorvetix.front.screens.template.example

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.dorvetix.front.screens.base.helper.BaseViewHelper
import com.dorvetix.front.screens.template.base.BaseTemplateContract
import com.dorvetix.front.screens.template.base.BaseTemplateScreen

@Composable
fun ExampleScreen(
    viewModel: ExampleViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToDetail: (String) -> Unit
) {
    // Kept with remember only, so the field shows typed text immediately and survives
    // recomposition but not recreation; the view model learns the text only through the events
    // sent below.
    var searchQuery by remember { mutableStateOf("") }
    val baseState by viewModel.state.collectAsState()
    // This state can be null, which the null branch further down turns into a fallback message.
    val moreState  by viewModel.exampleState.collectAsState()
    // Effects are collected as state, so each LaunchedEffect below restarts whenever the collected
    // value changes.
    val baseEf     by viewModel.effect.collectAsState()
    val moreEf     by viewModel.exampleEffect.collectAsState()
    val view = LocalView.current

    // Efecto para NavigateBack
    LaunchedEffect(baseEf) {
        // Only NavigateBack is acted on here; any other base effect leaves the screen unchanged.
        if (baseEf is BaseTemplateContract.Effect.NavigateBack) onNavigateBack()
    }

    // Efecto para navegación a detalles
    LaunchedEffect(moreEf) {
        when (moreEf) {
            is ExampleContract.ExampleEffect.NavigateToDetail -> {
                // The explicit cast is needed because moreEf is a delegated property, which Kotlin
                // cannot smart cast even inside the matching branch.
                val itemId = (moreEf as ExampleContract.ExampleEffect.NavigateToDetail).itemId
                onNavigateToDetail(itemId)
                // Clearing after navigating matters because a StateFlow skips a value equal to its
                // current one, so a later identical effect would otherwise never re-trigger this
                // block.
                viewModel.clearExampleEffect()
            }
            is ExampleContract.ExampleEffect.ShowSnackbar -> {
                // The current Android view from LocalView is what the helper receives to show the
                // message.
                BaseViewHelper.showMessage(view, (moreEf as ExampleContract.ExampleEffect.ShowSnackbar).message)
                viewModel.clearExampleEffect()
            }
            else -> {}
        }
    }

    // The template receives the view model and back callback, and the trailing lambda becomes the
    // screen body.
    BaseTemplateScreen(
        viewModel = viewModel,
        title = "Lista de Items",
        onNavigateBack = onNavigateBack
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp)
        ) {
            // Barra de búsqueda minimal
            TextField(
                value = searchQuery,
                onValueChange = { query ->
                    searchQuery = query
                    viewModel.onEvent(ExampleContract.ExampleEvent.OnSearch(query))
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Buscar cosas...") },
                leadingIcon = { Icon(Icons.Default.Search, null) },
                trailingIcon = {
                    if (searchQuery.isNotEmpty()) {
                        // The button appears only while text is present, and it sends
                        // OnClearSearch rather than an OnSearch with empty text.
                        IconButton(onClick = {
                            searchQuery = ""
                            viewModel.onEvent(ExampleContract.ExampleEvent.OnClearSearch)
                        }) {
                            Icon(Icons.Default.Close, "Limpiar búsqueda")
                        }
                    }
                },
                singleLine = true
            )

            // Espacio
            Spacer(modifier = Modifier.height(16.dp))

            // Contenido principal basado en estados
            when (val current = baseState) {
                is BaseTemplateContract.State.Success -> {
                    // Copying into a local val lets each branch read its own fields, such as items
                    // or message, without casts.
                    when (val more = moreState) {
                        is ExampleContract.ExampleState.ItemsLoaded -> {
                            // Loaded items and search results render through the same list, so
                            // they differ only in where their items come from.
                            ItemList(
                                itemList = more.items,
                                onItemClick = { item ->
                                    viewModel.onEvent(ExampleContract.ExampleEvent.OnItemClick(item))
                                }
                            )
                        }
                        is ExampleContract.ExampleState.SearchResults -> {
                            ItemList(
                                itemList = more.items,
                                onItemClick = { item ->
                                    viewModel.onEvent(ExampleContract.ExampleEvent.OnItemClick(item))
                                }
                            )
                        }
                        is ExampleContract.ExampleState.EmptySearch -> {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(more.message)
                            }
                        }
                        // Reached while the example state is still null, which shows the generic
                        // no-data text instead of an empty area.
                        null -> {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text("No hay datos disponibles")
                            }
                        }
                    }
                }
                is BaseTemplateContract.State.Error -> {
                    // Mostrar error
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Error text comes from the base state, so it replaces the whole list area
                        // regardless of the example state.
                        Text(current.message)
                    }
                }
                else -> {
                }
            }
        }
    }
}

@Composable
private fun ItemList(
    itemList: List<ExampleContract.Item>,
    onItemClick: (ExampleContract.Item) -> Unit
) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each card captures its own item, so a click reports the exact item shown rather than an
        // index.
        items(itemList) { item ->
            ItemCard(
                item = item,
                onClick = { onItemClick(item) }
            )
        }
    }
}

@Composable
private fun ItemCard(
    item: ExampleContract.Item,
    onClick: () -> Unit
) {
    // The whole card is clickable, not just its text, and it fills the list width.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = item.title,
                style = MaterialTheme.typography.titleMedium
            )
            // The 4 dp gap separates the title from the description, while the list's 8 dp spacing
            // separates cards.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = item.description,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
