/*
 * Implements the shared view side of a listing ("aviso") detail screen: it inflates a layout named
 * by a subclass, binds its views, and carries out the presenter's View contract for main info,
 * gallery, map, ads, contact, favorite/ignore state, notes and similar listings. onCreateView runs
 * bindViews and then initUI. initUI posts MapView setup to the main looper and, when that
 * succeeds, calls presenter.onViewIsReady, after which the presenter pushes data back through the
 * override methods. Several fields are Compose snapshot state that the ComposeView contents
 * receive through this fragment, so setting them re-renders those contents without another
 * setContent. Fragment lifecycle callbacks are forwarded to the MapView, the two ad views and the
 * presenter.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMAvisoDetails
import com.dorvetix.core.api.methods.GetWidgetStatus
import com.dorvetix.core.model.AvisoSimilarResult
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.model.aviso.DatoComun
import com.dorvetix.core.tools.DorvetixProgressDialog
import com.dorvetix.core.tools.MapViewUtils
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.core.tools.utils.ViewsUtils
import com.dorvetix.front.auxviews.aviso.details.DatosComunesLayoutHelper
import com.dorvetix.front.auxviews.common.CollapsibleLayout
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialog
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.helper.BaseViewHelper
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.multimedia.StripMediaType
import com.dorvetix.front.uicompose.widgets.multimedia.StripMultimediaItem
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Abstract base that each concrete detail screen extends, supplying layoutId and optionally
 * overriding bindViews, setupSimilarCompose and initUI; the presenter drives it through
 * AvisoDetailBaseContract.View.
 */
abstract class AvisoDetailBaseFragment : BaseViewFragment<BaseViewActivityContract>(), AvisoDetailBaseContract.View {
    /**
     * Injected before the view is created; it is lateinit, so any listener or lifecycle call that
     * runs before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: AvisoDetailBaseContract.Presenter
    /**
     * Once true it is never reset here, and updateMenuButtonState returns early, so later favorite
     * or ignore changes cannot make the more-actions toolbar button visible again.
     */
    private var isMenuToolbarHidden = false
    /**
     * For subclasses that must hide the more-actions button for good; the flag keeps
     * updateMenuButtonState from undoing the GONE set here.
     */
    protected fun hideIgnoradosToolbar() {
        isMenuToolbarHidden = true
        btMoreActionToolbar.visibility = View.GONE
    }

    /**
     * Gives the base fragment machinery the presenters it manages; a new list holding only this
     * presenter is built on each call.
     */
    override fun requirePresenters(): List<BasePresenterContract> {
        return mutableListOf(presenter)
    }

    // ====================================================================================================
    //region View binding
    // ====================================================================================================
    protected lateinit var mapView: MapView
    /**
     * Inactive-listing banner: initUI makes it INVISIBLE and only showActiveBanner makes it
     * VISIBLE.
     */
    protected lateinit var ivNoActive: LinearLayout

    /**
     * Outer map module; becomes VISIBLE once the MapView is initialized or enableMapContainer
     * runs, and GONE through hideMapContainer.
     */
    protected lateinit var mapContainer: View
    protected lateinit var moduleMap: View

    /**
     * Checks if the fragment is in a valid state for UI operations.
     * Prevents crashes from operations on detached fragments.
     */
    internal fun isFragmentReady(): Boolean {
        return isAdded && !isDetached && !isRemoving && activity != null
    }

    /**
     * Synchronized on the fragment instance. The scroll view is made visible first, so content
     * comes back even when the dialog is null or dismiss throws; an IllegalArgumentException from
     * dismiss is reported to New Relic instead of crashing. onPause also calls this.
     */
    @Synchronized
    override fun dismissProgressDialog() {
        scroll.visibility = View.VISIBLE
        try {
            if (loading != null) {
                loading!!.dismiss()
            }
        } catch (illegalArgumentException: IllegalArgumentException) {
            NewRelicHelper.recordHandledException(illegalArgumentException)
        }
    }

    /**
     * The first call only builds the dialog through DorvetixProgressDialog.create and leaves the
     * scroll view untouched; later calls show the existing dialog and hide the scroll view until
     * dismissProgressDialog restores it.
     */
    override fun createProgressDialog() {
        if (loading == null) {
            loading = DorvetixProgressDialog.create(requireContext(), true)
        } else {
            loading!!.show()
            scroll.visibility = View.GONE
        }
    }


    protected lateinit var btFavoriteActionToolbar: LinearLayout
    protected lateinit var ivFavoriteAction: ImageView
    protected lateinit var ivFavoriteActionToolbar: ImageView

    /**
     * Null until the first createProgressDialog; after that the same Dialog instance is shown and
     * dismissed again.
     */
    var loading: Dialog? = null
    /**
     * Key returned by MapViewUtils.initializeMapView; onDestroy passes it to
     * MapViewUtils.unregisterMap and then clears it.
     */
    private var mapViewId: String? = null

    /**
     * Nullable because they come from findViewById, but onResume, onPause and initAds dereference
     * them with !!, so every layout used here must contain both ad views.
     */
    protected var publisherAdViewMedio: AdManagerAdView? = null
    protected var publisherAdViewInferior: AdManagerAdView? = null

    protected lateinit var llIdAviso: View

    protected lateinit var lAddressMain: TextView
    protected lateinit var btnAddressMapa: TextView
    protected lateinit var lAddressSecondary: TextView
    protected lateinit var lAddressSecondary2: TextView
    protected lateinit var lAddressInfo: TextView

    protected lateinit var lTitle: TextView
    protected lateinit var tvMoreInfoText: TextView
    protected lateinit var tvMoreInfoTextExtended: TextView
    protected lateinit var btnShowMore: TextView

    protected lateinit var llData: LinearLayout

    /**
     * Compose host for the multimedia strip; prepareGallery sets its content and it reads
     * galleryItems and the page state.
     */
    protected lateinit var vpGallery: ComposeView

    /**
     * Nullable and only accessed with ?., so a layout without common_data_container just skips the
     * common-data section.
     */
    protected var commonDataContainer: LinearLayout? = null
    protected lateinit var bPhotoCount: Button
    protected lateinit var bVideoCount: Button
    protected lateinit var b360Count: Button
    /**
     * Nullable and only accessed with ?., so layouts without a price view ignore setPriceText and
     * setNotAvailablePriceText.
     */
    protected var price: TextView? = null

    protected var lPriceExpensas: TextView? = null

    protected lateinit var ibDirections: ImageButton
    protected lateinit var ibStreetView: ImageButton
    protected lateinit var lIdAviso: TextView
    /**
     * Compose host for the contact buttons; setupContactModule fills it and
     * animateMainContactToShow slides it in.
     */
    protected lateinit var llMainContact: ComposeView

    protected lateinit var btnMortgage: TextView
    protected lateinit var btnWarranty: TextView
    /**
     * Forced to GONE in bindViews and again by refreshOverlayVisibility.
     */
    protected lateinit var rlOverlay: View


    protected lateinit var btnNext: ImageView
    protected lateinit var btnPrevious: ImageView

    /**
     * Five highlight-photo slots; requireHighlightPhotoView and hideHighlightPhotoView address
     * them by index 0 to 4.
     */
    protected lateinit var containerFotoDestacada1: CardView
    protected lateinit var containerFotoDestacada2: CardView
    protected lateinit var containerFotoDestacada3: CardView
    protected lateinit var containerFotoDestacada4: CardView
    protected lateinit var containerFotoDestacada5: CardView
    protected lateinit var fotoDestacada1: ImageViewArgen
    protected lateinit var fotoDestacada2: ImageViewArgen
    protected lateinit var fotoDestacada3: ImageViewArgen
    protected lateinit var fotoDestacada4: ImageViewArgen
    protected lateinit var fotoDestacada5: ImageViewArgen

    protected lateinit var btnVerMasFotos: Button


    protected lateinit var btShareActionToolbar: LinearLayout
    protected lateinit var txtHideAction: TextView
    protected lateinit var llMainAvisoDetailModuleActions: ConstraintLayout
    protected lateinit var btBackActionToolbar: LinearLayout

    /**
     * Compose state with a private setter; only showBtnWhatsapp sets it, always to true, and
     * nothing in this class sets it back.
     */
    internal var showWhatsAppButton by mutableStateOf(false)
        private set
    /**
     * Per-button loading flags for the contact module; onResume clears all three, and
     * clearContactLoadingAfterDelay lets callers clear them after a delay.
     */
    internal var isLlamarLoading by mutableStateOf(false)
    internal var isConsultarLoading by mutableStateOf(false)
    internal var isWhatsAppLoading by mutableStateOf(false)

    /**
     * Posts clear to the main looper after delayMs (2000 ms by default) and skips it if the
     * fragment is no longer added by then. Each call makes its own Handler and the post is never
     * cancelled, so a clear still runs if the fragment is added again when the delay ends.
     */
    internal fun clearContactLoadingAfterDelay(delayMs: Long = 2000, clear: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) clear()
        }, delayMs)
    }
    /**
     * State for the similar-listings composition; prepareSimilarView, the loading methods and
     * setDataToSimilarView write it, and the composition re-renders when any value changes.
     */
    internal var similarVisible by mutableStateOf(false)
    internal var similarLoading by mutableStateOf(false)
    internal var similarItems by mutableStateOf<List<Aviso>>(emptyList())
    internal var similarFilters by mutableStateOf<List<SearchFilter>>(emptyList())
    internal var similarDescriptionText by mutableStateOf<String?>(null)
    /**
     * Replaced as a whole by setupGalleryItemsFromAviso; the private setter keeps every other
     * writer out.
     */
    internal var galleryItems by mutableStateOf<List<StripMultimediaItem>>(emptyList())
        private set
    /**
     * Current page of the strip; setGalleryCurrentItem clamps it into range before writing it
     * here.
     */
    internal var currentGalleryPage by mutableStateOf(0)
    /**
     * Page the strip is asked to go to; set only by setGalleryCurrentItem and reset to null
     * whenever a new listing's gallery is built.
     */
    internal var galleryTargetItem by mutableStateOf<Int?>(null)
        private set

    /**
     * Counts derived from galleryItems in setupGalleryItemsFromAviso: photos without plan
     * attachments, video links and tour links.
     */
    private var galleryPhotoTotalForButtons = 0
    private var galleryVideoTotalForButtons = 0
    private var galleryTourTotalForButtons = 0
    override fun updateGalleryButtonsCounters(position: Int) {
    }

    internal fun refreshOverlayVisibility(position: Int) {
        rlOverlay.visibility = View.GONE
    }

    /**
     * With zero or one item both arrows stay visible but disabled at alpha 0.4. Otherwise the
     * position is clamped and each arrow is enabled only if there is a page on its side; for
     * example, with 5 items, position 4 enables only previous, position 7 clamps to 4, and
     * position -2 clamps to 0 and enables only next.
     */
    internal fun refreshGalleryNavigationButtons(position: Int) {
        if (galleryItems.size <= 1) {
            btnPrevious.visibility = View.VISIBLE
            btnNext.visibility = View.VISIBLE
            btnPrevious.isEnabled = false
            btnNext.isEnabled = false
            btnPrevious.alpha = 0.4f
            btnNext.alpha = 0.4f
            return
        }

        // lastIndex is at least 1 here because the one-item case already returned, so coerceIn
        // gets a valid range.
        val safePosition = position.coerceIn(0, galleryItems.lastIndex)
        val canPrev = safePosition > 0
        val canNext = safePosition < galleryItems.lastIndex
        btnPrevious.visibility = View.VISIBLE
        btnNext.visibility = View.VISIBLE
        btnPrevious.isEnabled = canPrev
        btnNext.isEnabled = canNext
        btnPrevious.alpha = if (canPrev) 1f else 0.4f
        btnNext.alpha = if (canNext) 1f else 0.4f
    }
    protected lateinit var mainToolbar: ConstraintLayout
    protected lateinit var mainToolbarTitle: TextView
    protected lateinit var btnMainBack: ImageView
    protected lateinit var scroll: ScrollView
    protected lateinit var cvSimilarModule: ComposeView

    /**
     * Full-screen overlay added to the activity's decor view for the note editor; at most one
     * exists, because showEditNotaBottomSheet removes the previous one first.
     */
    private var composeViewForNota: ComposeView? = null
    /**
     * Compose state that the note editor content reads; the overlay's touch listener also returns
     * it, so touches are consumed only while it is true.
     */
    internal var showEditNotaDialog by mutableStateOf(false)
    @JvmField
    internal var notaText: String = ""
    protected lateinit var overFlowMenu: LinearLayout
    protected lateinit var ivHideAction: ImageView
    protected lateinit var pbHide: ProgressBar
    protected lateinit var btMoreActionToolbar: LinearLayout
    protected lateinit var pbHideToolbar: ProgressBar
    protected lateinit var ivMoreActionToolbar: ImageView
    protected lateinit var btnAgregarNota: LinearLayout
    protected lateinit var btnDescartarAviso: LinearLayout
    protected lateinit var ivHideActionToolbar: ImageView
    protected lateinit var txtAgregarNota: TextView
    protected lateinit var txtDescartarAviso: TextView
    protected lateinit var ivAgregarNota: ImageView
    //endregion

    // ====================================================================================================
    //region Aviso detail base functions
    // ====================================================================================================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // bindViews must run before initUI because initUI uses the lateinit views it assigns; the
        // view is inflated without attaching it to the container, as the fragment manager attaches
        // it.
        val view = inflater.inflate(layoutId, container, false)
        bindViews(view)
        initUI(savedInstanceState)
        return view
    }

    /**
     * Layout resource to inflate; it is expected to contain every id that bindViews looks up.
     */
    abstract val layoutId: Int

    /**
     * Open so subclasses can bind more views; overrides need to call super, since nearly every
     * base method uses these fields. It also starts the overlay and the three count buttons as
     * GONE and composes the similar module right away, so later similar* state writes have a
     * composition to update.
     */
    protected open fun bindViews(view: View) {
        this.mapView = view.findViewById<MapView>(R.id.mapView)
        this.ivNoActive = view.findViewById<LinearLayout>(R.id.iv_no_active)

        this.mapContainer = view.findViewById<View>(R.id.aviso_detail_module_map)
        this.moduleMap = view.findViewById<View>(R.id.module_map)

        this.btFavoriteActionToolbar = view.findViewById<LinearLayout>(R.id.bt_favorite_action_toolbar)
        this.ivFavoriteAction = view.findViewById<ImageView>(R.id.iv_favorite_action)
        this.ivFavoriteActionToolbar = view.findViewById<ImageView>(R.id.iv_favorite_action_toolbar)

        this.publisherAdViewMedio = view.findViewById<AdManagerAdView>(R.id.aviso_detail_module_medio_adView_container)
        this.publisherAdViewInferior = view.findViewById<AdManagerAdView>(R.id.aviso_detail_module_inferior_adView_container)
        this.llIdAviso = view.findViewById<View>(R.id.aviso_detail_module_idaviso)
        this.lAddressMain = view.findViewById<TextView>(R.id.l_address_main)
        this.btnAddressMapa = view.findViewById<TextView>(R.id.btn_address_mapa)
        this.lAddressSecondary = view.findViewById<TextView>(R.id.tv_address)
        this.lAddressSecondary2 = view.findViewById<TextView>(R.id.tv_address_2)
        this.lAddressInfo = view.findViewById<TextView>(R.id.l_operation)
        this.lTitle = view.findViewById<TextView>(R.id.l_title)
        this.tvMoreInfoText = view.findViewById<TextView>(R.id.tv_moreInfoText)
        this.tvMoreInfoTextExtended = view.findViewById<TextView>(R.id.tv_moreInfoText_extended)
        this.btnShowMore = view.findViewById<TextView>(R.id.btn_show_more)
        this.llData = view.findViewById<LinearLayout>(R.id.module_characteristics)
        this.vpGallery = view.findViewById<ComposeView>(R.id.vp_gallery)
        this.commonDataContainer = view.findViewById<LinearLayout>(R.id.common_data_container)
        this.bPhotoCount = view.findViewById<Button>(R.id.b_photoCount)
        this.bVideoCount = view.findViewById<Button>(R.id.b_videoCount)
        this.b360Count = view.findViewById<Button>(R.id.b_360Count)
        this.cvSimilarModule = view.findViewById<ComposeView>(R.id.cv_similar_module)
        this.price = view.findViewById<TextView>(R.id.l_price)
        this.lPriceExpensas = view.findViewById<TextView>(R.id.l_price_expensas)
        this.ibDirections = view.findViewById<ImageButton>(R.id.ib_directions)
        this.ibStreetView = view.findViewById<ImageButton>(R.id.ib_stree_view)
        this.lIdAviso = view.findViewById<TextView>(R.id.l_idAviso)
        this.llMainContact = view.findViewById<ComposeView>(R.id.ll_main_aviso_detail_module_contact)
        this.btnMortgage = view.findViewById<TextView>(R.id.btn_mortgage)
        this.btnWarranty = view.findViewById<TextView>(R.id.btn_warranty)
        this.rlOverlay = view.findViewById<View>(R.id.rl_overlay)
        this.rlOverlay.visibility = View.GONE
        this.bPhotoCount.visibility = View.GONE
        this.bVideoCount.visibility = View.GONE
        this.b360Count.visibility = View.GONE

        this.btnNext = view.findViewById(R.id.btn_next)
        this.btnPrevious = view.findViewById(R.id.btn_previous)

        this.containerFotoDestacada1 = view.findViewById(R.id.container_foto_destacada_1)
        this.containerFotoDestacada2 = view.findViewById(R.id.container_foto_destacada_2)
        this.containerFotoDestacada3 = view.findViewById(R.id.container_foto_destacada_3)
        this.containerFotoDestacada4 = view.findViewById(R.id.container_foto_destacada_4)
        this.containerFotoDestacada5 = view.findViewById(R.id.container_foto_destacada_5)

        this.fotoDestacada1 = view.findViewById(R.id.foto_destacada_1)
        this.fotoDestacada2 = view.findViewById(R.id.foto_destacada_2)
        this.fotoDestacada3 = view.findViewById(R.id.foto_destacada_3)
        this.fotoDestacada4 = view.findViewById(R.id.foto_destacada_4)
        this.fotoDestacada5 = view.findViewById(R.id.foto_destacada_5)

        this.btnVerMasFotos = view.findViewById(R.id.btn_ver_mas_fotos)


        this.btShareActionToolbar = view.findViewById<LinearLayout>(R.id.bt_share_action_toolbar)
        this.txtHideAction = view.findViewById<TextView>(R.id.txt_hide_action)
        this.llMainAvisoDetailModuleActions = view.findViewById<ConstraintLayout>(R.id.ll_main_aviso_detail_module_actions)
        this.btBackActionToolbar = view.findViewById<LinearLayout>(R.id.bt_back_action_toolbar)
        this.scroll = view.findViewById<ScrollView>(R.id.scroll)
        this.btnMainBack = view.findViewById<ImageView>(R.id.btn_main_back)
        this.mainToolbarTitle = view.findViewById<TextView>(R.id.main_toolbar_title)
        this.mainToolbar = view.findViewById<ConstraintLayout>(R.id.main_toolbar)
        this.ivHideAction = view.findViewById<ImageView>(R.id.iv_hide_action)
        this.pbHide = view.findViewById<ProgressBar>(R.id.pb_hide)
        this.btMoreActionToolbar = view.findViewById<LinearLayout>(R.id.bt_more_action_toolbar)
        this.ivMoreActionToolbar = view.findViewById<ImageView>(R.id.iv_more_action_toolbar)
        this.pbHideToolbar = view.findViewById<ProgressBar>(R.id.pb_hide_toolbar)
        this.overFlowMenu = view.findViewById<LinearLayout>(R.id.over_flow_menu)
        this.btnAgregarNota = view.findViewById<LinearLayout>(R.id.btn_agregar_nota)
        this.btnDescartarAviso = view.findViewById<LinearLayout>(R.id.btn_descartar_aviso)
        this.ivHideActionToolbar = view.findViewById<ImageView>(R.id.iv_hide_action_toolbar)
        this.txtAgregarNota = view.findViewById<TextView>(R.id.txt_agregar_nota)
        this.txtDescartarAviso = view.findViewById<TextView>(R.id.txt_descartar_aviso)
        this.ivAgregarNota = view.findViewById<ImageView>(R.id.iv_agregar_nota)

        setupSimilarCompose()
    }

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed; it is bound once,
     * and the presenter then only changes the similar* state fields.
     */
    protected open fun setupSimilarCompose() {
        cvSimilarModule.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        cvSimilarModule.setContent {
            DorvetixTheme {
                SimilarModuleContent(this@AvisoDetailBaseFragment)()
            }
        }
    }

    /**
     * Registers toolbar options and the menu, hides the content scroll view until
     * dismissProgressDialog shows it, wires the toolbar buttons, and schedules MapView setup.
     * requireBaseViewActivity()!! throws if the host is not a base view activity.
     */
    protected open fun initUI(savedInstanceState: Bundle?) {
        // usa opciones del toolbar
        setHasOptionsMenu(true)
        requireBaseViewActivity()!!.updateToolbarState(null, false, false)
        // Menu
        setupMenu()
        ivNoActive.visibility = View.INVISIBLE
        scroll.visibility = View.GONE

        // Every toolbar action closes the overflow menu first, so the menu never stays open over
        // the result of an action.
        this.btFavoriteActionToolbar.setOnClickListener {
            hideOverFlowMenu()
            presenter.switchFavoritos()
        }

        // Returns false so the ScrollView still handles the gesture; the listener only closes the
        // overflow menu on any touch.
        scroll.setOnTouchListener { view: View, motionEvent: MotionEvent? ->
            hideOverFlowMenu()
            false
        }

        this.btShareActionToolbar.setOnClickListener {
            hideOverFlowMenu()
            // The share event is recorded before the share dialog opens;
            // requireGTMAvisoDetails()!! throws if it returns null.
            val gtmAvisoDetail: GTMAvisoDetails.Base? = presenter.requireGTMAvisoDetails()
            gtmAvisoDetail!!.share()
            DialogUtils.openSharingDialog(presenter.requireAviso(), requireActivity())
        }
        this.btBackActionToolbar.setOnClickListener { presenter.goToBack() }
        this.btnMainBack.setOnClickListener { presenter.goToBack() }

        this.btnAddressMapa.setOnClickListener { presenter.onMapViewClick() }

        // Desde un executor se encola la inicialización del mapview en el hilo principal
        val executor = Executors.newSingleThreadExecutor()

        // The single-thread executor only posts to the main looper, so MapView setup and
        // presenter.onViewIsReady run on the main thread. If requireContext or initializeMapView
        // throws, the error is logged and recorded and onViewIsReady is not called from here.
        // shutdown lets the queued task finish and then ends the thread.
        executor.execute {
            try {
                Handler(Looper.getMainLooper()).post {
                    try {
                        val context = requireContext()
                        mapViewId = MapViewUtils.initializeMapView(context, mapView, savedInstanceState)
                        mapContainer.visibility = View.VISIBLE
                        presenter.onViewIsReady()
                    } catch (e: Exception) {
                        LogInstrumentation.e("MapViewInit", "Error initializing MapView", e)
                        NewRelicHelper.recordHandledException(e)
                    }
                }
            } catch (e: Exception) {
                LogInstrumentation.e("DirectoryCreation", "Error creating directory", e)
                NewRelicHelper.recordHandledException(e)
            }
        }
        executor.shutdown()
    }

    /**
     * The note option starts hidden and only activateBtnFavorite shows it; updateMenuButtonState
     * then sets the toolbar button for that state.
     */
    private fun setupMenu() {
        // Estados iniciales de los botones
        btnAgregarNota.visibility = View.GONE

        btnAgregarNota.setOnClickListener {
            hideOverFlowMenu()
            showEditNotaBottomSheet()
        }
        this.btnDescartarAviso.setOnClickListener {
            hideOverFlowMenu()
            presenter.switchIgnored()
        }


        updateMenuButtonState()
    }

    /**
     * Muestra el BottomSheet para escribir o editar la nota.
     */
    private fun showEditNotaBottomSheet() {
        val activity = requireActivity()
        val parentView = activity.window.decorView as? android.view.ViewGroup ?: return

        composeViewForNota?.let {
            parentView.removeView(it)
            composeViewForNota = null
        }

        // Cargar texto actual
        notaText = presenter.requireAviso()?.motivo ?: ""

        // DisposeOnViewTreeLifecycleDestroyed ties the composition to the lifecycle of the tree it
        // sits in, which here is the activity window and not the fragment's view.
        composeViewForNota = ComposeView(activity).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                DorvetixTheme {
                    EditNotaBottomSheetContent(this@AvisoDetailBaseFragment, parentView)()
                }
            }
            // Bloquear clicks al dialog para que no lleguen al contenido de atrás
            setOnTouchListener { _, _ -> showEditNotaDialog }
        }
        // The flag is set after addView, so the touch listener starts consuming touches once the
        // overlay is in place.
        parentView.addView(composeViewForNota)
        showEditNotaDialog = true
    }

    /**
     * Sets the toolbar more-actions button from how many overflow items are visible: 0 hides it, 1
     * turns it into a direct shortcut with that item's icon, and 2 shows the three-dot icon that
     * toggles overFlowMenu. The click listener is replaced on each call. For example, a favorited
     * listing shows both note and ignore, so the count is 2 and the menu is used; a non-favorited
     * one has only ignore, so the eye icon calls switchIgnored directly.
     */
    private fun updateMenuButtonState() {
        if (isMenuToolbarHidden) return

        val visibleItemsCount = getVisibleMenuItemsCount()

        when (visibleItemsCount) {
            0 -> {
                // No hay ítems visibles, ocultar botón
                btMoreActionToolbar.visibility = View.GONE
            }

            1 -> {
                // Hay un solo ítem, usar su icono específico
                btMoreActionToolbar.visibility = View.VISIBLE

                // Note takes priority over ignore here, but with a count of 1 only one of the two
                // can be VISIBLE.
                when {
                    btnAgregarNota.visibility == View.VISIBLE -> {
                        ivMoreActionToolbar.setImageResource(R.drawable.ic_file_agregar_nota)
                        ImageViewCompat.setImageTintList(
                            ivMoreActionToolbar,
                            ContextCompat.getColorStateList(requireContext(), R.color.white)
                        )
                        btMoreActionToolbar.setOnClickListener {
                            executeAgregarNotaAction()
                        }
                    }

                    btnDescartarAviso.visibility == View.VISIBLE -> {
                        ivMoreActionToolbar.setImageResource(getCurrentIgnoreIcon())
                        ImageViewCompat.setImageTintList(
                            ivMoreActionToolbar,
                            ContextCompat.getColorStateList(requireContext(), R.color.white)
                        )
                        btMoreActionToolbar.setOnClickListener {
                            presenter.switchIgnored()
                        }
                    }
                }
            }

            else -> {
                // Hay múltiples ítems, usar el icono del menú overflow
                btMoreActionToolbar.visibility = View.VISIBLE
                ivMoreActionToolbar.setImageResource(R.drawable.ic_menu_more_three_dots_white_24)
                ImageViewCompat.setImageTintList(
                    ivMoreActionToolbar,
                    ContextCompat.getColorStateList(requireContext(), R.color.white)
                )
                btMoreActionToolbar.setOnClickListener {
                    if (overFlowMenu.visibility == View.GONE) {
                        overFlowMenu.visibility = View.VISIBLE
                    } else {
                        hideOverFlowMenu()
                    }
                }
            }
        }
    }

    // Método auxiliar para contar items visibles
    private fun getVisibleMenuItemsCount(): Int {
        // Only View.VISIBLE counts, so INVISIBLE items are treated like GONE; the result is 0, 1
        // or 2.
        var count = 0
        if (btnAgregarNota.visibility == View.VISIBLE) count++
        if (btnDescartarAviso.visibility == View.VISIBLE) count++
        return count
    }

    // Método auxiliar para obtener el ícono correcto de ignorar/descartar
    private fun getCurrentIgnoreIcon(): Int {
        // Verificar el texto actual para determinar el estado
        val currentText = txtDescartarAviso.text.toString()
        // Any label other than the exact aviso_descartado string, including the layout's initial
        // text, gives the not-ignored icon.
        return if (currentText == getString(R.string.aviso_descartado)) {
            R.drawable.ic_ver_ojo_eye // Ya está ignorado, mostrar opción para restaurar
        } else {
            R.drawable.ic_no_ver_ojo_eye // No está ignorado, mostrar opción para ignorar
        }
    }

    // Método para ejecutar la acción de agregar nota
    private fun executeAgregarNotaAction() {

        showEditNotaBottomSheet()
    }

    /**
     * Remueve el ComposeView del decorView de forma segura. Limpia el estado de notaText.
     */
    internal fun removeComposeViewSafely(parentView: android.view.ViewGroup) {
        composeViewForNota?.let {
            try {
                parentView.removeView(it)
            } catch (_: Exception) { }
        }
        composeViewForNota = null
        notaText = ""
    }

    /**
     * Does nothing if the menu is already GONE. Otherwise it fades out over 250 ms, then sets GONE
     * and puts alpha back to 1 so the next time the menu opens it is fully opaque. setListener
     * replaces any earlier listener on the same animator, so repeated calls during a fade still
     * end in GONE.
     */
    private fun hideOverFlowMenu() {
        if (overFlowMenu.visibility == View.GONE) return

        with(overFlowMenu) {
            // Configurar el estado inicial antes de animar
            alpha = 1f
            visibility = View.VISIBLE

            animate()
                .alpha(0f)
                .setDuration(250) // Duración de la animación en milisegundos
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Al terminar la animación ocultamos el menú y reseteamos la propiedad alpha
                        visibility = View.GONE
                        alpha = 1f
                    }
                })
        }
    }

    /**
     * MapView errors are recorded and do not stop the ad views from resuming; those use !!, so
     * they must exist in the layout.
     */
    override fun onResume() {
        super.onResume()
        // Limpiar loading state si quedó trabado
        if (isLlamarLoading || isConsultarLoading || isWhatsAppLoading) {
            isLlamarLoading = false
            isConsultarLoading = false
            isWhatsAppLoading = false
        }
        try {
            mapView.onResume()
        } catch (e: Exception) {
            NewRelicHelper.recordHandledException(e)
        }
        publisherAdViewMedio!!.resume()
        publisherAdViewInferior!!.resume()
    }

    /**
     * The presenter is paused first; dismissProgressDialog also makes the scroll view visible
     * again, and an open overflow menu starts fading out.
     */
    override fun onPause() {
        super.onPause()
        presenter.onPause()
        try {
            mapView.onPause()
        } catch (e: Exception) {
            NewRelicHelper.recordHandledException(e)
        }
        publisherAdViewMedio!!.pause()
        publisherAdViewInferior!!.pause()
        dismissProgressDialog()
        hideOverFlowMenu()
    }

    /**
     * Ad views are destroyed here as well as in onDestroyView. The map is unregistered before
     * MapView.onDestroy; if either throws, mapViewId keeps its value and the error is recorded.
     * presenter.onDestroy runs before super.onDestroy.
     */
    override fun onDestroy() {
        if (publisherAdViewMedio != null) {
            publisherAdViewMedio!!.destroy()
        }
        if (publisherAdViewInferior != null) {
            publisherAdViewInferior!!.destroy()
        }

        try {
            MapViewUtils.unregisterMap(mapViewId)
            mapView.onDestroy()
            mapViewId = null
        } catch (e: Exception) {
            NewRelicHelper.recordHandledException(e)
        }
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The note overlay hangs off the activity's decor view and not the fragment view, so it is
     * removed here or it would outlive the fragment's view; failures are ignored and the reference
     * is dropped either way.
     */
    override fun onDestroyView() {
        publisherAdViewMedio?.destroy()
        publisherAdViewInferior?.destroy()
        composeViewForNota?.let {
            try {
                val parentView = requireActivity().window.decorView as? android.view.ViewGroup
                parentView?.removeView(it)
            } catch (_: Exception) { }
        }
        composeViewForNota = null
        super.onDestroyView()
    }

    /**
     * Builds targeting from property type, operation type and the most specific non-null location
     * level, in the order subBarrio, barrio, localidad, partido, provincia, pais. For example, a
     * listing with no subBarrio but barrio set gets only the barrio key next to the two type keys.
     * requireAviso()!! throws if the presenter has no listing yet.
     */
    private fun getAdManagerAdRequest(): AdManagerAdRequest {
        if (presenter.requireAviso()!!.getSubBarrio() != null) {
            return AdManagerAdRequest.Builder()
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_inmueble),
                    presenter.requireAviso()!!.getTipoPropiedad()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_operacion),
                    presenter.requireAviso()!!.getTipoOperacion()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_subbarrio_nombre),
                    presenter.requireAviso()!!.getSubBarrio()
                )
                .build()
        } else if (presenter.requireAviso()!!.getBarrio() != null) {
            return AdManagerAdRequest.Builder()
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_inmueble),
                    presenter.requireAviso()!!.getTipoPropiedad()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_operacion),
                    presenter.requireAviso()!!.getTipoOperacion()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_barrio_nombre),
                    presenter.requireAviso()!!.getBarrio()
                )
                .build()
        } else if (presenter.requireAviso()!!.getLocalidad() != null) {
            return AdManagerAdRequest.Builder()
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_inmueble),
                    presenter.requireAviso()!!.getTipoPropiedad()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_operacion),
                    presenter.requireAviso()!!.getTipoOperacion()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_localidad_nombre),
                    presenter.requireAviso()!!.getLocalidad()
                )
                .build()
        } else if (presenter.requireAviso()!!.getPartido() != null) {
            return AdManagerAdRequest.Builder()
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_inmueble),
                    presenter.requireAviso()!!.getTipoPropiedad()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_operacion),
                    presenter.requireAviso()!!.getTipoOperacion()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_partido_nombre),
                    presenter.requireAviso()!!.getPartido()
                )
                .build()
        } else if (presenter.requireAviso()!!.getProvincia() != null) {
            return AdManagerAdRequest.Builder()
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_inmueble),
                    presenter.requireAviso()!!.getTipoPropiedad()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_operacion),
                    presenter.requireAviso()!!.getTipoOperacion()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_provincia_nombre),
                    presenter.requireAviso()!!.getProvincia()
                )
                .build()
        } else if (presenter.requireAviso()!!.getPais() != null) {
            return AdManagerAdRequest.Builder()
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_inmueble),
                    presenter.requireAviso()!!.getTipoPropiedad()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_operacion),
                    presenter.requireAviso()!!.getTipoOperacion()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_pais_nombre),
                    presenter.requireAviso()!!.getPais()
                )
                .build()
        } else {
            return AdManagerAdRequest.Builder()
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_inmueble),
                    presenter.requireAviso()!!.getTipoPropiedad()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_tipo_operacion),
                    presenter.requireAviso()!!.getTipoOperacion()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_provincia_nombre),
                    presenter.requireAviso()!!.getProvincia()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_partido_nombre),
                    presenter.requireAviso()!!.getPartido()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_localidad_nombre),
                    presenter.requireAviso()!!.getLocalidad()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_barrio_nombre),
                    presenter.requireAviso()!!.getBarrio()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_subbarrio_nombre),
                    presenter.requireAviso()!!.getSubBarrio()
                )
                .addCustomTargeting(
                    getString(R.string.ads_dfp_pais_nombre),
                    presenter.requireAviso()!!.getPais()
                )
                .build()
        }
    }
    //endregion

    // ====================================================================================================
    // region Base view overrided methods
    // ====================================================================================================
    override fun initAds() {
        // Each listener is set before its loadAd, so a failed load hides that ad view; the two
        // views build separate requests from the same listing data.
        publisherAdViewInferior!!.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                publisherAdViewInferior!!.visibility = View.GONE
            }
        })
        publisherAdViewInferior!!.loadAd(getAdManagerAdRequest())
        publisherAdViewMedio!!.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                publisherAdViewMedio!!.visibility = View.GONE
            }
        })
        publisherAdViewMedio!!.loadAd(getAdManagerAdRequest())
    }

    /**
     * True once bindViews has assigned the toolbar favorite button, that is, after onCreateView.
     */
    override fun hasBtnFavorite(): Boolean {
        return ::btFavoriteActionToolbar.isInitialized
    }

    /**
     * Adding a note depends on favorite state, so favoriting shows and enables the note option and
     * the toolbar button is recomputed.
     */
    override fun activateBtnFavorite() {
        ivFavoriteAction.setImageResource(R.drawable.ic_fav_on)
        ivFavoriteActionToolbar.setImageResource(R.drawable.ic_fav_on)
        // Mostrar el botón de agregar nota cuando el aviso está en favoritos
        btnAgregarNota.visibility = View.VISIBLE
        btnAgregarNota.isEnabled = true
        txtAgregarNota.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_gray))
        ivAgregarNota.setImageResource(R.drawable.ic_file_agregar_nota)
        updateMenuButtonState()
    }

    /**
     * Unfavoriting hides the note option, which can drop the visible item count from 2 to 1 and
     * turn the toolbar button into the ignore shortcut.
     */
    override fun deactivateBtnFavorite() {
        ivFavoriteAction.setImageResource(R.drawable.ic_fav_off)
        ivFavoriteActionToolbar.setImageResource(R.drawable.ic_fav_off)
        // Ocultar el botón de agregar nota cuando el aviso no está en favoritos
        btnAgregarNota.visibility = View.GONE
        updateMenuButtonState()
    }


    /**
     * Both ignore-state methods hide the toolbar spinner from showLoaderDescartar and write the
     * label that getCurrentIgnoreIcon reads back.
     */
    override fun activateBtnIgnore() {
        pbHideToolbar.visibility = View.GONE
        ivHideActionToolbar.setImageResource(R.drawable.ic_ver_ojo_eye)
        txtDescartarAviso.setText(R.string.aviso_descartado)
        updateMenuButtonState()
    }

    override fun deactivateBtnIgnore() {
        pbHideToolbar.visibility = View.GONE
        ivHideActionToolbar.setImageResource(R.drawable.ic_no_ver_ojo_eye)
        txtDescartarAviso.setText(R.string.descartar_aviso)
        updateMenuButtonState()
    }

    /**
     * A null listing leaves the views as they were. The description has contact info replaced by a
     * marker, the marker is swapped for VER_TELEFONO_TEXT, and that span is made clickable in both
     * the collapsed and the expanded text so it calls presenter.onLLamarClicked. It then clears
     * llData for new collapsible sections and rebuilds the gallery.
     */
    override fun setupMainInfo(aviso: Aviso?) {
        if (aviso == null) return
        llIdAviso.visibility = View.VISIBLE
        lAddressSecondary.text = aviso.addressRounded
        lAddressSecondary2.text = aviso.getFormattedAddress(2)
        lAddressMain.text = aviso.addressRounded
        lAddressInfo.text = aviso.propertyOperationText
        lTitle.text = aviso.titulo

        var infoAdicional: String = aviso.informacionAdicional
        // Trims every leading and trailing character at or below a space, so control characters go
        // as well as blanks.
        infoAdicional = infoAdicional.trim { it <= ' ' }
        infoAdicional = StringUtils.replaceContactInfo(
            infoAdicional,
            StringUtils.reverseString(VER_TELEFONO_TEXT)
        )
        val varDesc: String = infoAdicional
        val varDescDefaultString: String =
            StringUtils.reverseString(VER_TELEFONO_TEXT)
        // The index is taken from the text before the marker is replaced, so the span is only
        // correct when the marker is as long as VER_TELEFONO_TEXT; indexOf gives -1 when no marker
        // is present. For example, a marker at 20 gives the span 20 to 28, since VER_TELEFONO_TEXT
        // has 8 characters.
        val startIndex = varDesc.indexOf(varDescDefaultString)
        val endIndex = startIndex + VER_TELEFONO_TEXT.length

        // The marker is used as a regex pattern and every match is replaced with
        // VER_TELEFONO_TEXT.
        infoAdicional = varDescDefaultString.toRegex()
            .replace(varDesc, VER_TELEFONO_TEXT)
        StringUtils.makeTextClickableFromTo(tvMoreInfoText, infoAdicional, startIndex, endIndex, object : ClickableSpan() {
            override fun onClick(textView: View) {
                presenter.onLLamarClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The clickable text keeps the span's draw state apart from the underline, which
                // is turned off.
                ds.isUnderlineText = false
            }
        })
        StringUtils.makeTextClickableFromTo(
            tvMoreInfoTextExtended,
            infoAdicional,
            startIndex,
            endIndex,
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    presenter.onLLamarClicked()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
        )
        mainToolbarTitle.text = aviso.propertyOperationText

        llData.removeAllViews()
        // The tag holds the expanded state as a Boolean, starting collapsed; analytics fire only
        // when the text is expanded, not when it collapses.
        btnShowMore.tag = false
        btnShowMore.setOnClickListener {
            if (btnShowMore.tag == true) {
                btnShowMore.tag = false
                btnShowMore.text = getString(R.string.show_more)
                tvMoreInfoText.visibility = View.VISIBLE
                tvMoreInfoTextExtended.visibility = View.GONE
            } else {
                btnShowMore.tag = true
                btnShowMore.text = getString(R.string.show_less)
                tvMoreInfoText.visibility = View.GONE
                tvMoreInfoTextExtended.visibility = View.VISIBLE
                presenter.analyticsSeeMoreDescription()
            }
        }
        setupGalleryItemsFromAviso(aviso)
    }

    override fun clearCommonDataContainer() {
        commonDataContainer?.removeAllViews()
    }

    override fun hideCommonDataContainer() {
        commonDataContainer?.visibility = View.GONE
    }

    override fun setCommonDataView(datoComunes: MutableList<DatoComun?>?) {
        DatosComunesLayoutHelper(this.commonDataContainer).setDatosComunesFicha2(datoComunes)
    }

    /**
     * Binds the strip composition and syncs the overlay and arrows to the current page, which is 0
     * right after setupGalleryItemsFromAviso.
     */
    override fun prepareGallery() {
        vpGallery.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        vpGallery.setContent {
            DorvetixTheme {
                PrepareGalleryContent(this@AvisoDetailBaseFragment)()
            }
        }
        refreshOverlayVisibility(currentGalleryPage)
        refreshGalleryNavigationButtons(currentGalleryPage)
    }

    /**
     * The multimedia analytics event is recorded first; this passes true to goToGallery, while
     * highlight photos pass false.
     */
    internal open fun onGalleryImageClick(position: Int) {
        val gtmAvisoDetail: GTMAvisoDetails.Base? = presenter.requireGTMAvisoDetails()
        gtmAvisoDetail!!.gotoMultimedia()
        presenter.goToGallery(position, true)
    }

    /**
     * Opens a video or tour link in a browsable activity. A link that cannot be parsed shows the
     * browser error dialog. If no app handles the link, a YouTube embed link is tried again as a
     * watch link, and any other failure ends in the same error dialog.
     */
    internal open fun onGalleryMediaLinkClick(url: String, @Suppress("UNUSED_PARAMETER") position: Int) {
        val gtmAvisoDetail: GTMAvisoDetails.Base? = presenter.requireGTMAvisoDetails()
        gtmAvisoDetail!!.gotoMultimedia()
        val browsableUri = buildBrowsableUri(url)
        if (browsableUri == null) {
            showBrowserErrorDialog()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, browsableUri).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // Fallback específico para YouTube cuando falta handler para youtube.com/embed.
            val watchUri = buildYoutubeWatchUri(browsableUri)
            if (watchUri != null) {
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, watchUri).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                        }
                    )
                    return
                } catch (_: Exception) {
                    // seguir al manejo de error estándar
                }
            }
            showBrowserErrorDialog()
        } catch (_: Exception) {
            // Cualquier fallo de navegación: mismo comportamiento de producto.
            showBrowserErrorDialog()
        }
    }

    /**
     * Does nothing if the fragment is not attached, so late navigation failures cannot touch a
     * missing activity.
     */
    private fun showBrowserErrorDialog() {
        if (!isFragmentReady()) return
        BaseViewHelper.showAlert(
            requireActivity(),
            getString(R.string.error),
            getString(R.string.browser_not_found_title)
        )
    }

    private fun buildBrowsableUri(rawUrl: String): android.net.Uri? {
        // The "&amp;" entity is unescaped before parsing. Blank input gives null, which the caller
        // shows as a browser error.
        val normalized = rawUrl.trim().replace("&amp;", "&")
        if (normalized.isEmpty()) return null
        val uri = android.net.Uri.parse(normalized)
        val scheme = uri.scheme
        if (scheme.isNullOrBlank()) {
            // Si llega sin esquema, asumir https para que el handler web pueda resolverlo.
            return android.net.Uri.parse("https://$normalized")
        }
        return uri
    }

    private fun buildYoutubeWatchUri(uri: android.net.Uri): android.net.Uri? {
        val host = uri.host?.lowercase() ?: return null
        if (!host.contains("youtube.com")) return null
        val segments = uri.pathSegments
        if (segments.size >= 2 && segments[0] == "embed") {
            val videoId = segments[1]
            if (videoId.isNotBlank()) {
                return android.net.Uri.parse("https://www.youtube.com/watch?v=$videoId")
            }
        }
        return null
    }

    /**
     * Each new listing replaces the items and resets the page to 0 and the target to null. The
     * counts skip the 360 photo and video links; for example, 4 photos, 2 plans and 1 video give
     * photo 4, video 1, tour 0.
     */
    protected fun setupGalleryItemsFromAviso(aviso: Aviso) {
        galleryItems = buildGalleryItems(AvisoMultimedia(aviso, false, requireContext()))
        currentGalleryPage = 0
        galleryTargetItem = null
        // Actualizar contadores basados en los items que realmente tienen multimedia
        galleryPhotoTotalForButtons = galleryItems.count { it is StripMultimediaItem.Photo && !it.isAttachment }
        galleryVideoTotalForButtons = galleryItems.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.VIDEO }
        galleryTourTotalForButtons = galleryItems.count { it is StripMultimediaItem.MediaLink && it.mediaType == StripMediaType.TOUR }
    }

    /**
     * Sorts entries into buckets by type code, skipping null entries, unknown codes and blank
     * URLs, then builds the strip in a fixed order: photos, videos, 360 photos, 360 videos, tours,
     * and plans last as attachment photos. photoIndex runs across photos and plans, so 3 photos
     * and 2 plans get indexes 0 to 4, with the plans at 3 and 4 after all the links.
     */
    private fun buildGalleryItems(avisoMultimedia: AvisoMultimedia): List<StripMultimediaItem> {
        val photoUrls = mutableListOf<String>()
        val videoUrls = mutableListOf<String>()
        val photos360Urls = mutableListOf<String>()
        val videos360Urls = mutableListOf<String>()
        val toursUrls = mutableListOf<String>()
        val plansUrls = mutableListOf<String>()

        val totalItems = avisoMultimedia.count()
        for (i in 0 until totalItems) {
            val item = avisoMultimedia.get(i) ?: continue
            when (item.type) {
                1 -> {
                    // Prefers the largest available size; if the size getters throw
                    // UnsupportedOperationException, only the small URL is tried, and an empty
                    // result drops the entry.
                    val largeUrl = try {
                        item.getLargeUrl() ?: item.getMediumUrl() ?: item.getSmallUrl() ?: ""
                    } catch (e: UnsupportedOperationException) {
                        item.getSmallUrl() ?: ""
                    }
                    if (largeUrl.isNotEmpty()) photoUrls.add(largeUrl)
                }
                2 -> {
                    // The embed URL is preferred over the plain URL for videos; if both are blank
                    // or null the video is dropped.
                    val videoUrl = item.urlEmbed?.takeIf { it.isNotBlank() }
                        ?: item.url?.takeIf { it.isNotBlank() }
                    if (videoUrl != null) videoUrls.add(videoUrl)
                }
                3 -> {
                    val url = item.url?.takeIf { it.isNotBlank() }
                    if (url != null) photos360Urls.add(url)
                }
                4 -> {
                    val url = item.url?.takeIf { it.isNotBlank() }
                    if (url != null) videos360Urls.add(url)
                }
                5 -> {
                    val url = item.url?.takeIf { it.isNotBlank() }
                    if (url != null) toursUrls.add(url)
                }
                6 -> {
                    val largeUrl = try {
                        item.getLargeUrl() ?: item.getMediumUrl() ?: item.getSmallUrl() ?: ""
                    } catch (e: UnsupportedOperationException) {
                        item.getSmallUrl() ?: ""
                    }
                    if (largeUrl.isNotEmpty()) plansUrls.add(largeUrl)
                }
            }
        }

        val items = mutableListOf<StripMultimediaItem>()
        var photoIndex = 0
        photoUrls.forEach { url ->
            items.add(StripMultimediaItem.Photo(url, photoIndex, false))
            photoIndex++
        }
        videoUrls.forEach { url ->
            items.add(StripMultimediaItem.MediaLink(StripMediaType.VIDEO, url))
        }
        photos360Urls.forEach { url ->
            items.add(StripMultimediaItem.MediaLink(StripMediaType.PHOTO_360, url))
        }
        videos360Urls.forEach { url ->
            items.add(StripMultimediaItem.MediaLink(StripMediaType.VIDEO_360, url))
        }
        toursUrls.forEach { url ->
            items.add(StripMultimediaItem.MediaLink(StripMediaType.TOUR, url))
        }
        plansUrls.forEach { url ->
            items.add(StripMultimediaItem.Photo(url, photoIndex, true))
            photoIndex++
        }
        return items
    }

    /**
     * Ignored when there are no items. The index is clamped, for example 15 becomes 9 with 10
     * items, then set as both the target and the current page so the strip, overlay and arrows
     * agree.
     */
    override fun setGalleryCurrentItem(item: Int) {
        if (galleryItems.isEmpty()) return
        val safeIndex = item.coerceIn(0, galleryItems.lastIndex)
        galleryTargetItem = safeIndex
        currentGalleryPage = safeIndex
        refreshOverlayVisibility(safeIndex)
        refreshGalleryNavigationButtons(safeIndex)
    }

    override fun setBtnPhoto(count: Int) {
        bPhotoCount.visibility = View.GONE
    }

    override fun hideBtnPhoto(hide: Boolean) {
        bPhotoCount.visibility = View.GONE
    }

    override fun setBtnVideo(count: Int) {
        bVideoCount.visibility = View.GONE
    }

    override fun hideBtnVideo() {
        bVideoCount.visibility = View.GONE
    }

    override fun setBtnTour360(count: Int) {
        b360Count.visibility = View.GONE
    }

    override fun hideBtnTour360() {
        b360Count.visibility = View.GONE
    }

    override fun requireBtnNext(): ImageView {
        return btnNext
    }

    override fun requireBtnPrevious(): ImageView {
        return btnPrevious
    }

    override fun getGalleryCurrentItem(): Int {
        return currentGalleryPage
    }

    override fun getGalleryItemCount(): Int {
        return galleryItems.size
    }

    /**
     * At the last page the clamped index equals the current one and nothing is called; previous
     * works the same way at page 0.
     */
    override fun goToNextGalleryItem() {
        if (galleryItems.isEmpty()) return
        val nextIndex = (currentGalleryPage + 1).coerceAtMost(galleryItems.lastIndex)
        if (nextIndex != currentGalleryPage) {
            setGalleryCurrentItem(nextIndex)
        }
    }

    override fun goToPreviousGalleryItem() {
        if (galleryItems.isEmpty()) return
        val previousIndex = (currentGalleryPage - 1).coerceAtLeast(0)
        if (previousIndex != currentGalleryPage) {
            setGalleryCurrentItem(previousIndex)
        }
    }

    /**
     * Only stored here and replaced by each setOnGalleryPageChangedListener call.
     */
    @JvmField
    internal var onGalleryPageChangedListener: ((Int) -> Unit)? = null

    override fun setOnGalleryPageChangedListener(listener: (Int) -> Unit) {
        onGalleryPageChangedListener = listener
    }

    override fun requireBtnPhoto(): Button {
        return bPhotoCount
    }

    /**
     * Maps positions 0 to 4 to the five highlight slots and, on each call, sets a click that opens
     * the gallery at that position without the flag the strip uses; any other position gives null.
     */
    override fun requireHighlightPhotoView(position: Int): ImageViewArgen? {
        when (position) {
            0 -> {
                fotoDestacada1.setOnClickListener { presenter.goToGallery(position, false) }
                return fotoDestacada1
            }
            1 -> {
                fotoDestacada2.setOnClickListener { presenter.goToGallery(position, false) }
                return fotoDestacada2
            }
            2 -> {
                fotoDestacada3.setOnClickListener { presenter.goToGallery(position, false) }
                return fotoDestacada3
            }
            3 -> {
                fotoDestacada4.setOnClickListener { presenter.goToGallery(position, false) }
                return fotoDestacada4
            }
            4 -> {
                fotoDestacada5.setOnClickListener { presenter.goToGallery(position, false) }
                return fotoDestacada5
            }
            else -> return null
        }
    }

    /**
     * Hides the slot at position and every later slot; for example, 2 hides the third, fourth and
     * fifth containers and keeps the first two. Positions outside 0 to 4 change nothing.
     */
    override fun hideHighlightPhotoView(position: Int) {
        when (position) {
            0 -> {
                containerFotoDestacada1.visibility = View.GONE
                containerFotoDestacada2.visibility = View.GONE
                containerFotoDestacada3.visibility = View.GONE
                containerFotoDestacada4.visibility = View.GONE
                containerFotoDestacada5.visibility = View.GONE
            }
            1 -> {
                containerFotoDestacada2.visibility = View.GONE
                containerFotoDestacada3.visibility = View.GONE
                containerFotoDestacada4.visibility = View.GONE
                containerFotoDestacada5.visibility = View.GONE
            }
            2 -> {
                containerFotoDestacada3.visibility = View.GONE
                containerFotoDestacada4.visibility = View.GONE
                containerFotoDestacada5.visibility = View.GONE
            }
            3 -> {
                containerFotoDestacada4.visibility = View.GONE
                containerFotoDestacada5.visibility = View.GONE
            }
            4 -> containerFotoDestacada5.visibility = View.GONE
        }
    }

    override fun setViewMoreHiglightPhotos() {
        btnVerMasFotos.visibility = View.VISIBLE
        // Opens the gallery at index 4, the position of the fifth and last highlight slot.
        btnVerMasFotos.setOnClickListener({ presenter.goToGallery(4,false) })
    }

    /**
     * Computed once and cached in currentNightMode, where -1 means not yet read; the masked value
     * is one of the UI_MODE_NIGHT_* constants, and later configuration changes on the same
     * instance are not picked up.
     */
    override fun requireNightMode(): Int {
        if (this.currentNightMode != -1) {
            return this.currentNightMode
        }

        this.currentNightMode =
            this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        return this.currentNightMode
    }


    override fun setPriceText(precioString: String?) {
        price?.text = precioString
    }

    override fun setExpensasPrice(expensasString: String?) {
        // The view is made visible even if the text cannot be set; the amount is put into the
        // cardview_expensas_sub template.
        lPriceExpensas?.visibility = View.VISIBLE
        lPriceExpensas?.let {
            it.text =
                String.format(requireContext().getString(R.string.cardview_expensas_sub), expensasString)
        }

    }

    override fun hideExpensasPrice() {
        lPriceExpensas?.visibility = View.GONE
    }

    override fun setNotAvailablePriceText() {
        price?.text = getString(R.string.price_not_available)
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    /**
     * Points at the most recently added section; the setCollapsibleView* methods throw if
     * prepareCollapsibleView has not run first.
     */
    private lateinit var collapsibleLayout: CollapsibleLayout

    /**
     * Each call adds a new section frame to llData and moves collapsibleLayout to it, so the
     * following data call fills that section; llData is emptied again in setupMainInfo.
     */
    override fun prepareCollapsibleView(title: String?) {
        val inflater = LayoutInflater.from(requireContext())
        val collapsibleLayoutFrame: View =
            inflater.inflate(R.layout.aviso_detail_collapsible_layout, llData, false)
        llData.addView(collapsibleLayoutFrame)
        collapsibleLayout =
            collapsibleLayoutFrame.findViewById(R.id.collapsible_layout)
        collapsibleLayout.setTitleText(title)
        collapsibleLayout.setOnCollapsibleListener(presenter.requireCollapsibleListener())
    }

    override fun setCollapsibleViewTableData(tableData: Map<String, String>, isCollapsed: Boolean) {
        // An empty table adds no content to the section; list and bullet data are always shown
        // collapsed.
        if (tableData.isEmpty()) return
        collapsibleLayout.setCollapsibleView(ViewsUtils.getTableSection(tableData, requireContext()), isCollapsed)
    }

    override fun setCollapsibleViewListData(tableData: Map<String, String>) {
        collapsibleLayout.setCollapsibleView(ViewsUtils.getKeyValueListSection(tableData, requireActivity()), true)
    }

    override fun setCollapsibleViewBulletListData(tableData: Map<String, String>) {
        collapsibleLayout.setCollapsibleView(ViewsUtils.getBulletListSection(tableData, requireContext()), true)
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }

    /**
     * The module is shown before the map is requested. A null listener or a failed cast to
     * OnMapReadyCallback is recorded and the map is not requested, but the directions and Street
     * View buttons still get their listeners.
     */
    override fun enableMapContainer() {
        mapContainer.visibility = View.VISIBLE

        try {
            val listener = presenter.requireMapReadyListener()
            mapView.getMapAsync(listener!! as OnMapReadyCallback)
        } catch (e: Exception) {
            NewRelicHelper.recordHandledException(e)
        }

        ibDirections.setOnClickListener { presenter.showMapDirections() }
        ibStreetView.setOnClickListener { presenter.onStreetViewClick() }
    }


    override fun hideMapContainer() {
        mapContainer.visibility = View.GONE
    }

    override fun setupContactModule() {
        llMainContact.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        llMainContact.setContent {
            DorvetixTheme {
                ContactModuleContent(this@AvisoDetailBaseFragment)()
            }
        }
        // The id label is filled from the presenter whenever the contact module is set up.
        this.lIdAviso.text = presenter.requireId()
    }

    override fun hideMainContact() {
        llMainContact.visibility = View.GONE
    }

    override fun showActiveBanner() {
        ivNoActive.visibility = View.VISIBLE
    }

    override fun animateMainContactToShow() {
        // Slides the contact module up from 500 px below its place to 0 over 500 ms; it is made
        // VISIBLE right after the animator starts, so it appears already offset.
        val animation = ObjectAnimator.ofFloat(llMainContact, "translationY", 500f, 0f)
        animation.duration = 500
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()
        llMainContact.visibility = View.VISIBLE
    }

    override fun showBtnWhatsapp() {
        showWhatsAppButton = true
    }

    // MortgageView
    override fun setupMortgageView() {
        // The click target is set while the button stays hidden; enableMortgage shows it later.
        btnMortgage.visibility = View.GONE
        btnMortgage.setOnClickListener { presenter.goToCalculatorWebview(GetWidgetStatus.WidgetType.MORTGAGE) }
    }

    override fun enableMortgage() {
        btnMortgage.visibility = View.VISIBLE
    }

    override fun hideBtnMortgage() {
        btnMortgage.visibility = View.GONE
    }

    // ====================================================================================================
    // region  Warranty View
    // ====================================================================================================
    override fun setBtnAndModuleWarrantyClick() {
        this.btnWarranty.setOnClickListener { presenter.goToCalculatorWebview(GetWidgetStatus.WidgetType.WARRANTY) }
    }

    override fun enableWarranty() {
        btnWarranty.visibility = View.VISIBLE
    }

    override fun hideBtnWarranty() {
        btnWarranty.visibility = View.GONE
    }
    // endregion

    override fun hideModuleMortgageWarranty() {
    }

    override fun prepareSimilarView() {
        similarVisible = true
    }

    override fun startLoadingSimilarView() {
        similarLoading = true
    }

    override fun stopLoadingSimilarView() {
        similarLoading = false
    }

    override fun setDataToSimilarView(result: AvisoSimilarResult?) {
        // A null result leaves the previous data; null lists inside it become empty lists.
        result?.let {
            similarItems = it.results ?: emptyList()
            similarFilters = it.filters ?: emptyList()
        }
    }

    override fun showSimilarViewDescription(description: String?) {
        similarDescriptionText = description
    }

    override fun hideSimilarViewDescription() {
        similarDescriptionText = null
    }

    override fun hideSimilarView() {
        similarVisible = false
    }

    /**
     * The spinner takes the place of the more-actions icon while the ignore request is running,
     * and hideLoaderDescartar swaps them back.
     */
    override fun showLoaderDescartar() {
        pbHideToolbar.visibility = View.VISIBLE
        ivMoreActionToolbar.visibility = View.GONE
    }

    override fun hideLoaderDescartar() {
        pbHideToolbar.visibility = View.GONE
        ivMoreActionToolbar.visibility = View.VISIBLE

    }

    /**
     * Does nothing if detached. The first time, onboarding is shown with a listener holding the
     * listing and this fragment; later, the add-to-board dialog opens directly, which needs the
     * host to be an AppCompatActivity or the cast throws.
     */
    override fun openTablerosDialog(aviso: Aviso?) {
        if(!isFragmentReady()) return
        val onBoardingDialogController = OnBoardingDialogController(
            requireActivity(),
            parentFragmentManager
        )
        if (onBoardingDialogController.getFirstTimeUsingOnBoarding(OnBoardingDialogController.OnBoardingType.TABLEROS)) {
            onBoardingDialogController.showOnboardingTableros(
                OpenTablerosDialogListener(aviso, this)
            )
        } else {
            AddFavoriteDialog()
                .create(requireActivity() as AppCompatActivity, aviso)
                .show()
        }

    }

    override fun hideModuleRating() {
    }

    override fun showMessage(text: String?) {
        // Null or empty text and a detached fragment both skip the toast.
        if(!text.isNullOrEmpty() && isFragmentReady()) {
            Toast.makeText(requireActivity(), text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun requireSimilarViewLocalVisibleRect(rect: Rect?) {
    }
    //endregion

    companion object {
        /**
         * Visible label that replaces contact info in the description; its length also sets the
         * end of the clickable span.
         */
        const val VER_TELEFONO_TEXT = "Más info"
    }
}
