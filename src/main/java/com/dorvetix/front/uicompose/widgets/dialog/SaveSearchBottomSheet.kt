/*
 * Shows a modal bottom sheet that asks whether to save a search as an alert and lets the user pick
 * its frequency, Diaria or Inmediata, before confirming. SaveSearchBottomSheet keeps the chosen
 * status in local state, seeded from `status`, and draws a two-segment selector from two
 * ToggleButton calls that update that state and report each tap through onAlertStatusChanged.
 * Cancel and Create both hide the sheet in a coroutine and only then call onCancel, or onSave with
 * the selected status. The caller controls visibility through showDialog, and nothing is composed
 * while it is false.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.core.model.Alert
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimarySmall
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondarySmall
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

import kotlinx.coroutines.launch

@Composable
fun SaveSearchBottomSheet(
    showDialog: Boolean,
    status: Alert.AlertStatus = Alert.AlertStatus.Diaria,
    onSave: (Alert.AlertStatus) -> Unit,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit = onCancel,
    onAlertStatusChanged: (Alert.AlertStatus) -> Unit = {}
) {
    // When showDialog is false nothing below is composed, so the remembered selection leaves
    // composition and is seeded again from `status` the next time the sheet opens.
    if (!showDialog) return
    
    // With skipPartiallyExpanded set, the sheet has no half-open state, so expand() and hide()
    // move straight between fully open and hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope belongs to the composition; click handlers use it to run the suspending hide()
    // call.
    val scope = rememberCoroutineScope()
    // remember has no key, so a later change to `status` while the sheet stays shown does not
    // reset the selection. For example, if the sheet opens with Inmediata and the parent then
    // passes Diaria, Inmediata stays selected until the user taps a segment.
    val selectedStatus = remember { mutableStateOf(status) }
    
    // Efecto para manejar la apertura del Bottom Sheet
    LaunchedEffect(showDialog) {
        // This check always passes because of the early return above; the effect runs once each
        // time the sheet enters composition, since its key stays true.
        if (showDialog) {
            sheetState.expand()
        }
    }
    
    val appColors = localCustomColorsPalette.current
    // onDismissRequest defaults to onCancel, so swiping down or tapping the scrim acts like Cancel
    // unless the caller passes another callback; the empty dragHandle lambda removes the default
    // handle.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = appColors.card_background_color,
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Icono de alerta
            Icon(
                painter = painterResource(id = R.drawable.alert_back),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            
            // Título
            TituloSheet(
                string = stringResource(R.string.save_search_title),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            )
            
            // Descripción
            BodySheet(
                string = stringResource(R.string.save_search_question),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )
            
            // Selector de frecuencia
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                P1Regular(
                    text = stringResource(R.string.frecuencia),
                    modifier = Modifier.padding(end = 16.dp)
                )
                
                // The 1dp padding over the light-grey 200x36dp background leaves a 1dp grey border
                // around the 34dp-high segments (36 - 2 × 1 = 34).
                Row(
                    modifier = Modifier
                        .width(200.dp)
                        .height(36.dp)
                        .background(
                            color = appColors.lightGrey,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(1.dp),
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The local state is updated before the parent is told, so the highlight
                    // changes even if the parent ignores the callback; tapping the segment that is
                    // already selected still calls onAlertStatusChanged again.
                    ToggleButton(
                        text = stringResource(R.string.diaria),
                        selected = selectedStatus.value == Alert.AlertStatus.Diaria,
                        onClick = {
                            selectedStatus.value = Alert.AlertStatus.Diaria
                            onAlertStatusChanged(Alert.AlertStatus.Diaria)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .height(34.dp),
                        isFirst = true
                    )
                    // The divider takes its 1dp first, and the two weight(1f) segments share what
                    // remains: (198 - 1) / 2 = 98.5dp each.
                    VerticalDivider(
                        modifier = Modifier.padding(vertical = 5.dp),
                        thickness = 1.dp,
                        color = appColors.lightGrey
                    )
                    
                    ToggleButton(
                        text = stringResource(R.string.inmediata),
                        selected = selectedStatus.value == Alert.AlertStatus.Inmediata,
                        onClick = {
                            selectedStatus.value = Alert.AlertStatus.Inmediata
                            onAlertStatusChanged(Alert.AlertStatus.Inmediata)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .height(34.dp),
                        isFirst = false
                    )
                }
            }
            
            // Botones de acción con el mismo ancho
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Botón Cancelar
                ButtonSecondarySmall(
                    text = stringResource(R.string.cancel),
                    onClick = {
                        scope.launch {
                            // hide() suspends until the closing animation ends, so onCancel runs
                            // only after the sheet is off screen. If the parent then sets
                            // showDialog to false, the early return removes the sheet without
                            // cutting its animation short.
                            sheetState.hide()
                            onCancel()
                        }
                    },
                    fontSize = 15.sp,
                    modifier = Modifier.weight(1f)
                )
                
                // Botón Guardar
                ButtonPrimarySmall(
                    text = stringResource(R.string.create),
                    onClick = {
                        scope.launch {
                            sheetState.hide()
                            // selectedStatus is read after hide() returns, so this is the value
                            // current when the animation finishes.
                            onSave(selectedStatus.value)
                        }
                    },
                    fontSize = 15.sp,
                    modifier = Modifier.weight(1f)
                )
            }
            
            // Espacio al final
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws one half of the frequency selector; `selected` chooses the fill and text colours, and
 * isFirst rounds only the start corners, otherwise only the end corners, so the layout fits
 * exactly two segments.
 */
@Composable
private fun ToggleButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isFirst: Boolean
) {
    val appColors = localCustomColorsPalette.current
    
    val backgroundColor = if (selected) {
        appColors.green_light
    } else {
        appColors.card_background_color
    }
    
    val textColor = if (selected) {
        appColors.textColor
    } else {
        appColors.darkGrey
    }
    
    // The 8dp outer radius matches the container's 8dp corners, so the selected fill follows the
    // rounded border.
    val shape = if (isFirst) {
        RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
    } else {
        RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
    }
    
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = shape
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        P1Regular(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 8.dp)
        )
    }
}

/**
 * The preview passes showDialog = true because false would hit the early return and render
 * nothing; the default status shows Diaria selected.
 */
@Preview(showBackground = true)
@Composable
private fun SaveSearchBottomSheetPreview() {
    DorvetixTheme {
        SaveSearchBottomSheet(
            showDialog = true,
            onSave = {},
            onCancel = {},
            onDismissRequest = {}
        )
    }
}
