/*
 * Renders a vertical list of suggested-search entries, one card for each entry. An entry becomes
 * an AdBannerSimpleCard only when it has a banner, a non-empty unit id that has not failed, and a
 * height of 250 or 400. Every other entry falls back to a clickable SimpleImageCard. Failed unit
 * ids are kept in remembered state shared by all entries, so one load failure turns every entry
 * with that id into an image card on the next recomposition.
 */
package com.dorvetix.front.uicompose.widgets.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.ads.AdBannerSimpleCard
import com.dorvetix.front.uicompose.widgets.cards.SimpleImageCard
import com.google.android.gms.ads.AdSize

/**
 * Only image cards forward clicks to onItemClicked, passing the entry itself, because
 * AdBannerSimpleCard takes no click callback here. An empty list emits an empty Column.
 */
@Composable
fun SimpleCardList(list: List<BusquedaSugerida>, onItemClicked: (BusquedaSugerida) -> Unit) {
    
    // Being snapshot state, each add triggers recomposition of readers, and remember keeps the
    // list across recompositions. The list can hold the same id twice if a unit fails more than
    // once, which the contains check tolerates.
    val failedAdUnits = remember { mutableStateListOf<String>() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index passed to each image card comes from list.indexOf, a linear scan using equals.
        // Two equal entries therefore both receive the index of the first one.
        for (busqueda in list) {
            
            val banner = busqueda.banner
            if (banner == null) {
                // Show SimpleImageCard if no ad banner
                SimpleImageCard(
                    title = "Countries y Barrio en ${busqueda.zona}",
                    description = busqueda.localidad,
                    imageUrl = busqueda.imagen,
                    index = list.indexOf(busqueda),
                    onImageClick = { onItemClicked(busqueda) }
                )
            } else {
                val unitId = banner.adUnitIdAndroid
                // A banner without a size yields 0, which matches neither 250 nor 400 and so lands
                // in the else branch, giving an image card.
                val adHeight = banner.size?.height ?: 0
                
                // Check if this ad unit previously failed
                if (failedAdUnits.contains(unitId)) {
                    // This fallback reads the shared failure list during composition, so an entry
                    // whose ad failed switches here once the failure callback has added its id.
                    SimpleImageCard(
                        title = "Countries y Barrio en ${busqueda.zona}",
                        description = busqueda.localidad,
                        imageUrl = busqueda.imagen,
                        index = list.indexOf(busqueda),
                        onImageClick = { onItemClicked(busqueda) }
                    )
                } else {
                    // Try to show ad based on size
                    when (adHeight) {
                        // Height 250 is paired with AdSize.MEDIUM_RECTANGLE, the standard 300 by
                        // 250 slot. The height value is also passed on as the card's height.
                        250 -> {
                            // Show AdBannerSimpleCard if size is 250
                            if (!unitId.isNullOrEmpty()) {
                                // The failure callback captures this entry's unit id. For example,
                                // if unit "A" fails, "A" is added and the list recomposes. Every
                                // entry with "A" then takes the failed-unit branch and shows an
                                // image card.
                                AdBannerSimpleCard(
                                    adUnitId = unitId,
                                    height = adHeight,
                                    adSize = AdSize.MEDIUM_RECTANGLE,
                                    onAdFailedToLoad = { failedAdUnits.add(unitId) }
                                )
                            } else {
                                // Show SimpleImageCard if adUnitId is null or empty
                                SimpleImageCard(
                                    title = "Countries y Barrio en ${busqueda.zona}",
                                    description = busqueda.localidad,
                                    imageUrl = busqueda.imagen,
                                    index = list.indexOf(busqueda),
                                    onImageClick = { onItemClicked(busqueda) }
                                )
                            }
                        }
                        // Height 400 uses a custom AdSize of 240 wide by 400 high rather than a
                        // predefined constant.
                        400 -> {
                            // Show AdBannerSimpleCard if size is 400
                            if (!unitId.isNullOrEmpty()) {
                                AdBannerSimpleCard(
                                    adUnitId = unitId,
                                    height = adHeight,
                                    adSize = AdSize(240, 400), // Custom size for 400 height
                                    onAdFailedToLoad = { failedAdUnits.add(unitId) }
                                )
                            } else {
                                // Show SimpleImageCard if adUnitId is null or empty
                                SimpleImageCard(
                                    title = "Countries y Barrio en ${busqueda.zona}",
                                    description = busqueda.localidad,
                                    imageUrl = busqueda.imagen,
                                    index = list.indexOf(busqueda),
                                    onImageClick = { onItemClicked(busqueda) }
                                )
                            }
                        }
                        else -> {
                            // Show SimpleImageCard for any other size
                            SimpleImageCard(
                                title = "Countries y Barrio en ${busqueda.zona}",
                                description = busqueda.localidad,
                                imageUrl = busqueda.imagen,
                                index = list.indexOf(busqueda),
                                onImageClick = { onItemClicked(busqueda) }
                            )
                        }
                    }
                }
            }
            // The gap comes from bottom padding on an otherwise empty Spacer. It follows every
            // entry, the last one included.
            Spacer(modifier = Modifier.padding(bottom = 20.dp))
        }
    }
}

/**
 * Each preview entry has a null banner, so all five render as image cards. The trailing click
 * lambda does nothing.
 */
@Preview
@Composable
fun SimpleCardListPreview() {
    // The list is wrapped in DorvetixTheme so the cards render with the app's theme.
    DorvetixTheme {
        SimpleCardList(
            listOf(
                BusquedaSugerida(
                    "Zona 1",
                    "Localidad 1",
                    "https://via.placeholder.com/150",
                    emptyList(),
                    null
                ),
                BusquedaSugerida(
                    "Zona 2",
                    "Localidad 2",
                    "https://via.placeholder.com/150",
                    emptyList(),
                    null
                ),
                BusquedaSugerida(
                    "Zona 3",
                    "Localidad 3",
                    "https://via.placeholder.com/150",
                    emptyList(),
                    null
                ),
                BusquedaSugerida(
                    "Zona 4",
                    "Localidad 4",
                    "https://via.placeholder.com/150",
                    emptyList(),
                    null
                ),
                BusquedaSugerida(
                    "Zona 5",
                    "Localidad 5",
                    "https://via.placeholder.com/150",
                    emptyList(),
                    null
                ),
            ),
        ) {

        }
    }
}
