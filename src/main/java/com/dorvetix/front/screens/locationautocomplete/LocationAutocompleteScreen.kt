/*
 * Compose UI for a location search screen with these parts: a search field, a dropdown of
 * suggestions, a no-results card, removable chips, a list of places, and Clear and Apply buttons.
 * The screen keeps no state of its own. It reads the query, suggestions, searching flag, chips and
 * places from its parameters and reports every event through callbacks, so the caller must feed
 * back new values for anything to change. Typing is debounced into onTriggerSearch. Keyboard show
 * and hide are driven by integer counters that the caller changes. The preview functions build
 * sample data through createPreviewPlaceSearchFilter.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondary
import com.dorvetix.front.uicompose.widgets.search.LocationChipsView
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText
import kotlinx.coroutines.delay

/**
 * The field holds no text of its own. It shows searchQuery and sends each edit to
 * onSearchQueryChange, so typed text only appears if the caller writes the new value back. The
 * clear button is present only while the query is non-empty. The start button has an empty body,
 * so it draws nothing but still answers taps inside its 20dp area. The Done key on the keyboard
 * calls onSearchDone.
 */
@Composable
fun SearchBox(searchQuery: String, onSearchQueryChange: (String) -> Unit, isSearching: Boolean, onBackClick: () -> Unit, onSearchDone: () -> Unit) {

    CustomCompactTextField(
        value = searchQuery,
        onValueChange = onSearchQueryChange,
        modifier = Modifier.fillMaxWidth(),
        textSize = 15,
        hint = stringResource(R.string.ubicacion_home_short_hint),
        inputType = InputTypeText.TEXT,
        singleLine = true,
        endContent = {
            if (searchQuery.isNotEmpty())
            {
                // Clearing goes through the same change callback with "". If the caller stores it,
                // the debounce effect in LocationAutocompleteScreen sees an empty query and calls
                // onTriggerSearch("") at once, with no delay.
                IconButton(onClick = { onSearchQueryChange("") }, modifier = Modifier.size(20.dp)) {
                    // isSearching is passed straight through, so the clear button's content can
                    // differ while a search is running.
                    SearchBoxClearIcon(isSearching = isSearching)
                }
            }

        },
        startContent = {
            IconButton(onClick = onBackClick, modifier = Modifier.size(20.dp)) {
            }
        },
        keyboardImeAction = ImeAction.Done,
        keyboardActions = KeyboardActions(onDone = { onSearchDone() })
    )
}

/**
 * One suggestion row. The whole row is the touch target, because padding comes after clickable in
 * the modifier chain and so the padded area is included.
 */
@Composable
fun SuggestionItem(place: PlaceSearchFilter, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The main line is built by getNLayersStringFormatted with 2 and a comma separator, and
        // drawn at 16sp.
        P1Regular(text = place.getNLayersStringFormatted(2, ", "), fontSize = 16.sp)
        // A null type becomes empty text. The 12sp line is still laid out, so every row keeps the
        // same two-line structure.
        P1Regular(text = place.type ?: "", fontSize = 12.sp)
    }
}

/**
 * Lazy list of places. It shows an empty-state message when the list is empty and otherwise one
 * LastPlaceItem per entry.
 */
@Composable
fun LastPlaces(
    items: List<PlaceSearchFilter>,
    onPlaceClick: (PlaceSearchFilter) -> Unit
) {
    LazyColumn(modifier = Modifier) {
        // This leading item has an empty body, so it adds an entry to the list that emits no UI.
        item {
        }

        // With an empty list only EmptyState is added. The items call below still runs, but with a
        // count of 0 it adds nothing.
        if (items.isEmpty()) {
            item {
                EmptyState(message = "Buscá una ubicación")
            }
        }

        // The lambda parameter called place is an index, not a PlaceSearchFilter. LastPlaceItem
        // receives the whole list plus that index.
        items(items.size) { place: Int ->
            LastPlaceItem(
                items = items,
                onPlaceClick = onPlaceClick,
                index = place
            )
        }

    }
}

/**
 * Centered placeholder: an icon, a fixed title from resources, then the caller's message. The
 * message is capped at 3 lines and ends with an ellipsis if longer.
 */
@Composable
fun EmptyState(message:String) {
    val customColors = LocalCustomColorsPalette.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_marker_solid_green_20_argen),
            contentDescription = null,
            modifier = Modifier
                .size(68.dp),
            tint = customColors.lightGrey
        )

        Spacer(modifier = Modifier.height(16.dp))

        H6SemiBold(
            text = stringResource(R.string.location_search_no_results_title),
            color = customColors.textColor,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(5.dp))

        P2Regular(
            text = message,
            modifier = Modifier
                .fillMaxWidth(),
            color = customColors.textColor,
            textAlign = TextAlign.Center,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = {}
        )
    }
}

/**
 * The full screen. It adds three effects on top of the stateless layout: show keyboard, hide
 * keyboard, and debounced search. The sections are stacked in a Column; the places list takes the
 * leftover height, which keeps the buttons at the bottom. The caller must handle
 * onSearchQueryChange and supply suggestions and isSearching for the conditional cards to make
 * sense.
 */
@Composable
fun LocationAutocompleteScreen(
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    suggestions: List<PlaceSearchFilter>,
    isSearching: Boolean,
    chips: List<Chip>,
    places: List<PlaceSearchFilter>?,
    onSuggestionClick: (PlaceSearchFilter) -> Unit,
    onPlaceClick: (PlaceSearchFilter) -> Unit,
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

    // The effect restarts only when the counter value changes, and only values above 0 act. The
    // initial 0 therefore does nothing, and the caller must move to a new number, for example 1
    // then 2, to show the keyboard again; sending the same value twice does nothing.
    LaunchedEffect(showKeyboardTrigger) {
        if (showKeyboardTrigger > 0) {
            keyboardController?.show()
        }
    }

    // Focus is cleared before hiding, so the field also loses focus and does not take the keyboard
    // back. The same counter rules as the show effect apply.
    LaunchedEffect(hideKeyboardTrigger) {
        if (hideKeyboardTrigger > 0) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    // Debounces the search while the user types
    LaunchedEffect(searchQuery) {
        // Each new searchQuery cancels the running effect, including a pending delay. Only a query
        // left unchanged for 300 ms reaches onTriggerSearch. Example: typing "P", "Pa", "Pal"
        // quickly cancels the first two, and "Pal" is sent 300 ms after the last keystroke.
        if (searchQuery.length > 0)
        {
            delay(300L)
            onTriggerSearch(searchQuery)
        }
        else {
            // An empty query skips the delay. This branch also runs on the first composition when
            // the screen opens with "", so the caller gets onTriggerSearch("") once at start.
            onTriggerSearch("")
        }
    }

    val customColors = LocalCustomColorsPalette.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(customColors.app_background_color)
            .padding(16.dp)
    ) {
        // Positional arguments; the order must match SearchBox's parameter list.
        SearchBox(searchQuery, onSearchQueryChange, isSearching, onBackClick, onSearchDone)

        // Show suggestions card when user types
        if (suggestions.isNotEmpty()) {
            // The card's height follows its LazyColumn. It is shown whenever suggestions is
            // non-empty, even while isSearching is true, because the conditions are independent.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                colors = CardDefaults.cardColors(containerColor = customColors.card_background_color),
                shape = RoundedCornerShape(8.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                LazyColumn(
                    modifier = Modifier.padding(vertical = 4.dp)
                ) {
                    // The click lambda reads suggestions by index from the list captured in this
                    // composition.
                    items(suggestions.size) { index ->
                        SuggestionItem(
                            place = suggestions[index],
                            onClick = { onSuggestionClick(suggestions[index]) })
                    }
                }
            }
        }

        // While isSearching is true, an empty card with fillMaxHeight is placed below any
        // suggestions.
        if (isSearching) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(top = 4.dp),
                colors = CardDefaults.cardColors(
                    containerColor = customColors.card_background_color
                ),
                shape = RoundedCornerShape(8.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
            }
        }

        // All three conditions must hold. Example: "P" with no suggestions shows nothing, while
        // "Pa" with no suggestions and isSearching false shows the card. Because isSearching comes
        // from the caller, this card can appear during the 300 ms debounce unless the caller sets
        // the flag earlier.
        if (searchQuery.length >= 2 && suggestions.isEmpty() && !isSearching) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                colors = CardDefaults.cardColors(
                    containerColor = customColors.card_background_color
                ),
                shape = RoundedCornerShape(8.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // The card's content comes entirely from CardNoResultsContent; only the card
                // itself is defined here.
                CardNoResultsContent()
            }
        }

        // Chips section
        if (chips.isNotEmpty()) {
            // Chip taps do nothing here. Chips can only be removed through onChipDelete; whether they
            // wrap or scroll is up to LocationChipsView.
            LocationChipsView(
                chips = chips,
                onChipClick = {},
                onChipDelete = onChipDelete,
                modifier = Modifier.padding(top = 8.dp),
                backgroundColor = customColors.card_background_color
            )
        }

        // Last places list (fills remaining space)
        Box(
            modifier = Modifier
                .padding(top = if (chips.isNotEmpty()) 8.dp else 4.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // A null places list becomes an empty list, so LastPlaces shows its empty state. The
            // enclosing Box has weight 1f, so it takes all height left over by the other sections.
            LastPlaces(
                items = places?.toList() ?: emptyList(),
                onPlaceClick = onPlaceClick
            )
        }

        // Bottom buttons
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons have weight 1f, so they split the row equally with a 16dp gap between
            // them.
            ButtonSecondary(
                text = stringResource(R.string.clear),
                onClick = onClearClick,
                modifier = Modifier.weight(1f)
            )

            // onApplyClick is passed through unchanged; what Apply does is decided by the caller.
            ButtonPrimary(
                text = stringResource(R.string.apply),
                onClick = onApplyClick,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Builds sample data for the previews. The value object gets principal and secundario set as its
 * two names, plus a fixed code "1". The first constructor argument joins the two names, so
 * ("Palermo", "CABA") gives "Palermo, CABA".
 */
fun createPreviewPlaceSearchFilter(
    principal: String,
    secundario: String
): PlaceSearchFilter {
    val value = PlaceSearchFilter.PlaceDataValue()
    value.setNombreBarrio(principal)
    value.setNombreLocalidad(secundario)
    value.setCodigoBarrio("1")

    return PlaceSearchFilter("$principal, $secundario", value)
}

/**
 * Empty query, so the clear button is not composed and only the start button shows.
 */
@Preview(showBackground = true)
@Composable
fun SearchBoxPreview() {
    DorvetixTheme {
        SearchBox(
            searchQuery = "",
            onSearchQueryChange = {},
            isSearching = false,
            onBackClick = {},
            onSearchDone = {}
        )
    }
}

/**
 * A non-empty query with isSearching true, so the clear button is present and receives the
 * searching state.
 */
@Preview(showBackground = true)
@Composable
fun SearchBoxLoadingPreview() {
    DorvetixTheme {
        SearchBox(
            searchQuery = "Palermo",
            onSearchQueryChange = {},
            isSearching = true,
            onBackClick = {},
            onSearchDone = {}
        )

    }
}

/**
 * Renders one row with sample data built by createPreviewPlaceSearchFilter.
 */
@Preview(showBackground = true)
@Composable
fun SuggestionItemPreview() {
    DorvetixTheme {
        SuggestionItem(
            place = createPreviewPlaceSearchFilter("Palermo", "Ciudad Autónoma de Buenos Aires"),
            onClick = {}
        )

    }
}

/**
 * Three entries, so the empty-state branch is skipped and three LastPlaceItem rows are rendered.
 */
@Preview(showBackground = true)
@Composable
fun LastPlacesPreview() {
    DorvetixTheme {
        LastPlaces(
            items = listOf(
                createPreviewPlaceSearchFilter("Palermo", "Ciudad Autónoma de Buenos Aires"),
                createPreviewPlaceSearchFilter("Recoleta", "Ciudad Autónoma de Buenos Aires"),
                createPreviewPlaceSearchFilter("San Telmo", "Ciudad Autónoma de Buenos Aires")
            ),
            onPlaceClick = {}
        )

    }
}

/**
 * An empty list triggers LastPlaces' EmptyState branch with its fixed message.
 */
@Preview(showBackground = true)
@Composable
fun LastPlacesEmptyStatePreview() {
    DorvetixTheme {
        LastPlaces(
            items = emptyList(),
            onPlaceClick = {}
        )

    }
}

/**
 * Chip is implemented inline with anonymous objects; every sample returns type 0.
 */
@Preview(showBackground = true)
@Composable
fun ChipsSectionPreview() {
    DorvetixTheme {

        val previewChips = listOf(
            object : Chip {
                override fun getText(): String = "Palermo"
                override fun getType(): Int = 0
            },
            object : Chip {
                override fun getText(): String = "Recoleta"
                override fun getType(): Int = 0
            },
            object : Chip {
                override fun getText(): String = "Belgrano"
                override fun getType(): Int = 0
            }
        )

        // No backgroundColor is passed here, unlike the screen, so LocationChipsView uses its own
        // default for it.
        LocationChipsView(
            chips = previewChips,
            onChipClick = {},
            onChipDelete = {},
            modifier = Modifier.padding(top = 8.dp)
        )

    }
}

/**
 * The same button row as the screen, except that vertical alignment is CenterVertically instead of
 * Top.
 */
@Preview(showBackground = true)
@Composable
fun BottomButtonsPreview() {
    DorvetixTheme {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ButtonSecondary(
                text = stringResource(R.string.clear),
                onClick = {},
                modifier = Modifier.weight(1f)
            )

            ButtonPrimary(
                text = stringResource(R.string.apply),
                onClick = {},
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Uses the element-based items overload rather than the index-based one the screen uses; the rows
 * are the same.
 */
@Preview(showBackground = true)
@Composable
fun SuggestionsDropdownPreview() {
    DorvetixTheme {
        val customColors = LocalCustomColorsPalette.current
        Column {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                colors = CardDefaults.cardColors(containerColor = customColors.card_background_color),
                shape = RoundedCornerShape(8.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                LazyColumn(
                    modifier = Modifier.padding(vertical = 4.dp)
                ) {
                    items(
                        listOf(
                            createPreviewPlaceSearchFilter(
                                "Palermo",
                                "Ciudad Autónoma de Buenos Aires"
                            ),
                            createPreviewPlaceSearchFilter(
                                "Recoleta",
                                "Ciudad Autónoma de Buenos Aires"
                            ),
                            createPreviewPlaceSearchFilter(
                                "San Telmo",
                                "Ciudad Autónoma de Buenos Aires"
                            )
                        )
                    ) { place ->
                        SuggestionItem(
                            place = place,
                            onClick = {})
                    }
                }
            }
        }
    }
}

/**
 * A fixed layout that looks like LocationAutocompleteScreen without calling it. It has no keyboard
 * or debounce effects, adds a HorizontalDivider the screen lacks, and shows the suggestion and
 * chips sections without their conditions.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun LocationAutocompleteContentPreview() {
    // Create sample data for preview
    val previewPlace1 = createPreviewPlaceSearchFilter("Palermo", "CABA")
    val previewPlace2 = createPreviewPlaceSearchFilter("Recoleta", "CABA")

    val previewChips = listOf(
        object : Chip {
            override fun getText(): String = "Palermo"
            override fun getType(): Int = 0
        }
    )

    DorvetixTheme {
        val customColors = LocalCustomColorsPalette.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(customColors.app_background_color)
                .padding(16.dp)
        ) {
            // Search box
            SearchBox(
                searchQuery = "",
                onSearchQueryChange = {},
                isSearching = false,
                onBackClick = {},
                onSearchDone = {}
            )

            HorizontalDivider(
                modifier = Modifier.padding(top = 10.dp),
                color = customColors.lightGrey
            )

            // Suggestions
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                colors = CardDefaults.cardColors(containerColor = customColors.card_background_color),
                shape = RoundedCornerShape(8.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // The two rows go straight into the Card, whose content stacks them vertically,
                // instead of into a LazyColumn.
                SuggestionItem(place = previewPlace1, onClick = {})
                SuggestionItem(place = previewPlace2, onClick = {})
            }

            // Chips section
            LocationChipsView(
                chips = previewChips,
                onChipClick = {},
                onChipDelete = {},
                modifier = Modifier.padding(top = 8.dp)
            )

            // Last places list
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The list is given a non-null value directly, so the null-to-empty fallback used
                // in the screen is not exercised here.
                LastPlaces(
                    items = listOf(previewPlace1, previewPlace2),
                    onPlaceClick = {}
                )
            }

            // Bottom buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                ButtonSecondary(
                    text = stringResource(R.string.clear),
                    onClick = {},
                    modifier = Modifier.weight(1f)
                )

                ButtonPrimary(
                    text = stringResource(R.string.apply),
                    onClick = {},
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
