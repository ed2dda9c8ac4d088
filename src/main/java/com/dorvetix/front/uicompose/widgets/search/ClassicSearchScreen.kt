/*
 * Renders a stateless search form in one vertical scrolling column. Each field shows the values
 * passed in and reports edits through a callback, so the caller holds all state and must pass new
 * values back before anything on screen changes. Flags such as dormitoriosVisible,
 * showLocationHint, showLocationError, showFilterSuggestions, isKeyboardOpen and the three
 * isXSearchSelected values decide which rows exist. SearchSection draws each foldable heading, but
 * which one is open depends only on the caller's flags.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText

/**
 * The classic search form: operation, property type, bedrooms, locations and the filters applied, then
 * three foldable ways to search (on the map, by advertiser, by code) and the search and last-search
 * buttons (hidden while the keyboard is open). All state comes from the caller; every change goes back
 * through the callbacks.
 */
@Composable
fun ClassicSearchScreen(
    operacionText: String,
    inmueblesText: String,
    operacionItems: List<String>,
    inmueblesItems: List<String>,
    dormitoriosFilter: SearchFilter?,
    dormitoriosVisible: Boolean,
    locationChips: List<Chip>,
    appliedFilterChips: List<Chip>,
    showLocationHint: Boolean,
    showLocationError: Boolean,
    codeSearchText: String,
    announcerSearchText: String,
    lastSearchText: String?,
    searchEnabled: Boolean,
    isMapSearchSelected: Boolean,
    isAnnouncerSearchSelected: Boolean,
    isCodeSearchSelected: Boolean,
    onLogoClick: () -> Unit,
    onOperacionTextChanged: (String) -> Unit,
    onOperacionItemSelected: (String) -> Unit,
    onInmueblesTextChanged: (String) -> Unit,
    onDormitoriosTextChanged: (SearchFilter?) -> Unit,
    onAddLocationClick: () -> Unit,
    onLocationChipDelete: (Chip) -> Unit,
    onLocationFilterClick: () -> Unit,
    onCodeTextChanged: (String) -> Unit,
    onAnnouncerTextChanged: (String) -> Unit,
    onSearchClick: () -> Unit,
    onBtnLastSearchClick: () -> Unit,
    onMapSearchClick: () -> Unit,
    onAnnouncerSearchClick: () -> Unit,
    onCodeSearchClick: () -> Unit,
    onTitleClick: () -> Unit,
    onMoreFiltersClick: () -> Unit,
    onFreeTextSearchClick: () -> Unit,
    onFilterSuggestionChipDeleted: (Chip) -> Unit,
    showFilterSuggestions: Boolean,
    isKeyboardOpen: Boolean,
    modifier: Modifier = Modifier
) {
    // The palette is read once and used for all text colours, so the screen follows the light or
    // dark choice made by DorvetixTheme.
    val palette = LocalCustomColorsPalette.current
    // verticalScroll wraps the whole column, buttons included, so a long chip list can push them
    // below the fold. The padding comes after the scroll modifier, so it belongs to the scrolled
    // content and scrolls with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The logo text only reports taps through onLogoClick.
        Text(
            text = "Dorvetix",
            modifier = Modifier.clickable(onClick = onLogoClick),
            color = palette.colorPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "¿Qué estás buscando?",
            modifier = Modifier.clickable(onClick = onTitleClick),
            color = palette.textColor,
            fontSize = 18.sp
        )

        // One pick fires both callbacks with the same item, first onOperacionTextChanged and then
        // onOperacionItemSelected.
        DropdownSelector(
            selectedText = operacionText,
            items = operacionItems,
            onItemSelected = { item ->
                onOperacionTextChanged(item)
                onOperacionItemSelected(item)
            },
            modifier = Modifier.fillMaxWidth()
        )
        // For the property type, a pick reports only the new text.
        DropdownSelector(
            selectedText = inmueblesText,
            items = inmueblesItems,
            onItemSelected = onInmueblesTextChanged,
            modifier = Modifier.fillMaxWidth()
        )
        // The bedrooms label and selector appear or disappear together. A null dormitoriosFilter
        // is passed to BedroomSelector unchanged.
        if (dormitoriosVisible) {
            Text(text = stringResource(R.string.dormitorios), color = palette.textColor)
            // Whatever the selector reports, null included, goes straight to
            // onDormitoriosTextChanged.
            BedroomSelector(
                filter = dormitoriosFilter,
                onSelectionChanged = { onDormitoriosTextChanged(it) },
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Locations: tapping the empty box or a chip opens the location search.
        LocationChipsView(
            chips = locationChips,
            onChipClick = { onLocationFilterClick() },
            onChipDelete = onLocationChipDelete,
            modifier = Modifier.fillMaxWidth(),
            showEmptyText = true,
            emptyText = stringResource(R.string.ubicacion),
            onEmptyClick = onAddLocationClick
        )
        // The hint and the error have separate flags, so both lines can show at once.
        if (showLocationHint) {
            Text(text = stringResource(R.string.ubicacion_home_short_hint), color = palette.darkGrey, fontSize = 12.sp)
        }
        if (showLocationError) {
            Text(text = "Elegí al menos una ubicación", color = palette.red_error, fontSize = 12.sp)
        }

        // The filters applied from the suggestions, each removable.
        if (showFilterSuggestions && appliedFilterChips.isNotEmpty()) {
            // Reuses the location chip view for the applied filters. No empty text is given, since
            // this view appears only when the list is non-empty. Tapping one of these chips opens
            // more filters, not the location search.
            LocationChipsView(
                chips = appliedFilterChips,
                onChipClick = { onMoreFiltersClick() },
                onChipDelete = onFilterSuggestionChipDeleted,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Calls the same onMoreFiltersClick as tapping an applied filter chip.
        TextButton(onClick = onMoreFiltersClick) { Text(text = "Más filtros", color = palette.colorPrimary) }
        TextButton(onClick = onFreeTextSearchClick) {
            Text(text = stringResource(R.string.freetext_search_open_button), color = palette.colorPrimary)
        }

        // The three other ways to search; choosing one folds the others (the caller keeps which).
        SearchSection("Buscar en el mapa", isMapSearchSelected, onMapSearchClick)
        // The announcer field exists only while its section is selected. Its text comes from
        // announcerSearchText, so folding and reopening the section shows whatever the caller
        // still holds.
        SearchSection(stringResource(R.string.inmobiliaria), isAnnouncerSearchSelected, onAnnouncerSearchClick)
        if (isAnnouncerSearchSelected) {
            CustomCompactTextField(
                value = announcerSearchText,
                onValueChange = onAnnouncerTextChanged,
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(R.string.inmobiliaria),
                inputType = InputTypeText.TEXT
            )
        }
        // The code section works like the announcer one, with its own flag and text.
        SearchSection("Buscar por código", isCodeSearchSelected, onCodeSearchClick)
        if (isCodeSearchSelected) {
            // InputTypeText.NUMERIC gives this field a number keyboard through its keyboardOption.
            CustomCompactTextField(
                value = codeSearchText,
                onValueChange = onCodeTextChanged,
                modifier = Modifier.fillMaxWidth(),
                placeholder = "Código",
                inputType = InputTypeText.NUMERIC
            )
        }

        // While isKeyboardOpen is true, both buttons leave composition. The caller must keep the
        // flag current or the buttons stay hidden.
        if (!isKeyboardOpen) {
            // searchEnabled only enables or disables the button; this screen checks none of the
            // inputs itself.
            Button(
                onClick = onSearchClick,
                enabled = searchEnabled,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = "Buscar")
            }
            // Both null and "" hide the last-search button. Any other value becomes the button's
            // label.
            if (!lastSearchText.isNullOrEmpty()) {
                OutlinedButton(onClick = onBtnLastSearchClick, modifier = Modifier.fillMaxWidth()) {
                    // After the isNullOrEmpty check, lastSearchText is smart-cast to a non-null
                    // String.
                    Text(text = lastSearchText)
                }
            }
        }
    }
}

/** A foldable section's title: bold while it is the chosen one. */
@Composable
private fun SearchSection(title: String, selected: Boolean, onClick: () -> Unit) {
    // Each heading reads the palette itself, since it is composed separately from the screen.
    val palette = LocalCustomColorsPalette.current
    // For example, a selected "Buscar en el mapa" reads "▾ Buscar en el mapa" in bold primary
    // colour, and an unselected one reads "▸ Buscar en el mapa" in normal text colour. The padding
    // comes after clickable, so the 8 dp above and below is part of the tap area.
    Text(
        text = (if (selected) "▾ " else "▸ ") + title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        color = if (selected) palette.colorPrimary else palette.textColor,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}
