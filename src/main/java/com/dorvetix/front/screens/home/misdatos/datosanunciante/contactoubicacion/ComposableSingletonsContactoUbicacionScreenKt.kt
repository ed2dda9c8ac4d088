package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda that renders ContactoUbicacionScreen with sample data.
 */
internal object ComposableSingletonsContactoUbicacionScreenKt {
    /**
     * Mutable field reachable from Java; Lambda_1 reads it on every access, so reassigning it
     * changes what later callers get.
     */
    @JvmField
    var lambda_1: @Composable (() -> Unit) = {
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

    internal val Lambda_1: @Composable (() -> Unit)
        get() = lambda_1
}
