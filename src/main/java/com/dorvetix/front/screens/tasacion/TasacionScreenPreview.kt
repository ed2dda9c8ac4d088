/*
 * Renders TasacionScreen in the IDE preview with a state that holds only fixed operation and
 * property type lists. This shows the form as it first appears.
 */
package com.dorvetix.front.screens.tasacion

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.core.model.tasacion.domain.TipoOperacion
import com.dorvetix.core.model.tasacion.domain.TipoPropiedad

@Preview(showBackground = true, name = "TasacionScreen - Estado Inicial")
@Composable
private fun TasacionScreenInitialPreview() {
    // Ids run consecutively from 1. Every TasacionUIState field other than the two lists passed
    // here keeps its default value.
    val tiposOperacion = listOf(
        TipoOperacion(1, "Venta"),
        TipoOperacion(2, "Alquiler"),
        TipoOperacion(3, "Alquiler Temporal")
    )

    val tiposPropiedad = listOf(
        TipoPropiedad(1, "Departamento"),
        TipoPropiedad(2, "PH"),
        TipoPropiedad(3, "Casa"),
        TipoPropiedad(4, "Quinta"),
        TipoPropiedad(5, "Cochera"),
        TipoPropiedad(6, "Local"),
        TipoPropiedad(7, "Hotel"),
        TipoPropiedad(8, "Terreno"),
        TipoPropiedad(9, "Oficina"),
        TipoPropiedad(10, "Campo"),
        TipoPropiedad(11, "Fondo comercio"),
        TipoPropiedad(12, "Galpon"),
        TipoPropiedad(13, "Negocio especial")
    )

    TasacionScreen(
        state = TasacionUIState(
            tiposOperacion = tiposOperacion,
            tiposPropiedad = tiposPropiedad
        ),
        onEnviarTasacion = { }
    )
}
