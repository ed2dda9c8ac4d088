/*
 * Holds reusable composable lambdas as mutable fields of one object, each with a getter that
 * returns whatever the field holds at call time. It provides a close icon in two tints and two
 * renderers for a SubcomposeAsyncImage that show a shimmer while loading, the cropped image on
 * success and a placeholder on error. It also provides sample content built from
 * createSampleUrbanizacion and two sample dialogs. Each dialog sizes a Card from the screen
 * configuration and fills it with one of the ColumnScope sample fields.
 */
package com.dorvetix.front.uicompose.widgets.ficha.urbanizacion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.multimedia.NoPhotoAvailable
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.shimmerBrush

internal object ComposableSingletonsMiniFichaDialogKt {
    /**
     * The tint comes from LocalCustomColorsPalette, so the icon follows the current palette's text
     * color rather than the white its drawable name suggests; it is drawn at a fixed 20 dp.
     */
    @JvmField
    var closeIcon: @Composable () -> Unit = {
        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_baseline_close_white_24), contentDescription = "Cerrar ficha", modifier = Modifier.size(20.dp), tint = LocalCustomColorsPalette.current.textColor)
    }

    /**
     * Receives a SubcomposeAsyncImageScope so it can read painter.state and draw a different body
     * for each loading stage.
     */
    @JvmField
    var roundedStartImage: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        when (painter.state) {
            is AsyncImagePainter.State.Loading -> {
                // The centered full-size Box keeps the shimmer at the image's own bounds while the
                // request is still running.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Only the start-side corners are rounded here (8 dp top-start and
                    // bottom-start). roundedTopImage is identical except that it rounds the top corners
                    // instead.
                    ShimmerColumnEffect(Modifier.fillMaxSize().background(brush = shimmerBrush, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 8.dp)), 1)
                }
            }
            is AsyncImagePainter.State.Success -> {
                // Crop scales the loaded image to cover the whole slot and cuts off what
                // overflows, so the slot never shows empty bands.
                SubcomposeAsyncImageContent(modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            is AsyncImagePainter.State.Error -> {
                // Any failed load shows the shared no-photo placeholder; the remaining states fall
                // to the empty else branch and draw nothing.
                NoPhotoAvailable()
            } else -> {
            }
        }
    }

    /**
     * Same state handling as roundedStartImage; only the rounded corners of the loading shimmer
     * differ.
     */
    @JvmField
    var roundedTopImage: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        when (painter.state) {
            is AsyncImagePainter.State.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    ShimmerColumnEffect(Modifier.fillMaxSize().background(brush = shimmerBrush, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp)), 1)
                }
            }
            is AsyncImagePainter.State.Success -> {
                SubcomposeAsyncImageContent(modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            is AsyncImagePainter.State.Error -> {
                NoPhotoAvailable()
            } else -> {
            }
        }
    }

    /**
     * Same close icon as closeIcon, but always tinted white instead of following the palette's text
     * color.
     */
    @JvmField
    var closeIconWhite: @Composable () -> Unit = {
        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_baseline_close_white_24), contentDescription = "Cerrar ficha", modifier = Modifier.size(20.dp), tint = Color.White)
    }

    /**
     * Sample content with no-op callbacks, neither loading nor marked favourite.
     */
    @JvmField
    var portraitSample: @Composable () -> Unit = {
        PortraitContent(urbanizacion = createSampleUrbanizacion(), onDismiss = {}, isLoadingDetails = false, isLoadingFav = false, isFavorite = false, onFavoriteClicked = {}, onVerCountryClicked = {})
    }

    /**
     * Typed as a ColumnScope extension because it is handed to Card as its content, and Card lays
     * out its content in a column.
     */
    @JvmField
    var tabletLandscapeSampleA: @Composable ColumnScope.() -> Unit = {
        TabletLandscapeContent(urbanizacion = createSampleUrbanizacion(), onDismiss = {}, isLoadingDetails = false, isLoadingFav = false, isFavorite = false, onFavoriteClicked = {}, onVerCountryClicked = {})
    }

    /**
     * Each getter reads the field on every call, so assigning a new lambda to the var changes what
     * later callers receive.
     */
    internal fun getCloseIcon(): @Composable () -> Unit {
        return closeIcon
    }

    internal fun getRoundedStartImage(): @Composable SubcomposeAsyncImageScope.() -> Unit {
        return roundedStartImage
    }

    internal fun getRoundedTopImage(): @Composable SubcomposeAsyncImageScope.() -> Unit {
        return roundedTopImage
    }

    internal fun getCloseIconWhite(): @Composable () -> Unit {
        return closeIconWhite
    }

    internal fun getPortraitSample(): @Composable () -> Unit {
        return portraitSample
    }

    internal fun getTabletLandscapeSampleA(): @Composable ColumnScope.() -> Unit {
        return tabletLandscapeSampleA
    }

    /**
     * Draws a full-screen black backdrop at 50% alpha and centers the sample dialog card on top of
     * it.
     */
    @JvmField
    var tabletLandscapeDialogSampleA: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(color = Color.Black.copy(alpha = 0.5f)), contentAlignment = Alignment.Center) {
            // Reading LocalConfiguration here means a new screen size, such as after rotation,
            // gives fresh dialog bounds on the next recomposition.
            val configuration = LocalConfiguration.current
            // The maximum width is the returned fraction multiplied by the screen width in dp; for
            // example, a fraction of 0.6 on a 1280 dp wide screen caps the card at 768 dp.
            // wrapContentWidth lets a narrower card stay narrower.
            val dialogWidth = calculateWidthPercentage(configuration.screenWidthDp) * configuration.screenWidthDp.dp
            // This value goes to fillMaxHeight, so it is a fraction of the available height and
            // not a dp size; 0.8 on any screen fills 80% of the height.
            val dialogHeight = calculateHeightPercentage(configuration.screenHeightDp)
            // Padding comes after the width cap and height fraction, so the 16 dp inset is taken
            // from inside those bounds. The content is read from tabletLandscapeSampleA each time this composes,
            // not captured once.
            Card(modifier = Modifier.wrapContentWidth().widthIn(max = dialogWidth).fillMaxHeight(dialogHeight).padding(16.dp), shape = RoundedCornerShape(8.dp), colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color), content = tabletLandscapeSampleA)
        }
    }

    /**
     * Passes the same arguments as tabletLandscapeSampleA and serves as the content of
     * tabletLandscapeDialogSampleB.
     */
    @JvmField
    var tabletLandscapeSampleB: @Composable ColumnScope.() -> Unit = {
        TabletLandscapeContent(
            urbanizacion = createSampleUrbanizacion(),
            onDismiss = { /* Sample empty callback */ },
            isLoadingDetails = false,
            isLoadingFav = false,
            isFavorite = false,
            onFavoriteClicked = {},
            onVerCountryClicked = {}
        )
    }

    /**
     * Backdrop and card sizing match tabletLandscapeDialogSampleA, so changes to the dialog frame
     * must be made in both fields to keep them alike.
     */
    @JvmField
    var tabletLandscapeDialogSampleB: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(color = Color.Black.copy(alpha = 0.5f)), contentAlignment = Alignment.Center) {
            // Width and height are computed exactly as in dialog A: a width cap from the screen
            // width and a height fraction from the screen height.
            val configuration = LocalConfiguration.current
            val dialogWidth = calculateWidthPercentage(configuration.screenWidthDp) * configuration.screenWidthDp.dp
            val dialogHeight = calculateHeightPercentage(configuration.screenHeightDp)
            // Same dialog frame as tabletLandscapeDialogSampleA, but filled with tabletLandscapeSampleB instead of tabletLandscapeSampleA.
            Card(modifier = Modifier.wrapContentWidth().widthIn(max = dialogWidth).fillMaxHeight(dialogHeight).padding(16.dp), shape = RoundedCornerShape(8.dp), colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color), content = tabletLandscapeSampleB)
        }
    }

    /**
     * Returns the field as it stands now, including any lambda assigned after the object was
     * initialised.
     */
    internal fun getTabletLandscapeDialogSampleA(): @Composable () -> Unit {
        return tabletLandscapeDialogSampleA
    }

    internal fun getTabletLandscapeSampleB(): @Composable ColumnScope.() -> Unit {
        return tabletLandscapeSampleB
    }

    /**
     * Like the other getters, this returns the current field value and builds nothing new.
     */
    internal fun getTabletLandscapeDialogSampleB(): @Composable () -> Unit {
        return tabletLandscapeDialogSampleB
    }
}
