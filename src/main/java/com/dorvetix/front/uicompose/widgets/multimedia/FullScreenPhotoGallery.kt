/*
 * Shows a list of image models full screen on black, one per page of a horizontal pager that opens
 * at initialPage, with a close button at the top right and a footer over the images. The pager
 * state is shared: the pager pages with it, the footer counter reads its current page, and the
 * footer's first-photo button scrolls it through a coroutine scope tied to this composition. Each
 * image is loaded by Coil, with a spinner while it loads and a gray camera icon if loading fails.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular
import kotlinx.coroutines.launch

/**
 * Each photo entry is passed as the Coil model for its page, and onClose is only invoked from the
 * top-right button; closing is left to the caller.
 */
@Composable
fun FullScreenPhotoGallery(
    photos: List<String>,
    initialPage: Int,
    onClose: () -> Unit
) {
    // pageCount is a lambda, so the pager reads photos.size again when the list changes.
    // initialPage only seeds the state when it is first created, so a later change of the argument
    // does not move the pager.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { photos.size }
    )
    // animateScrollToPage is a suspend function and the click handler is not, so it is launched
    // here; the scope is cancelled when the gallery leaves the composition.
    val scope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Uses the subcompose variant so the slot lambda can pick what to draw from the
                // painter state. The description is 1-based, so page 0 reads "Gallery image 1".
                SubcomposeAsyncImage(
                    model = photos[page],
                    contentDescription = "Gallery image ${page + 1}",
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Loading shows a centered spinner and Error shows the placeholder icon. Every
                    // other state falls to the default branch, which draws the loaded image
                    // content.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading -> CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.Gray
                        )
                        is AsyncImagePainter.State.Error -> Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_camera_spot),
                                contentDescription = "Error",
                                tint = Color.Gray,
                                modifier = Modifier.size(64.dp)
                            )
                        }
                        else -> SubcomposeAsyncImageContent()
                    }
                }
            }
        }

        // Close button
        IconButton(
            onClick = { onClose.invoke() },
            modifier = Modifier
                .align(androidx.compose.ui.Alignment.TopEnd)
                .padding(16.dp)
        ) {
            // The close icon keeps its 23dp size whatever the minimum touch size of the button
            // around it is.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close_rounded),
                contentDescription = "Close gallery",
                modifier = Modifier.size(23.dp),
            )
        }

        //Footer
        Box(modifier = Modifier.align(Alignment.BottomStart).padding(16.dp).fillMaxWidth()){
            // SpaceBetween puts the page counter at the start and the first-photo button at the
            // end of the footer width.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                // Current page counter
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                    .background(color = LocalCustomColorsPalette.current.white, shape = RoundedCornerShape(size = 8.dp))
                    .padding(horizontal = 6.dp, vertical = 6.dp)){
                    Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_camera_black_20), tint = LocalCustomColorsPalette.current.black, modifier = Modifier.size(20.dp), contentDescription = null)
                    Spacer(modifier = Modifier.width(4.dp))
                    // The counter is 1-based over the total, e.g. currentPage 2 with five photos
                    // shows "3/5". It recomposes as currentPage changes during swipes.
                    P2Regular(text = (pagerState.currentPage + 1).toString() + "/" + photos.size, color = LocalCustomColorsPalette.current.black, modifier = Modifier.padding(start = 5.dp))
                }
                // Jumps back to the first photo
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                    .background(color = LocalCustomColorsPalette.current.white, shape = RoundedCornerShape(size = 8.dp))
                    .padding(horizontal = 6.dp, vertical = 6.dp)
                    .clickable{
                        // Animates from any page back to page 0. If the pager is already on page
                        // 0, nothing scrolls.
                        scope.launch { pagerState.animateScrollToPage(0) }
                    }
                ){
                    Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_recuperar_share_arrow_back), modifier = Modifier.size(20.dp), tint = LocalCustomColorsPalette.current.black, contentDescription = null)
                    Spacer(modifier = Modifier.width(4.dp))
                    P2Regular(text = "Inicio", color = LocalCustomColorsPalette.current.black, modifier = Modifier.padding(start = 5.dp))
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewPhotoCarousel(){
    DorvetixTheme {
        // An empty list gives the pager zero pages, so the preview shows only the black background
        // and the overlay controls.
        FullScreenPhotoGallery(listOf(), initialPage = 0, {})
    }
}
