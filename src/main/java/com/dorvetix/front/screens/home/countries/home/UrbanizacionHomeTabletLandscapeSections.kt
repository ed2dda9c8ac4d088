/*
 * Builds the three lazy-list sections of the tablet landscape home. The first two only forward
 * their arguments to UrbanizacionHomeTabletLandscapeItem and UrbanizacionHomeTabletLandscapeAdItem
 * and draw them in the caller's LazyItemScope. The MutableState parameters are passed on as they
 * are, so the caller and the item share them. The third section is a column with a centred title,
 * followed by either three shimmer placeholders while loading or the suggested searches as cards.
 */
package com.dorvetix.front.screens.home.countries.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5SemiBold
import com.dorvetix.front.uicompose.widgets.list.SimpleCardList
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.getShimmerBrush

// The three sections of the tablet landscape home, one lazy item each.

/** Section 1: the header with the region search (UrbanizacionHomeTabletLandscapeItem). */
@Composable
internal fun LazyItemScope.TabletLandscapeSection1(
    regionLoaderIsShowing: Boolean,
    selectedRegion: MutableState<RegionBusqueda?>,
    spinnerRegionList: List<String?>,
    spinnerIsEmpty: MutableState<Boolean>,
    regionList: List<RegionBusqueda>,
    presenter: UrbanizacionHomeContract.Presenter?,
    showSearchByName: MutableState<Boolean>
) {
    // with runs Content in the item's scope; the spinner list has its nulls stripped first, so the
    // item gets a List<String>.
    with(
        UrbanizacionHomeTabletLandscapeItem(
            regionLoaderIsShowing,
            selectedRegion,
            spinnerRegionList.filterNotNull(),
            spinnerIsEmpty,
            regionList,
            presenter,
            showSearchByName
        )
    ) { Content() }
}

/** Section 2: the leaderboard banner (UrbanizacionHomeTabletLandscapeAdItem). */
@Composable
internal fun LazyItemScope.TabletLandscapeSection2(presenter: UrbanizacionHomeContract.Presenter?) {
    // The ad item is itself invoked with this LazyItemScope to draw.
    UrbanizacionHomeTabletLandscapeAdItem(presenter)(this)
}

/** Section 3: the suggested searches, with shimmers while they load. */
@Composable
internal fun TabletLandscapeSection3(
    sugeridosLoaderIsShowing: Boolean,
    sugeridosList: List<BusquedaSugerida>,
    presenter: UrbanizacionHomeContract.Presenter?
) {
    // 48 dp of horizontal padding frames the section, and 28 dp separates the title from each card
    // or placeholder.
    Column(
        modifier = Modifier
            .padding(horizontal = 48.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title fills the column's width and is centred, so it sits in the middle whatever the
        // column's alignment.
        H5SemiBold(
            "Countries y Barrio cerrado por zona",
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            2,
            TextAlign.Center,
            color = LocalCustomColorsPalette.current.textColor
        )
        // While the loader flag is set, the list is not drawn at all: exactly three 120 dp
        // placeholders stand in, however many items the list holds.
        if (sugeridosLoaderIsShowing) {
            // The brush is fetched once and shared by all three placeholders.
            val shimmerBrush = getShimmerBrush()
            repeat(3) {
                ShimmerColumnEffect(
                    Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .background(brush = shimmerBrush, shape = RoundedCornerShape(8.dp))
                )
            }
        } else {
            // A tap is forwarded to the presenter; with a null presenter the tap does nothing.
            SimpleCardList(
                list = sugeridosList,
                onItemClicked = { tappedItem: BusquedaSugerida ->
                    presenter?.onBusquedaSugeridaClicked(tappedItem)
                }
            )
        }
    }
}
