/*
 * Builds the Compose content of the urbanization filter screen: a scrolling list of filter
 * selectors, or a shimmer skeleton while loading, plus a bottom bar with clear and apply buttons.
 * The class is itself a composable function object, so the fragment can pass an instance wherever
 * a composable lambda is expected. Every selector reads its data from the shared filterAvailable
 * state and reports each change to the fragment's presenter together with the current list. The
 * "Aplicar" button then hands that list to the presenter.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.FilterValue
import com.dorvetix.core.model.urbanizacion.filters.domain.generateQuery
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTerceary
import com.dorvetix.front.uicompose.widgets.filtros.CycleFilterSelector
import com.dorvetix.front.uicompose.widgets.filtros.FilterSelector
import com.dorvetix.front.uicompose.widgets.filtros.SelectableChipsComponent
import com.dorvetix.front.uicompose.widgets.filtros.ShimmerChipsItem
import com.dorvetix.front.uicompose.widgets.filtros.ShimmerFilterItem
import com.dorvetix.front.uicompose.widgets.filtros.getIconChipItems

/**
 * Holds the State objects and the fragment the screen needs. Because invoke reads each State's
 * value during composition, a change to isLoading, filterRegion or filterAvailable triggers a
 * recomposition that redraws the affected part.
 */
internal class UrbanizacionFiltrosActivityViewContent(
    private val isLoading: State<Boolean>,
    private val brush: Brush,
    private val filterRegion: State<Filter>,
    private val filterAvailable: State<List<Filter>>,
    private val fragment: UrbanizacionFiltrosFragment
): @Composable () -> Unit {

    /**
     * Emits two sibling boxes: first the scrolling filter content, then the action bar. Each fills
     * the whole size, and the action bar aligns its contents to the bottom.
     */
    @Composable
    override fun invoke() {
        // The scroll state is remembered so the scroll position survives recompositions caused by
        // filter updates.
        val verticalScrollState = rememberScrollState()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(verticalScrollState)
                .background(LocalCustomColorsPalette.current.app_background_color),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 16 dp horizontal padding applies to both the real list and the skeleton, so
            // swapping between them does not shift the content sideways.
            Box(modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // Each branch lays out six items in the same order, so the skeleton mirrors
                    // the real list: region, distance, partidos, chips, actividades, areas
                    // comunes.
                    if (!isLoading.value) {
                        // INICIO LISTA DE FILTROS
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // padding on an empty Spacer pads every side, so 10 dp here yields a
                            // 20 dp gap above the first selector.
                            Spacer(modifier = Modifier.padding(10.dp))
                            // REGION
                            FilterSelector(
                                filterRegion.value,
                                true,
                                false,
                                { modifiedFilter ->
                                    clearFilters(fragment, filterAvailable, modifiedFilter)
                                }
                            )

                            // Dividers use asymmetric padding, 10 dp above and 20 dp below.
                            // Selectors seem to carry their own top spacing only in some places,
                            // so these values differ per gap.
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    top = 10.dp,
                                    bottom = 20.dp
                                ), thickness = 1.dp
                            )

                            // Si no llega el filtro de distancia, se crea uno por defecto y se registra en el presenter
                            var distanciaCABAFilter = filterAvailable.value.find { it.id == "rangobusqueda" }
                            // The find and the null check run on every composition. While no entry
                            // with id "rangobusqueda" exists, each pass rebuilds this default and
                            // calls updateSelectedFilters again. Once filterAvailable holds such
                            // an entry, the found one is used instead.
                            if(distanciaCABAFilter == null)
                            {
                                // The default offers five distance values, 5, 10, 20, 50 and 100
                                // km. Each id joins a fixed prefix and the kilometre count, for
                                // example "capital-federal_20" for "20 km". The third argument of
                                // every value is empty.
                                distanciaCABAFilter = Filter(
                                    "rangobusqueda",
                                    "Distancia de CABA",
                                    listOf(
                                        FilterValue(
                                            "capital-federal_5",
                                            "5 km",
                                            ""
                                        ),
                                        FilterValue(
                                            "capital-federal_10",
                                            "10 km",
                                            ""
                                        ),
                                        FilterValue(
                                            "capital-federal_20",
                                            "20 km",
                                            ""
                                        ),
                                        FilterValue(
                                            "capital-federal_50",
                                            "50 km",
                                            ""
                                        ),
                                        FilterValue(
                                            "capital-federal_100",
                                            "100 km",
                                            ""
                                        )
                                    )
                                )

                                // Registers the default with the presenter, passing the current
                                // list so the presenter can merge it in.
                                fragment.presenter.updateSelectedFilters(filterAvailable.value, distanciaCABAFilter)
                            }

                            // The lambdas read filterAvailable.value only when a change fires, not
                            // when they are composed. Each update therefore merges into the latest
                            // list rather than a stale snapshot.
                            CycleFilterSelector(distanciaCABAFilter,
                            { modifiedFilter ->
                                fragment.presenter.updateSelectedFilters(filterAvailable.value, modifiedFilter)
                            })

                            // This is the only divider with 20 dp on both sides.
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 20.dp),
                                thickness = 1.dp
                            )
                            //--------------------------------//

                            // PARTIDOS
                            FilterSelector(
                                filterAvailable.value.find { it.id == "partido" } ?: Filter(
                                    "",
                                    "",
                                    emptyList()
                                ),
                                true
                            ) { modifiedFilter ->
                                fragment.presenter.updateSelectedFilters(filterAvailable.value, modifiedFilter)
                            }

                            // DIVIDER
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    top = 10.dp,
                                    bottom = 20.dp
                                ), thickness = 1.dp
                            )


                            // TIPO DE URBANIZACION
                            SelectableChipsComponent(
                            filterAvailable.value.find { it.id == "tipourbanizacionfacet" } ?: Filter("", "", emptyList()),
                            getIconChipItems(),
                                false, 3,
                            { modifiedFilter ->
                            fragment.presenter.updateSelectedFilters(filterAvailable.value, modifiedFilter)
                            })

                            // DIVIDER
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    top = 0.dp,
                                    bottom = 20.dp
                                ), thickness = 1.dp
                            )
                            // --------------------------------//

                            // ACTIVIDADES
                            FilterSelector(
                                filterAvailable.value.find { it.id == "actividades_multivalued" } ?: Filter("", "", emptyList()),
                                false
                            ) { modifiedFilter ->
                                fragment.presenter.updateSelectedFilters(filterAvailable.value, modifiedFilter)
                            }

                            // DIVIDER
                            HorizontalDivider(
                                modifier = Modifier.padding(top = 10.dp, bottom = 20.dp), thickness = 1.dp
                            )
                            //--------------------------------//

                            // AREAS COMUNES
                            FilterSelector(
                                filterAvailable.value.find { it.id == "areascomunes_multivalued" } ?: Filter("", "", emptyList()),
                                false
                            ) { modifiedFilter ->
                                fragment.presenter.updateSelectedFilters(filterAvailable.value, modifiedFilter)
                            }

                            // Because padding applies on all sides, this spacer is 140 dp tall.
                            // That leaves room at the end of the scroll so the last selector can
                            // scroll clear of the action bar drawn at the bottom.
                            Spacer(modifier = Modifier.padding(70.dp))
                        }
                        // FIN LISTA DE FILTROS
                    }
                    else
                    {
                        // INICIO SKELETON LOADING FILTROS------------------------------------------/
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Matches the 20 dp top gap of the real list, so content does not jump
                            // when loading ends.
                            Spacer(modifier = Modifier.padding(10.dp))

                            // Stands in for the region selector. Every shimmer item gets the same
                            // brush, so all placeholders animate in step.
                            ShimmerFilterItem(brush)
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    top = 20.dp,
                                    bottom = 20.dp
                                ), thickness = 1.dp
                            )

                            // Fills the slot of the distance CycleFilterSelector. It is the only
                            // placeholder called with false.
                            ShimmerFilterItem(brush, false)
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    vertical = 20.dp
                                ), thickness = 1.dp
                            )

                            // Placeholder for the partidos selector.
                            ShimmerFilterItem(brush)
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    top = 20.dp,
                                    bottom = 20.dp
                                ), thickness = 1.dp
                            )

                            // A chips skeleton in fourth position, matching the tipo de
                            // urbanización SelectableChipsComponent.
                            ShimmerChipsItem(brush)
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    top = 20.dp,
                                    bottom = 20.dp
                                ), thickness = 1.dp
                            )

                            // Placeholder for actividades.
                            ShimmerFilterItem(brush)
                            HorizontalDivider(
                                modifier = Modifier.padding(
                                    top = 20.dp,
                                    bottom = 20.dp
                                ), thickness = 1.dp
                            )

                            // Placeholder for areas comunes. No trailing divider or spacer
                            // follows, unlike the real list.
                            ShimmerFilterItem(brush)
                        }
                        // FIN SKELETON LOADING -----------------------------------------------------------
                    }
                }
            }
        }



        // navigationBarsPadding keeps the buttons above the system navigation bar. The
        // bottom-center alignment pins the bar to the lower edge of the full-size box.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(0.dp)
            .navigationBarsPadding(), contentAlignment = Alignment.BottomCenter) {
            // Modifier order matters here. The shadow is drawn around the outer bounds, then the 8
            // dp top padding insets the background. This leaves an 8 dp strip above the filled
            // area between the shadow and the buttons.
            Box(modifier = Modifier
                .shadow(elevation = 4.dp)
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(LocalCustomColorsPalette.current.app_background_color), contentAlignment = Alignment.TopStart) {

                // With both buttons weighted 1f, the width left after the 40 dp gap and 16 dp side
                // padding is split equally. For example, on a 360 dp row, (360 − 32 − 40) / 2 =
                // 144 dp each.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(40.dp),
                    verticalAlignment = Alignment.Top) {
                    ButtonTerceary(
                        "Limpiar",
                        {
                            // Called without a modified filter, unlike the region selector
                            // callback.
                            clearFilters(fragment, filterAvailable)
                        },
                        Modifier.weight(1f).height(40.dp).width(120.dp))

                    ButtonPrimary(
                        "Aplicar",
                        {
                            // Prints the query generated from the current filters to standard
                            // output before the presenter is notified.
                            println(generateQuery(filterAvailable.value))
                            // Passes the whole current filter list to the presenter, including any
                            // default distance filter registered during composition.
                            fragment.presenter.onAplicarClicked(filterAvailable.value)
                        }, Modifier.weight(1f).height(40.dp))
                }
            }
        }
    }
}
