/*
 * Renders the home search screen for gated neighbourhoods and picks one of two layouts: a single
 * scrolling portrait column, or a tablet-landscape list built from section composables. The entry
 * composable remembers four state holders: the search mode, two validation flags and the selected
 * region. It passes those same holders down, so whichever layout is shown reads and writes them
 * directly. Region and suggestion lists and loader flags come in as parameters. In the portrait
 * layout, user actions go out through safe calls on the nullable presenter, and validation results
 * flip the flags that draw red borders and an error label.
 */
package com.dorvetix.front.screens.home.countries.home

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H3SemiBold
import com.dorvetix.front.uicompose.commons.H5Regular
import com.dorvetix.front.uicompose.commons.H5SemiBold
import com.dorvetix.front.uicompose.widgets.ads.AdBanner320x50
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimaryLarge
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTerceary
import com.dorvetix.front.uicompose.widgets.information.TextBoxInformation
import com.dorvetix.front.uicompose.widgets.list.SimpleCardList
import com.dorvetix.front.uicompose.widgets.search.DropdownSelector
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.getShimmerBrush

/**
 * Entry point that derives the dropdown labels and the device layout, then hands every input plus
 * the shared holders to exactly one layout. The holders are remembered above the if/else, so both
 * branches receive the same objects instead of each layout creating its own.
 */
@Composable
fun UrbanizacionHomeScreen(
    presenter: UrbanizacionHomeContract.Presenter?,
    regionList: List<RegionBusqueda> = listOf(),
    sugeridosUrbanizacionList: List<BusquedaSugerida> = listOf(),
    regionLoaderIsShowing: Boolean = false,
    sugeridosLoaderIsShowing: Boolean = false
) {

    // Labels keep regionList order and may contain nulls when a region has no nombre. The portrait
    // dropdown drops those nulls before display, and a tapped label is mapped back to a region by
    // matching nombre.
    val spinnerRegionList: List<String?> = regionList.map { it.nombre }

    // --- Detect device type and orientation ---
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // The tablet layout needs both landscape and at least 700dp of width. A landscape screen 800dp
    // wide gets the tablet layout, while a portrait screen 900dp wide still gets the portrait
    // layout.
    val isTablet = isLandscape && screenWidthDp >= 700

    // --- Shared state (hoisted once here) ---
    val showSearchByName = remember { mutableStateOf(false) }
    // Set to true when Buscar is pressed in name mode and the presenter reports no query. It
    // drives the red border on the name slot and the error label.
    val querySearchIsEmpty = remember { mutableStateOf(false) }
    // Set to true when Buscar is pressed in region mode without an accepted selection. It is
    // cleared by picking a region or by toggling the search mode.
    val spinnerIsEmpty = remember { mutableStateOf(false) }
    // A null value means no region is chosen, and the dropdown then shows its placeholder text.
    val selected = remember { mutableStateOf<RegionBusqueda?>(null) }

    if (isTablet) {
        UrbanizacionHomeTabletLandscapeScreen(
            presenter = presenter,
            regionList = regionList,
            sugeridosUrbanizacionList = sugeridosUrbanizacionList,
            spinnerRegionList = spinnerRegionList,
            showSearchByName = showSearchByName,
            querySearchIsEmpty = querySearchIsEmpty,
            spinnerIsEmpty = spinnerIsEmpty,
            selected = selected,
            regionLoaderIsShowing = regionLoaderIsShowing,
            sugeridosLoaderIsShowing = sugeridosLoaderIsShowing
        )
    } else {
        UrbanizacionHomePortraitScreen(
            presenter = presenter,
            regionList = regionList,
            sugeridosUrbanizacionList = sugeridosUrbanizacionList,
            spinnerRegionList = spinnerRegionList,
            showSearchByName = showSearchByName,
            querySearchIsEmpty = querySearchIsEmpty,
            spinnerIsEmpty = spinnerIsEmpty,
            selected = selected,
            regionLoaderIsShowing = regionLoaderIsShowing,
            sugeridosLoaderIsShowing = sugeridosLoaderIsShowing
        )
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// PORTRAIT SCREEN
// ─────────────────────────────────────────────────────────────────────────────

@Composable
private fun UrbanizacionHomePortraitScreen(
    presenter: UrbanizacionHomeContract.Presenter?,
    regionList: List<RegionBusqueda>,
    sugeridosUrbanizacionList: List<BusquedaSugerida>,
    spinnerRegionList: List<String?>,
    showSearchByName: MutableState<Boolean>,
    querySearchIsEmpty: MutableState<Boolean>,
    spinnerIsEmpty: MutableState<Boolean>,
    selected: MutableState<RegionBusqueda?>,
    regionLoaderIsShowing: Boolean,
    sugeridosLoaderIsShowing: Boolean
) {
    // Assigned and read only inside the error branch further down, so Kotlin's definite-assignment
    // rule lets it start without a value.
    var errorLabelMessage: String

    // The hero area and the suggestion list scroll together as one Column, so the whole portrait
    // screen moves as a single page.
    val scrollState = rememberScrollState()
    Column(
        Modifier
            .verticalScroll(scrollState)
            .fillMaxWidth()
            .background(LocalCustomColorsPalette.current.app_background_color)
    ) {

        Box(
            Modifier.fillMaxWidth()
        ) {
            // Drawn first inside the Box, so the dark-theme layer and the search column paint on
            // top of it.
            Image(
                painter = painterResource(R.drawable.urbanizacion_home_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )

            // In dark theme, a semi-transparent black layer sits between the photo and the white
            // text and dims the image behind the labels.
            if (isSystemInDarkTheme()) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color(0x99000000))
                )
            }

            Column(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(R.drawable.logo_home),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .padding(top = 12.5.dp)
                )

                // padding(106.dp) pads all four sides, so this spacer reserves 212dp of height
                // between the logo and the subtitle.
                Spacer(modifier = Modifier.padding(106.dp))

                H5Regular(
                    text = "Countries y Barrios cerrados",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalCustomColorsPalette.current.white
                )

                Spacer(modifier = Modifier.padding(top = 16.dp))

                H3SemiBold(
                    "Encontrá el lugar de tus sueños",
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                    2,
                    TextAlign.Center,
                    color = LocalCustomColorsPalette.current.white
                )

                Spacer(modifier = Modifier.padding(top = 17.dp))

                val placeHolder: String = "Por ej: Los Cardales"

                // Both search inputs are children of this Box and are drawn at the same spot.
                // showSearchByName keeps only one of them visible once its animation ends, so
                // toggling swaps them in place.
                Box(modifier = Modifier.fillMaxWidth()) {

                    // Name-search slot with a fixed 50dp height, outlined in red while
                    // querySearchIsEmpty is true.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(
                                color = LocalCustomColorsPalette.current.transparent,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .then(
                                if (querySearchIsEmpty.value) {
                                    Modifier.border(1.dp, Color.Red, RoundedCornerShape(8.dp))
                                } else {
                                    Modifier
                                }
                            )
                    ) {
                        // This input enters and leaves toward the start edge, while the region
                        // dropdown below uses the end edge, so the two slide in opposite
                        // directions when swapped.
                        AnimatedVisibility(
                            visible = showSearchByName.value,
                            enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
                            exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start)
                        ) {
                            // Every tap starts a search by name and clears the empty-query
                            // error.
                            TextBoxInformation(
                                text = placeHolder,
                                onClick = {
                                    presenter?.onSearchByNameClicked()
                                    querySearchIsEmpty.value = false
                                },
                            )
                        }
                    }

                    // Region slot that takes its height from the dropdown, outlined in red while
                    // spinnerIsEmpty is true.
                    Column(Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .then(
                            if (spinnerIsEmpty.value) {
                                Modifier.border(1.dp, Color.Red, RoundedCornerShape(8.dp))
                            } else {
                                Modifier
                            }
                        )) {
                        AnimatedVisibility(
                            visible = !showSearchByName.value,
                            modifier = Modifier.fillMaxWidth(),
                            enter = fadeIn() + expandHorizontally(expandFrom = Alignment.End),
                            exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.End)
                        ) {

                            // While regions are loading, a 50dp shimmer replaces the dropdown, so
                            // no selection can be made until regionLoaderIsShowing turns false.
                            if (regionLoaderIsShowing) {
                                ShimmerColumnEffect(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(50.dp)
                                        .background(
                                            brush = getShimmerBrush(),
                                            shape = RoundedCornerShape(8.dp)
                                        )
                                )
                            } else {

                                // Falls back to the prompt both when nothing is selected and when
                                // the selected region's nombre is null.
                                val selectedValue = selected.value?.nombre ?: "Elegí una zona"

                                // Labels come from filterNotNull, so every tapped label is
                                // non-null. firstOrNull returns the first region whose nombre
                                // matches, so if two regions share a name, the earlier one in
                                // regionList is chosen. The presenter is told about the selection
                                // immediately, not only when Buscar is pressed.
                                DropdownSelector(
                                    selectedText = selectedValue,
                                    items = spinnerRegionList.filterNotNull(),
                                    onItemSelected = { selectedItem: String ->
                                        // Convert selected string back to the original object
                                        val selectedRegion = regionList.firstOrNull { it.nombre == selectedItem }
                                        selected.value = selectedRegion

                                        presenter?.onRegionSelected(selected.value)
                                        spinnerIsEmpty.value = false
                                    },
                                    modifier = Modifier.padding(horizontal = 0.dp)
                                )
                            }
                        }
                    }

                }

                // Only one message is shown. If both flags were true, the name-query message would
                // win because it is checked first.
                if (querySearchIsEmpty.value || spinnerIsEmpty.value) {
                    errorLabelMessage = ""

                    if (querySearchIsEmpty.value) {
                        errorLabelMessage = "Debe ingresar el nombre del Country/Barrio"
                    } else if (spinnerIsEmpty.value) {
                        errorLabelMessage = "Debe seleccionar una zona"
                    }

                    Column(modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 5.dp)
                    ) {
                        AnimatedVisibility(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(horizontal = 5.dp)
                                .align(Alignment.End),
                            visible = true,
                            enter = fadeIn() + expandHorizontally(expandFrom = Alignment.End),
                            exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.End)
                        ) {
                            Spacer(modifier = Modifier.padding(0.dp))

                            Text(
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .background(LocalCustomColorsPalette.current.red_error),
                                text = errorLabelMessage,
                                color = LocalCustomColorsPalette.current.white,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.End,
                                fontSize = 11.sp
                            )

                            Spacer(modifier = Modifier.padding(top = 4.dp))
                        }
                    }


                } else {
                    // With no error, a 16dp top gap takes the place of the label before the toggle
                    // button.
                    Spacer(modifier = Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp))
                }

                // The button names the mode that a tap switches to, not the one currently shown.
                val changeSearchBy = if (!showSearchByName.value)
                    "Buscar por nombre de Country/Barrio"
                else "Buscar por zona"

                // Flips the mode and clears both validation flags, so an error raised in one mode
                // is not still outlined after switching to the other.
                ButtonTerceary(
                    onClick = {
                        showSearchByName.value = !showSearchByName.value
                        querySearchIsEmpty.value = false
                        spinnerIsEmpty.value = false
                    },
                    text = changeSearchBy,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 15.sp
                )

                Spacer(modifier = Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp))

                // Buscar validates the current mode before searching. In name mode,
                // checkSearchByNameHasValue returning true starts the search and clears the flag;
                // false or a null presenter (null == true is false) sets querySearchIsEmpty.
                // Region mode does the same check with the current selection. With a null
                // presenter, as in the preview, each press only raises the flag for the current
                // mode.
                ButtonPrimaryLarge(
                    onClick = {
                        if (showSearchByName.value) {

                            if (presenter?.checkSearchByNameHasValue() == true) {
                                // The presenter is known to be non-null here because the safe call
                                // above returned true, so Kotlin smart-casts it and a plain call
                                // compiles.
                                presenter.onSearchByNameClicked()
                                querySearchIsEmpty.value = false
                            } else {
                                querySearchIsEmpty.value = true
                            }

                        } else {
                            // Checks the held selection instead of the last dropdown event, so a
                            // region picked earlier still counts when Buscar is pressed later.
                            if (presenter?.checkSearchBySpinnerHasValue(selected.value) == true) {
                                presenter.onRegionSelected(selected.value)
                                spinnerIsEmpty.value = false
                            } else {
                                spinnerIsEmpty.value = true
                            }
                        }
                    },
                    text = "Buscar",
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // Lower section below the hero. spacedBy adds 28dp between every pair of children, spacers
        // included.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(LocalCustomColorsPalette.current.app_background_color),
            verticalArrangement = Arrangement.spacedBy(28.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The ad unit id comes from the presenter. With no presenter, the elvis fallback is
            // used, so the banner is composed in every case.
            val adUrl = presenter?.getAdUnit() ?: ""
            AdBanner320x50(adUnitId = adUrl)

            H5SemiBold(
                "Countries y Barrio cerrado por zona",
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                2,
                TextAlign.Center,
                color = LocalCustomColorsPalette.current.textColor
            )

            // Shows three 120dp shimmer cards that share one brush created once. Each card is
            // followed by a 20dp spacer, and spacedBy also puts 28dp on both sides of that spacer,
            // so cards end up 28 + 20 + 28 = 76dp apart.
            if (sugeridosLoaderIsShowing) {
                val shimmerBrush = getShimmerBrush()
                repeat(3) {
                    ShimmerColumnEffect(
                        Modifier
                            .fillMaxWidth()
                            .height(120.dp)
                            .background(
                                brush = shimmerBrush,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                    Spacer(modifier = Modifier.padding(bottom = 20.dp))
                }
            } else {
                // Tapping a card forwards that item to the presenter, and nothing happens when the
                // presenter is null.
                SimpleCardList(
                    list = sugeridosUrbanizacionList,
                    onItemClicked = { tappedItem: BusquedaSugerida ->
                        presenter?.onBusquedaSugeridaClicked(tappedItem)
                    }
                )
            }
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// TABLET LANDSCAPE SCREEN
// ─────────────────────────────────────────────────────────────────────────────

@Composable
internal fun UrbanizacionHomeTabletLandscapeScreen(

    presenter: UrbanizacionHomeContract.Presenter?,
    regionList: List<RegionBusqueda>,
    sugeridosUrbanizacionList: List<BusquedaSugerida>,
    spinnerRegionList: List<String?>,
    showSearchByName: MutableState<Boolean>,
    querySearchIsEmpty: MutableState<Boolean>,
    spinnerIsEmpty: MutableState<Boolean>,
    selected: MutableState<RegionBusqueda?>,
    regionLoaderIsShowing: Boolean,
    sugeridosLoaderIsShowing: Boolean
) {
    // Tablet layout made of four LazyColumn items, which are composed as they scroll into view
    // rather than all at once like the portrait Column.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorsPalette.current.app_background_color)
    ) {
        // ── Section 1 ── search section ──
        item {
            // The selection and validation holders are passed as MutableState objects rather than
            // values, so this section can write back into the state remembered by the entry
            // composable.
            TabletLandscapeSection1(
                regionLoaderIsShowing = regionLoaderIsShowing,
                selectedRegion = selected,
                spinnerRegionList = spinnerRegionList,
                spinnerIsEmpty = spinnerIsEmpty,
                regionList = regionList,
                presenter = presenter,
                showSearchByName = querySearchIsEmpty
            )
        }

        // ── Section 2 ──
        item {
            // Receives only the presenter; none of the shared search state is passed to this
            // section.
            TabletLandscapeSection2(presenter = presenter)
        }

        // ── Spacing between section 2 and section 3 ──
        item {
            // The gap between sections 2 and 3 is its own list item, so it scrolls with them like
            // any other row.
            Spacer(Modifier.height(20.dp))
        }

        // ── Section 3 ── related suggestions ──
        item {
            // Gets the same suggestion list and loader flag that the portrait layout uses for its
            // cards.
            TabletLandscapeSection3(
                sugeridosLoaderIsShowing = sugeridosLoaderIsShowing,
                sugeridosList = sugeridosUrbanizacionList,
                presenter = presenter
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// PREVIEWS
// ─────────────────────────────────────────────────────────────────────────────

@CombinedThemesPreviews
@Composable
fun PreviewUrbanizacionHomeScreen() {
    // Previews the entry composable with a null presenter and mock lists. Which layout appears
    // depends on the preview's width and orientation, following the 700dp landscape rule.
    DorvetixTheme {
        UrbanizacionHomeScreen(
            presenter = null,
            regionList = mocksRegionList,
            sugeridosUrbanizacionList = mocksSugeridosList
        )
    }
}

@CombinedThemesPreviews
@Composable
fun PreviewUrbanizacionHomeTabletLandscapeScreen() {
    DorvetixTheme {
        // Calls the tablet layout directly, bypassing the width and orientation check. Because the
        // entry composable is skipped, the preview remembers its own state holders and builds the
        // labels from mocksRegionList the same way the entry composable does.
        UrbanizacionHomeTabletLandscapeScreen(
            presenter = null,
            regionList = mocksRegionList,
            sugeridosUrbanizacionList = mocksSugeridosList,
            spinnerRegionList = mocksRegionList.map { it.nombre },
            showSearchByName = remember { mutableStateOf(false) },
            querySearchIsEmpty = remember { mutableStateOf(false) },
            spinnerIsEmpty = remember { mutableStateOf(false) },
            selected = remember { mutableStateOf(null) },
            regionLoaderIsShowing = false,
            sugeridosLoaderIsShowing = false
        )
    }
}
