/*
 * Draws labelled radio buttons in one row and keeps the current choice as local state. The state
 * is seeded from selectedIndex and reset whenever that value changes, and each tap updates it and
 * then reports the index and text.
 */
package com.dorvetix.front.uicompose.widgets.textfields

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular

/**
 * A row of radio buttons, one per option; a tap selects it and reports its index and text.
 */
@Composable
fun CustomInlineRadioButton(
    options: List<String> = listOf("Sí", "No"),
    selectedIndex: Int = 0,
    onOptionSelected: (Int, String) -> Unit
) {
    // Keying remember on selectedIndex discards a local choice when the caller passes a new index.
    // An index that matches no option, such as -1, leaves every button unselected.
    var selected by remember(selectedIndex) { mutableIntStateOf(selectedIndex) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        options.forEachIndexed { index, option ->
            RadioButton(
                selected = selected == index,
                onClick = {
                    selected = index
                    onOptionSelected(index, option)
                },
                colors = RadioButtonDefaults.colors(selectedColor = LocalCustomColorsPalette.current.colorPrimary)
            )
            // The label is plain text beside its button; only the button itself reacts to a tap.
            P2Regular(text = option)
        }
    }
}
