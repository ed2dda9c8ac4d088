/*
 * Shows a modal bottom sheet where the user ticks values of one SearchFilter with checkboxes, and
 * only hands the result back through onFilterUpdate when OK is pressed. The sheet edits
 * workingFilter, a SearchFilter built from the one passed in, and builds its rows from it.
 * SearchFilterItemRow draws each row, and a click goes through handleItemClick to the mandatory or
 * non-mandatory handler. Those handlers change the filter in place and report it through
 * onFilterChanged, which stores a new instance and bumps a counter so the rows rebuild. Cancel and
 * outside dismissal rebuild workingFilter from originalFilter and call onCancel.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondary
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import kotlinx.coroutines.launch

@Composable
fun SearchFilterPickerBottomSheet(
    showDialog: Boolean,
    searchFilter: SearchFilter,
    onFilterUpdate: (SearchFilter) -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
) {
    // Returning early means none of the remembered state below is kept while the sheet is hidden,
    // so each time it is shown again that state starts fresh from searchFilter.
    if (!showDialog) {
        return
    }

    // With skipPartiallyExpanded set, the sheet is either hidden or fully expanded, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val listState = rememberLazyListState()

    // Remember the original filter state for proper cancel behavior
    val originalFilter = remember(searchFilter) { 
        SearchFilter(searchFilter) // Create a copy to preserve original state
    }
    
    // Keyed on searchFilter, so if the caller passes a different filter while the sheet is open,
    // unconfirmed edits are thrown away and editing restarts from the new value.
    val workingFilter = remember(searchFilter) { 
        mutableStateOf(SearchFilter(searchFilter))
    }
    
    // Force recomposition trigger
    var filterChangeCounter by remember { mutableStateOf(0) }
        
    // This flag is reset to false right after every click handler returns, so it only stops the
    // mandatory dialog from opening more than once within a single click.
    var mandatoryPopupShown by remember { mutableStateOf(false) }
    
    // This effect only runs while showDialog is true, since the function returns early otherwise,
    // and it expands the sheet when it is first shown.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            sheetState.expand()
        }
    }

    // The text is read here because stringResource is composable and cannot be called inside
    // remember's calculation block.
    val noFilterSelectedText = stringResource(R.string.all_filters_item)

    // Rebuilt whenever a new workingFilter instance is stored. For example, a non-mandatory filter
    // with values A, null and B gives the rows [all, A, B], with the "all" row first.
    val listItemFilters = remember(workingFilter.value) {
        buildList {
            if (!workingFilter.value.isMandatory) {
                add(SearchFilterItem(
                        displayName = noFilterSelectedText,
                        isAllOption = true
                    )
                )
            }

            // Null entries are skipped, so the list can be shorter than values.
            workingFilter.value.values.forEach { filterValue ->
                filterValue?.let {
                    // Handle special case for propiedadcochera -> Cochera
                    val displayName = if (filterValue.id.equals("propiedadcochera", ignoreCase = true)) {
                        "Cochera"
                    } else {
                        filterValue.name
                    }

                    // Values with a null or empty name get no row, so the user cannot select them
                    // here.
                    if (displayName != null && displayName.isNotEmpty()) {
                        add(SearchFilterItem(
                                value = filterValue,
                                displayName = displayName
                            )
                        )
                    }
                }
            }
        }
    }

    // When modal is dismissed externally (outside tap, drag, etc.)
    val handleDismiss: () -> Unit = {
            // Revert to original filter state when modal is dismissed without OK
            workingFilter.value = SearchFilter(originalFilter)
            onCancel()
            scope.launch { sheetState.hide() }
    }

    // Tapping outside the sheet or dragging it down calls handleDismiss, which reverts the edits
    // exactly like Cancel.
    ModalBottomSheet(
        onDismissRequest = handleDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {

            // The title comes from the searchFilter parameter, not from the working state.
            TituloSheet(
                string = searchFilter.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )
            val itemHeight = 50.dp
            val maxHeight = 400.dp
            // The height is estimated as row count × 50dp and clamped to 50–400dp. For example, 3
            // rows give 150dp, 12 rows give 600dp and are clamped to 400dp with scrolling, and 0
            // rows still get 50dp.
            val calculatedHeight = (listItemFilters.size * itemHeight.value).dp
            val listHeight = calculatedHeight.coerceIn(
                minimumValue = itemHeight * 1,
                maximumValue = maxHeight
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(listHeight),
                state = listState
            ) {
                // Keys are the value id, or "all", joined with the counter. Each change gives
                // every row a new key, so all rows are disposed and recreated. LazyColumn needs
                // unique keys, so value ids must be distinct within one filter.
                itemsIndexed(
                    items = listItemFilters,
                    key = { _, item ->
                        // Key changes with every filter change so rows are rebuilt
                        val valueId = item.value?.id ?: "all"
                        "${valueId}_${filterChangeCounter}"
                    }
                ) { index, item ->
                    // Determine selected state based on the actual filter
                    val isSelected = if (item.isAllOption) {
                        // The "all" row is checked exactly when no value is selected.
                        workingFilter.value.selectedValues.isEmpty()
                    } else {
                        item.value?.let { workingFilter.value.isSelected(it) } ?: false
                    }

                    // The click reads workingFilter.value at click time. isMandatory and
                    // isSingleSelection come from the searchFilter parameter, not from the working
                    // state.
                    SearchFilterItemRow(
                        item = item,
                        isSelected = isSelected,
                        onClick = {
                            handleItemClick(
                                item = item,
                                index = index,
                                workingFilter = workingFilter.value,
                                onFilterChanged = { newFilter ->
                                    // Update with a new instance to ensure recomposition
                                    workingFilter.value = SearchFilter(newFilter)
                                    // Increment counter to force recomposition
                                    filterChangeCounter++
                                },
                                isMandatory = searchFilter.isMandatory,
                                isSingleSelection = searchFilter.isSingleSelection,
                                onShowMandatoryDialog = {
                                    if (!mandatoryPopupShown) {
                                        // The dialog needs the composition's Context, which is
                                        // captured above from LocalContext.
                                        DialogUtils.showMandatoryFilterDialog(context)
                                        mandatoryPopupShown = true
                                    }
                                }
                            )
                            mandatoryPopupShown = false
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Botones
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Cancel rebuilds the working state from originalFilter before calling onCancel,
                // then animates the sheet closed. Whether showDialog turns false is left to the
                // caller.
                ButtonSecondary(
                    text = stringResource(R.string.cancel),
                    onClick = {
                        // Revert to original filter state
                        workingFilter.value = SearchFilter(originalFilter)
                        onCancel()
                        scope.launch {
                            sheetState.hide()
                        }
                    },
                    modifier = Modifier.weight(1f)
                )

                // OK hands over the current workingFilter instance as it is. originalFilter is not
                // touched.
                ButtonPrimary(
                    text = stringResource(R.string.ok),
                    onClick = {
                        onFilterUpdate(workingFilter.value)
                        scope.launch {
                            // hide is a suspending animation, so it runs in the composition's
                            // coroutine scope and not inline in the click handler.
                            sheetState.hide()
                        }
                    },
                    modifier = Modifier.weight(1f)
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun SearchFilterItemRow(
    item: SearchFilterItem,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Remember the checkbox handler so it is only recreated when onClick changes
    val stableOnCheckedChange = remember(onClick) { { _: Boolean -> onClick() } }
    
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = isSelected,
            onCheckedChange = stableOnCheckedChange
        )

        Spacer(modifier = Modifier.width(12.dp))

        P1Regular(
            text = item.displayName,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Routes a row click. The "all" row clears every selection, which can only happen for
 * non-mandatory filters since mandatory ones get no "all" row. A value row goes to the mandatory
 * or non-mandatory handler.
 */
private fun handleItemClick(
    item: SearchFilterItem,
    index: Int,
    workingFilter: SearchFilter,
    onFilterChanged: (SearchFilter) -> Unit,
    isMandatory: Boolean,
    isSingleSelection: Boolean,
    onShowMandatoryDialog: () -> Unit
) {
    when {
        item.isAllOption -> {
            // Handle the "all" option - clear all selections
            workingFilter.removeAllSelectedValues()
            onFilterChanged(workingFilter)
        }
        else -> {
            // Value rows always carry a non-null value because of how the list is built, so this
            // let always runs for them.
            item.value?.let { filterValue ->
                if (isMandatory) {
                    handleMandatoryItemClick(
                        item = filterValue,
                        workingFilter = workingFilter,
                        onFilterChanged = onFilterChanged,
                        isSingleSelection = isSingleSelection,
                        onShowMandatoryDialog = onShowMandatoryDialog
                    )
                } else {
                    handleNonMandatoryItemClick(
                        item = filterValue,
                        workingFilter = workingFilter,
                        onFilterChanged = onFilterChanged,
                        isSingleSelection = isSingleSelection
                    )
                }
            }
        }
    }
}

/**
 * Changes workingFilter in place, then reports it. With {A} selected, tapping A shows the dialog
 * and keeps {A}. With {A, B} selected, tapping A leaves {B}. With single selection and {A}
 * selected, tapping B gives {B}.
 */
private fun handleMandatoryItemClick(
    item: SearchFilter.Value,
    workingFilter: SearchFilter,
    onFilterChanged: (SearchFilter) -> Unit,
    isSingleSelection: Boolean,
    onShowMandatoryDialog: () -> Unit
) {
    if (workingFilter.isSelected(item)) {
        // Trying to deselect a mandatory item
        if (workingFilter.selectedValues.size == 1) {
            // This is the last selection - show dialog and prevent deselection
            onShowMandatoryDialog()
            // Returning here skips onFilterChanged, so nothing changes, the counter is not bumped
            // and the rows are not rebuilt.
            return
        }
        // Not the last selection, safe to remove
        workingFilter.removeSelectedValue(item)
    } else {
        // Selecting an item
        if (isSingleSelection) {
            // Clear all existing selections for single selection
            workingFilter.removeAllSelectedValues()
        }
        // For multi-selection, the new value is added next to the existing ones, for example {A}
        // plus B gives {A, B}.
        workingFilter.addSelectedValue(item)
    }

    // The same changed instance is reported. The caller wraps it in a new SearchFilter so that
    // state observers see a change.
    onFilterChanged(workingFilter)
}

/**
 * Same as the mandatory handler, except that the last selected value can be removed. That leaves
 * nothing selected, which in turn shows the "all" row as checked.
 */
private fun handleNonMandatoryItemClick(
    item: SearchFilter.Value,
    workingFilter: SearchFilter,
    onFilterChanged: (SearchFilter) -> Unit,
    isSingleSelection: Boolean
) {
    if (workingFilter.isSelected(item)) {
        // Always allow deselection for non-mandatory items
        workingFilter.removeSelectedValue(item)
    } else {
        // Selecting an item
        if (isSingleSelection) {
            // Clear all existing selections for single selection
            workingFilter.removeAllSelectedValues()
        }
        workingFilter.addSelectedValue(item)
    }

    // This is reached on every path, so each click on a non-mandatory row rebuilds the list and
    // its keys.
    onFilterChanged(workingFilter)
}
