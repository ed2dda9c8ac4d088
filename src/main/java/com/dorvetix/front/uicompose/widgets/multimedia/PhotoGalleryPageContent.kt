/*
 * Draws one pager page from items in two ways, both chosen by the type of items[page]. A Photo
 * becomes a full-page clickable async image, and a MediaLink is handed to
 * HorizontalGalleryMediaLinkPage. photoGalleryPageContent returns a PagerScope lambda that takes
 * the page index. PhotoGalleryPage is a plain composable that takes page as an argument and also
 * reports image load errors. In both, page indexes the list directly, so it must lie in
 * items.indices or the lookup throws.
 */
package com.dorvetix.front.uicompose.widgets.multimedia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.dorvetix.R

// Pager page: a clickable photo or a media link page.
private fun photoGalleryPageContent(
    items: List<StripMultimediaItem>,
    onImageClick: (Int) -> Unit,
    onMediaLinkClick: (String) -> Unit,
): @Composable PagerScope.(page: Int) -> Unit =
    { page ->
        val item = items[page]
        when (item) {
            is StripMultimediaItem.Photo -> {
                // The whole page area is the click target, and it reports the zero-based page
                // index rather than the photo's URL.
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clickable { onImageClick(page) },
                    contentAlignment = Alignment.Center,
                ) {
                    // The thumbnail URL is the model. The description is one-based, so page 2 is
                    // announced as image 3. No onState is given here, so a failed load reaches no
                    // callback.
                    SubcomposeAsyncImage(
                        model = item.thumbnailUrl,
                        contentDescription =
                            stringResource(
                                id = R.string.gallery_image_content_description,
                                page + 1,
                            ),
                        modifier = Modifier.fillMaxSize(),
                        content = { SubcomposeAsyncImageContent() },
                    )
                }
            }

            is StripMultimediaItem.MediaLink -> {
                // Media links take the full page; what onMediaLinkClick receives is decided inside
                // HorizontalGalleryMediaLinkPage.
                HorizontalGalleryMediaLinkPage(
                    item = item,
                    onMediaLinkClick = onMediaLinkClick,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

// Pager page of PhotoGallery: a clickable photo that reports a failed load through onImageError,
// or a media link page.
@Composable
internal fun PhotoGalleryPage(
    items: List<StripMultimediaItem>,
    onImageClick: (Int) -> Unit,
    onImageError: (String) -> Unit,
    page: Int,
    onMediaLinkClick: (String) -> Unit = {},
) {
    // onMediaLinkClick defaults to an empty lambda, so taps on a link page do nothing unless the
    // caller supplies a handler.
    when (val item = items[page]) {
        is StripMultimediaItem.Photo ->
            Box(
                modifier = Modifier.fillMaxSize().clickable { onImageClick(page) },
                contentAlignment = Alignment.Center,
            ) {
                // onState sees each painter state. Only Error calls onImageError, and it passes
                // the thumbnail URL, not the page index, so callers must map URLs back to pages
                // themselves.
                SubcomposeAsyncImage(
                    model = item.thumbnailUrl,
                    contentDescription = stringResource(id = R.string.gallery_image_content_description, page + 1),
                    modifier = Modifier.fillMaxSize(),
                    onState = { if (it is AsyncImagePainter.State.Error) onImageError(item.thumbnailUrl) },
                    content = PhotoGalleryImageContent,
                )
            }

        is StripMultimediaItem.MediaLink ->
            HorizontalGalleryMediaLinkPage(item = item, onMediaLinkClick = onMediaLinkClick, modifier = Modifier.fillMaxSize())
    }
}
