/*
 * Holds one composable lambda that renders AnnouncerDataScreen with fixed sample text, a null
 * second argument, every boolean set to true, five no-op callbacks and a plain Modifier.
 */
package com.dorvetix.front.screens.datosdelanunciante.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAnnouncerDataScreenLambda {
    val sampleScreen: @Composable () -> Unit = {
        AnnouncerDataScreen(
            "INMOBILIARIA MODELO",
            null,
            true,
            "Suc. Palermo",
            true,
            "011 5555-0101",
            true,
            "011 5555-0102",
            true,
            "11 5555-0103",
            true,
            "Calle Falsa 123, Palermo, CABA",
            true,
            {},
            {},
            {},
            {},
            {},
            androidx.compose.ui.Modifier)
    }
}
