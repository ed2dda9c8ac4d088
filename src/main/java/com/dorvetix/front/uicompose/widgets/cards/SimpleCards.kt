/*
 * Draws a card that shows a remote image cropped to fill it, writes a title and description over
 * it in white, and reports taps with the card's index. The outer Box stacks its children in the
 * order they are written. The image comes first, then a dark-to-clear gradient across the top 30
 * percent, then the text column on top. The image area switches between a spinner, a no-photo
 * placeholder and the loaded picture according to the loader's state. A preview renders one sample
 * card.
 */
package com.dorvetix.front.uicompose.widgets.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H3Bold
import com.dorvetix.front.uicompose.commons.H6Regular
import com.dorvetix.front.uicompose.widgets.multimedia.NoPhotoAvailable

/**
 * Composable functions are named in upper camel case, which the function-name lint rule would
 * otherwise flag.
 */
@Suppress("FunctionName")
@Composable
fun SimpleImageCard(
    title: String,
    description: String,
    imageUrl: String,
    index: Int,
    onImageClick: (Int) -> Unit
) {

    // The 1.2 aspect ratio derives height from width: 300 dp wide gives 250 dp tall. The
    // background and the clip share the 8 dp corner, so the card and everything inside it are cut
    // to rounded corners. Children sit top-start unless they set their own alignment.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.2f)
            .background(
                LocalCustomColorsPalette.current.card_background_color,
                RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp)),
        Alignment.TopStart

    ) {

        // A tap anywhere in the image area calls back with the index the caller passed in, so
        // cards in a list must each be given their own index.
        Box(modifier = Modifier
            .fillMaxSize()
            .clickable {
                onImageClick(index)
            }, contentAlignment = Alignment.Center) {


            SubcomposeAsyncImage(model = imageUrl,
                        contentDescription = title,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop) {
                // The painter's state is read on each recomposition. The Empty state, before any
                // request starts, falls to the else branch and draws nothing.
                when (painter.state) {
                    is AsyncImagePainter.State.Loading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    }

                    is AsyncImagePainter.State.Error -> {
                        // Shown in place of the picture when the load fails.
                        NoPhotoAvailable()
                    }

                    is AsyncImagePainter.State.Success -> {
                        // Repeats the crop and the 8 dp clip so the loaded picture matches the
                        // card's shape.
                        SubcomposeAsyncImageContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }

                    else -> {}
                }
            }

        }

        // Drawn after the image so it lies on top of it. It fades from 60 percent black at the top
        // edge to clear over the upper 30 percent of the card's height.
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.3f)
            .align(Alignment.TopCenter)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha = 0.6f),
                        Color.Transparent
                    )
                )
            ))

        // Only the width is filled, so the column's height wraps its text and the Bottom
        // arrangement has no spare space to use. With the Box's TopStart alignment, the text
        // therefore sits at the top, over the gradient, 20 dp in from the edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            H6Regular(
                text = title, modifier = Modifier.padding(0.dp), color =
                LocalCustomColorsPalette.current.white
            )
            // A 20 dp top gap separates the description from the title above it.
            H3Bold(
                text = description, modifier = Modifier.padding(top = 20.dp), color =
                LocalCustomColorsPalette.current.white
            )
        }
    }

}

/**
 * The preview is 150 dp wide, so at the 1.2 ratio the card inside it is 125 dp tall.
 */
@Suppress("FunctionName")
@Composable
@Preview(showBackground = true, widthDp = 150, heightDp = 150)
fun ExampleSimpleImageCard() {

    DorvetixTheme {
        SimpleImageCard(
            title = "Calle 12",
            description = "$360 USD",
            imageUrl = "",
            index = 0,
            onImageClick = {}
        )
    }

}
