package com.dorvetix.front.screens.urbanizaciones.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary

/**
 * Bottom bar of the detail: one button that opens the urbanizacion's listings. Nothing is shown
 * until the urbanizacion has loaded.
 */
@Composable
internal fun urbanizacionDetailButtons(
    fragment: UrbanizacionDetailFragment,
    urbanizacionState: MutableState<Urbanizacion?>
) {
    val urbanizacion = urbanizacionState.value ?: return
    ButtonPrimary(
        text = "Ver propiedades",
        onClick = { urbanizacion.idUrbanizacion?.let { fragment.presenter.onOffersClicked(it) } },
        modifier = Modifier.fillMaxWidth()
    )
}
