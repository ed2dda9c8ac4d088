/*
 * Holds one composable lambda that calls GarantiasAnuncianteScreen with fixed arguments.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$GarantiasAnuncianteScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        GarantiasAnuncianteScreen(
            true,
            { _ -> },
            { },
            true)
    }
}
