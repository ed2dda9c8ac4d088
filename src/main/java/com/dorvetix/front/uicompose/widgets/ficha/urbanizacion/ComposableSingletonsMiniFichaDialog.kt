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

/**
 * Holds shared composable lambdas as mutable fields. Callers read the current field value, so
 * reassigning one changes every place that uses it from then on.
 */
internal object ComposableSingletonsMiniFichaDialogKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        val imageVector = ImageVector.vectorResource(id = R.drawable.ic_baseline_close_white_24)
        Icon(imageVector = imageVector, contentDescription = "Cerrar ficha", modifier = Modifier.size(20.dp), tint = LocalCustomColorsPalette.current.textColor)
    }

    @JvmField
    var lambda_2: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        val state = painter.state
        when (state) {
            is AsyncImagePainter.State.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Only the start-side corners are rounded here (8 dp top-start and
                    // bottom-start). lambda_3 is identical except that it rounds the top corners
                    // instead.
                    ShimmerColumnEffect(Modifier.fillMaxSize().background(brush = shimmerBrush, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 8.dp)), 1)
                }
            }
            is AsyncImagePainter.State.Success -> {
                // Crop fills the full box, cutting off overflow instead of letting the image show
                // as smaller than its slot.
                SubcomposeAsyncImageContent(modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            is AsyncImagePainter.State.Error -> {
                // A failed load shows the no-photo placeholder. The empty else branch means any
                // other state, such as an empty request, draws nothing.
                NoPhotoAvailable()
            } else -> {
            }
        }
    }

    @JvmField
    var lambda_3: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        val state = painter.state
        when (state) {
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
     * Same close icon as lambda_1, but always tinted white instead of following the palette's text
     * color.
     */
    @JvmField
    var lambda_4: @Composable () -> Unit = {
        val imageVector = ImageVector.vectorResource(id = R.drawable.ic_baseline_close_white_24)
        Icon(imageVector = imageVector, contentDescription = "Cerrar ficha", modifier = Modifier.size(20.dp), tint = Color.White)
    }

    /**
     * Sample content with no-op callbacks, neither loading nor marked favourite.
     */
    @JvmField
    var lambda_5: @Composable () -> Unit = {
        PortraitContent(urbanizacion = createSampleUrbanizacion(), onDismiss = {}, isLoadingDetails = false, isLoadingFav = false, isFavorite = false, onFavoriteClicked = {}, onVerCountryClicked = {})
    }

    @JvmField
    var lambda_6: @Composable ColumnScope.() -> Unit = {
        TabletLandscapeContent(urbanizacion = createSampleUrbanizacion(), onDismiss = {}, isLoadingDetails = false, isLoadingFav = false, isFavorite = false, onFavoriteClicked = {}, onVerCountryClicked = {})
    }

    internal fun getLambda_1(): @Composable () -> Unit {
        return lambda_1
    }

    internal fun getLambda_2(): @Composable SubcomposeAsyncImageScope.() -> Unit {
        return lambda_2
    }

    internal fun getLambda_3(): @Composable SubcomposeAsyncImageScope.() -> Unit {
        return lambda_3
    }

    internal fun getLambda_4(): @Composable () -> Unit {
        return lambda_4
    }

    internal fun getLambda_5(): @Composable () -> Unit {
        return lambda_5
    }

    internal fun getLambda_6(): @Composable ColumnScope.() -> Unit {
        return lambda_6
    }

    @JvmField
    var lambda_7: @Composable () -> Unit = {
        val backgroundColor1: Color = Color.Black.copy(alpha = 0.5f)
        Box(modifier = Modifier.fillMaxSize().background(color = backgroundColor1), contentAlignment = Alignment.Center) {
            val configuration = LocalConfiguration.current
            // The width fraction is applied to the screen width in dp. For example, 0.6 on an 800
            // dp screen caps the card at 480 dp.
            val dialogWidth = calculateWidthPercentage(configuration.screenWidthDp) * configuration.screenWidthDp.dp
            // This value goes to fillMaxHeight, which takes a fraction of the available height
            // rather than a dp size.
            val dialogHeight = calculateHeightPercentage(configuration.screenHeightDp)
            // Padding comes after the width cap and height fraction, so the 16 dp inset is taken
            // from inside those bounds. The content is read from lambda_6 each time this composes,
            // not captured once.
            Card(modifier = Modifier.wrapContentWidth().widthIn(max = dialogWidth).fillMaxHeight(dialogHeight).padding(16.dp), shape = RoundedCornerShape(8.dp), colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color), content = lambda_6)
        }
    }

    @JvmField
    var lambda_8: @Composable ColumnScope.() -> Unit = {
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

    @JvmField
    var lambda_9: @Composable () -> Unit = {
        val backgroundColor1: Color = Color.Black.copy(alpha = 0.5f)
        Box(modifier = Modifier.fillMaxSize().background(color = backgroundColor1), contentAlignment = Alignment.Center) {
            val configuration = LocalConfiguration.current
            val dialogWidth = calculateWidthPercentage(configuration.screenWidthDp) * configuration.screenWidthDp.dp
            val dialogHeight = calculateHeightPercentage(configuration.screenHeightDp)
            // Same dialog frame as lambda_7, but filled with lambda_8 instead of lambda_6.
            Card(modifier = Modifier.wrapContentWidth().widthIn(max = dialogWidth).fillMaxHeight(dialogHeight).padding(16.dp), shape = RoundedCornerShape(8.dp), colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color), content = lambda_8)
        }
    }

    internal fun getLambda_7(): @Composable () -> Unit {
        return lambda_7
    }

    internal fun getLambda_8(): @Composable ColumnScope.() -> Unit {
        return lambda_8
    }

    internal fun getLambda_9(): @Composable () -> Unit {
        return lambda_9
    }
}
