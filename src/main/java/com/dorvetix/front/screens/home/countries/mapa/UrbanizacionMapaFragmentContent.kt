package com.dorvetix.front.screens.home.countries.mapa

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.widgets.buttons.FiltersButton
import com.dorvetix.front.uicompose.widgets.ficha.urbanizacion.DialogMiniFichaUrbanizacion

/**
 * The Compose part of the map screen, above the map: the filters button, the number of results,
 * a loading bar while the search runs, and the mini ficha of the tapped urbanizacion. Reads the
 * fragment's Compose state, so it recomposes when the fragment updates it.
 */
@Composable
internal fun UrbanizacionMapaFragmentContent(fragment: UrbanizacionMapaFragment) {
    Column(modifier = Modifier.fillMaxWidth()) {
        FiltersButton(onClick = { fragment.presenter.onFiltersClicked() })
        if (fragment.isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        } else {
            fragment.urbanizacionData?.let {
                P1SemiBold(
                    text = "${it.paging.numFound} Resultados",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
    }
    val selected = fragment.urbanizacionSelected
    if (fragment.openDialog && selected != null) {
        DialogMiniFichaUrbanizacion(
            urbanizacion = selected,
            onDismiss = { fragment.openDialog = false },
            isLoadingDetails = fragment.isLoadingDetails,
            isLoadingFav = fragment.isLoadingFav,
            isFavorite = selected.isFavorite,
            onFavoriteClicked = { fragment.presenter.openFavoriteDialog(it) },
            onVerCountryClicked = { fragment.presenter.onVerCountryClubClicked(it) }
        )
    }
}
