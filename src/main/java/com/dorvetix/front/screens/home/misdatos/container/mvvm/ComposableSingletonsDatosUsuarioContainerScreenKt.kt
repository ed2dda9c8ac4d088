package com.dorvetix.front.screens.home.misdatos.container.mvvm

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDatosUsuarioContainerScreenKt {
    // Pager page content: one screen per tab, unknown pages fall back to personal data
    @JvmField
    var lambda_1: @Composable (PagerScope.(Int) -> Unit) = { page ->
        when (page) {
            // Page indices must match the DatosUsuarioTab positions from
            // DatosUsuarioContainerUseCase, which are 0 to 3.
            0 -> DatosPersonalesContent()
            1 -> DatosAnuncianteContent()
            2 -> NotificacionesContent()
            3 -> PrivacidadContent()
            else -> DatosPersonalesContent()
        }
    }
}
