/*
 * Provides a themed dropdown selector: a bordered Box of fixed height hosts a Material 3 exposed
 * dropdown whose read-only text field shows the chosen option and whose menu lists the given
 * strings. Two remembered state values drive it, one for whether the menu is open and one for the
 * displayed text. Picking an item updates the text, closes the menu and then reports the string to
 * the caller. Colors come from LocalCustomColorsPalette, and a preview renders the defaults.
 */
package com.dorvetix.front.uicompose.widgets.spinners

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6Regular

/**
 * The text field is read-only, so the selection changes only through the menu items.
 * Its anchor is marked enabled, so tapping it opens the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Spinner(
    title: String = "Elegí una opción",
    options: List<String> = listOf(
        "Opción 1",
        "Opción 2",
        "Opción 3",
        "Opción 4"
    ),
    onOptionSelected: (String) -> Unit = {},
    modifier: Modifier,
    borderWidth: Int = 0,
    borderColor: Color = LocalCustomColorsPalette.current.transparent,
    height: Int = 50,
    selectedText: String = ""
){
    // Set by taps on the anchor and cleared by dismissal or an item click; the trailing icon reads
    // it to show the open or closed arrow.
    var expanded by remember { mutableStateOf(false) }
    // Seeded from selectedText only on first composition, since remember has no keys, so a later
    // selectedText from the caller does not replace it. With the default empty string the field is
    // empty, so the title placeholder shows instead.
    var selectedOptionText by remember { mutableStateOf(selectedText) }
//  Modifier.offset y padding modifican posición componente

    Box(modifier
        = Modifier
        .fillMaxWidth()
        .height(height.dp)
        .border(borderWidth.dp, borderColor, RoundedCornerShape(8.dp))
    ){
        // The caller's modifier is applied here, not to the outer Box, which always uses its own
        // fill-width, height and border chain. The height value becomes dp, so the default 50
        // gives a 50 dp Box. onExpandedChange flips the current value rather than using the value
        // passed in.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = modifier.fillMaxWidth()
        ) {
            // Read-only field that shows the current selection and anchors the menu
            TextField(
            value = selectedOptionText,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .wrapContentHeight(Alignment.CenterVertically)
                .menuAnchor(MenuAnchorType.PrimaryNotEditable, true)
                .clip(RoundedCornerShape(8.dp)),
            enabled = true,
            readOnly = true,
            textStyle = MaterialTheme.typography.labelLarge,
            placeholder = {
                H6Regular(
                    title,
                    Modifier
                        .padding(0.dp)
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically)
                )
            },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(
                expanded = expanded,
                modifier = Modifier.size(26.dp)
            ) },
            colors = ExposedDropdownMenuDefaults.textFieldColors(
                focusedContainerColor = LocalCustomColorsPalette.current.card_background_color,
                focusedLabelColor = LocalCustomColorsPalette.current.textColor,
                focusedIndicatorColor = LocalCustomColorsPalette.current.card_background_color,
                focusedTextColor = LocalCustomColorsPalette.current.textColor,
                unfocusedContainerColor = LocalCustomColorsPalette.current.card_background_color,
                unfocusedLabelColor = LocalCustomColorsPalette.current.textColor,
                unfocusedIndicatorColor = LocalCustomColorsPalette.current.card_background_color,
                unfocusedTextColor = LocalCustomColorsPalette.current.textColor,
            )
            )

            // Narrowed to 0.92 of the available width and shifted 10 dp left of its default
            // placement.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .fillMaxWidth(0.92f)
                    .offset(x = (-10).dp)
            ) {
                // Builds one item per string in list order. An empty list gives an open menu with
                // no items, and duplicate strings give items the callback cannot tell apart. On
                // click, the local text is set before the callback runs, so the field shows the
                // choice even if the caller ignores it.
                options.forEach { selectionOption ->
                    DropdownMenuItem(
                        text = {
                            H6Regular(
                                selectionOption,
                                modifier = Modifier
                                    .padding(16.dp)
                            )
                        },
                        onClick = {
                            selectedOptionText = selectionOption
                            expanded = false
                            onOptionSelected(selectionOption)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }

    }
}

/**
 * Only the required modifier is passed, so the preview shows the default title placeholder, the
 * four default options and a zero-width border, all inside DorvetixTheme.
 */
@Preview
@Composable
fun previewSpinnerExample() {
    DorvetixTheme {
        Spinner(
            modifier = Modifier
        )
    }
}
