/*
 * Shows a bottom-sheet strip of an aviso's media, built either from plain image URLs passed as
 * arguments or from an AvisoMultimedia read from TransitionReferenceHolder by id. onCreate copies
 * the arguments into fields, and onViewCreated then calls loadData, which fills the observable
 * stripItems or dismisses the sheet when nothing can be shown. The Compose tree built in
 * onCreateView reads stripItems, so it recomposes once loadData sets it. A photo tap writes an
 * AvisoMultimedia back into the shared holder and starts AvisoGalleryActivity with the returned
 * value, while a media-link tap opens the URL in a browser.
 */
package com.dorvetix.front.screens.aviso.gallery.strip

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.aviso.gallery.AvisoGalleryActivity
import com.dorvetix.front.screens.base.helper.BaseViewHelper
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.multimedia.StripMediaType
import com.dorvetix.front.uicompose.widgets.multimedia.StripMultimediaGallery
import com.dorvetix.front.uicompose.widgets.multimedia.StripMultimediaItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * ModalBottomSheet with the image strip.
 *
 * The items are resolved either from a [AvisoMultimedia] stored in [TransitionReferenceHolder]
 * under [ARG_AVISO_MULTIMEDIA_ID], or from plain image URLs of an urbanización.
 */
class GalleryStripBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The two factories write different keys except the initial index, so which path loadData
     * takes depends only on which factory built the fragment.
     */
    companion object {
        private const val ARG_AVISO_MULTIMEDIA_ID = "aviso_multimedia_id"
        private const val ARG_INITIAL_INDEX       = "initial_index"

        /**
         * The id is later used as the key passed to TransitionReferenceHolder.read in loadData.
         */
        fun newInstance(avisoMultimediaId: Int, initialIndex: Int): GalleryStripBottomSheetFragment {
            val fragment = GalleryStripBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_AVISO_MULTIMEDIA_ID, avisoMultimediaId)
                putInt(ARG_INITIAL_INDEX, initialIndex)
            }
            return fragment
        }

        private const val ARG_URBANIZACION_ID_AVISO     = "urbanizacion_id_aviso"
        private const val ARG_URBANIZACION_IMAGE_URLS   = "urbanizacion_image_urls"

        /**
         * Shows the strip with plain image URLs only (no media-link items).
         */
        fun newInstanceForUrbanizacion(
            imageUrls: ArrayList<String>,
            initialIndex: Int,
            idAviso: Int?
        ): GalleryStripBottomSheetFragment {
            val fragment = GalleryStripBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_INITIAL_INDEX, initialIndex)
                // A null idAviso is stored as 0, and openUrbanizacionAvisoGallery also turns any
                // non-positive id into 0.
                putInt(ARG_URBANIZACION_ID_AVISO, idAviso ?: 0)
                // If this list is empty, loadData falls through to the aviso path, where the
                // missing multimedia id reads as -1 and the sheet is dismissed.
                putStringArrayList(ARG_URBANIZACION_IMAGE_URLS, imageUrls)
            }
            return fragment
        }
    }

    /** Multimedia of the aviso — retained as a field for the onPhotoClick callback. */
    private var avisoMultimedia: AvisoMultimedia? = null

    /** idAviso of the Urbanización — 0 if unavailable. Used to open a per-Aviso gallery. */
    private var idAvisoUrbanizacion: Int = 0

    private var initialIndex: Int = 0
    /**
     * -1 means no aviso was supplied; loadData dismisses on any negative id.
     */
    private var avisoMultimediaId: Int = -1
    private var urbanizacionImageUrls: List<String> = emptyList()

    // Strip items observed by the composition
    private var stripItems: List<StripMultimediaItem> by mutableStateOf(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These defaults match the field initialisers, so a missing key or a missing Bundle yields
        // -1, 0, 0 and an empty list.
        avisoMultimediaId    = arguments?.getInt(ARG_AVISO_MULTIMEDIA_ID, -1) ?: -1
        initialIndex         = arguments?.getInt(ARG_INITIAL_INDEX, 0) ?: 0
        idAvisoUrbanizacion  = arguments?.getInt(ARG_URBANIZACION_ID_AVISO, 0) ?: 0
        urbanizacionImageUrls = arguments?.getStringArrayList(ARG_URBANIZACION_IMAGE_URLS)
            ?: emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because the dialog exists once the view is created; it
        // sets the window animation and turns off dragging of the host BottomSheetDialog's
        // behaviour.
        dialog?.window?.attributes?.windowAnimations = R.style.Animation_App_BottomSheetDialog
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
        // Loading after the view exists means setting stripItems recomposes the already-attached
        // ComposeView.
        loadData()
    }

    /**
     * The URL list is checked first, so it takes precedence over any aviso id. Every failure
     * branch calls dismiss and returns, so the sheet does not stay open with nothing to show.
     */
    private fun loadData() {
        // ── Urbanización path: use plain URLs, no AvisoMultimedia needed ──────────────
        if (urbanizacionImageUrls.isNotEmpty()) {
            // Each URL becomes a non-attachment Photo whose photoIndex is its list position, e.g.
            // [a, b] gives Photo(a, 0, false) and Photo(b, 1, false).
            stripItems = urbanizacionImageUrls.mapIndexed { index, url ->
                StripMultimediaItem.Photo(url, index, false)
            }
            if (stripItems.isEmpty()) { dismiss(); return }
            return
        }

        // ── Aviso path: resolve AvisoMultimedia from TransitionReferenceHolder ─────────
        if (avisoMultimediaId < 0) { dismiss(); return }
        // The as? cast turns a null result or an object of any other type into null, which leads
        // to the dismiss below.
        val multimedia = TransitionReferenceHolder.sharedHolder()
            .read(avisoMultimediaId, requireContext()) as? AvisoMultimedia

        // Stored before the null check so the onPhotoClick callback can reuse it; it stays null
        // when loading fails.
        avisoMultimedia = multimedia
        if (multimedia == null) { dismiss(); return }
        if (multimedia.count() == 0) { dismiss(); return }
        // The result can still be empty when every item has a blank URL or an unhandled type,
        // which is why the emptiness check follows.
        stripItems = buildStripItems(multimedia)
        if (stripItems.isEmpty()) { dismiss() }
    }

    /**
     * Opens [AvisoGalleryActivity] in Urbanización fullscreen mode for this Aviso.
     * [photoIndex] is the 0-based index into [urbanizacionImageUrls] to start at.
     */
    private fun openUrbanizacionAvisoGallery(photoIndex: Int) {
        // Builds an Aviso that carries the URLs as remote photo items, so AvisoGalleryActivity can
        // page through all of them and not just the tapped one.
        val aviso = com.dorvetix.core.model.aviso.Aviso(
            if (idAvisoUrbanizacion > 0) idAvisoUrbanizacion else 0
        ).apply {
            setIdTipoPropiedad(16)
            setMultimediaItems(
                urbanizacionImageUrls.mapIndexed { i, url ->
                    com.dorvetix.core.model.aviso.MultimediaItem.photoFromRemoteUrl(url, i)
                }
            )
        }
        // The AvisoMultimedia is built fresh on each tap rather than reusing avisoMultimedia,
        // which stays null on the Urbanización path.
        val multimedia = com.dorvetix.core.model.aviso.AvisoMultimedia(aviso, true, requireContext())
        val intent = android.content.Intent(
            requireContext(),
            com.dorvetix.front.screens.aviso.gallery.AvisoGalleryActivity::class.java
        ).apply {
            // The multimedia is written into the shared holder, and the value returned by write is
            // what the activity receives as EXTRA_AVISO_MULTIMEDIA.
            putExtra(
                "EXTRA_AVISO_MULTIMEDIA",
                com.dorvetix.core.tools.TransitionReferenceHolder.sharedHolder().write(multimedia)
            )
            putExtra("EXTRA_INITIAL_INDEX", photoIndex)
            // This extra selects the Urbanización fullscreen mode in AvisoGalleryActivity.
            putExtra("EXTRA_URBANIZACION_GALLERY", true)
        }
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    val showAttachmentButton = stripItems.getOrNull(initialIndex)?.let {
                        it is StripMultimediaItem.Photo &&
                                (it.isAttachment || it.photoIndex >= 1)
                    } ?: false

                    // visible is always true here; both onDismiss and onClose end in dismiss, so
                    // closing the Compose sheet also removes the dialog fragment.
                    GalleryStripModalBottomSheet(
                        visible = true,
                        onDismiss = { dismiss() },
                        items = stripItems,
                        initialIndex = initialIndex,
                        // The composable takes no attachment-button flag (showAttachmentButton
                        // above is left unused); the sheet opens at full height.
                        skipPartiallyExpanded = true,
                        onClose = { dismiss() },
                        onPhotoClick = { photoIndex ->
                            if (urbanizacionImageUrls.isNotEmpty()) {
                                // Urbanización: open AvisoGalleryActivity with the full
                                // image list so all photos are navigable in fullscreen.
                                openUrbanizacionAvisoGallery(photoIndex)
                            } else {
                                // Aviso path: reuses the multimedia loaded in loadData, passing
                                // the tapped photoIndex as the start index; if it is null, the tap
                                // does nothing.
                                avisoMultimedia?.let { multimedia ->
                                    val intent = Intent(
                                        requireContext(),
                                        AvisoGalleryActivity::class.java
                                    ).apply {
                                        putExtra(
                                            "EXTRA_AVISO_MULTIMEDIA",
                                            TransitionReferenceHolder.sharedHolder().write(multimedia)
                                        )
                                        putExtra(
                                            "EXTRA_INITIAL_INDEX",
                                            photoIndex
                                        )
                                    }
                                    startActivity(intent)
                                }
                            }
                        },
                        onMediaLinkClick = { url ->
                            try {
                                val normalized = url.trim().let { raw ->
                                    if (raw.isBlank()) {
                                        raw
                                    } else if (raw.startsWith("http://", ignoreCase = true) || raw.startsWith("https://", ignoreCase = true)) {
                                        raw
                                    } else {
                                        "https://$raw"
                                    }
                                }
                                if (normalized.isNotBlank()) {
                                    val webpage: Uri = Uri.parse(normalized)
                                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                                    // Adding CATEGORY_BROWSABLE limits resolution to activities
                                    // that declare they can be opened from a browser link.
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    startActivity(intent)
                                }
                            } catch (_: ActivityNotFoundException) {
                                // startActivity throws ActivityNotFoundException when no activity
                                // matches the intent; in that case an alert is shown instead.
                                // Other exceptions are not caught.
                                BaseViewHelper.showAlert(
                                    requireActivity(),
                                    getString(R.string.error),
                                    getString(R.string.browser_not_found_title)
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    // ── Item builder (aviso path) ─────────────────────────────────────────────────────────────

    /**
     * Converts the multimedia items into a flat list ordered by group:
     * photos → video → 360 photo → video 360 → tour → attachments
     */
    private fun buildStripItems(multimedia: AvisoMultimedia): List<StripMultimediaItem> {
        // Sorts items into one bucket per type in a single pass, then joins the buckets, so items
        // are ordered by group and within each group by their original position.
        val photoUrls = mutableListOf<String>()
        val videoUrls = mutableListOf<String>()
        val photo360Urls = mutableListOf<String>()
        val video360Urls = mutableListOf<String>()
        val tourUrls = mutableListOf<String>()
        val attachmentUrls = mutableListOf<String>()

        for (i in 0 until multimedia.count()) {
            val media = multimedia.get(i)
            // Null items and items with a null type are skipped; types outside 1 to 6 match no
            // branch and are dropped.
            val type = media?.type ?: continue
            when (type) {
                // photo
                1 -> {
                    // Photos use the small URL, and an empty string drops the item.
                    val url = resolvePhotoUrl(media)
                    if (url.isNotEmpty()) photoUrls.add(url)
                }
                // video
                2 -> {
                    val url = media.url
                    if (!url.isNullOrBlank()) videoUrls.add(url)
                }
                // 360 photo
                3 -> {
                    val url = media.url
                    if (!url.isNullOrBlank()) photo360Urls.add(url)
                }
                // 360 video
                4 -> {
                    val url = media.url
                    if (!url.isNullOrBlank()) video360Urls.add(url)
                }
                // tour
                5 -> {
                    val url = media.url
                    if (!url.isNullOrBlank()) tourUrls.add(url)
                }
                // attachment
                6 -> {
                    val url = resolvePhotoUrl(media)
                    if (url.isNotEmpty()) attachmentUrls.add(url)
                }
            }
        }

        val result = mutableListOf<StripMultimediaItem>()

        // Photos are numbered 0 to n-1 in the order they appear in the bucket.
        photoUrls.forEachIndexed { idx, url ->
            result.add(StripMultimediaItem.Photo(url, idx, false))
        }
        videoUrls.forEach { url ->
            result.add(StripMultimediaItem.MediaLink(StripMediaType.VIDEO, url))
        }
        photo360Urls.forEach { url ->
            result.add(StripMultimediaItem.MediaLink(StripMediaType.PHOTO_360, url))
        }
        video360Urls.forEach { url ->
            result.add(StripMultimediaItem.MediaLink(StripMediaType.VIDEO_360, url))
        }
        tourUrls.forEach { url ->
            result.add(StripMultimediaItem.MediaLink(StripMediaType.TOUR, url))
        }
        // Attachments continue the numbering after the photos: with 3 photos and 2 attachments,
        // the attachments get photoIndex 3 and 4 with isAttachment set to true.
        attachmentUrls.forEachIndexed { idx, url ->
            result.add(StripMultimediaItem.Photo(url, photoUrls.size + idx, true))
        }

        return result
    }

    /**
     * Both photos and attachments are shown from the item's smallUrl.
     */
    private fun resolvePhotoUrl(item: com.dorvetix.core.model.aviso.MultimediaItem): String =
        item.smallUrl

    private fun toStripMediaType(type: Int): StripMediaType = when (type) {
        2 -> StripMediaType.VIDEO
        3 -> StripMediaType.PHOTO_360
        4 -> StripMediaType.VIDEO_360
        5 -> StripMediaType.TOUR
        else -> StripMediaType.ATTACHMENT
    }
}

/**
 * Renders nothing when visible is false. Otherwise it hosts the content in a Material3
 * ModalBottomSheet with an empty drag handle and the palette's card background colour.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun GalleryStripModalBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    items: List<StripMultimediaItem>,
    initialIndex: Int,
    skipPartiallyExpanded: Boolean,
    onClose: () -> Unit,
    onPhotoClick: (Int) -> Unit,
    onMediaLinkClick: (String) -> Unit
) {
    if (!visible) return

    // With skipPartiallyExpanded set to true, the sheet opens fully expanded instead of stopping
    // at half height.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    val scope = rememberCoroutineScope()
    val customPalette = LocalCustomColorsPalette.current

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = customPalette.card_background_color,
        dragHandle = {}
    ) {
        // The close button starts the hide animation in a coroutine and calls onClose right away,
        // without waiting for the animation to finish.
        GalleryStripBottomSheetContent(
            items = items,
            initialIndex = initialIndex,
            onClose = {
                scope.launch { state.hide() }
                onClose()
            },
            onPhotoClick = onPhotoClick,
            onMediaLinkClick = onMediaLinkClick
        )
    }
}

/**
 * A full-size column with a fixed title row and close button; the Box with weight 1 gives all
 * remaining height to StripMultimediaGallery.
 */
@Composable
private fun GalleryStripBottomSheetContent(
    items: List<StripMultimediaItem>,
    initialIndex: Int,
    onClose: () -> Unit,
    onPhotoClick: (Int) -> Unit,
    onMediaLinkClick: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        val customPalette = LocalCustomColorsPalette.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(customPalette.card_background_color)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Galería de fotos",
                modifier = Modifier.weight(1f).padding(start = 16.dp),
                color = customPalette.textColor,
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = "Cerrar", modifier = Modifier.size(24.dp), tint = customPalette.textColor)
            }
        }
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            StripMultimediaGallery(
                items = items,
                initialItemIndex = initialIndex,
                onPhotoClick = onPhotoClick,
                onMediaLinkClick = onMediaLinkClick
            )
        }
    }
}
