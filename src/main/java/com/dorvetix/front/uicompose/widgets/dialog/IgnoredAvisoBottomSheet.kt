/*
 * Shows a modal bottom sheet for an aviso the user has discarded. The sheet offers a row that
 * recovers the aviso and an expandable section for writing and saving a reason ("motivo").
 * IgnoredAvisoBottomSheet keeps three pieces of local Compose state: whether the section is open,
 * the typed text, and the validation error. Input flows from the text field into that state, and
 * only a non-blank trimmed reason is passed to onSaveMotivo together with the aviso id.
 * createMockAvisoForPreview fills a sample Aviso through reflection, and the preview renders a
 * static, non-interactive copy of the sheet's layout without the modal container.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.buttons.ButtonSecondary
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet
import com.dorvetix.front.uicompose.widgets.textfields.CustomOutlinedTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText
import kotlinx.coroutines.launch

/**
 * Renders only while showDialog is true. The caller owns visibility: dismissal and a successful
 * save both report through onDismiss, and the caller must then pass false to remove the sheet.
 * onRecuperar is called on every tap of the recover row, and the sheet does not close itself after
 * it.
 */
@SuppressLint("DiscouragedApi")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IgnoredAvisoBottomSheet(
    showDialog: Boolean,
    aviso: Aviso,
    onDismiss: () -> Unit,
    onRecuperar: () -> Unit,
    onSaveMotivo: (avisoId: Int, motivo: String) -> Unit
) {
    // This return runs before any remember call. Whenever showDialog is false, the state below
    // leaves composition, so reopening the sheet starts collapsed, with empty text and no error.
    if (!showDialog) return

    // skipPartiallyExpanded makes the sheet have no half-height stop, so it is either fully
    // expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // These three values are all reset together by the Cancel button; typing clears only
    // motivoError.
    var showMotivoContainer by remember { mutableStateOf(false) }
    var motivoText by remember { mutableStateOf("") }
    var motivoError by remember { mutableStateOf("") }

    // Past the early return, showDialog is always true here. In practice this effect runs once
    // each time the sheet enters composition and animates it to the expanded state.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            sheetState.expand()
        }
    }

    // A swipe down, a back press or a scrim tap all go straight to onDismiss; no local state is
    // saved at that point.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = localCustomColorsPalette.current.card_background_color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Título principal
            TituloSheet(
                stringRes = R.string.descartaste_esta_propiedad,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )

            // Dirección del aviso
            TituloSheet(
                string = aviso.addressRounded,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            )

            // Recuperar aviso
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onRecuperar() }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_recuperar_share_arrow_back),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = localCustomColorsPalette.current.colorPrimary
                )
                Spacer(modifier = Modifier.width(4.dp))
                P2Regular(
                    text = stringResource(R.string.remove_ignored_button),
                    color = localCustomColorsPalette.current.textColorPrimaryLight
                )
            }

            // Advertencia
            BodySheet(
                stringRes = R.string.si_luego_te_arrepentis,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 11.dp)
            )

            // Separates the recover action from the optional reason section below.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = DividerDefaults.Thickness,
                color = localCustomColorsPalette.current.lightGrey
            )

            // Container expandible para motivo
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { showMotivoContainer = !showMotivoContainer }
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                // weight(1f) lets the prompt take the remaining width so the arrow icon keeps its
                // 32dp size. The text wraps up to five lines.
                P2Regular(
                    text = stringResource(R.string.podes_escribir_y_guardar_el_motivo),
                    modifier = Modifier.weight(1f),
                    maxLines = 5,
                    color = localCustomColorsPalette.current.textColorPrimaryLight
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The arrow follows showMotivoContainer: up while the section is open, down while
                // it is closed. Tapping anywhere in the row flips it.
                Icon(
                    imageVector = ImageVector.vectorResource(if (showMotivoContainer) R.drawable.ic_baseline_keyboard_arrow_up_24 else R.drawable.ic_baseline_keyboard_arrow_down_24),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = localCustomColorsPalette.current.colorPrimary
                )
            }

            // Collapsing only hides the section; the typed text and any error remain in state and
            // reappear when it is expanded again, unless Cancel cleared them.
            AnimatedVisibility(
                visible = showMotivoContainer,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    // Campo de texto para el motivo
                    CustomOutlinedTextField(
                        value = motivoText,
                        onValueChange = {
                            if (it.length <= 299) {
                                // Any change that would make the text 300 characters or longer is
                                // dropped as a whole. For example, pasting 10 characters into a
                                // 295-character reason gives 305, so the field keeps the old 295
                                // characters rather than truncating the paste.
                                motivoText = it
                                motivoError = "" // Limpiar error cuando el usuario escribe
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        placeholderValue = stringResource(R.string.escribi_aca_el_motivo),
                        inputType = InputTypeText.MULTILINE,
                        readOnly = false,
                        imeAction = ImeAction.Default
                    )

                    // Show error if exists
                    if (motivoError.isNotEmpty()) {
                        // The error line and its 4dp gap appear only after a failed save and
                        // disappear on the next accepted keystroke.
                        Spacer(modifier = Modifier.height(4.dp))
                        P2Regular(
                            text = motivoError,
                            color = localCustomColorsPalette.current.red_error,
                            modifier = Modifier.padding(start = 5.dp)
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Cancel closes the section and discards the draft and the error, but
                        // leaves the sheet open.
                        ButtonSecondary(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.cancel),
                            onClick = {
                                showMotivoContainer = false
                                motivoText = ""
                                motivoError = ""
                            }
                        )

                        // Save validates the trimmed text, not the raw text. Leading and trailing
                        // whitespace is never sent to onSaveMotivo.
                        ButtonPrimary(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.save),
                            onClick = {
                                val motivoTrimmed = motivoText.trim()

                                when {
                                    // Whitespace-only input such as "   " trims to empty and lands
                                    // here. The sheet stays open and shows the fixed error text in
                                    // red.
                                    motivoTrimmed.isEmpty() -> {
                                        motivoError = "Campo obligatorio"
                                    }
                                    else -> {
                                        // The aviso id is taken from the aviso passed in at
                                        // composition time.
                                        onSaveMotivo(aviso.id, motivoTrimmed)
                                        // hide() runs in a coroutine, so onDismiss on the next
                                        // line is called without waiting for the hide animation to
                                        // finish.
                                        scope.launch { sheetState.hide() }
                                        onDismiss()
                                    }
                                }
                            }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Builds a sample Aviso for the preview by writing private fields by name. If any lookup or write
 * throws, the exception is swallowed and the object is returned as far as it got. For example, if
 * the second field name is not found, the id is already 123456 but neither address field is set.
 */
@SuppressLint("DiscouragedApi")
internal fun createMockAvisoForPreview(): Aviso {
    val aviso = Aviso()

    // Usar reflexión para modificar los campos privados
    try {
        // Fields are looked up with getDeclaredField on the runtime class, so only fields declared
        // directly on that class are found, not inherited ones.
        val avisoClass = aviso::class.java

        // Configurar ID
        val idField = avisoClass.getDeclaredField("IdAviso")
        // isAccessible is needed before writing private fields; without it the set call would
        // throw and fall into the catch.
        idField.isAccessible = true
        idField.setInt(aviso, 123456)

        // Configurar dirección
        val nombreCalleField = avisoClass.getDeclaredField("Direccion_NombreCalle_t")
        nombreCalleField.isAccessible = true
        nombreCalleField.set(aviso, "Mendoza 2200")

        // set boxes the value 2200 as an Integer. Reflection unboxes it again if the declared
        // field type is int.
        val numeroPublicoField = avisoClass.getDeclaredField("Direccion_NumeroRedondeado_i")
        numeroPublicoField.isAccessible = true
        numeroPublicoField.set(aviso, 2200)

    } catch (_: Exception) {
        // Si falla, se devuelve el aviso tal como quedó
    }

    // Returned even when some or all reflective writes failed.
    return aviso
}

/**
 * Renders on a fixed 360 by 640 dp canvas with a background.
 */
@Preview(
    showBackground = true,
    widthDp = 360,
    heightDp = 640
)
/**
 * Repeats the sheet's layout inside a plain Column, because a ModalBottomSheet is not shown in a
 * static preview. Changes to IgnoredAvisoBottomSheet's layout have to be copied here by hand for
 * the preview to match.
 */
@Composable
private fun IgnoredAvisoBottomSheetPreview() {
    val sampleAviso = createMockAvisoForPreview()

    // The false argument is passed straight to DorvetixTheme. The white background is applied
    // after the 16dp padding, so it fills only the area inside that padding.
    DorvetixTheme(false) {
        // Para previews, mostrar directamente el contenido sin ModalBottomSheet
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color.White)
        ) {
            // Title
            TituloSheet(
                stringRes = R.string.descartaste_esta_propiedad,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )

            // Aviso address
            TituloSheet(
                string = sampleAviso.addressRounded,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            )

            // Recover aviso button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_recuperar_share_arrow_back),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = localCustomColorsPalette.current.colorPrimary
                )
                Spacer(modifier = Modifier.width(4.dp))
                P2Regular(
                    text = stringResource(R.string.remove_ignored_button),
                    color = localCustomColorsPalette.current.textColorPrimaryLight
                )
            }

            // Warning text
            BodySheet(
                stringRes = R.string.si_luego_te_arrepentis,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 11.dp)
            )

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = DividerDefaults.Thickness,
                color = localCustomColorsPalette.current.lightGrey
            )

            // Motivo section (always collapsed for preview)
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                // Same prompt as the live sheet, but the row has no clickable modifier, so the
                // section below can never open in the preview.
                P2Regular(
                    text = stringResource(R.string.podes_escribir_y_guardar_el_motivo),
                    color = localCustomColorsPalette.current.textColorPrimaryLight,
                    modifier = Modifier.weight(1f),
                    maxLines = 5
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The icon is fixed to the down arrow, matching the collapsed state. There is no
                // expandable section, reason field or Save/Cancel buttons in the preview.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_baseline_keyboard_arrow_down_24),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = localCustomColorsPalette.current.colorPrimary
                )
            }
        }
    }
}
