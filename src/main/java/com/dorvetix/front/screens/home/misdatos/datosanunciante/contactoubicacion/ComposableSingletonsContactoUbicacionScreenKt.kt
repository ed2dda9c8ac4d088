package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda that renders ContactoUbicacionScreen with sample data.
 */
internal object ComposableSingletonsContactoUbicacionScreenKt {
    /**
     * Mutable field reachable from Java; SamplePreview reads it on every access, so reassigning it
     * changes what later callers get.
     */
    @JvmField
    var samplePreview: @Composable (() -> Unit) = {
        ContactoUbicacionScreen(
            ContactoUbicacionUIState(
                nombre = "Juan",
                apellido = "Pérez",
                email = "juan@example.com",
                pais = "Argentina",
                provincia = "Buenos Aires",
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            null
        )
    }

    internal val SamplePreview: @Composable (() -> Unit)
        get() = samplePreview
}
