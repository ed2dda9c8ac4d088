/*
 * Renders the non-photo pages of a horizontal multimedia gallery and the small counter badge shown
 * over it. A MediaLink page picks its look from the item's media type. For VIDEO it tries to
 * derive a YouTube thumbnail from the link URL and overlays a play badge. Other types use a
 * bundled 360 or tour image, or a shared placeholder made of an icon, a label and a tap hint. The
 * whole page is clickable and hands the raw URL back, so opening the link is left to the caller,
 * and the counter takes a nullable item so it can render before an item is known.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage

import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular

// Extracts the video id from youtu.be, watch and embed URLs and builds the thumbnail URL for it.
private fun getYouTubeThumbnailUrlForGallery(videoUrl: String): String? {
    val videoId = when {
        // An empty id, as in a URL ending in "youtu.be/", becomes null, so the page falls back to
        // the placeholder.
        videoUrl.contains("youtu.be/") ->
            videoUrl.substringAfter("youtu.be/").substringBefore("?").takeIf { it.isNotBlank() }
        videoUrl.contains("youtube.com") && videoUrl.contains("v=") ->
            videoUrl.substringAfter("v=").substringBefore("&").substringBefore("#").takeIf { it.isNotBlank() }
        // This branch is only reached when no "v=" is present; "…/embed/abc?start=3" and
        // "…/embed/abc/x" both give "abc".
        videoUrl.contains("youtube.com/embed/") ->
            videoUrl.substringAfter("embed/").substringBefore("?").substringBefore("/").takeIf { it.isNotBlank() }
        else -> null
    }
    // The id is not checked against the network, so a well-formed but unknown id still yields a
    // URL, and a failed load is left to the image's error slot.
    return videoId?.let { "https://img.youtube.com/vi/$it/hqdefault.jpg" }
}

/**
 * Draws a full-size, black-backed page for one media link. The clickable modifier sits on the
 * outer box, so a tap anywhere, including on the thumbnail or placeholder, passes item.url to
 * onMediaLinkClick.
 */
@Composable
fun HorizontalGalleryMediaLinkPage(
    item: StripMultimediaItem.MediaLink,
    onMediaLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { onMediaLinkClick(item.url) }
            .background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        when (item.mediaType) {
            StripMediaType.VIDEO -> {
                // The URL is parsed again on each recomposition. A null result means the URL
                // matched none of the recognised YouTube forms, and the placeholder is shown
                // instead.
                val youtubeThumbnail = getYouTubeThumbnailUrlForGallery(item.url)
                if (youtubeThumbnail != null) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Shows a white spinner while loading and the shared placeholder if the
                        // thumbnail fails, so a bad id still gives a labelled, tappable page.
                        SubcomposeAsyncImage(
                            model = youtubeThumbnail,
                            contentDescription = item.mediaType.label,
                            modifier = Modifier.fillMaxSize(),
                            loading = {
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    CircularProgressIndicator(color = Color.White)
                                }
                            },
                            error = {
                                HorizontalGalleryMediaLinkPlaceholder(item.mediaType)
                            },
                            contentScale = ContentScale.Crop,
                        )
                        // Declared after the image so it is drawn on top: a 72 dp circle centred
                        // on the page holding a 48 dp white play arrow. The arrow has no
                        // description because the image already carries the media label.
                        Box(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(72.dp)
                                .background(Color(0xFFE62117), CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = Icons.Default.PlayArrow,
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                tint = Color.White,
                            )
                        }
                    }
                } else {
                    HorizontalGalleryMediaLinkPlaceholder(item.mediaType)
                }
            }
            // 360 video, 360 photo and tour links use fixed drawables scaled with Fit, so the
            // whole artwork shows uncropped inside the black page; the URL is not loaded here.
            StripMediaType.VIDEO_360 -> Image(
                painter = painterResource(R.drawable.video_360),
                contentDescription = item.mediaType.label,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
            StripMediaType.PHOTO_360 -> Image(
                painter = painterResource(R.drawable.foto_360),
                contentDescription = item.mediaType.label,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
            StripMediaType.TOUR -> Image(
                painter = painterResource(R.drawable.tour_360),
                contentDescription = item.mediaType.label,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
            // Attachments have no preview image and always use the placeholder.
            StripMediaType.ATTACHMENT -> HorizontalGalleryMediaLinkPlaceholder(item.mediaType)
        }
    }
}

/**
 * Lays out a centred column of the type icon, its label and a localized tap hint, spaced 16 dp
 * apart. The text is white, with the hint at 80% alpha, because it is only drawn on the black
 * page.
 */
@Composable
private fun HorizontalGalleryMediaLinkPlaceholder(type: StripMediaType) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = type.icon,
            contentDescription = type.label,
            modifier = Modifier.size(64.dp),
            tint = Color.White,
        )
        P2Regular(type.label, color = Color.White)
        P2Regular(
            stringResource(R.string.gallery_media_tap_to_open),
            color = Color.White.copy(alpha = 0.8f),
        )
    }
}

/**
 * Draws a badge with the item's type icon and "current/total". The numbers are shown exactly as
 * given, so the caller decides whether current starts at 1; for example, current 1 and total 3
 * read "1/3".
 */
@Composable
fun GalleryMultimediaPageCounter(
    item: StripMultimediaItem?,
    current: Int,
    total: Int,
    modifier: Modifier = Modifier,
) {
    // The palette white at 90% alpha with 8 dp corners keeps the badge readable over photos.
    Box(
        modifier = modifier
            .background(
                LocalCustomColorsPalette.current.white.copy(alpha = .9f),
                RoundedCornerShape(8.dp),
            )
            .padding(horizontal = 6.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GalleryMultimediaPageCounterLeadingIcon(item)
            // This 4 dp spacer plus the text's 5 dp start padding gives 9 dp between icon and
            // text.
            Spacer(Modifier.width(4.dp))
            P2Regular(
                text = "$current/$total",
                modifier = Modifier.padding(start = 5.dp),
                color = LocalCustomColorsPalette.current.black,
            )
        }
    }
}

@Composable
private fun GalleryMultimediaPageCounterLeadingIcon(item: StripMultimediaItem?) {
    // Photos and a null item share the camera icon with no description. Media links reuse their
    // type's own icon and label.
    when (item) {
        is StripMultimediaItem.Photo -> Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_camera_black_20),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalCustomColorsPalette.current.black,
        )
        is StripMultimediaItem.MediaLink -> Icon(
            imageVector = item.mediaType.icon,
            contentDescription = item.mediaType.label,
            modifier = Modifier.size(20.dp),
            tint = LocalCustomColorsPalette.current.black,
        )
        null -> Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_camera_black_20),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocalCustomColorsPalette.current.black,
            )
    }
}

/**
 * Previews a photo item at position 1 of 3, filling the preview surface.
 */
@Preview
@Composable
private fun GalleryMultimediaPageCounterPreview() {
    DorvetixTheme {
        GalleryMultimediaPageCounter(
            item = StripMultimediaItem.Photo(
                photoIndex = 1,
                thumbnailUrl = "https://picsum.photos/seed/streetview/800/400",
            ),
            current = 1,
            total = 3,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Previews the VIDEO_360 branch, which draws the bundled drawable and never loads the given URL.
 */
@Preview
@Composable
private fun HorizontalGalleryMediaLinkPagePreview() {
    DorvetixTheme {
        HorizontalGalleryMediaLinkPage(
            item = StripMultimediaItem.MediaLink(
                mediaType = StripMediaType.VIDEO_360,
                url = "https://example.com/gallery-video-360.jpg",
            ),
            onMediaLinkClick = {},
        )
    }
}
