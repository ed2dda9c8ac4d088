/*
 * Renders a location form as a composable function object. It shows a chain of dropdowns from
 * country down to sub-neighbourhood, then a read-only street field opened through an activity
 * launcher, then free-text number, floor and apartment inputs. Each dropdown reads its options,
 * its current selection and the loading flag from the shared TasacionUIState, and passes the
 * user's choice back through a callback so the caller can update that state. Visibility and
 * enablement are recomputed from the state on every composition. The number, floor and apartment
 * inputs write straight into MutableState holders owned by the caller, so their text lives outside
 * this object.
 */
package com.dorvetix.front.screens.tasacion

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.front.uicompose.widgets.search.DropdownSelector
import com.dorvetix.front.uicompose.widgets.textfields.CustomCompactTextField
import com.dorvetix.front.uicompose.widgets.textfields.InputTypeText

internal class TasacionLocationContent(
    private val state: TasacionUIState,
    private val onPaisSelected: (ItemUbicacion) -> Unit,
    private val onPaisClicked: () -> Unit,
    private val onProvinciaSelected: (ItemUbicacion) -> Unit,
    private val onProvinciaClicked: () -> Unit,
    private val onPartidoSelected: (ItemUbicacion) -> Unit,
    private val onPartidoClicked: () -> Unit,
    private val onLocalidadSelected: (ItemUbicacion) -> Unit,
    private val onLocalidadClicked: () -> Unit,
    private val onBarrioSelected: (ItemUbicacion) -> Unit,
    private val onBarrioClicked: () -> Unit,
    private val onSubBarrioSelected: (ItemUbicacion) -> Unit,
    private val onSubBarrioClicked: () -> Unit,
    private val callesLauncher: ActivityResultLauncher<Intent>?,
    private val onCalleClicked: (ActivityResultLauncher<Intent>) -> Unit,
    private val numeroFocusRequester: FocusRequester,
    private val numeroDelegate: MutableState<String>,
    private val pisoDelegate: MutableState<String>,
    private val departamentoDelegate: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The country dropdown is the only level that is always rendered. A null nombre is
            // displayed as an empty string. Selection goes back from the chosen text to the item
            // with firstOrNull, so when two countries share a name, the first one is reported. An
            // item with a null nombre never matches the empty string it was shown as, so choosing
            // it does nothing.
            DropdownSelector(
                selectedText = state.paisSeleccionado?.nombre ?: "Pa\u00eds *",
                items = state.paises.map { it.nombre ?: "" },
                onItemSelected = { nombreSeleccionado ->
                    state.paises
                        .firstOrNull { it.nombre == nombreSeleccionado }
                        ?.let(onPaisSelected)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                onClick = {
                    if (state.paises.isEmpty() && !state.isLoading) {
                        // The guard asks for countries only while the list is empty and nothing is
                        // loading. Opening the dropdown again after the list has arrived does not
                        // trigger another request.
                        onPaisClicked()
                    }
                }
            )
        }
        // A level is hidden only when its parent is selected and it has no options
        val provinciaEnabled = !state.isLoading && state.paisSeleccionado != null
        // A level is hidden only when it is enabled and its list is empty. For example, with no
        // country chosen, provinciaEnabled is false and the dropdown shows disabled with its
        // placeholder. With a country chosen, loading finished and provincias empty, the condition
        // is false and the row disappears. While isLoading is true, the dropdown stays visible but
        // disabled.
        if (!provinciaEnabled || state.provincias.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DropdownSelector(
                    selectedText = state.provinciaSeleccionada?.nombre ?: "Provincia *",
                    items = state.provincias.map { it.nombre ?: "" },
                    onItemSelected = { nombreSeleccionado ->
                        state.provincias
                            .firstOrNull { it.nombre == nombreSeleccionado }
                            ?.let(onProvinciaSelected)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = provinciaEnabled,
                    onClick = {
                        if (state.provincias.isEmpty() && !state.isLoading && state.paisSeleccionado != null) {
                            onProvinciaClicked()
                        }
                    }
                )
            }
        }

        // This uses the same show-or-hide rule as the province level, keyed on the chosen
        // province. A partido list that comes back empty after a province is chosen removes this
        // row instead of leaving an empty dropdown.
        val partidoEnabled = !state.isLoading && state.provinciaSeleccionada != null
        if (!partidoEnabled || state.partidos.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DropdownSelector(
                    selectedText = state.partidoSeleccionado?.nombre ?: "Partido *",
                    items = state.partidos.map { it.nombre ?: "" },
                    onItemSelected = { nombreSeleccionado ->
                        state.partidos
                            .firstOrNull { it.nombre == nombreSeleccionado }
                            ?.let(onPartidoSelected)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = partidoEnabled,
                    onClick = {
                        if (state.partidos.isEmpty() && !state.isLoading && state.provinciaSeleccionada != null) {
                            onPartidoClicked()
                        }
                    }
                )
            }
        }

        // Choosing a locality also enables the street field further down, even if the barrio and
        // sub-barrio levels below it are never filled.
        val localidadEnabled = !state.isLoading && state.partidoSeleccionado != null
        if (!localidadEnabled || state.localidades.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DropdownSelector(
                    selectedText = state.localidadSeleccionada?.nombre ?: "Localidad *",
                    items = state.localidades.map { it.nombre ?: "" },
                    onItemSelected = { nombreSeleccionado ->
                        state.localidades
                            .firstOrNull { it.nombre == nombreSeleccionado }
                            ?.let(onLocalidadSelected)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = localidadEnabled,
                    onClick = {
                        if (state.localidades.isEmpty() && !state.isLoading && state.partidoSeleccionado != null) {
                            onLocalidadClicked()
                        }
                    }
                )
            }
        }

        // The barrio placeholder has no asterisk, unlike the levels above it. It follows the same
        // rule: if a locality is chosen and loading leaves barrios empty, the row is hidden rather
        // than shown as an empty choice.
        val barrioEnabled = !state.isLoading && state.localidadSeleccionada != null
        if (!barrioEnabled || state.barrios.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DropdownSelector(
                    selectedText = state.barrioSeleccionado?.nombre ?: "Barrio",
                    items = state.barrios.map { it.nombre ?: "" },
                    onItemSelected = { nombreSeleccionado ->
                        state.barrios
                            .firstOrNull { it.nombre == nombreSeleccionado }
                            ?.let(onBarrioSelected)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = barrioEnabled,
                    onClick = {
                        if (state.barrios.isEmpty() && !state.isLoading && state.localidadSeleccionada != null) {
                            onBarrioClicked()
                        }
                    }
                )
            }
        }

        // Sub-barrio is the last dropdown level and keys off the chosen barrio. If the barrio row
        // is hidden, no barrio can be picked here, so this level stays visible and disabled.
        val subBarrioEnabled = !state.isLoading && state.barrioSeleccionado != null
        if (!subBarrioEnabled || state.subBarrios.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DropdownSelector(
                    selectedText = state.subBarrioSeleccionado?.nombre ?: "Sub barrio",
                    items = state.subBarrios.map { it.nombre ?: "" },
                    onItemSelected = { nombreSeleccionado ->
                        state.subBarrios
                            .firstOrNull { it.nombre == nombreSeleccionado }
                            ?.let(onSubBarrioSelected)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = subBarrioEnabled,
                    onClick = {
                        if (state.subBarrios.isEmpty() && !state.isLoading && state.barrioSeleccionado != null) {
                            onSubBarrioClicked()
                        }
                    }
                )
            }
        }

        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box stacks the transparent Spacer on top of the text field at the same size.
            // Taps reach the overlay and never reach the field underneath.
            Box(contentAlignment = Alignment.TopStart) {
                // The field is read-only, and its change handler ignores input. The displayed text
                // changes only when state.calleSeleccionada changes. The field looks enabled once
                // a locality is chosen, whether or not a launcher was supplied.
                CustomCompactTextField(
                    label = "Calle",
                    modifier = Modifier.fillMaxWidth(),
                    value = state.calleSeleccionada?.nombre ?: "",
                    onValueChange = { /* no-op */ },
                    enabled = state.localidadSeleccionada != null,
                    readOnly = true
                )
                // Taps need both a chosen locality and a non-null launcher. Without a launcher,
                // the field looks enabled but taps do nothing. The click handler checks both
                // conditions again. Because callesLauncher is a private val, the null check
                // smart-casts it to a non-null launcher for onCalleClicked.
                val isCalleEnabled = state.localidadSeleccionada != null && callesLauncher != null
                // Transparent overlay that catches taps on the read-only street field
                Spacer(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.Transparent)
                        .clickable(enabled = isCalleEnabled, onClick = {
                            if (state.localidadSeleccionada != null && callesLauncher != null) {
                                onCalleClicked(callesLauncher)
                            }
                        })
                )
            }
        }
        // Number, floor and apartment share one row. Each column has weight 1f, so each takes an
        // equal third of the width after the two 8dp gaps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The NUMBER input type limits the keyboard to digits. The supplied FocusRequester
                // lets the caller move focus into this field.
                CustomCompactTextField(
                    label = "Número",
                    modifier = Modifier.fillMaxWidth(),
                    value = numeroDelegate.value,
                    onValueChange = { numeroDelegate.value = it },
                    inputType = InputTypeText.NUMBER,
                    focusRequester = numeroFocusRequester
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Floor text is stored exactly as typed. No filtering or input type is applied.
                CustomCompactTextField(
                    label = "Piso",
                    modifier = Modifier.fillMaxWidth(),
                    value = pisoDelegate.value,
                    onValueChange = { pisoDelegate.value = it },
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Apartment text is likewise stored unfiltered in its caller-owned state holder.
                CustomCompactTextField(
                    label = "Depto",
                    modifier = Modifier.fillMaxWidth(),
                    value = departamentoDelegate.value,
                    onValueChange = { departamentoDelegate.value = it },
                )
            }
        }
    }
}
