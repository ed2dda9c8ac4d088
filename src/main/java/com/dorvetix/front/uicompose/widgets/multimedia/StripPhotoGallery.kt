/*
 * Shows a vertical, scrollable strip of remotely loaded photos, one tile per URL, each cropped to
 * 4:3 with rounded corners. While a photo loads the tile shows a spinner, and if loading fails it
 * shows a bundled drawable instead. The caller owns the selection: it passes selectedIndex in and
 * receives taps through onImageClick. The strip only highlights and scrolls to the index it is
 * given, so a tap changes nothing until the caller feeds the new index back, as the preview does
 * with its own state.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color.Companion.Gray
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme

/**
 * An empty images list yields an empty column; an index matching no position highlights no tile.
 */
@Composable
fun StripPhotoGallery(
    images: List<String>,
    selectedIndex: Int = 0,
    onImageClick: (index: Int)-> Unit = {},
) {

    // The remembered state keeps the scroll position across recompositions and is the handle the
    // effect below scrolls with.
    val state = rememberLazyListState()
    // Keyed on selectedIndex, so it reruns only when the index changes, for example from 0 to 2 it
    // jumps without animation to the third photo; recomposing with the same index does not
    // re-scroll, leaving the user free to scroll away.
    LaunchedEffect(selectedIndex) {
        state.scrollToItem(selectedIndex)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        state = state,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The index is each URL's position and drives the spoken label (position 0 reads "Image
        // 1"), the click callback and the highlight.
        itemsIndexed(
            items = images
        ) { index, imgUrl ->
            SubcomposeAsyncImage(
                model = imgUrl,
                contentDescription = "Image ${index + 1}",
                modifier = Modifier
                    // Half width in landscape, full width otherwise
                    .fillMaxWidth(if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.5f else 1f)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 8.dp)
                    .aspectRatio(4f / 3f)
                    .clip(
                        RoundedCornerShape(
                            10.dp
                        )
                    )
                    .clickable {
                        // Only the position is reported; because clip comes before clickable, the
                        // touch ripple stays inside the rounded shape.
                        onImageClick(index)
                    }
                    .background(
                        if (selectedIndex == index) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface
                    ),
                loading = {
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(Gray.copy(alpha = 0.05f)),
                        contentAlignment = Alignment.Center
                    ) {
                        // Shown over a faint gray box filling the tile until the request settles.
                        CircularProgressIndicator()
                    }
                },
                error = {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The fallback drawable is cropped to the same tile size, so a failed load
                        // keeps the layout unchanged.
                        Image(
                            painter = painterResource(
                                id = R.drawable.placeholdr_img
                            ),
                            contentDescription = "property image",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                },
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Previews a wide screen limited to 480dp of height.
 */
@Preview(
    apiLevel = 33,
    
    device = Devices.AUTOMOTIVE_1024p,
    heightDp = 480
)
@Preview("Platform Responsive", device = "id:pixel_9", showSystemUi = false, showBackground = true)
@Preview(name = "Light Mode light navigation buttons", showSystemUi = true, device = "id:pixel_9")
@Preview(name = "Light Mode two buttons", showSystemUi = true, device = "id:pixel_7a")
@Preview(name = "Light Mode three buttons", showSystemUi = true, device = "id:pixel_6a")
@Preview(name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES, showSystemUi = true, device = "id:pixel_8_pro")
@Composable
private fun StripPhotoGalleryPreview() {
    // The preview keeps the selection in its own state, the way a real caller must.
    var selectedImage by remember { mutableStateOf(0) }
    val images = listOf(
        "https://picsum.photos/id/237/800/600",
        "https://picsum.photos/id/238/800/600",
        "https://picsum.photos/id/239/800/600"
    )

    DorvetixTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(480.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Writing the tapped index back into selectedImage moves the highlight and makes the
            // effect scroll to that photo.
            StripPhotoGallery(
                images = images,
                selectedIndex = selectedImage,
                onImageClick = { index ->
                    selectedImage = index
                }
            )
        }
    }
}
