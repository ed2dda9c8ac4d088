/*
 * Shows a modal bottom sheet where the user picks one of three appearance modes: light, dark or
 * device theme. The parent owns both visibility and the current mode. Each option is marked
 * selected by comparing selectedMode with that option's localized label. Tapping an option calls
 * onModeSelected, waits for the sheet's hide animation, and then calls onDismiss. A private row
 * helper draws each option with a radio button and its label.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import kotlinx.coroutines.launch

@Composable
fun AppearanceBottomSheet(
    showDialog: Boolean,
    selectedMode: String?, // your mode string passed from parent
    onModeSelected: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Returning before any remember call drops the sheet state and scope while hidden, so each
    // time showDialog turns true they are created fresh.
    if (!showDialog) return

    // Sheet state that skips the partially expanded state
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Needed because sheetState.hide() is a suspend function and click callbacks are not
    // coroutines; the scope lives as long as this sheet stays in composition.
    val coroutineScope = rememberCoroutineScope()

    // Expand the sheet when shown
    LaunchedEffect(showDialog) {
        if (showDialog) {
            sheetState.expand()
        }
    }

    // Strings
    val lightMode = stringResource(id = R.string.light)
    val darkMode = stringResource(id = R.string.dark)
    // Selection compares selectedMode against these localized labels, so the parent must pass back
    // the exact string it received from onModeSelected, not a fixed key.
    val systemMode = stringResource(id = R.string.use_device_theme)

    // The sheet's container color comes from the app's custom palette rather than the Material
    // color scheme.
    val colorsPalette = LocalCustomColorsPalette.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = colorsPalette.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            H6SemiBold(
                text = stringResource(id = R.string.drawer_appearance),
                modifier = Modifier.padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )

            // 1) Light
            AppearanceOptionItem(
                text = lightMode,
                selected = selectedMode == lightMode,
                onClick = {
                    coroutineScope.launch {
                        // Order matters: the choice is reported first, then hide() suspends until
                        // the slide-down animation finishes, and only then does onDismiss let the
                        // parent set showDialog to false. Calling onDismiss first would hit the
                        // early return and remove the sheet without animating.
                        onModeSelected(lightMode)
                        // Hide the sheet, then dismiss
                        sheetState.hide()
                        onDismiss()
                    }
                }
            )

            Spacer(modifier = Modifier.height(8.dp))

            // 2) Dark
            AppearanceOptionItem(
                text = darkMode,
                selected = selectedMode == darkMode,
                onClick = {
                    coroutineScope.launch {
                        // Same select, hide, then dismiss sequence as the light option.
                        onModeSelected(darkMode)
                        // Hide the sheet, then dismiss
                        sheetState.hide()
                        onDismiss()
                    }
                }
            )

            Spacer(modifier = Modifier.height(8.dp))

            // 3) Use Device Theme
            AppearanceOptionItem(
                text = systemMode,
                selected = selectedMode == systemMode,
                onClick = {
                    coroutineScope.launch {
                        // Same sequence again; the value passed to onModeSelected is the localized
                        // device-theme label.
                        onModeSelected(systemMode)
                        // Hide the sheet, then dismiss
                        sheetState.hide()
                        onDismiss()
                    }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * The row's clickable and the RadioButton receive the same onClick, so tapping either the label or
 * the button selects the option.
 */
@Composable
private fun AppearanceOptionItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick
        )
        Spacer(modifier = Modifier.width(8.dp))
        P1Regular(text = text, modifier = Modifier.padding(0.dp))
    }
}

/**
 * showDialog is true here so the sheet renders; "Light" appears selected only if the light string
 * resolves to exactly that text.
 */
@Preview
@Composable
fun AppearanceBottomSheetPreview() {
    DorvetixTheme {
      AppearanceBottomSheet(
          showDialog = true,
          selectedMode = "Light",
          onModeSelected = { },
          onDismiss = { }
      )
    }
}
