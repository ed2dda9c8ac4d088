/*
 * Shows a modal bottom sheet with one radio row per entry of sortList and marks the entry at
 * selectedIndex. The caller controls visibility through showDialog and owns the selection, so the
 * sheet only reports choices. A tap reports the index and type, animates the sheet closed on a
 * remembered coroutine scope, then calls onDismiss. Each row's label comes from a string resource
 * chosen by its sort type.
 */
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
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortBottomSheet(
    showDialog: Boolean,
    sortList: List<SearchModel.SortType>,
    selectedIndex: Int,
    onSortSelected: (Int, SearchModel.SortType) -> Unit,
    onDismiss: () -> Unit
) {
    // While hidden, nothing below is composed, so the sheet state and scope are dropped and made
    // fresh the next time the sheet shows.
    if (!showDialog) return
    // Skipping the partial state means the sheet only moves between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Show the sheet when the composable enters the composition
    LaunchedEffect(showDialog) {
        // This is always true here because of the early return, so expand runs each time the sheet
        // enters composition.
        if (showDialog) {
            sheetState.expand()
        }
    }

    // A swipe down or a tap outside the sheet calls onDismiss directly, without reporting a
    // selection.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Title
            H6SemiBold(
                text = stringResource(R.string.sort_by),
                modifier = Modifier.padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )

            sortList.forEachIndexed { index, sortType ->
                val sortText = getSortTypeText(sortType)
                // Rows match by position only, so an index outside the list, such as -1, leaves
                // every row unselected.
                val isSelected = index == selectedIndex

                SortOptionItem(
                    text = sortText,
                    isSelected = isSelected,
                    onClick = {
                        scope.launch {
                            // The choice is reported first, hide suspends until the closing
                            // animation ends, and only then does onDismiss run. If the caller
                            // clears showDialog in onDismiss, calling it earlier would remove the
                            // sheet through the early return with no animation.
                            onSortSelected(index, sortType)
                            sheetState.hide()
                            onDismiss()
                        }
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun SortOptionItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Clickable comes before padding, so the whole padded row responds to touch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button gets the same callback as the row, so tapping the button or the text
        // gives the same result.
        RadioButton(
            selected = isSelected,
            onClick = onClick
        )
        Spacer(modifier = Modifier.width(8.dp))
        P1Regular(
            text = text,
            modifier = Modifier.padding(0.dp)
        )
    }
}

@Composable
private fun getSortTypeText(sortType: SearchModel.SortType): String {
    // This when is used as a value, so it must cover every SortType, and a new type needs its own
    // branch here.
    return when (sortType) {
        SearchModel.SortType.DATE -> stringResource(R.string.sort_date)
        SearchModel.SortType.RELEVANCE -> stringResource(R.string.sort_relevance)
        SearchModel.SortType.PRICE_ASC -> stringResource(R.string.sort_price_low)
        SearchModel.SortType.PRICE_DESC -> stringResource(R.string.sort_price_high)
        SearchModel.SortType.NONE -> ""
    }
}

@PreviewLightDark
@Composable
fun SortBottomSheetPreview() {
    DorvetixTheme {
    }
}
