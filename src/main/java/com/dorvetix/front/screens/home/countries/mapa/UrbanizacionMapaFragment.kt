/*
 * Shows urbanization search results as markers on a Google map, with a Compose overlay drawn from
 * this fragment's observable state fields. onCreate registers three activity-result launchers,
 * then onCreateView sets up the child map fragment and gives it the presenter's map-ready callback
 * before building the Compose content and toolbar. Searches run on the IO dispatcher, are stored
 * in urbanizacionData and then go to presenter.setupMarkerManager. Selecting a marker opens a mini
 * card at once while the full record loads in the background. Favourite changes coming back from
 * the detail screen are applied to both the selected item and its entry in the list, and that
 * marker is then redrawn.
 */
package com.dorvetix.front.screens.home.countries.mapa

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.convertJsonToFilters
import com.dorvetix.core.model.urbanizacion.mapa.domain.UrbanizacionSearchResults
import com.dorvetix.core.tools.MapViewUtils
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController
import com.dorvetix.front.auxviews.onboarding.OnBoardingFragment
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialog
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment de mapa para búsqueda de urbanizaciones
 */
class UrbanizacionMapaFragment : BaseViewFragment<BaseViewActivityContract>(), UrbanizacionMapaContract.View {

    // *********************************************************************************************
    // region PROPIEDADES
    // *********************************************************************************************

    @Inject
    lateinit var presenter: UrbanizacionMapaContract.Presenter

    // MapView y control
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Key returned by MapViewUtils.initializeMapFragment; onDestroy passes it to unregisterMap and
     * then resets it to null.
     */
    private var mapId: String? = null

    // Estado UI
    internal var isLoading by mutableStateOf(false)
        private set

    /**
     * Starts as true, so the mini card shows its details spinner until showDialogMiniFicha
     * finishes a load and sets it back to false.
     */
    internal var isLoadingDetails by mutableStateOf(true)
        private set

    /**
     * Set through showLoadingFavorite and reset to false when the add-favourite dialog is
     * dismissed.
     */
    internal var isLoadingFav by mutableStateOf(false)
        private set

    /**
     * Latest search result, read by the Compose content and exposed to the presenter via
     * requireUrbanizacionData; it is null before the first search and after a failed one.
     */
    internal var urbanizacionData by mutableStateOf<UrbanizacionSearchResults?>(null)
        private set

    /**
     * Item shown in the mini card; setFavorite and the login launcher work on this value.
     */
    internal var urbanizacionSelected by mutableStateOf<Urbanizacion?>(null)
        private set

    /**
     * The setter is not private, so the Compose content can close the card by setting this to
     * false.
     */
    internal var openDialog by mutableStateOf(false)

    // ActivityResultLaunchers
    private lateinit var filterResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Reports the favourite flag back from the detail screen; onCreate routes it into setFavorite.
     */
    private lateinit var detailResultLauncher: ActivityResultLauncher<Intent>
    /**
     * After a successful login, onCreate's callback reopens the favourite dialog for the selected
     * item.
     */
    private lateinit var loginLauncher: ActivityResultLauncher<Intent>

    // endregion


    // *********************************************************************************************
    // region LIFECYCLE
    // *********************************************************************************************

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated layout must contain both the map_urbanizacion map fragment and the
        // compose_container frame.
        val layout = inflater.inflate(R.layout.map_empty, container, false)

        // If no SupportMapFragment has this id, the safe cast returns null and the !! then throws
        // a NullPointerException.
        mapFragment = (childFragmentManager.findFragmentById(R.id.map_urbanizacion) as? SupportMapFragment)!!
        mapId = MapViewUtils.initializeMapFragment(requireContext(), mapFragment)

        // The presenter's listener is cast to OnMapReadyCallback, so it must implement that
        // interface or a ClassCastException is thrown.
        mapFragment.getMapAsync(presenter.requireMapReadyListener() as OnMapReadyCallback)

        // The Compose view is attached first, then the menu provider and toolbar state are set up.
        bindViews(layout)
        initUI()

        return layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to be called before the fragment is started, which is why
        // all three launchers are created here instead of when they are first used.
        filterResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The applied filters come back as a JSON string; convertJsonToFilters turns it
                // into a list and the search is run again with them.
                val filterListString = result.data?.getStringExtra("UrbanizacionFiltrosContract.FILTERS_APPLIED")
                val filterList = convertJsonToFilters(filterListString)
                showLoading(true)
                fetchDataAndDrawMarkers(filterList)
            }
        }
        detailResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the result carries no data, the item is treated as not a favourite.
                val isFaved = result.data?.getBooleanExtra("UrbanizacionFiltrosContract.IS_FAVED", false) ?: false
                setFavorite(isFaved)
            }
        }
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Does nothing when no item is selected.
                urbanizacionSelected?.let { presenter.openFavoriteDialog(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // All cleanup runs inside the try, so a failure such as mapFragment never having been
        // initialised is swallowed and super.onDestroy still runs.
        try {
            // Cleanup cruzado: limpiar markers y recursos del mapa
            presenter.requireMarkerManager()?.clearMap()

            // Liberar recursos de MapView usando utilidad compartida
            MapViewUtils.unregisterMap(mapId)
            MapViewUtils.cleanupMapFragment(mapFragment)

            // Limpiar referencias Compose/UI
            urbanizacionData = null
            urbanizacionSelected = null
            openDialog = false
            isLoading = false
            isLoadingDetails = false
            isLoadingFav = false

            mapId = null
        } catch (ignored: Exception) {}

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The map fragment is paused before the presenter is told about the pause.
        MapViewUtils.pauseMapFragment(mapFragment)
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        MapViewUtils.stopMapFragment(mapFragment)
    }
    // endregion

    // *********************************************************************************************
    // region UI INITIALIZATION
    // *********************************************************************************************

    private fun bindViews(layout: View) {
        val composeContainer = layout.findViewById<FrameLayout>(R.id.compose_container)
        // The composable is passed the fragment itself and reads its mutableState fields, so
        // changing any of them recomposes the overlay.
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                DorvetixTheme {
                    UrbanizacionMapaFragmentContent(this@UrbanizacionMapaFragment)
                }
            }
        }
        composeContainer.addView(composeView)
    }

    private fun initUI() {
        val menuProvider = UrbanizacionMapaMenuProvider()
        // The menu is tied to the view lifecycle and only shows while the view is at least
        // RESUMED.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        requireBaseViewActivity()!!.updateToolbarState(
            getString(R.string.countries_home_subtitle),
            true,
            false
        )
    }

    // endregion

    // *********************************************************************************************
    // region BASEVIEW OVERRIDES
    // *********************************************************************************************

    override fun requirePresenters(): MutableList<out BasePresenterContract> {
        // The immutable list from listOf is cast to MutableList without a check.
        return listOf(presenter) as MutableList<BasePresenterContract>
    }

    // endregion

    // *********************************************************************************************
    // region INTERFACE
    // *********************************************************************************************

    override fun showLoading(show: Boolean) {
        isLoading = show
    }

    override fun showLoadingDetails(show: Boolean) {
        isLoadingDetails = show
    }

    override fun showLoadingFavorite(show: Boolean) {
        isLoadingFav = show
    }

    override fun setFavorite(isFavorite: Boolean) {
        // Both the selected item and its entry in the list get new copies of urbanizacionSocial.
        // For example, with selected id 7 and results holding ids 3, 7 and 9, only the entry with
        // id 7 is replaced. If results is null, it becomes an empty list.
        urbanizacionSelected = urbanizacionSelected?.copy(
            urbanizacionSocial = urbanizacionSelected?.urbanizacionSocial?.copy(
                isFavorite = isFavorite
            )
        )

        urbanizacionData = urbanizacionData?.copy(
            results = urbanizacionData?.results?.map { item ->
                if (item.idUrbanizacion == urbanizacionSelected?.idUrbanizacion) {
                    item.copy(
                        urbanizacionSocial = urbanizacionSelected?.urbanizacionSocial?.copy(
                            isFavorite = isFavorite
                        )
                    )
                } else item
            } ?: listOf()
        )

       // Redraws the selected marker in front so its favourite state shows on the map.
       urbanizacionSelected?.let { presenter.requireMarkerManager()?.updateMarker(it, null, MarkerManager.MarkerElevation.FRONT) }
    }

    override fun requireResources(): Resources = resources

    override fun requireFilterResultLauncher(): ActivityResultLauncher<Intent> {
        return filterResultLauncher
    }

    override fun requireDetailResultLauncher(): ActivityResultLauncher<Intent> {
        return detailResultLauncher
    }

    override fun requireLoginResultLauncher(): ActivityResultLauncher<Intent> {
        return loginLauncher
    }

    override fun requireUrbanizacionData(): UrbanizacionSearchResults? = urbanizacionData

    /**
     * The no-argument form shows the loading state and then searches with no filters.
     */
    override fun fetchDataAndDrawMarkers() {
        showLoading(true)
        fetchDataAndDrawMarkers(null)
    }

    override fun fetchDataAndDrawMarkers(filters: List<Filter>?) {
        // The coroutine runs in lifecycleScope, so it is cancelled when the fragment is destroyed;
        // the search runs on IO and its result is assigned back on the main thread.
        lifecycleScope.launch {
            urbanizacionData = withContext(Dispatchers.IO) {
                searchUrbanizaciones(this@UrbanizacionMapaFragment, filters)
            }

            // A failed search shows a generic error, and accepting it finishes the host activity.
            if (urbanizacionData == null) {
                showAlert(
                    getString(R.string.lo_sentimos),
                    getString(R.string.unknown_error)
                ) {
                    requireBaseViewActivity()?.finish()
                }
                return@launch
            }

            // With zero results, an alert offers to edit the filters, and the marker manager is
            // still set up with the empty results.
            urbanizacionData?.let { results ->
                if (results.paging.numFound == 0) {
                    val title = getString(R.string.sin_resultados)
                    val message = getString(R.string.no_results_message_urbanizacion)
                    val buttonText = getString(R.string.edit_filters)
                    showAlert(
                        title,
                        message,
                        buttonText
                    ) {
                        presenter.onFiltersClicked()
                    }
                }

                presenter.setupMarkerManager(results)
            }
        }
    }

    /**
     * Items without an id are rejected with an error and the card stays closed.
     */
    override fun showDialogMiniFicha(urbanizacion: Urbanizacion) {
        if (urbanizacion.idUrbanizacion != null) {
            // Marks the item as visited by changing its social object in place before it is shown.
            urbanizacion.urbanizacionSocial?.isVisited = true
            urbanizacionSelected = urbanizacion
            // The card opens straight away with the basic data, and the full record fills it in
            // after the load below.
            openDialog = true
        } else {
            openDialog = false
            showAlert(
                getString(R.string.lo_sentimos),
                getString(R.string.unknown_error)
            )
            return
        }

        lifecycleScope.launch {
            isLoadingDetails = true
            // The complete record is loaded on IO, and a null result closes the card and shows an
            // error.
            val urbanizacionCompleteData = withContext(Dispatchers.IO) {
                loadUrbanizacionCompleteData(this@UrbanizacionMapaFragment, urbanizacion)
            }

            if (urbanizacionCompleteData == null) {
                openDialog = false
                showAlert(
                    getString(R.string.lo_sentimos),
                    getString(R.string.unknown_error)
                )
                isLoadingDetails = false
                return@launch
            } else {
                // Keeps the social state (visited, favourite) from the tapped item in place of the
                // one on the loaded record.
                urbanizacionCompleteData.urbanizacionSocial = urbanizacion.urbanizacionSocial
                urbanizacionSelected = urbanizacionCompleteData
            }

            // urbanizacionSelected was set to the loaded record just above, so it is not null at
            // this point.
            presenter.requireMarkerManager()?.updateMarker(urbanizacionSelected!!, null, MarkerManager.MarkerElevation.FRONT)
            isLoadingDetails = false
        }
    }

    override fun openTablerosDialog(aviso: Aviso) {
        val onBoardingDialogController = OnBoardingDialogController(
            requireActivity(),
            parentFragmentManager
        )
        // The first time, the boards onboarding is shown before the favourite dialog; on later
        // calls the dialog opens directly.
        when (onBoardingDialogController.getFirstTimeUsingOnBoarding(OnBoardingDialogController.OnBoardingType.TABLEROS)) {
            true -> {
                showOnboardingWithDialog(aviso, onBoardingDialogController)
            }
            false -> {
                showFavoriteDialog(aviso)
            }
        }
    }

    private fun showOnboardingWithDialog(aviso: Aviso, onBoardingDialogController: OnBoardingDialogController) {
        // The favourite dialog opens only once the onboarding has been dismissed.
        onBoardingDialogController.showOnboardingTableros(object : OnBoardingFragment.OnDismissDialogListener {
            override fun onDismissDialog() {
                showFavoriteDialog(aviso)
            }
        })
    }

    private fun showFavoriteDialog(aviso: Aviso) {
        val dialogCreator = AddFavoriteDialog().create(activity as AppCompatActivity?, aviso)
        // Clears the favourite spinner on dismissal. If no dialog was created, no listener is
        // attached and isLoadingFav is left as it was.
        dialogCreator.setOnDismissListener {
            isLoadingFav = false
        }
        dialogCreator.show()
    }

    // endregion

    override fun hasCollapsibleToolbar(): Boolean = false

    /**
     * Paired with hasCollapsibleToolbar returning false, this gives a fixed toolbar that has an
     * elevation.
     */
    override fun hasToolbarElevation(): Boolean = true

    override fun setUrbaniacionFavorita(id: Int?) {
        // No aplica: UrbanizacionMapaFragment no maneja id
    }
}
