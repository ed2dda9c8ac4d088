/*
 * Shows a summary card for an Urbanizacion inside a Compose Dialog, with a two-pane layout for
 * wide landscape screens and a single scrollable column otherwise. DialogMiniFichaUrbanizacion
 * reads the current Configuration and picks the layout. It sizes the Card and passes the same
 * seven arguments to TabletLandscapeContent or PortraitContent. Both content functions show
 * shimmer placeholders while isLoadingDetails is true and a spinner instead of the favorite button
 * while isLoadingFav is true. Each sends the shown Urbanizacion to onFavoriteClicked or
 * onVerCountryClicked. PropertyDetail draws every label/value row, and the previews feed the
 * dialog with data from createSampleUrbanizacion.
 */
package com.dorvetix.front.uicompose.widgets.ficha.urbanizacion

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.dorvetix.R
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionCoordenadas
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionItem
import com.dorvetix.core.model.urbanizacion.ficha.domain.UrbanizacionMultimedia
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4Bold
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.shimmerBrush

/**
 * Maps a screen width in dp to the fraction of that width the tablet card may use. The fraction
 * falls linearly from startWidth at the 700dp breakpoint to endWidth at 1400dp. Example: 1050dp
 * gives extraWidth 350 and reductionFactor 0.5, so 1.056 - 0.33 * 0.5 = 0.891. 1400dp gives
 * exactly 0.726, and anything wider is held at 0.726. Its only caller runs it when the width is at
 * least 700dp.
 */
@Composable
internal fun calculateWidthPercentage(screenWidthDp: Int): Float {
    // Start with the widest percentage for small tablets and gradually reduce it for large tablets
    val startWidth = 1.0560001f
    // Reached at 1400dp, which is the breakpoint plus the 700dp span used as the divisor below.
    val endWidth = 0.7260001f

    // Calculate a progressive reduction based on screen width
    // We'll use 700dp as the breakpoint where we start reducing the width
    val breakPoint = 700
    // At or below the breakpoint the start value is capped at 1f, so a screen of exactly 700dp
    // gets 1.0 rather than 1.056.
    return if (screenWidthDp <= breakPoint) {
        startWidth.coerceAtMost(1f) // Never wider than the available width
    } else {
        // For larger screens, gradually reduce the percentage based on how much wider than the breakpoint
        val extraWidth = screenWidthDp - breakPoint
        // The divisor sets how many dp past the breakpoint it takes to reach endWidth. Changing it
        // changes the slope of the reduction, not its two endpoints.
        val reductionFactor = extraWidth.toFloat() / 700
        val calculatedWidth = startWidth - ((startWidth - endWidth) * reductionFactor)
        // Without this clamp, screens wider than 1400dp would get a factor above 1 and a fraction
        // below endWidth. For example, 2100dp gives extra 1400, factor 2 and 1.056 - 0.33 * 2 =
        // 0.396.
        calculatedWidth.coerceAtLeast(endWidth)
    }
}

/**
 * Uses the same linear scheme as calculateWidthPercentage, applied to screen height with a 400dp
 * breakpoint and a 400dp span. Example: 600dp gives factor 0.5 and 0.8125 - 0.4025 * 0.5 =
 * 0.61125. 800dp and above give 0.41. The result becomes the fillMaxHeight fraction of the tablet
 * card.
 */
@Composable
internal fun calculateHeightPercentage(screenHeightDp: Int): Float {
    // Start with max height for small screens and gradually reduce to min for large screens
    val startHeight = 0.8125f  // Maximum percentage for small tablets
    val endHeight = 0.41f      // Minimum percentage for large tablets

    // Calculate a progressive reduction based on screen height
    // We'll use 400dp as the breakpoint where we start reducing the height
    val breakPoint = 400
    // 0.8125 is already below 1, so the cap here leaves the value unchanged and every height up to
    // 400dp yields 0.8125.
    return if (screenHeightDp <= breakPoint) {
        startHeight.coerceAtMost(1f) // Never taller than the available height
    } else {
        // For larger screens, gradually reduce the percentage based on how much taller than the breakpoint
        val extraHeight = screenHeightDp - breakPoint
        val reductionFactor = extraHeight.toFloat() / 400
        val calculatedHeight = startHeight - ((startHeight - endHeight) * reductionFactor)
        // Only matters above 800dp, where reductionFactor would exceed 1 and push the fraction
        // under endHeight.
        calculatedHeight.coerceAtLeast(endHeight)
    }
}

/**
 * The caller owns all state (both loading flags and the favorite flag) and receives every user
 * action through the callbacks; this function keeps no state of its own. onDismiss is attached to
 * the dialog's dismiss request and is also handed down to the content, where the portrait close
 * button calls it.
 */
@Composable
fun DialogMiniFichaUrbanizacion(
    urbanizacion: Urbanizacion,
    onDismiss: () -> Unit,
    isLoadingDetails: Boolean,
    isLoadingFav: Boolean,
    isFavorite: Boolean,
    onFavoriteClicked: (Urbanizacion) -> Unit,
    onVerCountryClicked: (Urbanizacion) -> Unit) {
    val configuration = LocalConfiguration.current
    // Orientation and dp sizes come from LocalConfiguration, so a rotation or a configuration
    // change recomposes the dialog and can switch between the two layouts.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Determine if we're on a large tablet in landscape mode
    val isLargeTabletLandscape = configuration.screenWidthDp.dp >= 700.dp && isLandscape

    // Calculate precise width percentages based on screen width
    val largeTabletWidthPercentage = if (isLargeTabletLandscape) {
        // Both percentages are non-null exactly when isLargeTabletLandscape is true. That is what
        // lets the Card modifier below use !! inside that same branch without throwing.
        calculateWidthPercentage(configuration.screenWidthDp)
    } else null

    // Calculate precise height percentages
    val largeTabletHeightPercentage = if (isLargeTabletLandscape) {
        calculateHeightPercentage(configuration.screenHeightDp)
    } else null

    // usePlatformDefaultWidth = false removes the platform's default dialog width limit, so the
    // Card's own widthIn and fillMaxHeight rules decide its size. The full-size Box centers the
    // card in the dialog window.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(
        usePlatformDefaultWidth = false
    )) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Tablet card: content width, capped at the computed fraction of screen width, and the
            // computed fraction of the available height. A configuration reporting 1280 by 800dp
            // gives a cap of about 0.783 * 1280 ≈ 1002dp and a height fraction of 0.41. In the
            // other case the card is capped at 90% of screen width and takes its height from its
            // content.
            Card(
                modifier = Modifier.then(
                    if (isLargeTabletLandscape) {
                        // Layout for large tablets in landscape - height-bound card with two-pane layout
                        Modifier.wrapContentWidth()
                            .widthIn(max = configuration.screenWidthDp.dp * largeTabletWidthPercentage!!)
                            .fillMaxHeight(largeTabletHeightPercentage!!)
                            .padding(16.dp)
                    } else {
                        Modifier.wrapContentWidth()
                            .widthIn(max = configuration.screenWidthDp.dp * 0.9f)
                            .wrapContentHeight()
                    }
                ),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = LocalCustomColorsPalette.current.card_background_color
                )
            ) {
                // This branch must match the one in the Card modifier. TabletLandscapeContent
                // fills the bounded height set above, while PortraitContent relies on
                // wrapContentHeight and caps its own scroll area.
                if (isLargeTabletLandscape) {
                    TabletLandscapeContent(
                        urbanizacion,
                        onDismiss,
                        isLoadingDetails,
                        isLoadingFav,
                        isFavorite,
                        onFavoriteClicked,
                        onVerCountryClicked
                    )
                } else {
                    PortraitContent(
                        urbanizacion,
                        onDismiss,
                        isLoadingDetails,
                        isLoadingFav,
                        isFavorite,
                        onFavoriteClicked,
                        onVerCountryClicked
                    )
                }
            }
        }
    }
}

/**
 * Two-pane layout: image on the left and details with actions on the right, inside the
 * height-bounded card set by DialogMiniFichaUrbanizacion. BoxWithConstraints lets the image pane
 * be sized from the card's measured height. It takes the same parameters as PortraitContent, so
 * the caller can pass identical arguments to either.
 */
@Composable
internal fun TabletLandscapeContent(
    urbanizacion: Urbanizacion,
    onDismiss: () -> Unit,
    isLoadingDetails: Boolean,
    isLoadingFav: Boolean,
    isFavorite: Boolean,
    onFavoriteClicked: (Urbanizacion) -> Unit,
    onVerCountryClicked: (Urbanizacion) -> Unit
) {
    // Spacing used by the details pane
    val defaultPadding = 16.dp
    // The details column and the bottom action row both use sectionPadding as their horizontal
    // inset, which keeps their left edges aligned.
    val sectionPadding = 24.dp

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val availableHeight = maxHeight
        // The image pane's width follows the card's height rather than its width. For example, a
        // 560dp-tall card gets a 490dp-wide image, and the details pane takes whatever width
        // remains after the divider.
        val leftPaneWidth = availableHeight * 7f / 8f

        val customPalette = LocalCustomColorsPalette.current

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left pane - Image (width is 7/8 of the available height)
            Box(
                modifier = Modifier
                    .width(leftPaneWidth)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // While details load, one shimmer block fills the image pane. Its rounded left
                // corners match the card's 8dp corner radius on that side.
                if (isLoadingDetails) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ShimmerColumnEffect(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    brush = shimmerBrush,
                                    shape = RoundedCornerShape(
                                        topStart = 8.dp,
                                        bottomStart = 8.dp
                                    )
                                ),
                            cantItem = 1
                        )
                    }
                } else {
                    // The image model comes from urbanizacion.firstMediunMultimediaItem(). Crop
                    // fills the whole pane and trims the edges of images whose aspect ratio
                    // differs from the pane's.
                    SubcomposeAsyncImage(
                        model = urbanizacion.firstMediunMultimediaItem(),
                        contentDescription = "Urbanizacion Imagen",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    ) {
                        SubcomposeAsyncImageContent()
                    }
                }
            }

            // Vertical divider between image and details
            VerticalDivider(
                thickness = 1.dp,
                color = customPalette.lightGrey
            )

            // Right pane - Details
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // The bottom action Row declared after this column is a sibling in the same Box
                // and is aligned to the Box's bottom. It is drawn over the lower part of this
                // column, not placed after it.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth()
                        .padding(horizontal = sectionPadding)
                        .padding(top = 20.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title
                    H4Bold(
                        text = urbanizacion.nombre ?: "-",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = customPalette.textColorDark
                    )

                    // Address
                    Row(
                        modifier = Modifier.padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(
                                id = R.drawable.ic_marker_translucid
                            ),
                            contentDescription = "Ubicacion",
                            modifier = Modifier.size(20.dp),
                            tint = customPalette.textColorDark
                        )
                        // A null street name shows as "-". The title and the three lot facts use
                        // the same fallback.
                        H6SemiBold(
                            text = urbanizacion.direccionNombreCalle?: "-",
                            modifier = Modifier.padding(start = 4.dp),
                            color = customPalette.textColorDark
                        )
                    }

                    // Divider
                    HorizontalDivider(
                        modifier = Modifier
                            .wrapContentWidth(),
                        color = customPalette.lightGrey
                    )

                    // Two side-by-side columns: lot facts on the left and price figures on the
                    // right, split by an 80dp divider. A null tamanoMinimoLote still renders the
                    // unit, as "- m²". Lot counts and hectares are interpolated as they are, or
                    // "-" when null.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Property Information Section
                        Column(
                            modifier = Modifier.wrapContentWidth()
                        ) {
                            // Property details
                            PropertyDetail(
                                label = "Lotes desde:",
                                value = "${urbanizacion.tamanoMinimoLote?: "-"} m²"
                            )
                            PropertyDetail(
                                label = "Lotes totales:",
                                value = "${urbanizacion.cantidadMaximaLotes?: "-"}"
                            )
                            PropertyDetail(
                                label = "Hectáreas:",
                                value = "${urbanizacion.hectareas?: "-"}"
                            )
                        }

                        // Vertical divider between property info and apartment details
                        VerticalDivider(
                            modifier = Modifier
                                .height(80.dp)
                                .padding(horizontal = 16.dp),
                            thickness = 1.dp,
                            color = customPalette.lightGrey
                        )

                        // Apartment details
                        Column(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(start = 16.dp)
                        ) {
                            // Only the price column depends on isLoadingDetails. The lot facts on
                            // the left render at once from whatever the Urbanizacion already
                            // holds.
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.TopStart
                            ) {
                                if(isLoadingDetails){
                                    // Mostrar shimmer si está cargando
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(90.dp), // Altura aproximada de la información
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Three shimmer rows inside the 90dp box stand in for the
                                        // three price rows.
                                        ShimmerColumnEffect(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(20.dp)
                                                .padding(vertical = 6.dp)
                                                .background(
                                                    brush = shimmerBrush,
                                                    shape = RoundedCornerShape(4.dp)
                                                ),
                                            cantItem = 3
                                        )
                                    }
                                }else{
                                    // Zero is treated like null, so a price of 0 shows "-" instead
                                    // of "USD 0". Any other value, negative included, becomes "USD
                                    // " followed by the number; for example, 150000 gives "USD
                                    // 150000". That string then passes through PropertyDetail's
                                    // formatting.
                                    val inmueblesVentaDesdeStr = when {
                                        urbanizacion.inmueblesVentaDesde == null
                                                || urbanizacion.inmueblesVentaDesde == 0  -> "-"
                                        else -> {
                                            "USD ${urbanizacion.inmueblesVentaDesde}"
                                        }
                                    }
                                    // Same null-or-zero rule for the rental price; the lot sale
                                    // price below follows it too.
                                    val inmueblesAlquilerDesdeStr = when {
                                        urbanizacion.inmueblesAlquilerDesde == null
                                                || urbanizacion.inmueblesAlquilerDesde == 0  -> "-"
                                        else -> {
                                            "USD ${urbanizacion.inmueblesAlquilerDesde}"
                                        }
                                    }
                                    val lotesVentaDesdeStr = when {
                                        urbanizacion.lotesVentaDesde == null
                                                || urbanizacion.lotesVentaDesde == 0  -> "-"
                                        else -> {
                                            "USD ${urbanizacion.lotesVentaDesde}"
                                        }
                                    }
                                    Column(
                                        modifier = Modifier.wrapContentWidth()
                                    ) {
                                        PropertyDetail(
                                            label = "Inmuebles en venta desde:",
                                            value = inmueblesVentaDesdeStr
                                        )
                                        PropertyDetail(
                                            label = "Inmuebles en alquiler desde:",
                                            value = inmueblesAlquilerDesdeStr
                                        )
                                        PropertyDetail(
                                            label = "Lotes en venta desde:",
                                            value = lotesVentaDesdeStr
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Divider
                    HorizontalDivider(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(vertical = 16.dp),
                        color = customPalette.lightGrey
                    )
                }

                // Bottom section with favorite and external link buttons, fixed at bottom
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(horizontal = sectionPadding)
                        .padding(bottom = defaultPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // While isLoadingFav is true the spinner replaces the favorite button, so no
                    // second tap can be made until the caller clears the flag. The link button
                    // beside it stays active.
                    if (isLoadingFav) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(28.dp),
                            color = customPalette.white
                        )
                    } else {
                        // Favorite button
                        IconButton(
                            onClick = {
                                onFavoriteClicked(
                                    urbanizacion
                                )
                            }
                        ) {
                            // The filled icon in news_red marks a favorite, and the outline icon
                            // in darkGrey marks a non-favorite. Both send the same Urbanizacion to
                            // onFavoriteClicked. The caller must flip isFavorite for the icon to
                            // change.
                            if (isFavorite) {
                                Icon(
                                    imageVector = ImageVector.vectorResource(
                                        id = R.drawable.ic_fav_on
                                    ),
                                    contentDescription = "Favoritos",
                                    modifier = Modifier.size(28.dp),
                                    tint = LocalCustomColorsPalette.current.news_red
                                )
                            } else {
                                Icon(
                                    imageVector = ImageVector.vectorResource(
                                        id = R.drawable.ic_favorite_24
                                    ),
                                    contentDescription = "Favoritos",
                                    modifier = Modifier.size(28.dp),
                                    tint = LocalCustomColorsPalette.current.darkGrey
                                )
                            }
                        }
                    }

                    // Passes the shown Urbanizacion out. The dialog does not dismiss itself on
                    // this tap, so closing it after navigation is up to the caller.
                    ButtonTextLink(
                        text = "Ver Country Club",
                        onClick = { onVerCountryClicked(
                            urbanizacion
                        ) }
                    )
                }
            }
        }
    }
}

/**
 * Single-column layout for every case that is not a landscape screen of at least 700dp. From top
 * to bottom: image with a close button, then name, address, lot facts and prices in a scroll area
 * capped at 75% of screen height. The action row sits outside the scroll area, so the favorite and
 * link buttons stay visible at any scroll position.
 */
@Composable
internal fun PortraitContent(
    urbanizacion: Urbanizacion,
    onDismiss: () -> Unit,
    isLoadingDetails: Boolean,
    isLoadingFav: Boolean,
    isFavorite: Boolean,
    onFavoriteClicked: (Urbanizacion) -> Unit,
    onVerCountryClicked: (Urbanizacion) -> Unit
) {
    // Estado para el scroll
    val scrollState = rememberScrollState()

    // Verificar si hay más contenido para scrollear
    val canScrollForward = remember { derivedStateOf { scrollState.canScrollForward } }

    // Sizes come from the whole screen, not the card, so the caps below are fractions of screen
    // dimensions. For example, on an 892dp-tall screen the scroll area stops growing at 669dp.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp
    val customPalette = LocalCustomColorsPalette.current

    // Repeats the 90% width cap already set on the Card, so no content can make the column wider
    // than the card allows.
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .widthIn(max = screenWidth * 0.9f)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Contenido principal
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The height cap comes before verticalScroll so it bounds the visible viewport, while
            // the scroll modifier lets the content inside measure taller. Content shorter than the
            // cap lets the card shrink to fit, and canScrollForward then stays false.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = screenHeight * 0.75f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Imagen superior
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 220dp image area shows one shimmer block with rounded top corners while
                    // details load. The close button declared after it in the same Box is drawn on
                    // top of the shimmer or the image at the top end and calls onDismiss directly.
                    if(isLoadingDetails){
                        ShimmerColumnEffect(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    brush = shimmerBrush,
                                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                                ),
                            cantItem = 1
                        )
                    }else{
                        // Same image source and Crop scaling as the tablet image pane.
                        SubcomposeAsyncImage(
                            model = urbanizacion.firstMediunMultimediaItem(),
                            contentDescription = "Urbanizacion Imagen",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        ) {
                            SubcomposeAsyncImageContent()
                        }
                    }

                    // Botón de cierre
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(12.dp)
                            .offset(x = (-10).dp, y = 10.dp)
                            .size(24.dp)
                            .background(
                                color = Color.Black.copy(alpha = 0.3f),
                                shape = RoundedCornerShape(24.dp)
                            )
                    ) {
                    }
                }

                // Información principal
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title and address use the same "-" fallbacks as the tablet layout. No color
                    // is passed here, so their text color is whatever H4Bold and H6SemiBold use by
                    // default.
                    H4Bold(
                        text = urbanizacion.nombre?: "-",
                        modifier = Modifier.padding(bottom = 12.dp)
                    )

                    Row(
                        modifier = Modifier.padding(bottom = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(
                                id = R.drawable.ic_marker_translucid
                            ),
                            contentDescription = "Ubicacion",
                            modifier = Modifier.size(20.dp),
                            tint = customPalette.dark_gray
                        )
                        H6SemiBold(
                            text = urbanizacion.direccionNombreCalle?: "-",
                            modifier = Modifier.padding(start = 4.dp)
                        )
                    }

                    // Contenedor para la información de propiedad y la columna de info
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = customPalette.lightGrey
                    )

                    // Here the lot facts are stacked full-width instead of sitting beside the
                    // prices as in the tablet layout. They still render regardless of
                    // isLoadingDetails.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        PropertyDetail(
                            label = "Lotes desde:",
                            value = "${urbanizacion.tamanoMinimoLote?: "-"} m²"
                        )
                        PropertyDetail(
                            label = "Lotes totales:",
                            value = "${urbanizacion.cantidadMaximaLotes?: "-"}"
                        )
                        PropertyDetail(
                            label = "Hectáreas:",
                            value = "${urbanizacion.hectareas?: "-"}"
                        )
                    }

                    // Divider
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth().padding(top = 16.dp, bottom = 16.dp),
                        color = customPalette.lightGrey
                    )

                    // Detalles del apartamento
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only the price block switches to the three-row shimmer while details
                        // load, the same placeholder the tablet layout uses.
                        if(isLoadingDetails){
                            // Mostrar shimmer si está cargando
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(90.dp), // Altura aproximada de la información
                                contentAlignment = Alignment.Center
                            ) {
                                ShimmerColumnEffect(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(20.dp)
                                        .padding(vertical = 6.dp)
                                        .background(
                                            brush = shimmerBrush,
                                            shape = RoundedCornerShape(4.dp)
                                        ),
                                    cantItem = 3
                                )
                            }
                        }else{
                            // Same null-or-zero to "-" rule as the tablet layout. Any change to
                            // the price format must be made in both functions, or the two layouts
                            // will disagree.
                            val inmueblesVentaDesdeStr = when {
                                urbanizacion.inmueblesVentaDesde == null
                                        || urbanizacion.inmueblesVentaDesde == 0  -> "-"
                                else -> {
                                    "USD ${urbanizacion.inmueblesVentaDesde}"
                                }
                            }
                            val inmueblesAlquilerDesdeStr = when {
                                urbanizacion.inmueblesAlquilerDesde == null
                                        || urbanizacion.inmueblesAlquilerDesde == 0  -> "-"
                                else -> {
                                    "USD ${urbanizacion.inmueblesAlquilerDesde}"
                                }
                            }
                            val lotesVentaDesdeStr = when {
                                urbanizacion.lotesVentaDesde == null
                                        || urbanizacion.lotesVentaDesde == 0 -> "-"
                                else -> {
                                    "USD ${urbanizacion.lotesVentaDesde}"
                                }
                            }

                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                PropertyDetail(
                                    label = "Inmuebles en venta desde:",
                                    value = inmueblesVentaDesdeStr
                                )
                                PropertyDetail(
                                    label = "Inmuebles en alquiler desde:",
                                    value = inmueblesAlquilerDesdeStr
                                )
                                PropertyDetail(
                                    label = "Lotes en venta desde:",
                                    value = lotesVentaDesdeStr
                                )
                            }
                        }
                    }
                }
            }

            // Gradiente de scroll que indica contenido adicional
            if (canScrollForward.value) {
                // canScrollForward is a derivedStateOf remembered once, so this branch recomposes
                // only when the flag flips, not on every scroll offset change. Declared last in
                // the Box, the 32dp overlay is drawn over the bottom of the viewport. It fades
                // from transparent to half-opacity card color and disappears once the end of the
                // content is reached.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(32.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    customPalette.card_background_color.copy(alpha = 0f),
                                    customPalette.card_background_color.copy(alpha = 0.5f)
                                ),
                                startY = 0f,
                                endY = 32f
                            )
                        )
                )
            }
        }

        // Divider que marca el inicio de los botones de acción
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp),
            color = customPalette.lightGrey
        )

        // Botones de acción
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same spinner and favorite-icon logic as the tablet layout, including the caller's
            // duty to flip isFavorite.
            if (isLoadingFav) {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp),
                    color = customPalette.white
                )
            } else {
                IconButton(
                    onClick = {
                        onFavoriteClicked(
                            urbanizacion
                        )
                    }
                ) {
                    if (isFavorite) {
                        Icon(
                            imageVector = ImageVector.vectorResource(
                                id = R.drawable.ic_fav_on
                            ),
                            contentDescription = "Favoritos",
                            modifier = Modifier.size(28.dp),
                            tint = customPalette.news_red
                        )
                    } else {
                        Icon(
                            imageVector = ImageVector.vectorResource(
                                id = R.drawable.ic_favorite_24
                            ),
                            contentDescription = "Favoritos",
                            modifier = Modifier.size(28.dp),
                            tint = customPalette.darkGrey
                        )
                    }
                }
            }

            // Same contract as the tablet link: it passes the Urbanizacion out and leaves the
            // dialog open.
            ButtonTextLink(
                text = "Ver Country Club",
                onClick = { onVerCountryClicked(
                    urbanizacion
                ) }
            )
        }
    }
}

/**
 * One label/value row. Only the value goes through StringUtils.agregarPuntoMiles, so every string
 * built by the callers goes through it too. That includes prefixed strings such as "USD 150000",
 * the "m²" suffix and "-" placeholders.
 */
@Composable
fun PropertyDetail(label: String, value: String) {
    Row(
        modifier = Modifier.wrapContentWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val customPalette = LocalCustomColorsPalette.current
        P1Regular(
            text = label,
            modifier = Modifier.wrapContentWidth().padding(end = 4.dp),
            color = customPalette.textColor
        )
        // The label's 4dp end padding plus this 4dp start padding make an 8dp gap between label
        // and value.
        P1SemiBold(
            text = StringUtils.agregarPuntoMiles(value),
            modifier = Modifier.wrapContentWidth().padding(start = 4.dp),
            color = customPalette.textColorDark
        )
    }
}

/**
 * Phone preview on a portrait Pixel 7. It renders PortraitContent with the sample data and with
 * both loading flags and the favorite flag off.
 */
@Preview(
    name = "Urbanizacion MapaUI Portrait - Pixel",
    showBackground = true,
    showSystemUi = true,
    device = Devices.PIXEL_7,
)
@Composable
fun UrbanizacionMapaUIPreview() {
    DorvetixTheme {
        DialogMiniFichaUrbanizacion(
            urbanizacion = createSampleUrbanizacion(),
            onDismiss = {},
            isLoadingDetails = false,
            isLoadingFav = false,
            isFavorite = false,
            onFavoriteClicked = {},
            onVerCountryClicked = {}
        )
    }
}

/**
 * Tablet preview with the same sample data. The two-pane layout appears only if the preview
 * configuration reports landscape and a width of at least 700dp.
 */
@Preview(
    name = "Urbanizacion MapaUI Landscape - Tablet",
    showBackground = true,
    showSystemUi = true,
    device = Devices.TABLET
)
@Composable
fun UrbanizacionMapaUITabletLandscapePreview() {
    DorvetixTheme {
        DialogMiniFichaUrbanizacion(
            urbanizacion = createSampleUrbanizacion(),
            onDismiss = {},
            isLoadingDetails = false,
            isLoadingFav = false,
            isFavorite = false,
            onFavoriteClicked = {},
            onVerCountryClicked = {}
        )
    }
}

/**
 * Same device and same arguments as the previous preview, so both render the same result.
 */
@Preview(
    name = "Urbanizacion MapaUI Tablet Landscape",
    showBackground = true,
    showSystemUi = true,
    device = Devices.TABLET
)
@Composable
fun UrbanizacionMapaUITabletLandscapeSmallPreview() {
    DorvetixTheme {
        DialogMiniFichaUrbanizacion(
            urbanizacion = createSampleUrbanizacion(),
            onDismiss = {},
            isLoadingDetails = false,
            isLoadingFav = false,
            isFavorite = false,
            onFavoriteClicked = {},
            onVerCountryClicked = {}
        )
    }
}

// Datos de ejemplo
internal fun createSampleUrbanizacion(): Urbanizacion {
    // Hard-coded sample data for the previews. The amenity lists use the UrbanizacionItem shape,
    // with an empty codigo and a prioridad equal to the id in every item.
    val mockAmenities = listOf(
        UrbanizacionItem(
            id=1,
            nombre ="futbol",
            descripcion = "Fútbol",
            codigo = "",
            prioridad = 1,
        ),
        UrbanizacionItem(
            id=3,
            nombre ="paddle",
            descripcion = "Paddle",
            codigo = "",
            prioridad = 3,
        ),
        UrbanizacionItem(
            id=4,
            nombre ="golf",
            descripcion = "Golf",
            codigo = "",
            prioridad = 4,
        ),
    )

    // This list and mockAmenitiesDesarrollo hold the same five items but are built as separate
    // lists, so editing one leaves the other unchanged.
    val mockLoteAmenities = listOf(
        UrbanizacionItem(
            id=1,
            nombre ="sum",
            descripcion = "SUM",
            codigo = "",
            prioridad = 1,
        ),
        UrbanizacionItem(
            id=2,
            nombre ="piscina",
            descripcion = "Piscina",
            codigo = "",
            prioridad = 2,
        ),
        UrbanizacionItem(
            id=3,
            nombre ="gimnasio",
            descripcion = "Gimnasio",
            codigo = "",
            prioridad = 3,
        ),
        UrbanizacionItem(
            id=5,
            nombre ="club-house",
            descripcion = "Club House",
            codigo = "",
            prioridad = 5,
        ),
        UrbanizacionItem(
            id=6,
            nombre ="juegos",
            descripcion = "Juegos",
            codigo = "",
            prioridad = 6,
        ),
    )
    // Latitude and longitude are wrapped in UrbanizacionCoordenadas near the end of the
    // constructor call.
    val mockLatitud =-34.886293
    val mockLongitud =-58.505176
    val mockAmenitiesDesarrollo = listOf(
        UrbanizacionItem(
            id = 1,
            nombre = "sum",
            descripcion = "SUM",
            codigo = "",
            prioridad = 1,
        ),
        UrbanizacionItem(
            id = 2,
            nombre = "piscina",
            descripcion = "Piscina",
            codigo = "",
            prioridad = 2,
        ),
        UrbanizacionItem(
            id = 3,
            nombre = "gimnasio",
            descripcion = "Gimnasio",
            codigo = "",
            prioridad = 3,
        ),
        UrbanizacionItem(
            id = 5,
            nombre = "club-house",
            descripcion = "Club House",
            codigo = "",
            prioridad = 5,
        ),
        UrbanizacionItem(
            id = 6,
            nombre = "juegos",
            descripcion = "Juegos",
            codigo = "",
            prioridad = 6,
        ),
    )
    // Two media entries that share id and orden and differ in idTipoMultimedia and URLs. Each
    // fills every size-variant URL field of UrbanizacionMultimedia.
    val mockMultimedia = listOf(
        UrbanizacionMultimedia(
            id = 1,
            idTipoUrbanizacionMultimedia = 1,
            orden = 1,
            url ="https://cdn.example/0000000/sample-1.jpg",
            xsmall ="https://cdn.example/0000000/sample-1_xsmall.jpg",
            xsmallU ="https://cdn.example/0000000/sample-1_u_xsmall.jpg",
            small ="https://cdn.example/0000000/sample-1_small.jpg",
            smallU ="https://cdn.example/0000000/sample-1_u_small.jpg",
            medium ="https://cdn.example/0000000/sample-1_medium.jpg",
            mediumU ="https://cdn.example/0000000/sample-1_u_medium.jpg",
            large ="https://cdn.example/0000000/sample-1_large.jpg",
            largeU ="https://cdn.example/0000000/sample-1_u_large.jpg",
            idTipoMultimedia = 2,
            titulo = "",
        ),
        UrbanizacionMultimedia(
            id = 1,
            idTipoUrbanizacionMultimedia = 1,
            orden = 1,
            url ="https://cdn.example/0000000/sample-2.jpg",
             xsmall ="https://cdn.example/0000000/sample-2_xsmall.jpg",
             xsmallU ="https://cdn.example/0000000/sample-2_u_xsmall.jpg",
             small ="https://cdn.example/0000000/sample-2_small.jpg",
             smallU ="https://cdn.example/0000000/sample-2_u_small.jpg",
             medium ="https://cdn.example/0000000/sample-2_medium.jpg",
             mediumU ="https://cdn.example/0000000/sample-2_u_medium.jpg",
             large ="https://cdn.example/0000000/sample-2_large.jpg",
             largeU ="https://cdn.example/0000000/sample-2_u_large.jpg",
            idTipoMultimedia = 4,
            titulo = "",
        ),
    )
    // Arguments are positional, so their order must match the Urbanizacion constructor exactly,
    // and swapping two values of the same type still compiles. In a Kotlin string, "\\n" is a
    // backslash followed by n, not a line break, so the long texts contain those two characters
    // literally. The last two arguments are null.
    return Urbanizacion(
        mockAmenities,
        mockAmenitiesDesarrollo,
        "Saint Thomas",
        294,
        1,
        1,
        294,
        "En el predio excepcional de 360 hectáreas, 220 destinadas a espacios verdes permanente, se desarrollan 5 barrios privados: Norte, Sur, Centro, Este y Oeste. \\nUna urbanización totalmente integrada con infraestructura de servicios de nivel excepcional. Único por sus lotes sobre el Golf. Por su moderna urbanización, el 95% de los lotes dan sobre la cancha de golf, una ventaja tan soñada como encantadora es la de ver el césped de su jardín integrándose con el verde del campo de golf. Un importante detalle que en ST. Thomas no tiene costo adicional\\n\\nEn St Thomas Centro todos los lotes están ubicados sobre la cancha de golf. Una ventaja adicional de un lugar único. Su acceso es privilegiado con entrada directa en el Km. 5 de la ruta 52/58, sin transitar por caminos secundarios.\\n\\nPor su ubicación, su forestación y su Master Plan, hoy es el referente más importante de la nueva generación de barrios privados, cuando la prioridad es la calidad de vida.\\n\\nServicios:\\n- Agua corriente y gas natural.\\n- TV por cable.\\n- Telefonía urbana.\\n- Ingreso de vehículos por boulevard de hormigón.\\n- Importante pared perimetral que limita el complejo.\\n- Seguridad.\\n- Reglamento interno.\\n\\nAmenities:\\n- Cinco Club Houses con todas las comodidades: restaurante, bar, sala de juegos y sauna.\\n- Dos canchas de golf\\n- Canchas de fútbol\\n- Canchas de tenis\\n- Canchas de paddle\\n- Amplias piscinas\\n- Spa en St. Thomas Oeste\\n- Estructura de servicios de nivel excepcional",
        "Una cómoda llegada por autopistas y acceso directo sobre la Ruta doble mano 52/58 en Canning.\\n\\nKm. 3.5 St. Thomas Barrios Norte/Sur\\nKm. 6.2 St. Thomas Barrios Este/Oeste\\nKm. 5 St. Thomas Barrio Centro",
        "Ruta 52/58",
        360,
        175865,
        6639140,
        1,
        1,
        8351696,
        10330603,
        1000,
        10000,
        "Canning",
        1000000,
        mockMultimedia,
        "Saint Thomas",
        "Los 5 barrios cuentan con: \\n- 5 Canchas de golf de 18 hoyos (Las canchas de golf están diseñadas dentro de la explosión de colores que nos regala la exuberante y vistosa forestación.)\\n- Canchas de fútbol\\n- Canchas de tenis\\n- Cancha de paddle\\n- Cancha de hockey\\n- Piscinas para adultos y niños abiertas y cubiertas\\n- Gimnasios y spa e importantes áreas destinadas a juegos infantiles. \\n",
        "- 5 importantes Club Houses con instalaciones muy confortables:\\n- Bar y restaurants\\n- Salón de Usos Múltiples\\n- Salón de Juegos y terrazas.",
        "Argentina",
        "Esteban Echeverria",
        mockLoteAmenities,
        "Buenos Aires",
        "G.B.A. Zona Sur",
        "Centro",
        600,
        "Country Club",
        "Lotes con una superficie mínima de 600 m² - Áreas comunes. Usos deportivos, recreativos y de servicios.",
        UrbanizacionCoordenadas(
            latitud = mockLatitud,
            longitud = mockLongitud
        ),
        null,
        null
    )
}
