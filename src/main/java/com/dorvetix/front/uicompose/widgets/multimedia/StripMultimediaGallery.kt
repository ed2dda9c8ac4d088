/*
 * Shows a vertical strip of media cards in which photos load from their thumbnail URL and link
 * entries show a video thumbnail, a fixed 360 image or a labelled placeholder icon.
 * StripMultimediaGallery owns the list state, reports to the caller whether the list is scrolled
 * to its very top, and jumps to a starting item when the item count or start index changes. Each
 * item shares one 4:3 rounded card modifier, which GalleryMediaLinkCard extends with a click
 * handler and background. Photo taps report the photo's own index, link taps report the link URL,
 * and the selected photo is tinted by an overlay.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular

private fun getYouTubeThumbnailUrl(videoUrl: String): String? {
    val id = when {
        videoUrl.contains("youtu.be/") -> videoUrl.substringAfter("youtu.be/").substringBefore("?")
        videoUrl.contains("youtube.com") && videoUrl.contains("v=") ->
            videoUrl.substringAfter("v=").substringBefore("&").substringBefore("#")
        videoUrl.contains("youtube.com/embed/") -> videoUrl.substringAfter("embed/").substringBefore("?").substringBefore("/")
        else -> null
    }?.takeIf { it.isNotBlank() } ?: return null
    return "https://img.youtube.com/vi/$id/hqdefault.jpg"
}


@Composable
fun StripMultimediaGallery(
    items: List<StripMultimediaItem>,
    initialItemIndex: Int = 0,
    selectedPhotoIndex: Int = -1,
    onPhotoClick: (Int) -> Unit = {},
    onMediaLinkClick: (String) -> Unit = {},
    onScrollAtTopChange: (Boolean) -> Unit = {}
) {
    val listState = rememberLazyListState()
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Halves the card width in landscape so cards there are half the list width instead of full
    // width.
    val cardFraction = if (isLandscape) 0.5f else 1f

    // snapshotFlow emits the current value on start and then only when the boolean changes, so the
    // callback fires on reaching or leaving the top, not on every scroll frame.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 }
            .collect { onScrollAtTopChange(it) }
    }

    // Re-runs whenever the item count or requested index changes, so a new list scrolls back to
    // the requested item.
    LaunchedEffect(items.size, initialItemIndex) {
        // coerceIn(0, lastIndex) throws on an empty list because lastIndex is -1, so the empty
        // case must return first.
        if (items.isEmpty()) return@LaunchedEffect
        // Clamps an out-of-range request; with 3 items a request for 7 scrolls to item 2 and a
        // request for -1 scrolls to item 0.
        val safeIndex = initialItemIndex.coerceIn(0, items.lastIndex)
        listState.scrollToItem(safeIndex)
    }

    val customColorsPalette = LocalCustomColorsPalette.current

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(customColorsPalette.card_background_color),
        state = listState,
        contentPadding = PaddingValues(bottom = 74.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before aspectRatio and clip, so the 4:3 height uses the inner width and
        // the rounding applies inside the margins; a 360dp-wide portrait list gives 328dp by
        // 246dp.
        itemsIndexed(items) { _, item ->
            val cardModifier = Modifier
                .fillMaxWidth(cardFraction)
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp)
                .aspectRatio(4f / 3f)
                .clip(RoundedCornerShape(10.dp))
            when (item) {
                is StripMultimediaItem.Photo -> {
                    // Selection compares the item's photoIndex, not its position in the list, so
                    // link items between photos do not shift it; the default of -1 selects nothing
                    // unless some photo has that index.
                    val isSelected = selectedPhotoIndex == item.photoIndex
                    SubcomposeAsyncImage(
                        model = item.thumbnailUrl,
                        contentDescription = "Foto ${item.photoIndex + 1}",
                        modifier = cardModifier
                            .clickable { onPhotoClick(item.photoIndex) }
                            .background(customColorsPalette.card_background_color)
                            // The highlight is drawn over the image, which fills the card with Crop.
                            .drawWithContent {
                                // Content is drawn first so the translucent rectangle sits on top
                                // of the loaded image rather than under it.
                                drawContent()
                                if (isSelected) drawRect(customColorsPalette.translucent_primary)
                            },
                        loading = {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        },
                        error = { Box(modifier = Modifier.fillMaxSize()) },
                        contentScale = ContentScale.Crop
                    )
                }
                is StripMultimediaItem.MediaLink -> {
                    // Link cards receive the same sized and clipped modifier, so they line up with
                    // photo cards.
                    GalleryMediaLinkCard(
                        item = item,
                        modifier = cardModifier,
                        onMediaLinkClick = onMediaLinkClick
                    )
                }
            }
        }
    }
}

@Composable
fun GalleryMediaLinkCard(
    item: StripMultimediaItem.MediaLink,
    modifier: Modifier,
    onMediaLinkClick: (String) -> Unit
) {

    val customColorsPalette = LocalCustomColorsPalette.current

    // Clicking any link card reports its URL, whichever branch below draws it.
    val cardModifier = modifier
        .clickable { onMediaLinkClick(item.url) }
        .background(customColorsPalette.lightGrey)

    when (item.mediaType) {
        StripMediaType.VIDEO -> {
            // Only links that parse to a YouTube id get a thumbnail; any other video URL falls
            // through to the placeholder.
            val thumbnailUrl = getYouTubeThumbnailUrl(item.url)
            if (thumbnailUrl != null) {
                Box(
                    modifier = cardModifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // If the thumbnail fails to load, the placeholder icon and label fill the card
                    // in its place.
                    SubcomposeAsyncImage(
                        model = thumbnailUrl,
                        contentDescription = item.mediaType.label,
                        modifier = Modifier.fillMaxSize(),
                        loading = {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        },
                        error = { MediaLinkPlaceholderIcon(item.mediaType) },
                        contentScale = ContentScale.Crop
                    )
                    // Declared after the image, so the round play badge is drawn over the
                    // thumbnail at its centre.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(56.dp)
                            .background(Color(0xFFE62117), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // Decorative only, so contentDescription is null; the image above already
                        // carries the media label.
                        Icon(
                            imageVector = Icons.Default.PlayArrow,
                            contentDescription = null,
                            modifier = Modifier.size(36.dp),
                            tint = Color.White
                        )
                    }
                }
            } else {
                MediaLinkPlaceholderIcon(item.mediaType, cardModifier)
            }
        }

        // This type and the two below show a bundled drawable per type and never load from the
        // network.
        StripMediaType.VIDEO_360 -> {
            Box(
                modifier = cardModifier,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.video_360),
                    contentDescription = item.mediaType.label,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        StripMediaType.TOUR -> {
            Box(
                modifier = cardModifier,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.tour_360),
                    contentDescription = item.mediaType.label,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        StripMediaType.PHOTO_360 -> {
            Box(
                modifier = cardModifier,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.foto_360),
                    contentDescription = item.mediaType.label,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // Attachments have no preview and always show the icon and label.
        StripMediaType.ATTACHMENT -> {
            MediaLinkPlaceholderIcon(item.mediaType, cardModifier)
        }
    }
}

@Composable
private fun MediaLinkPlaceholderIcon(type: StripMediaType, modifier: Modifier = Modifier.fillMaxSize()) {
    val customColorsPalette = LocalCustomColorsPalette.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = type.icon,
                contentDescription = type.label,
                modifier = Modifier.size(48.dp),
                tint = customColorsPalette.colorPrimary
            )
            // Text sits under the 48dp icon with 8dp spacing, both centred in the card.
            P2Regular(text = type.label, color = customColorsPalette.textColor)
        }
    }
}

@Preview
@Composable
private fun StripMultimediaGalleryPreview() {
    DorvetixTheme {
        // An empty list renders only the background and padding, because the scroll effect returns
        // early.
        StripMultimediaGallery(items = emptyList())
    }
}
