/*
 * Builds a filter-search screen: a text field, then a suggestions card, a loading card or a
 * no-results card, the chosen filter chips, a list of recent queries, and clear and apply buttons.
 * All state is hoisted, so the query, suggestions, chips and history arrive as parameters and
 * every user action leaves through a callback. FilterSuggestionsScreen waits until the query has
 * stayed unchanged for 300 ms before it calls onTriggerSearch. It also watches two integer
 * counters that let the caller show or hide the soft keyboard by changing their values. The
 * smaller composables are pieces that the screen stacks in one column.
 */
package com.dorvetix.front.screens.filtersuggestions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondary
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion
import com.dorvetix.front.uicompose.widgets.search.LocationChipsView
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText
import kotlinx.coroutines.delay

/**
 * A compact one-line field with a back arrow on the left that calls onBackClick. A trailing button
 * appears only while the query is non-empty. Pressing the keyboard's Done action forwards to
 * onSearchDone.
 */
@Composable
fun FilterSuggestionsSearchBox(
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    isSearching: Boolean,
    onBackClick: () -> Unit,
    onSearchDone: () -> Unit
) {
    CustomCompactTextField(
        value = searchQuery,
        onValueChange = onSearchQueryChange,
        modifier = Modifier.fillMaxWidth(),
        fontSize = 15,
        placeholder = stringResource(R.string.filter_suggestions_placeholder),
        inputType = InputTypeText.TEXT,
        singleLine = true,
        leadingIcon = {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.size(20.dp)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        trailingIcon = {
            if (searchQuery.isNotEmpty()) {
                // Clearing sends an empty string through onSearchQueryChange, so the caller's
                // query state is reset rather than any local copy. The screen's debounce effect
                // then sees "" and triggers an immediate empty search.
                IconButton(
                    onClick = { onSearchQueryChange("") },
                    modifier = Modifier.size(20.dp)
                ) {
                    // While a search runs, the spinner takes the place of the close icon inside
                    // the same IconButton, so tapping the spinner still clears the query.
                    if (isSearching) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            strokeWidth = 2.dp
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null
                        )
                    }
                }
            }
        },
        imeAction = ImeAction.Done,
        keyboardActions = KeyboardActions(onDone = { onSearchDone() })
    )
}

/**
 * One suggestion row, with the suggestion's value name as the main line and its filterName in
 * smaller text below. The whole padded row is the click target.
 */
@Composable
fun FilterSuggestionListItem(
    suggestion: FilterSuggestion,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        P1Regular(
            text = suggestion.value.name,
            fontSize = 16.sp
        )
        P2Regular(
            text = suggestion.filterName,
            fontSize = 12.sp
        )
    }
}

/**
 * The "last searches" header is always the first item. When the list is empty, one empty-state
 * item follows it, and items(queries) then adds no rows.
 */
@Composable
fun LastFilterQueries(
    queries: List<String>,
    onQueryClick: (String) -> Unit
) {
    LazyColumn {
        item {
            H6SemiBold(
                text = stringResource(R.string.last_searches)
            )
        }
        if (queries.isEmpty()) {
            item {
                FilterSuggestionsEmptyState(
                    message = stringResource(R.string.no_recent_searches)
                )
            }
        }
        // Each query becomes a full-width clickable row, and the click hands back the query text
        // itself.
        items(queries) { query ->
            P1Regular(
                text = query,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onQueryClick(query) }
                    .padding(vertical = 12.dp)
            )
        }
    }
}

/**
 * Centres a single message both ways, using the palette's text colour.
 */
@Composable
fun FilterSuggestionsEmptyState(message: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        H6SemiBold(
            text = message,
            textAlign = TextAlign.Center,
            color = LocalCustomColorsPalette.current.textColor
        )
    }
}

/**
 * The stateless screen that the caller drives. showKeyboardTrigger and hideKeyboardTrigger are
 * counters, not flags: only a change in their value has an effect.
 */
@Composable
fun FilterSuggestionsScreen(
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    suggestions: List<FilterSuggestion>,
    isSearching: Boolean,
    chips: List<Chip>,
    lastSearchedQueries: List<String>,
    onSuggestionClick: (FilterSuggestion) -> Unit,
    onHistoryQueryClick: (String) -> Unit,
    onChipDelete: (Chip) -> Unit,
    onBackClick: () -> Unit,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    onSearchDone: () -> Unit,
    onTriggerSearch: (String) -> Unit,
    showKeyboardTrigger: Int,
    hideKeyboardTrigger: Int
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The effect restarts only when the counter changes, and the value 0 is skipped, so the first
    // composition does nothing. For example, moving from 0 to 1 shows the keyboard, and moving to
    // 2 shows it again, but recomposing with the same value does not.
    LaunchedEffect(showKeyboardTrigger) {
        if (showKeyboardTrigger > 0) keyboardController?.show()
    }

    LaunchedEffect(hideKeyboardTrigger) {
        // Focus is cleared before hiding, so the text field no longer holds focus and does not
        // pull the keyboard back up.
        if (hideKeyboardTrigger > 0) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    // Debounce typing before triggering a search
    LaunchedEffect(searchQuery) {
        // An empty query is reported at once with "", so results can be cleared without waiting
        // for the delay.
        if (searchQuery.isEmpty()) {
            onTriggerSearch("")
        } else {
            // The effect is keyed on searchQuery, so each new keystroke cancels the coroutine
            // while it sits in delay. Only a query left unchanged for 300 ms reaches
            // onTriggerSearch. For example, typing "ma" and then "mad" within 300 ms sends only
            // "mad".
            delay(300)
            onTriggerSearch(searchQuery)
        }
    }

    val customColors = LocalCustomColorsPalette.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(customColors.app_background_color)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The search box sits at the top and passes its callbacks straight through from the
        // screen's parameters.
        FilterSuggestionsSearchBox(
            searchQuery = searchQuery,
            onSearchQueryChange = onSearchQueryChange,
            isSearching = isSearching,
            onBackClick = onBackClick,
            onSearchDone = onSearchDone
        )

        // The three cards below are separate ifs, not an if/else chain. If isSearching is true
        // while suggestions is non-empty, the suggestion list and the loading card both appear.
        if (suggestions.isNotEmpty()) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = customColors.card_background_color
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 4.dp
                ),
                border = null
            ) {
                LazyColumn(
                    modifier = Modifier.padding(vertical = 4.dp),
                ) {
                    items(suggestions) { suggestion ->
                        FilterSuggestionListItem(
                            suggestion = suggestion,
                            onClick = { onSuggestionClick(suggestion) }
                        )
                    }
                }
            }
        }

        // The loading card depends only on isSearching, not on the query's length.
        if (isSearching) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = customColors.card_background_color
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 4.dp
                ),
                border = null
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }

        // The no-results card needs three things: at least 2 characters, an empty suggestion list,
        // and no search in progress. For example, "a" with no suggestions shows nothing, while
        // "ab" with an empty list after the search finishes shows this card.
        if (searchQuery.length >= 2 && suggestions.isEmpty() && !isSearching) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = customColors.card_background_color
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 4.dp
                ),
                border = null
            ) {
                Text(
                    text = stringResource(R.string.filter_suggestions_sin_resultados),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
            }
        }

        // The chip row appears only when chips exist. Tapping a chip does nothing, and only
        // deletions are reported, through onChipDelete.
        if (chips.isNotEmpty()) {
            LocationChipsView(
                chips = chips,
                onChipClick = { },
                onChipDelete = onChipDelete,
                modifier = Modifier.padding(top = 8.dp),
                backgroundColor = customColors.card_background_color
            )
        }

        // weight(1f) gives this Box whatever height is left between the content above and the
        // buttons. The history list scrolls inside that space and the button row stays at the
        // bottom. The top gap is 8 dp below chips and 4 dp otherwise.
        Box(
            modifier = Modifier
                .padding(top = if (chips.isNotEmpty()) 8.dp else 4.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            LastFilterQueries(
                queries = lastSearchedQueries,
                onQueryClick = onHistoryQueryClick
            )
        }

        // Botones Limpiar / Aplicar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight(1f), so they split the row width equally, with 16 dp
            // between them.
            ButtonSecondary(
                text = stringResource(R.string.clear),
                onClick = onClearClick,
                modifier = Modifier.weight(1f)
            )
            ButtonPrimary(
                text = stringResource(R.string.apply),
                onClick = onApplyClick,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
