/*
 * Draws one tablet-landscape header item for a lazy list: a cropped background picture, a dimming
 * layer in dark theme, a logo, two headings and a search block. The search block has a zone
 * dropdown, a search button and a search-by-name button. Selection and validation state sits in
 * MutableState objects passed in by the caller, so writes made here recompose any composable that
 * reads them. The dropdown and both buttons report to an optional presenter; when it is null those
 * calls are skipped, but local state still changes. Content can only be called from inside a
 * LazyItemScope, for example within an item block of a LazyColumn.
 */
package com.dorvetix.front.screens.home.countries.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H3SemiBold
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTerceary
import com.dorvetix.front.uicompose.widgets.search.DropdownSelector
import com.dorvetix.front.uicompose.widgets.shimmer.shimmerBrush

/**
 * Holds the inputs for one render. Options are the display strings shown in the dropdown, and a
 * picked string is turned back into a RegionBusqueda by matching it against each region's nombre
 * in regiones. The three MutableState fields are owned and read outside this class.
 */
internal class UrbanizacionHomeTabletLandscapeItem(
    private val isLoadingRegiones: Boolean,
    private val selected: MutableState<RegionBusqueda?>,
    private val options: List<String>,
    private val spinnerIsEmpty: MutableState<Boolean>,
    private val regiones: List<RegionBusqueda>,
    private val presenter: UrbanizacionHomeContract.Presenter?,
    private val querySearchIsEmpty: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content() {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(450.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Crop scales the drawable to cover the whole 450dp-high box, so its edges may be cut
            // off on some screen widths.
            Image(
                painter = painterResource(R.drawable.bg_urbanizacion_home_tablet_landscape),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // Only in dark theme, a black layer with alpha 0x99 out of 0xFF (about 60% opacity)
            // darkens the picture so the white text keeps its contrast.
            if (isSystemInDarkTheme()) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Color(0x99000000)),
                )
            }

            // Padding is applied before fillMaxWidth and fillMaxHeight, so the content fills the
            // box minus 48dp on each side, 12dp at the top and 32dp at the bottom.
            Column(
                modifier =
                    Modifier
                        .padding(horizontal = 48.dp)
                        .padding(top = 12.dp, bottom = 32.dp)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.logo_home),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(45.dp),
                )

                Spacer(Modifier.height(30.dp))

                // Up to three centered lines, with 15dp of extra side padding so long wrapped
                // titles stay clear of the edges.
                H3SemiBold(
                    "Countries y Barrios cerrados",
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp),
                    maxLines = 3,
                    textAlign = TextAlign.Center,
                    color = LocalCustomColorsPalette.current.white,
                )

                Spacer(Modifier.height(16.dp))

                H4SemiBold(
                    "Encontrá el lugar de tus sueños",
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 2,
                    textAlign = TextAlign.Center,
                    color = LocalCustomColorsPalette.current.white,
                )

                Spacer(Modifier.height(30.dp))

                // The search block spans 55% of the padded column width. Its children are spaced
                // 12dp apart: the dropdown-and-button row first, then the search-by-name button.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth(0.55f)
                            .padding(horizontal = 0.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The dropdown box has weight(1f), so it takes whatever width remains after
                    // the fixed 120dp button and the 12dp gap.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Box(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .wrapContentHeight()
                                    .align(Alignment.Top),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // While regions load, a 50dp shimmer placeholder takes the
                                // dropdown's place. It matches the button's 50dp height, so the
                                // row keeps its size when the dropdown appears.
                                if (isLoadingRegiones) {
                                    Box(
                                        modifier =
                                            Modifier
                                                .fillMaxWidth()
                                                .height(50.dp)
                                                .background(
                                                    brush = shimmerBrush,
                                                    shape = RoundedCornerShape(8.dp),
                                                ),
                                    )
                                } else {
                                    // Shows the chosen region's nombre, or the prompt text when
                                    // nothing is selected yet.
                                    val label = selected.value?.nombre ?: "Elegí una zona"
                                    // On pick, selected becomes the first region whose nombre
                                    // equals the picked string. If names repeat, the earliest one
                                    // wins; if none matches, selected becomes null and the
                                    // presenter is still called with null. The empty flag is
                                    // cleared in every case.
                                    DropdownSelector(
                                        selectedText = label,
                                        items = options,
                                        onItemSelected = {
                                            selected.value = regiones.firstOrNull { region -> region.nombre == it }
                                            presenter?.onRegionSelected(selected.value)
                                            spinnerIsEmpty.value = false
                                        },
                                        modifier =
                                            Modifier
                                                .fillMaxWidth()
                                                .then(
                                                    if (spinnerIsEmpty.value) {
                                                        // A red 1dp border with the same 8dp corners appears
                                                        // only while spinnerIsEmpty is true. Otherwise the
                                                        // plain Modifier adds nothing.
                                                        Modifier.border(
                                                            1.dp,
                                                            Color.Red,
                                                            shape = RoundedCornerShape(8.dp),
                                                        )
                                                    } else {
                                                        Modifier
                                                    },
                                                ),
                                        boxHeight = 300,
                                    )
                                }
                                // The error message shows only when the flag is set and loading
                                // has finished, so it never sits under the shimmer placeholder.
                                if (spinnerIsEmpty.value && !isLoadingRegiones) {
                                    P1SemiBold(
                                        "Debe seleccionar una zona",
                                        modifier =
                                            Modifier
                                                .background(
                                                    LocalCustomColorsPalette.current.red_error,
                                                ).padding(horizontal = 8.dp, vertical = 4.dp),
                                        textAlign = TextAlign.Center,
                                        color = LocalCustomColorsPalette.current.white,
                                    )
                                }
                            }
                        }

                        // The presenter decides whether the current selection is valid. A result
                        // of true sends the region again and clears the flag. A result of false,
                        // or a null presenter, sets the flag, which shows the red border and the
                        // message on the next recomposition.
                        ButtonPrimary(
                            "Buscar",
                            onClick = {
                                if (presenter?.checkSearchBySpinnerHasValue(selected.value) == true) {
                                    // The presenter can be used without a null check here, because
                                    // the comparison above is true only when presenter is
                                    // non-null, and a private val can be smart-cast.
                                    presenter.onRegionSelected(selected.value)
                                    spinnerIsEmpty.value = false
                                } else {
                                    spinnerIsEmpty.value = true
                                }
                            },
                            modifier =
                                Modifier
                                    .width(120.dp)
                                    .height(50.dp)
                                    .align(Alignment.Top),
                            fontSize = 16.sp,
                        )
                    }

                    // Opens the search by name and clears querySearchIsEmpty. It leaves
                    // spinnerIsEmpty as it is, so an earlier zone error stays visible.
                    ButtonTerceary(
                        "Buscar por nombre de Country/Barrio",
                        onClick = {
                            presenter?.onSearchByNameClicked()
                            querySearchIsEmpty.value = false
                        },
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        fontSize = 15.sp,
                    )
                }
            }
        }
    }
}
