/*
 * Shows an aviso's multimedia as a full-screen gallery on a black background inside one
 * ComposeView, and serves as the view side of AvisoGalleryContract for an injected presenter. The
 * presenter sends data through setViewPagerData and setCurrentItemPosition. Both values are kept
 * in fields until updateUiStateIfReady can build a list grouped by type and a clamped start index.
 * Menu, favorite, contact-bar and loading flags are Compose mutable state, so writing them from
 * contract callbacks recomposes the pager, the counter overlay and the contact bar. When the
 * EXTRA_URBANIZACION_GALLERY argument is true, share, favorite and ignore are withheld from the
 * pager and their presenter setup is skipped.
 */
package com.dorvetix.front.screens.aviso.gallery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.R
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.model.aviso.MultimediaItem
import com.dorvetix.core.tools.SystemUIHelper
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.aviso.AvisoDetailContactModule
import com.dorvetix.front.uicompose.widgets.multimedia.GalleryCounter
import com.dorvetix.front.uicompose.widgets.multimedia.GalleryMultimediaCountOverlay
import com.dorvetix.front.uicompose.widgets.multimedia.GalleryMultimediaCountOverlayActiveKind
import com.dorvetix.front.uicompose.widgets.multimedia.GalleryScrollRequest
import com.dorvetix.front.uicompose.widgets.multimedia.HorizontalPhotoGallery
import com.dorvetix.front.uicompose.widgets.multimedia.StripMediaType
import com.dorvetix.front.uicompose.widgets.multimedia.StripMultimediaItem
import javax.inject.Inject

/**
 * AvisoGalleryFragment - Fullscreen image gallery for aviso detail.
 * Uses Jetpack Compose with AnimatedVisibility for the overlays.
 * 
 * Supports two modes:
 * - Aviso mode: Standard gallery for a single aviso (default)
 * - Urbanizacion mode: Gallery for an urbanizacion (when EXTRA_URBANIZACION_GALLERY is true)
 */
class AvisoGalleryFragment : BaseViewFragment<AvisoGalleryActivityView>(), AvisoGalleryContract.View {

    /**
     * Injected presenter. It has to be set before initUI or any UI callback reads it, because
     * reading an unset lateinit property throws.
     */
    @Inject
    lateinit var presenter: AvisoGalleryContract.Presenter

    /**
     * Items and start page that the pager renders. Only updateUiStateIfReady assigns it, and
     * always as a whole new object.
     */
    private var uiState by mutableStateOf(AvisoGalleryUiState())
    /**
     * Holds favorite visibility, the ignore enabled flag and the ignore icon and text resources.
     * Each setter copies it with one field changed, so the other fields keep their last values.
     */
    private var menuState by mutableStateOf(AvisoGalleryMenuState())
    /**
     * Set only in setBtnFavoriteDrawable, where it is derived from the drawable the presenter
     * picks.
     */
    private var isFavorite by mutableStateOf(false)
    /** Página actual de la galería (usada por el overlay de contadores). */
    private var currentGalleryPage by mutableStateOf(0)
    /** Contador que distingue cada pedido de scroll al tocar chips del overlay. */
    private var galleryScrollRequestId by mutableStateOf(0L)
    /**
     * Last chip-triggered jump passed to HorizontalPhotoGallery. It stays null until the first
     * chip tap, and after that it is replaced but never cleared.
     */
    private var galleryScrollRequest: GalleryScrollRequest? by mutableStateOf(null)
    
    /**
     * Stores aviso multimedia data until the UI state can be built from it.
     */
    private var avisoMultimedia: AvisoMultimedia? = null
    /**
     * Start position requested by the presenter. It is stored raw and clamped only when the UI
     * state is built, so it can arrive before the multimedia data does.
     */
    private var requestedInitialIndex: Int = 0

    /** True when showing the urbanizacion gallery. */
    private var urbanizacionGalleryMode: Boolean = false

    /** Mostrar barra de contacto rápido en el overlay. */
    private var showGalleryContactBar by mutableStateOf(false)
    /** Mostrar botón WhatsApp en la barra. */
    private var galleryShowWhatsApp by mutableStateOf(false)
    /** Estado de carga por botón de la barra de contacto en galería. */
    private var isGalleryLlamarLoading by mutableStateOf(false)
    private var isGalleryConsultarLoading by mutableStateOf(false)
    private var isGalleryWhatsAppLoading by mutableStateOf(false)
    /**
     * Reported by the pager through onControlsVisibilityChanged. While it is false, both the
     * counter overlay and the contact bar are hidden.
     */
    private var galleryControlsVisible by mutableStateOf(true)

    /**
     * Limpia el estado de carga tras un breve delay, si el fragment sigue agregado.
     */
    private fun clearGalleryContactLoadingAfterDelay(
        delayMs: Long = 2000L,
        clear: () -> Unit
    ) {
        // Posts the reset to the main looper so it runs on the UI thread, where the Compose state
        // is written. The isAdded check skips the reset if the fragment was removed during the
        // delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                clear()
            }
        }, delayMs)
    }
    
    /**
     * Reads the mode flag before any view or presenter work, because onCreateView and initUI both
     * branch on it. Missing arguments or a missing key both give aviso mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Check if we're in urbanizacion gallery mode
        urbanizacionGalleryMode = arguments?.getBoolean(
            "EXTRA_URBANIZACION_GALLERY", false
        ) ?: false
    }
    
    /**
     * Builds the whole screen in Compose inside a black Box. The pager is drawn only when items
     * exist, the counter overlay is anchored bottom-start and the contact bar bottom-center.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Create a ComposeView as the root view
        return ComposeView(requireContext()).apply {
            // Match-parent params plus a black view background keep the area behind the
            // composition black as well.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Set background to black
            setBackgroundColor(android.graphics.Color.BLACK)
            
            // Because uiState, menuState and the other mutableStateOf fields are read inside
            // setContent, assigning them from contract callbacks redraws the affected parts.
            setContent {
                DorvetixTheme {
                    // Use a Box with fillMaxSize and black background
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black)
                    ) {
                        // Gallery content
                        if (uiState.items.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .fillMaxWidth()
                                    .background(Color.Black)
                            ) {
                                // In urbanizacion mode the share, favorite and ignore callbacks
                                // are null, the favorite button is forced hidden and the ignore
                                // icon and text are null. ignoreEnabled is still passed through
                                // from menuState. Page changes update currentGalleryPage, which
                                // drives the counters.
                                HorizontalPhotoGallery(
                                    items = uiState.items,
                                    initialPage = uiState.initialIndex,
                                    onDismiss = {
                                        // Close the activity
                                        requireActivity().finish()
                                    },
                                    onShare = if (!urbanizacionGalleryMode) { { presenter.share() } } else null,
                                    onMediaLinkClick = { url ->
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    },
                                    onFavorite = if (!urbanizacionGalleryMode) { { presenter.favorite() } } else null,
                                    onIgnore = if (!urbanizacionGalleryMode) { { presenter.ignore() } } else null,
                                    favVisible = if (urbanizacionGalleryMode) false else menuState.favVisible,
                                    isFavorite = isFavorite,
                                    ignoreEnabled = menuState.ignoreEnabled,
                                    ignoreIconResId = if (urbanizacionGalleryMode) null else menuState.ignoreIconResId,
                                    ignoreTextResId = if (urbanizacionGalleryMode) null else menuState.ignoreTextResId,
                                    scrollRequest = galleryScrollRequest,
                                    onPageChanged = { idx -> currentGalleryPage = idx },
                                    // The gallery has no configure button and always shows its menu overlay.
                                    onControlsVisibilityChanged = { visible -> galleryControlsVisible = visible }
                                )
                            }
                        }
                        
                        // Both overlays need items to exist and the pager controls to be visible.
                        // Whenever the pager reports its controls as hidden, these overlays fade
                        // out too.
                        val showGalleryContentOverlay =
                            uiState.items.isNotEmpty() && galleryControlsVisible
                        // Overlay de contadores sobre la imagen
                        AnimatedVisibility(
                            visible = showGalleryContentOverlay,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .fillMaxWidth(),
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            val items = uiState.items
                            // Clamps the page into the list. With an empty list the upper bound is
                            // raised from -1 to 0, so pos is 0 and coerceIn does not throw on an
                            // inverted range.
                            val pos = currentGalleryPage.coerceIn(0, (items.size - 1).coerceAtLeast(0))

                            // Totals per kind. Photos are split by their attachment flag and media
                            // links by mediaType. A kind whose total is 0 gets no counter below.
                            val totalFotos = items.count { it is StripMultimediaItem.Photo && !it.isAttachment }
                            val totalAdjuntos = items.count { it is StripMultimediaItem.Photo && it.isAttachment }
                            val totalVideos = items.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO }
                            val total360 = items.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.PHOTO_360 }
                            val totalVid360 = items.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO_360 }
                            val totalTour = items.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.TOUR }

                            // Each current counter is the number of items of that kind up to and
                            // including the current page. Example: items P,P,P,V,V,A with pos 3
                            // give a slice of four, so photos read 3/3 and videos 1/2.
                            val visibleSlice = items.take(pos + 1)
                            // coerceAtLeast(1) makes a kind not reached yet read 1 instead of 0.
                            // In the example above, the attachment counter reads 1/1 even though
                            // the current page is a video.
                            val fotoActual = visibleSlice.count { it is StripMultimediaItem.Photo && !it.isAttachment }.coerceAtLeast(1)
                            val adjuntoActual = visibleSlice.count { it is StripMultimediaItem.Photo && it.isAttachment }.coerceAtLeast(1)
                            val videoActual = visibleSlice.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO }.coerceAtLeast(1)
                            val m360Actual = visibleSlice.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.PHOTO_360 }.coerceAtLeast(1)
                            val v360Actual = visibleSlice.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO_360 }.coerceAtLeast(1)
                            val tourActual = visibleSlice.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.TOUR }.coerceAtLeast(1)

                            // Lifts the counter overlay to 76 dp when the contact bar is shown, so
                            // the two bottom overlays do not overlap. Otherwise the offset is 16
                            // dp.
                            val barOffsetFromBottom = if (showGalleryContactBar) 76.dp else 16.dp

                            // Index of the first item of each kind, or -1 when there is none. A
                            // chip tap jumps to the start of that kind's group, and each group is
                            // contiguous because buildGalleryItems groups by type.
                            val firstPhotoIdx = items.indexOfFirst { it is StripMultimediaItem.Photo && !it.isAttachment }
                            val firstVideoIdx = items.indexOfFirst { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO }
                            val first360Idx = items.indexOfFirst { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.PHOTO_360 }
                            val firstVideo360Idx = items.indexOfFirst { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO_360 }
                            val firstTourIdx = items.indexOfFirst { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.TOUR }
                            val firstAttachmentIdx = items.indexOfFirst { it is StripMultimediaItem.Photo && it.isAttachment }

                            // Picks which chip to highlight from the item on the current page. An
                            // item that is neither Photo nor MediaLink, including the null that
                            // getOrNull returns for an empty list, gives no active kind.
                            val kindOnCurrent = when (val cur = items.getOrNull(pos)) {
                                is StripMultimediaItem.Photo ->
                                    if (cur.isAttachment) GalleryMultimediaCountOverlayActiveKind.ATTACHMENT
                                    else GalleryMultimediaCountOverlayActiveKind.PHOTO
                                is StripMultimediaItem.MediaLink -> when (cur.mediaType) {
                                    StripMediaType.VIDEO -> GalleryMultimediaCountOverlayActiveKind.VIDEO
                                    StripMediaType.PHOTO_360 -> GalleryMultimediaCountOverlayActiveKind.PHOTO_360
                                    StripMediaType.VIDEO_360 -> GalleryMultimediaCountOverlayActiveKind.VIDEO_360
                                    StripMediaType.TOUR -> GalleryMultimediaCountOverlayActiveKind.TOUR
                                    // buildGalleryItems never creates an ATTACHMENT MediaLink,
                                    // because attachments are built as Photo items. This branch is
                                    // still needed to keep the when exhaustive over
                                    // StripMediaType.
                                    StripMediaType.ATTACHMENT -> GalleryMultimediaCountOverlayActiveKind.ATTACHMENT
                                }
                                else -> null
                            }
                            // A counter is passed only when its kind has at least one item, so
                            // chips appear just for the kinds present.
                            GalleryMultimediaCountOverlay(
                                photoCounter = if (totalFotos > 0) GalleryCounter(current = fotoActual, total = totalFotos) else null,
                                videoCounter = if (totalVideos > 0) GalleryCounter(current = videoActual, total = totalVideos) else null,
                                photo360Counter = if (total360 > 0) GalleryCounter(current = m360Actual, total = total360) else null,
                                video360Counter = if (totalVid360 > 0) GalleryCounter(current = v360Actual, total = totalVid360) else null,
                                tourCounter = if (totalTour > 0) GalleryCounter(current = tourActual, total = totalTour) else null,
                                attachmentCounter = if (totalAdjuntos > 0) GalleryCounter(current = adjuntoActual, total = totalAdjuntos) else null,
                                activeKind = kindOnCurrent,
                                modifier = Modifier.padding(bottom = barOffsetFromBottom),
                                onPhotoClick = {
                                    if (firstPhotoIdx >= 0) {
                                        // Bumps the id before building the request, so tapping the
                                        // same chip twice yields a request with a new id even
                                        // though the target index is the same. The -1 guard
                                        // ignores taps for kinds that are absent.
                                        galleryScrollRequestId++
                                        galleryScrollRequest = GalleryScrollRequest(firstPhotoIdx, galleryScrollRequestId)
                                    }
                                },
                                onVideoClick = {
                                    if (firstVideoIdx >= 0) {
                                        galleryScrollRequestId++
                                        galleryScrollRequest = GalleryScrollRequest(firstVideoIdx, galleryScrollRequestId)
                                    }
                                },
                                onPhoto360Click = {
                                    if (first360Idx >= 0) {
                                        galleryScrollRequestId++
                                        galleryScrollRequest = GalleryScrollRequest(first360Idx, galleryScrollRequestId)
                                    }
                                },
                                onVideo360Click = {
                                    if (firstVideo360Idx >= 0) {
                                        galleryScrollRequestId++
                                        galleryScrollRequest = GalleryScrollRequest(firstVideo360Idx, galleryScrollRequestId)
                                    }
                                },
                                onTourClick = {
                                    if (firstTourIdx >= 0) {
                                        galleryScrollRequestId++
                                        galleryScrollRequest = GalleryScrollRequest(firstTourIdx, galleryScrollRequestId)
                                    }
                                },
                                onAttachmentClick = {
                                    if (firstAttachmentIdx >= 0) {
                                        galleryScrollRequestId++
                                        galleryScrollRequest = GalleryScrollRequest(firstAttachmentIdx, galleryScrollRequestId)
                                    }
                                }
                            )
                        }

                        // Barra de contacto sobre el overlay inferior
                        AnimatedVisibility(
                            visible = showGalleryContactBar && uiState.items.isNotEmpty() && galleryControlsVisible,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth(),
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            // Each button sets its own loading flag, asks the presenter to act,
                            // and schedules that flag's reset after the default 2000 ms. The
                            // module's visible flag is fixed to true, because the enclosing
                            // AnimatedVisibility controls visibility.
                            AvisoDetailContactModule(
                                visible = true,
                                showWhatsAppButton = galleryShowWhatsApp,
                                onLlamarClick = { isGalleryLlamarLoading = true; presenter.onGalleryLlamarClicked(); clearGalleryContactLoadingAfterDelay { isGalleryLlamarLoading = false } },
                                onConsultarClick = { isGalleryConsultarLoading = true; presenter.onGalleryConsultarClicked(); clearGalleryContactLoadingAfterDelay { isGalleryConsultarLoading = false } },
                                onWhatsAppClick = { isGalleryWhatsAppLoading = true; presenter.onGalleryWhatsAppClicked(); clearGalleryContactLoadingAfterDelay { isGalleryWhatsAppLoading = false } },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter),
                                // The module takes no developer-section or padding options.
                                isLlamarLoading = isGalleryLlamarLoading,
                                isConsultarLoading = isGalleryConsultarLoading,
                                isWhatsAppLoading = isGalleryWhatsAppLoading
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the base fragment the injected presenter as its single presenter.
     */
    override fun requirePresenters(): MutableList<out BasePresenterContract> =
        listOf(presenter) as MutableList<out BasePresenterContract>

    /**
     * Re-enters immersive mode on every resume. It also turns off any contact-button loading flag
     * left on while the fragment was paused, without waiting for the delayed reset.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { SystemUIHelper.setImmersiveMode(it) }
        // Al volver, limpiar los estados de carga de la barra de contacto
        if (isGalleryLlamarLoading || isGalleryConsultarLoading || isGalleryWhatsAppLoading) {
            isGalleryLlamarLoading = false
            isGalleryConsultarLoading = false
            isGalleryWhatsAppLoading = false
        }
    }

    /**
     * Clears immersive mode when pausing, which pairs with setting it again in onResume.
     */
    override fun onPause() {
        super.onPause()
        activity?.let { SystemUIHelper.clearImmersiveMode(it) }
    }

    /**
     * No collapsible toolbar and no elevation, since initUI hides the action bar entirely.
     */
    override fun hasCollapsibleToolbar() = false
    override fun hasToolbarElevation() = false

    /**
     * Hides the action bar, then runs the presenter's favorite and ignore setup only in aviso
     * mode. In urbanizacion mode onCreateView already withholds those controls.
     */
    override fun initUI() {
        requireBaseViewActivity()?.hideActionBar()
        // Only setup favorite/ignore in aviso mode
        if (!urbanizacionGalleryMode) {
            presenter.setupFavorite()
            presenter.setupIgnore()
        }
    }

    override fun setBtnFavoriteVisibility(visibility: Boolean) {
        // Presenter callbacks write Compose state through runOnUiThread. If the fragment has no
        // activity, the update is dropped.
        activity?.runOnUiThread {
            menuState = menuState.copy(favVisible = visibility)
        }
    }

    override fun setBtnFavoriteDrawable(drawableId: Int) {
        activity?.runOnUiThread {
            // Only the filled-favorite drawable counts as favorited. Any other resource id sets
            // false.
            isFavorite = drawableId == R.drawable.ic_fav_on___mapa
        }
    }

    override fun showMessageForPersonal(resId: Int) {
        showMessage(resId)
    }

    /**
     * Formats the string resource with groupName as its format argument before showing it.
     */
    override fun showMessageSharedGroup(resId: Int, groupName: String?) {
        showMessage(getString(resId, groupName))
    }

    override fun setBtnIgnoreEnable(enable: Boolean) {
        activity?.runOnUiThread {
            menuState = menuState.copy(ignoreEnabled = enable)
        }
    }

    override fun setBtnIgnoreDrawable(resId: Int) {
        activity?.runOnUiThread {
            menuState = menuState.copy(ignoreIconResId = resId)
        }
    }

    override fun setBtnIgnoreText(resId: Int) {
        activity?.runOnUiThread {
            menuState = menuState.copy(ignoreTextResId = resId)
        }
    }

    /**
     * The data and the start index can arrive in either order. Each setter stores its value and
     * retries the build, which does nothing until the multimedia data is non-null.
     */
    override fun setViewPagerData(avisoMultimedia: AvisoMultimedia?) {
        // Store data; the UI state is built once it is available
        this.avisoMultimedia = avisoMultimedia
        updateUiStateIfReady()
    }

    /**
     * Gives the presenter an adapter that exists only to report a count: the number of entries
     * whose getType is PHOTO, not all gallery items. Returns null until setViewPagerData has
     * stored data.
     */
    override fun retrieveViewPagerAdapter(): RecyclerView.Adapter<*>? {
        // Return a minimal stub adapter that provides itemCount for the presenter
        // The actual rendering is done by Compose
        val multimedia = avisoMultimedia ?: return null
        val photoCount = (0 until multimedia.count()).count { 
            multimedia.getType(it) == AvisoMultimedia.Type.PHOTO 
        }
        
        // onCreateViewHolder throws, so this adapter must never be attached to a RecyclerView.
        // Only getItemCount is meant to be read.
        return object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                throw UnsupportedOperationException("Solo se usa para obtener itemCount")
            }
            /**
             * photoCount is captured when the adapter is created, so a later setViewPagerData call
             * does not change an adapter already handed out.
             */
            override fun getItemCount(): Int = photoCount
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
    }

    /**
     * The index is stored even when data is absent, and it takes effect on the next build that
     * succeeds.
     */
    override fun setCurrentItemPosition(initialIndex: Int) {
        requestedInitialIndex = initialIndex
        updateUiStateIfReady()
    }
    
    /**
     * Updates the UI state if avisoMultimedia data is available.
     * This is called when either avisoMultimedia or requestedInitialIndex is set.
     */
    private fun updateUiStateIfReady() {
        // Only update if we have the required data
        val multimedia = avisoMultimedia ?: return
        // An empty source, or a source whose entries are all filtered out, resets the state to a
        // default-constructed AvisoGalleryUiState.
        if (multimedia.count() == 0) {
            uiState = AvisoGalleryUiState()
            return
        }

        // Convertir a StripMultimediaItem (modelo uiCompose), agrupados por tipo
        val items = buildGalleryItems(multimedia)
        if (items.isEmpty()) {
            uiState = AvisoGalleryUiState()
            return
        }

        // Clamps to the built list, which can be shorter than multimedia.count() after filtering.
        // For example, a requested index of 7 with 5 items starts at 4, and -1 starts at 0.
        val initialIndex = requestedInitialIndex.coerceIn(0, items.lastIndex)
        uiState = AvisoGalleryUiState(items = items, initialIndex = initialIndex)
    }

    /**
     * Show/hide contact bar overlay in gallery activity.
     */
    override fun setGalleryContactBarVisible(visible: Boolean) {
        // The bar flag is written on the UI thread and dropped if the fragment has no activity.
        activity?.runOnUiThread {
            showGalleryContactBar = visible
            if (!visible) galleryShowWhatsApp = false // Reset WhatsApp visibility when hiding bar
        }
    }

    override fun setGalleryContactWhatsAppVisible(visible: Boolean) {
        activity?.runOnUiThread {
            // This setter only ever turns WhatsApp on. It is turned off only by hiding the whole
            // bar through setGalleryContactBarVisible(false).
            if (visible) galleryShowWhatsApp = true
        }
    }

    /**
     * Returns null instead of calling requireActivity on a detached fragment, where that call
     * would throw IllegalStateException.
     */
    override fun requireGalleryActivity(): FragmentActivity? {
        return if (isAdded) requireActivity() else null
    }

    /**
     * Construye la lista de ítems multimedia para la galería, agrupados por tipo:
     * fotos, videos, fotos 360, videos 360, tours y adjuntos.
     */
    private fun buildGalleryItems(multimedia: AvisoMultimedia): List<StripMultimediaItem> {
        // One list per source type keeps each type's entries in source order while the output is
        // regrouped by type.
        val imageUrls = mutableListOf<String>()
        val videoUrls = mutableListOf<String>()
        val photos360 = mutableListOf<String>()
        val videos360 = mutableListOf<String>()
        val tours = mutableListOf<String>()
        val attachmentUrls = mutableListOf<String>()

        for (i in 0 until multimedia.count()) {
            // Null entries are skipped, and so are types outside 1 to 6, because they match no
            // branch.
            val item = multimedia.get(i) ?: continue
            when (item.type) {
                // Types 1 and 6 go through resolvePhotoUrl and are dropped when it returns an
                // empty string. Types 2 to 5 use the raw url and drop null or blank values.
                1 -> resolvePhotoUrl(item).takeIf { it.isNotEmpty() }?.let { imageUrls.add(it) }
                2 -> item.url?.takeIf { it.isNotBlank() }?.let { videoUrls.add(it) }
                3 -> item.url?.takeIf { it.isNotBlank() }?.let { photos360.add(it) }
                4 -> item.url?.takeIf { it.isNotBlank() }?.let { videos360.add(it) }
                5 -> item.url?.takeIf { it.isNotBlank() }?.let { tours.add(it) }
                6 -> resolvePhotoUrl(item).takeIf { it.isNotEmpty() }?.let { attachmentUrls.add(it) }
            }
        }

        val items = mutableListOf<StripMultimediaItem>()
        // Output order is photos, videos, 360 photos, 360 videos, tours, then attachments. Photos
        // take indices 0 to n-1 as their second argument and attachments continue that numbering,
        // so 3 photos and 2 attachments give the attachments 3 and 4.
        imageUrls.forEachIndexed { i, url -> items.add(StripMultimediaItem.Photo(url, i, false)) }
        var imgIdx = imageUrls.size
        videoUrls.forEach { url -> items.add(StripMultimediaItem.MediaLink(StripMediaType.VIDEO, url)) }
        photos360.forEach { url -> items.add(StripMultimediaItem.MediaLink(StripMediaType.PHOTO_360, url)) }
        videos360.forEach { url -> items.add(StripMultimediaItem.MediaLink(StripMediaType.VIDEO_360, url)) }
        tours.forEach { url -> items.add(StripMultimediaItem.MediaLink(StripMediaType.TOUR, url)) }
        attachmentUrls.forEach { url ->
            items.add(StripMultimediaItem.Photo(url, imgIdx, true))
            imgIdx++
        }
        return items
    }

    /** Obtiene la mejor URL disponible para foto (large, medium o small). */
    private fun resolvePhotoUrl(item: MultimediaItem): String {
        // Picks the first non-null of large, medium and small. If a getter throws
        // UnsupportedOperationException, only smallUrl is tried. An empty string means no usable
        // URL.
        return try {
            item.largeUrl
                ?: item.mediumUrl
                ?: item.smallUrl
                ?: ""
        } catch (e: UnsupportedOperationException) {
            // getLargeUrl/getMediumUrl no soportados: usar solo smallUrl
            item.smallUrl ?: ""
        }
    }

    /** Mapea tipo del aviso al tipo de medio usado por la tabla de contenido Compose. */
    private fun toStripMediaType(type: Int): StripMediaType {
        // Maps 2 to 5 to their media types. 6 and every other value, including 1, fall back to
        // ATTACHMENT.
        return when (type) {
            2 -> StripMediaType.VIDEO
            3 -> StripMediaType.PHOTO_360
            4 -> StripMediaType.VIDEO_360
            5 -> StripMediaType.TOUR
            6 -> StripMediaType.ATTACHMENT
            else -> StripMediaType.ATTACHMENT
        }
    }

    private fun updateImagePosition(current: Int, total: Int) {
    }
}
