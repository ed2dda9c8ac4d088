/*
 * Shows a filter as a stepper: its name on the left, then a minus square, the selected value's
 * name and a plus square, so a user moves through the filter's values one at a time. The selection
 * is kept as an index into filter.values, with -1 meaning no value is chosen. Each step rewrites
 * every value's selected flag so that at most one is true, then passes the whole updated Filter to
 * onFilterSelected. The caller is expected to pass that Filter back in, which re-keys the
 * remembered index. A preview drives it with a four-value filter held in local state.
 */
package com.dorvetix.front.uicompose.widgets.filtros

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular

@Composable
fun CycleFilterSelector(
    filter: Filter,
    onFilterSelected: (Filter) -> Unit,
    modifier: Modifier = Modifier
) {

    // Read again whenever filter changes, because remember is keyed on it, so a later filter with a
    // different selection moves this index. -1 means nothing is selected, which is also
    // the result when no value starts selected.
    var selectedIndex by remember(filter) { mutableStateOf(filter.values.indexOfFirst { it.selected }) }

    // Decrease stays possible down to index 0, because stepping below the first value returns to
    // the -1 "no selection" state.
    val canDecrease = selectedIndex > -1
    // With an empty values list, size - 1 is -1, so both flags are false and the selector stays at
    // "Indistinto".
    val canIncrease = selectedIndex < filter.values.size - 1

    val customColorsPalette = LocalCustomColorsPalette.current


    // The guard repeats canDecrease because the Surface can still be clicked when greyed out; at
    // -1 a click changes nothing and no callback fires.
    fun onDecreaseClick() {
        if (selectedIndex > -1) {
            // Stepping from 0 gives -1, so the mapIndexed below matches no index and clears every
            // selected flag. From index 2 of four values it gives 1, which produces the flags
            // false, true, false, false. If the incoming filter had several values selected, only
            // one or none is left selected after a step.
            selectedIndex--
            val updatedValues = filter.values.mapIndexed { idx, value ->
                value.copy(selected = (idx == selectedIndex))
            }
            onFilterSelected(filter.copy(values = updatedValues))
        }
    }

    // The guard repeats canIncrease for the same reason; at the last index the click does nothing
    // and no callback fires.
    fun onIncreaseClick() {
        if (selectedIndex < filter.values.size - 1) {
            selectedIndex++
            val updatedValues = filter.values.mapIndexed { idx, value ->
                value.copy(selected = (idx == selectedIndex))
            }
            onFilterSelected(filter.copy(values = updatedValues))
        }
    }

    // With the preview's four values, -1 shows "Indistinto", 0 shows "Menos de 50 km" and 3 shows
    // "Más de 200 km".
    fun currentDisplayText(): String = if (selectedIndex == -1) "Indistinto" else filter.values[selectedIndex].name

    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = customColorsPalette.app_background_color,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // weight(1f) lets the name take all the leftover width, which pushes the stepper group
            // to the right edge.
            P2Regular(filter.name, Modifier.padding(start = 0.dp).weight(1f))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Minus button
                Surface(
                    onClick = { onDecreaseClick() },
                    modifier = Modifier
                        .height(36.dp)
                        .aspectRatio(1f)  // Maintain square shape
                        .padding(0.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = if (canDecrease) customColorsPalette.colorPrimary else customColorsPalette.lightGrey,
                    contentColor = if (canDecrease) customColorsPalette.textColor else customColorsPalette.lightGrey
                ) {
                }


                // The fixed 120 dp width keeps the minus and plus squares in place as the shown
                // text changes length.
                P2Regular(
                    text = currentDisplayText(),
                    modifier = Modifier
                        .width(120.dp)
                        .padding(horizontal = 8.dp),
                    textAlign = TextAlign.Center
                )

                // Plus button
                Surface(
                    onClick = { onIncreaseClick() },
                    modifier = Modifier
                        .height(36.dp)
                        .aspectRatio(1f)
                        .padding(0.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = if (canIncrease) customColorsPalette.colorPrimary else customColorsPalette.lightGrey,
                    contentColor = if (canIncrease) customColorsPalette.textColor else customColorsPalette.lightGrey
                ) {
                }




            }
        }
    }//Card
}//CycleFilterSelector


@Preview
@Composable
fun CycleFilterSelectorPreview() {
    // Example filter
    val filter = Filter(
        id = "distance",
        name = "Distancia de CABA",
        values = listOf(
            FilterValue("1", "Menos de 50 km", "/filter/distance/1", false),
            FilterValue("2", "50-100 km", "/filter/distance/2", false),
            FilterValue("3", "100-200 km", "/filter/distance/3", false),
            FilterValue("4", "Más de 200 km", "/filter/distance/4", false)
        )
    )

    // Keeping the filter in state lets each callback swap in the updated copy, so the selector
    // recomposes with a new key and reads the new selection, as a real caller would.
    var currentFilter by remember { mutableStateOf(filter) }


    DorvetixTheme {
        CycleFilterSelector(
            filter = currentFilter,
            onFilterSelected = { updatedFilter ->
                currentFilter = updatedFilter
            }
        )
    }
}
