package com.dorvetix.front.screens.home.countries.home

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview
import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda

/** Shows a preview in the light and in the dark theme. */
@Preview(name = "Claro", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Oscuro", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class CombinedThemesPreviews

// Sample data for the home previews only.
internal val mocksRegionList = listOf(
    RegionBusqueda("Zona Norte", "ZN", 0.0, 0.0, 0.0, 0.0, 1, 0.0, 0.0, 0.0, 0.0),
    RegionBusqueda("Zona Sur", "ZS", 0.0, 0.0, 0.0, 0.0, 2, 0.0, 0.0, 0.0, 0.0)
)

internal val mocksSugeridosList = listOf(
    BusquedaSugerida("Zona Norte", "Pilar", "", banner = null),
    BusquedaSugerida("Zona Sur", "Canning", "", banner = null)
)
