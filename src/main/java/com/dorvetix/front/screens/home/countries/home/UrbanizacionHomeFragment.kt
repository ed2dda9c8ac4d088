/*
 * Shows the urbanizacion home screen inside a fragment by hosting Compose content in a
 * ComposeView. onCreateView builds a new composition whose root keeps four remembered states (a
 * region list, a suggested-search list and a loading flag for each), starts the load once through
 * a LaunchedEffect, and hands the current values with the injected presenter to the main screen
 * composable. The presenter lives in a lateinit field, so injection must happen before the view is
 * composed or the base class asks for presenters. The rest of the class draws skeleton layouts
 * from shimmer-brush blocks and picks a tablet-landscape or a portrait variant from the current
 * configuration.
 */
package com.dorvetix.front.screens.home.countries.home

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.CustomColorsPalette
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.shimmerBrush
import javax.inject.Inject

/**
 * Acts as the view side of UrbanizacionHomeContract while inheriting fragment plumbing from
 * BaseViewFragment; the Compose UI below is the only content it supplies.
 */
class UrbanizacionHomeFragment : BaseViewFragment<BaseViewActivityContract>(), UrbanizacionHomeContract.View {

    /**
     * Each call returns a brand-new ComposeView, so the remembered state inside
     * UrbanizationHomeFragmentScreen does not survive view recreation. requireContext() throws if
     * the fragment is not attached when the view is built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                UrbanizationHomeFragmentScreen()
                viewTreeObserver.addOnGlobalLayoutListener {
                }
            }
        }
    }

    /**
     * Fixed answers to the base fragment's toolbar queries: the toolbar neither collapses nor
     * shows elevation for this screen.
     */
    override fun hasCollapsibleToolbar(): Boolean  = false
    override fun hasToolbarElevation(): Boolean = false

    /**
     * Read both by the composable screen and by requirePresenters, so it must be assigned first;
     * reading a lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: UrbanizacionHomeContract.Presenter

    /**
     * Runs on every resume, not just the first, so the toolbar state below is reapplied each time
     * the user comes back to this fragment.
     */
    override fun onResume() {
        super.onResume()
        // The safe call skips the toolbar update when requireBaseViewActivity() returns null, so
        // no error is raised in that case.
        requireBaseViewActivity()?.updateToolbarState(getString(R.string.empty), false, true)
    }

    /**
     * Returns a one-element list that holds the injected presenter; listOf builds a read-only list
     * and the cast only changes its static type.
     */
    override fun requirePresenters(): MutableList<out BasePresenterContract> =
        listOf(presenter) as MutableList<BasePresenterContract>

    /**
     * Reads each state's value here and passes it down, so any write to one of the four states
     * recomposes this function and hands fresh values to UrbanizacionHomeScreen. The presenter
     * reference is passed as-is on every recomposition.
     */
    @Composable
    fun UrbanizationHomeFragmentScreen() {

        // Both lists start empty and both loading flags start as true, so the loading state is
        // shown until the loader reports otherwise.
        val regiones = remember { mutableStateOf<List<RegionBusqueda>>(emptyList()) }
        val sugeridas = remember { mutableStateOf<List<BusquedaSugerida>>(emptyList()) }
        val isLoadingRegiones = remember { mutableStateOf(true) }
        val isLoadingBusquedas = remember { mutableStateOf(true) }

        DorvetixTheme {

            // Runs once when this screen enters composition. The loader writes into the remembered
            // state above, so each load result triggers a recomposition. A new ComposeView from
            // onCreateView starts with fresh state and loads again.
            LaunchedEffect(Unit) {
                loadUrbanizacionHome(regiones, isLoadingRegiones, sugeridas, isLoadingBusquedas)
            }

            // The two loading flags are what tell the screen apart from a load that really
            // returned nothing.
            UrbanizacionHomeScreen(presenter, regiones.value, sugeridas.value, isLoadingRegiones.value, isLoadingBusquedas.value)
        }
    }

    /**
     * Pantalla de carga con shimmers; elige el layout según orientación y ancho de pantalla.
     * */
    @Composable
    private fun UrbanizacionHomeShimmerScreen() {
        // Orientation and width are read from LocalConfiguration, so this composable recomposes
        // and may switch variants when the device rotates or the window size changes.
        val configuration = LocalConfiguration.current
        val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The tablet layout needs both conditions. For example, 800dp wide in landscape gives the
        // tablet variant, exactly 700dp in landscape also does because the check is >=, and 900dp
        // in portrait still gets the portrait variant.
        val isTabletLandscape = configuration.screenWidthDp.dp >= 700.dp && isLandscape

        // One brush is shared by every placeholder in the chosen variant, so all blocks paint the
        // same gradient.
        val shimmerGradient = shimmerBrush
        // The palette is used only for the background behind the placeholders; the blocks
        // themselves take their fill from the brush.
        val colors = LocalCustomColorsPalette.current

        if (isTabletLandscape) {
            UrbanizacionHomeShimmerTabletLandscapeScreen(shimmerGradient, colors)
        } else {
            UrbanizacionHomeShimmerPortraitScreen(shimmerGradient, colors)
        }
    }

    @Composable
    private fun UrbanizacionHomeShimmerPortraitScreen(
        shimmerGradient: Brush,
        colors: CustomColorsPalette
    ) {
        // Vertical scrolling lets the stacked placeholders extend past the screen height instead
        // of being squeezed to fit.
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(colors.app_background_color)
        ) {
            // 1. Primera sección: Con imagen de fondo (skeleton conocido)
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(400.dp)
                    .background(shimmerGradient)
            ) {
                // Texto simulado en la sección
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each block's size comes from its modifier, as a fraction of the padded width
                    // plus a fixed height. On a 360dp-wide screen, the 16dp padding on each side
                    // leaves 328dp, so this 0.4 block is about 131dp wide and 60dp tall.
                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.4f)
                            .height(60.dp)
                            .background(
                                shimmerGradient,
                                RoundedCornerShape(8.dp),
                            ),
                    )

                    // A large fixed gap that pushes the next blocks down inside the 400dp header
                    // box; in this variant all vertical positions come from fixed spacers.
                    Spacer(modifier = Modifier.height(106.dp))

                    // The widths grow from 0.6 here to 0.8 in the next block and then to full
                    // width, so the text bars get wider as they go down.
                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.6f)
                            .height(20.dp)
                            .background(
                                shimmerGradient,
                                RoundedCornerShape(4.dp),
                            ),
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .height(28.dp)
                            .background(
                                shimmerGradient,
                                RoundedCornerShape(4.dp),
                            ),
                    )

                    // 2. EditTextField simulado (input de búsqueda)
                    Spacer(modifier = Modifier.height(17.dp))

                    // The three full-width blocks that follow differ only in height (50dp, 40dp,
                    // 50dp) and are separated by 16dp spacers.
                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(
                                shimmerGradient,
                                RoundedCornerShape(8.dp),
                            ),
                    )

                    // 3. Select Region (dropdown simulado)
                    Spacer(modifier = Modifier.height(16.dp))

                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(
                                shimmerGradient,
                                RoundedCornerShape(8.dp),
                            ),
                    )

                    // 4. CardPureView simulada
                    Spacer(modifier = Modifier.height(16.dp))

                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(
                                shimmerGradient,
                                RoundedCornerShape(8.dp),
                            ),
                    )
                }
            }

            // 5. ContentCardView para Regiones
            Spacer(modifier = Modifier.height(4.dp))

            // spacedBy puts 28dp between neighbouring children only, not before the first or after
            // the last. Its five children (a bar, a title and three cards) therefore get four
            // gaps, 112dp in total.
            Column(
                modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(28.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 6. Nuevo contenido simulado (ej: Proyectos destacados)
                ShimmerColumnEffect(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(
                            shimmerGradient,
                            RoundedCornerShape(8.dp),
                        ),
                )

                // 5. Segunda sección: Contenido dinámico (skeleton)
                ShimmerColumnEffect(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .height(24.dp)
                        .background(
                            shimmerGradient,
                            RoundedCornerShape(4.dp),
                        ),
                )

                // Adds three 120dp cards to the same spaced column, so with their gaps they take 3
                // × 120 + 2 × 28 = 416dp.
                repeat(3) {
                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp)
                            .background(
                                shimmerGradient,
                                RoundedCornerShape(8.dp),
                            ),
                    )
                }
            }
        }
    }


    /**
     * Variante de la pantalla de shimmers para tablets en landscape.
     * */
    @Composable
    private fun UrbanizacionHomeShimmerTabletLandscapeScreen(
        shimmerGradient: Brush,
        colors: CustomColorsPalette
    ) {
        // Uses the same outer structure as the portrait variant (a scrolling column on the palette
        // background with a 400dp brush-filled header), but lays out the header content and the
        // lower section differently.
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(colors.app_background_color)
        ) {

            // 1. Primera sección: Con imagen de fondo (skeleton conocido)
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(400.dp)
                    .background(shimmerGradient),
            ) {
                // Contenido superpuesto simulado (textos y barra de búsqueda)
                Column(
                    modifier =
                    Modifier
                        .padding(horizontal = 48.dp, vertical = 32.dp)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Títulos simulados
                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.4f)
                            .height(60.dp)
                            .background(
                                shimmerGradient,
                                RoundedCornerShape(8.dp),
                            ),
                    )
                    // Unlike the portrait variant, the header column fills the box height and
                    // centres its content. Its blocks sit centred in the 400 − 2 × 32 = 336dp left
                    // after vertical padding, and the spacers only set the gaps between them.
                    Spacer(modifier = Modifier.height(32.dp))
                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.6f)
                            .height(20.dp)
                            .background(
                                shimmerGradient,
                                RoundedCornerShape(4.dp),
                            ),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    ShimmerColumnEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .height(28.dp)
                            .background(
                                shimmerGradient,
                                RoundedCornerShape(4.dp),
                            ),
                    )

                    // In the row below, the 120dp block has a fixed width and the two weighted
                    // blocks split what remains equally. On a 960dp screen: 960 − 2 × 48 = 864,
                    // minus 2 × 32 = 800, minus 120 and two 12dp gaps gives 656, so each weighted
                    // block is 328dp.
                    Spacer(modifier = Modifier.height(32.dp))

                    // 2. Barra de búsqueda (EditText + Region select + Button) en fila
                    Row(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // EditTextField simulado (input de búsqueda)
                        ShimmerColumnEffect(
                            modifier = Modifier
                                .weight(1f)
                                .height(50.dp)
                                .background(
                                    shimmerGradient,
                                    RoundedCornerShape(8.dp),
                                ),
                        )

                        // Select Region simulado
                        ShimmerColumnEffect(
                            modifier = Modifier
                                .weight(1f)
                                .height(50.dp)
                                .background(
                                    shimmerGradient,
                                    RoundedCornerShape(8.dp),
                                ),
                        )

                        // Button simulado ("BUSCAR")
                        ShimmerColumnEffect(
                            modifier = Modifier
                                .width(120.dp)
                                .height(50.dp)
                                .background(
                                    shimmerGradient,
                                    RoundedCornerShape(8.dp),
                                ),
                        )
                    }
                }
            }

            // 3. Sección de proyectos destacados (simulada)
            ShimmerColumnEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .background(
                        shimmerGradient,
                        RoundedCornerShape(0.dp),
                    ),
            )

            // 4. Sección de proyectos destacados
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 24.dp),
            ) {
                // Título centrado
                ShimmerColumnEffect(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .height(24.dp)
                        .align(Alignment.CenterHorizontally)
                        .background(
                            shimmerGradient,
                            RoundedCornerShape(4.dp),
                        ),
                )

                // The grid below is two equal columns with two 200dp blocks each, so it is 2 × 200
                // + 16 = 416dp tall. On a 960dp screen each column is (960 − 2 × 32 − 16) / 2 =
                // 440dp wide.
                Spacer(modifier = Modifier.height(24.dp))

                // Carrusel simulado (cuadrícula de proyectos)
                // Para comenzar: 4 items, 2 columnas
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // weight(1f) on each column divides the row width left after the 16dp gap
                    // evenly between them.
                    repeat(2) { columnIndex ->
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // Two blocks in each of the two columns give four placeholders in
                            // total.
                            repeat(2) {
                                // 2 items por columna
                                ShimmerColumnEffect(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(200.dp)
                                        .background(
                                            shimmerGradient,
                                            RoundedCornerShape(8.dp),
                                        ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The preview device shows portrait orientation by default, so the configuration check selects
     * the portrait variant in this preview.
     */
    @Preview(
        showBackground = true,
        showSystemUi = true,
        device = "id:pixel_4",
        name = "UrbanizationHomeShimmerScreenPreview",
    )
    @Composable
    private fun UrbanizationHomeShimmerScreenPreview() {
        // Renders the shimmer layout directly, without going through the fragment screen or its
        // load effect.
        UrbanizacionHomeShimmerScreen()
    }
}
