/*
 * Drives a map screen of urbanizaciones. The map arrives through OnMapReadyListener, which centres
 * it and asks the view to fetch data; setupMarkerManager then draws the markers and fits the
 * camera to them. After each camera move, the zoom range picks a marker style, and the
 * MarkerManager redraws only when that style changes. Marker clicks either zoom in or open a mini
 * ficha, depending on the zoom range. While the screen is resumed, FavoritesListener follows
 * favorite changes and compares them with the aviso built in openFavoriteDialog and the idAviso
 * stored by fetchUrbanizacionData.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.R
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.model.favorito.TableroOfAviso
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.generateQuery
import com.dorvetix.core.model.urbanizacion.mapa.domain.UrbanizacionSearchResults
import com.dorvetix.core.notifications.DorvetixNotificationController
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionRepository
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionSearchResultRepository
import com.dorvetix.core.tools.MapViewUtils
import com.dorvetix.core.tools.map.MapUtils
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Presenter for the map screen; state shared between map callbacks, favorite callbacks and the
 * suspend fetch methods lives in the fields below.
 */
class UrbanizacionMapaPresenter @Inject constructor(

    view: UrbanizacionMapaContract.View?,
    navigator: UrbanizacionMapaContract.Navigator?,
    val urbanizacionSearchResultRepository: UrbanizacionSearchResultRepository,
    val urbanizacionRepository: UrbanizacionRepository,
    val favoritoRepository: TableroFavoritoRepository,
    val authManager: AuthManager

) : BasePresenterImpl<UrbanizacionMapaContract.View, UrbanizacionMapaContract.Navigator>(
    view,
    navigator
), UrbanizacionMapaContract.Presenter {

    val URBANIZACION_MAPA_PRESENTER = "URBANIZACION_MAPA_PRESENTER"
    private val mapListener = OnMapReadyListener()
    private var markerManager: MarkerManager? = null
    /**
     * Stays -1 until onMapReady records the zoom range of the first camera position; updateMarkers
     * refreshes it after each check.
     */
    private var lastZoomRange: Int = -1
    /**
     * Set by fetchUrbanizacionData; FavoritesListener uses it to match favorites and to query
     * boards of the aviso.
     */
    private var idAviso: Int? = null
    private var favoriteList: List<AvisoFavorito>? = null
    private var idFavorito: Int? = null
    /**
     * Set by openFavoriteDialog; insert and delete callbacks do nothing while it is null and
     * otherwise compare event ids against it.
     */
    private var aviso: Aviso? = null
    private val favoritesListener = FavoritesListener()
    private var filtrosAplicados: List<Filter>? = null
    private var urbanizacion: Urbanizacion? = null
    /**
     * Assigned in onMapReady; enableMap, adjustCamera, markerSizeState and setupMarkerManager
     * throw if called before that.
     */
    lateinit var map : GoogleMap
    protected var cameraIdleListener: GoogleMap.OnCameraIdleListener? = null
    /**
     * Null until adjustCamera succeeds, so the first updateMarkers call always redraws.
     */
    private var currentMarkerState: MarkerState? = null

    override fun openFavoriteDialog(urbanizacion: Urbanizacion) {

        // Only a user who is neither logged nor logged-and-validated is sent to login.
        if (!authManager.isLogged && !authManager.isLoggedAndValidated) {
            navigator?.navigateToLogin()
            return
        }

        // Without both ids no Aviso can be built, so the dialog stays closed and the stored aviso
        // is left unchanged.
        if (urbanizacion.idAviso == null || urbanizacion.idAnunciante == null) {
            return
        }

        val aviso = Aviso(urbanizacion.idAviso!!).also {
            it.idAnunciante = urbanizacion.idAnunciante
            it.initSecciones()
        }
        // Kept so the favorite callbacks can tell whether an event belongs to this aviso.
        this.aviso = aviso

        view?.openTablerosDialog(aviso)

        // The insert, delete and error callbacks turn this loader off again.
        view?.showLoadingFavorite(true)
    }

    override fun onVerCountryClubClicked(urbanizacion: Urbanizacion) {

        navigator?.navigateToUrbanizacionDetail(urbanizacion)
    }

    override fun searchWithFilters(query: String) {
    }

    override fun onFiltersClicked() {
        // Before any fetch has stored filters, the filter screen opens with none applied.
        navigator?.navigateToUrbanizacionFiltros(filtrosAplicados ?: emptyList())
    }

    override fun onViewIsReady() {}

    override fun onResume() {

        // Four registrations on the same listener; onPause removes them all together, so favorite
        // events are handled only while the screen is resumed.
        favoritoRepository.avisos().actionHandler.registerGetAll(favoritesListener)
        favoritoRepository.avisos().actionHandler.registerInsertOrUpdate(favoritesListener)
        favoritoRepository.avisos().actionHandler.registerDelete(favoritesListener)
        favoritoRepository.avisos().actionHandler.registerError(favoritesListener)
    }

    override fun onPause() {

        favoritoRepository.avisos().actionHandler.unregisterAll(favoritesListener)
    }

    inner class FavoritesListener : ActionListener.GetAll<AvisoFavorito>,
        ActionListener.InsertOrUpdate<AvisoFavorito>,
        ActionListener.Delete<AvisoFavorito>,
        ActionListener.Error {

        override fun onGetAll(
            entries: List<AvisoFavorito>?,
            parent: Parent?,
            userData: UserData?
        ) {
            // The list is stored even when userData is null; only a call that carries userData
            // searches it for the current idAviso.
            favoriteList = entries
            userData?.let { _ ->
                entries!!.forEach { entry ->
                    val entryIdAviso: Int = entry.aviso.id
                    idAviso?.let { emittedIdAviso ->
                        if (entryIdAviso == emittedIdAviso) {
                            idFavorito = entry.id
                            view?.setFavorite(true)
                            // This return leaves onGetAll itself, so only the first matching entry
                            // sets idFavorito.
                            return
                        }
                    }
                }
            }
        }

        override fun onInsertedOrUpdate(
            `object`: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            if (aviso == null) return

            view?.showLoadingFavorite(false)
            // idFavorito takes the event's id even when the event is for a different aviso.
            idFavorito = `object`?.id
            if (`object`?.aviso?.id == aviso?.id) {
                // The favorite mark is set only when userData carries a TableroFavorito under
                // USER_DATA_TABLERO.
                val tablero = userData?.getVolatile("USER_DATA_TABLERO") as TableroFavorito?
                if (tablero != null) {

                    view?.setFavorite(true)
                    view?.setUrbaniacionFavorita(aviso?.id)
                }
            }
        }

        override fun onInsertedOrUpdateOffline(
            `object`: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            // Offline inserts get the same handling as online ones.
            onInsertedOrUpdate(`object`, parent, userData)
        }

        override fun onDeleted(
            `object`: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            if (aviso == null) return

            view?.showLoadingFavorite(false)
            var msg: String? = null
            if (`object`?.aviso?.id == aviso?.id) {

                // This is the default text; a shared board with a non-empty name replaces it with
                // a message naming the group.
                msg = view?.requireBaseContext()?.getString(R.string.favorite_removed_snack)
                if (userData != null) {
                    val tablero = (userData.getVolatile("USER_DATA_TABLERO") as TableroFavorito?)!!
                    tablero.id
                    if (tablero.type == TableroFavorito.Type.SHARED && tablero.name != null &&
                        tablero.name!!.isNotEmpty()
                    ) {
                        msg = "Propiedad eliminada del grupo " + tablero.name
                    }

                    // This listener is registered before getAll so its result is not missed. It
                    // unregisters itself after the first result or error, and any remaining board
                    // for the aviso puts the favorite mark back.
                    val tablerosListener = object : ActionListener.GetAll<TableroOfAviso?>,
                        ActionListener.Error {
                            override fun onGetAll(
                                entries: List<TableroOfAviso?>?,
                                parent: Parent?,
                                userData: UserData?
                            ) {
                                if (!entries.isNullOrEmpty()) {
                                    view?.setFavorite(true)
                                }
                                favoritoRepository.tablerosOfAviso()
                                    .actionHandler.unregisterAll(this)
                            }

                            override fun onError(error: RepositoryError?, userData: UserData?) {
                                favoritoRepository.tablerosOfAviso()
                                    .actionHandler.unregisterAll(this)
                            }
                        }
                    favoritoRepository.tablerosOfAviso().actionHandler
                        .registerGetAll(tablerosListener)
                    favoritoRepository.tablerosOfAviso().actionHandler
                        .registerError(tablerosListener)

                    // Uses idAviso, which fetchUrbanizacionData must have stored before a delete
                    // arrives.
                    favoritoRepository.tablerosOfAviso().getAll(idAviso!!)
                }
                view?.showMessage(msg)
            }
        }

        override fun onDeletedOffline(
            `object`: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            onDeleted(`object`, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.showLoadingFavorite(false)
            // Falls back to an empty title and message when no view or error text is available.
            val title = view?.requireBaseContext()?.getString(R.string.favorites) ?: ""
            view?.showAlert(title, error?.message ?: "")
        }
    }

    override fun requireMapReadyListener(): OnMapReadyListener {

        return mapListener
    }

    inner class OnMapReadyListener : OnMapReadyCallback {

        override fun onMapReady(googleMap: GoogleMap) {

            // Stored before anything else so that the helper methods below can use the map.
            map = googleMap
            view?.requireBaseContext()?.let {
                MapViewUtils.registerGoogleMap(it, googleMap)
            }
            MapUtils.setupMapStyle(
                googleMap,
                view?.requireBaseContext()?.resources?.configuration,
                view?.requireBaseContext()!!
            )

            val initialLatLng = LatLng(
                -34.603722,
                -58.381592
            )
            // Fixed starting point at zoom 4, shown until adjustCamera fits the results.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(initialLatLng, 4f))
            lastZoomRange = MapUtils.getZoomRange(map.cameraPosition.zoom)

            // Installed before the data is requested, so camera moves made after markers are drawn
            // trigger marker-style checks.
            cameraIdleListener()

            view?.fetchDataAndDrawMarkers()
            map.setOnMarkerClickListener { marker -> handleMarkerClick(marker) }
        }

        private fun handleMarkerClick(marker: Marker): Boolean {
            // Returning false lets the map apply its default marker-click handling for markers
            // without a String tag or with no matching result.
            val uniqueId = marker.tag as? String ?: return false

            val urbanizacion = view?.requireUrbanizacionData()?.results
                ?.firstOrNull { it.uniqueIdForMap == uniqueId } ?: return false

            val currentZoom = map.cameraPosition.zoom

            // Far zoom ranges move the camera closer; the closest one opens the mini ficha
            when (MapUtils.getZoomRange(currentZoom)) {
                // Example: at zoom 10 the camera animates to 13.1; if it is already exactly 13.1
                // it goes to 14.2 instead, so the click still changes the view.
                0, 1 -> {
                    val zoomLevel = 13.1f
                    val shouldIncrementZoom = currentZoom == zoomLevel
                    moveCameraToPosition(
                        marker.position,
                        if (shouldIncrementZoom) zoomLevel + 1.1f else zoomLevel
                    )
                    return true
                }
                // Same rule one range closer: the camera goes to 15.1, or to 16.2 when the zoom is
                // exactly 15.1.
                2 -> {
                    val zoomLevel = 15.1f
                    val shouldIncrementZoom = currentZoom == zoomLevel
                    moveCameraToPosition(
                        marker.position,
                        if (shouldIncrementZoom) zoomLevel + 1.1f else zoomLevel
                    )
                    return true
                }
                // Returns false so the default click handling runs alongside the mini ficha.
                3 -> {
                    view?.showDialogMiniFicha(urbanizacion)
                    return false
                }
                else -> return false
            }
        }

        /**
         * The callbacks are empty, so finishing or cancelling the animation has no effect of its
         * own; marker changes come from the idle listener.
         */
        private fun moveCameraToPosition(position: LatLng, zoomLevel: Float) {
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(position, zoomLevel),
                object : GoogleMap.CancelableCallback {
                    override fun onCancel() {}
                    override fun onFinish() {}
                }
            )
        }

        private fun cameraIdleListener() {
            // Each time the camera stops, updateMarkers re-checks the zoom range.
            cameraIdleListener = GoogleMap.OnCameraIdleListener { updateMarkers() }
            map.setOnCameraIdleListener(cameraIdleListener)
        }
    }

    /**
     * Blocks or restores every gesture the user could use to move the map during a redraw.
     */
    private fun enableMap(enable: Boolean) {
        val uiSettings = map.uiSettings
        uiSettings.isZoomGesturesEnabled = enable
        uiSettings.isScrollGesturesEnabled = enable
        uiSettings.isRotateGesturesEnabled = enable
        uiSettings.isTiltGesturesEnabled = enable
    }

    override fun setupMarkerManager(data: UrbanizacionSearchResults) {
        // If a MarkerManager already exists, clear it before reusing
        markerManager?.clearMap()

        // Needs a view with a context; a null view throws here.
        val context = view?.requireBaseContext()!!
        val markerManager = MarkerManager(
            context,
            map,
            CopyOnWriteArrayList(data.results),
            object : MarkerManager.MarkerListener {
                override fun clearWindows() {}
                override fun onErrorLoadingPoints() {
                    // The alert is posted through runOnUiThread, and its action closes the screen.
                    DorvetixNotificationController.runOnUiThread {
                        val title = view?.requireResources()?.getString(R.string.lo_sentimos) ?: ""
                        val message = view?.requireResources()?.getString(R.string.unknown_error) ?: ""
                        view?.showAlert(title, message, {
                            navigator?.navigateToClose()
                        })
                    }
                }
                override fun hideLoader() {
                    // Undoes the gesture lock and loader set in updateMarkers.
                    enableMap(true)
                    view?.showLoading(false)
                }
            })

        // Drawn before adjustCamera, which records currentMarkerState for the fitted zoom; the
        // following idle event skips a redraw when the style stays the same.
        markerManager.drawMarkers(null)

        adjustCamera(data)

        view?.showLoading(false)
        this.markerManager = markerManager
    }

    override fun requireMarkerManager(): MarkerManager? = markerManager

    @Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
    private fun adjustCamera(data: UrbanizacionSearchResults) {
        val builder = LatLngBounds.Builder()

        // Coordinates outside these ranges are left out of the bounds
        val latRange = -55.0..-22.0
        val lngRange = -73.0..-53.0

        // Results with a null coordinate are skipped; for example, a latitude of -10 falls outside
        // latRange and is also skipped.
        data.results.forEach { urbanizacion ->
            val coords = urbanizacion.urbanizacionCoordenadas
            if (coords?.latitud != null && coords.longitud != null) {
                if (coords.latitud!! !in latRange || coords.longitud!! !in lngRange) return@forEach

                builder.include(LatLng(coords.latitud!!, coords.longitud!!))
            }
        }

        // builder.build() throws IllegalStateException when no point was included; the camera then
        // stays where it was and currentMarkerState is not set.
        try {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
            currentMarkerState = markerSizeState()
        } catch (e: IllegalStateException) {
            LogInstrumentation.e("MapActivity", "Error ajustando cámara: ${e.message}")
        }
    }

    override suspend fun fetchUrbanizacionSearchData(filters: List<Filter>?): UrbanizacionSearchResults? {

        // Returns null without fetching when there is no navigator or it reports no applied
        // filters.
        val sourceFilters = navigator?.requireAppliedFilters() ?: return null
        filtrosAplicados = sourceFilters

        // Filters passed in replace those from the navigator and are kept for onFiltersClicked.
        if (filters != null) {
            filtrosAplicados = filters
        }

        val query = generateQuery(filtrosAplicados!!)

        // Repository errors are only logged here; the callback does not change what is returned.
        return urbanizacionSearchResultRepository.getUrbanizacionSearchResults(query) { code, message ->
            LogInstrumentation.e("MapActivity", "Error $code: $message")
        }
    }

    override suspend fun fetchUrbanizacionData(urbanizacionId: Int): Urbanizacion? {

        urbanizacion = urbanizacionRepository.getUrbanizacion(urbanizacionId) { code, message ->
            LogInstrumentation.e("MapActivity", "Error $code: $message")
        }
        // Overwritten on every fetch, including with null, which stops the favorite callbacks from
        // matching.
        idAviso = urbanizacion?.idAviso

        return urbanizacion
    }

    private fun markerSizeState(): MarkerState {
        val zoom = map.cameraPosition.zoom
        // Zoom ranges 0 and 1 use small icons, 2 uses normal icons, 3 shows prices, and any other
        // value falls back to normal.
        return when (MapUtils.getZoomRange(zoom)) {
            0 -> MarkerState.SMALL
            1 -> MarkerState.SMALL
            2 -> MarkerState.NORMAL
            3 -> MarkerState.PRICE
            else -> MarkerState.NORMAL
        }
    }

    private fun updateMarkers() {
        val newState = markerSizeState()

        // Redraws only when the zoom crosses into a range with a different style; panning within a
        // range does nothing.
        if (newState == currentMarkerState) return

        markerManager?.let {
            when (newState) {
                MarkerState.SMALL -> it.redrawAllMarkersWithSmallIcon(null)
                MarkerState.NORMAL -> it.redrawAllMarkersWithNormalIcon(null)
                MarkerState.PRICE -> it.redrawAllMarkersWithPrice(null)
            }

            // Gestures stay off and the loader stays visible until the MarkerListener's hideLoader
            // runs.
            enableMap(false)
            view?.showLoading(true)
        }

        // Recorded even when there is no markerManager, so that case is not checked again until
        // the range changes.
        currentMarkerState = newState
        lastZoomRange = MapUtils.getZoomRange(map.cameraPosition.zoom)
    }

    private enum class MarkerState {
        SMALL, NORMAL, PRICE
    }
}
