/*
 * Drives the address step of an advertiser's data: it loads the advertiser handed over by the
 * navigator, copies its Direccion into a working copy and walks a six-level chain (país,
 * provincia, partido, localidad, barrio, sub-barrio) whose catalogs arrive asynchronously from the
 * repository. Repository replies reach three inner listeners, which are attached only between
 * onResume and onPause, and are routed by the string id carried in UserData. Picking a level
 * resets every level below it and fetches the next one, which is filled in automatically when it
 * has exactly one entry. Saving either edits the advertiser remotely or passes it on to the next
 * screen. Map pins come from remote geocoding, with an on-device fallback.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMMyAnnouncer
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.model.anuncianteabm.Direccion
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.core.model.mapas.MapasCoordenadasResponse
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.GeocodeRepository
import com.dorvetix.core.repository.MisDatosAnunciantesRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.map.GeocodingUtils
import com.dorvetix.front.auxviews.common.AdapterClickViewListener
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the advertiser and two Direccion values for the life of the screen. view and navigator are
 * always reached through ?., so each call on them does nothing when they are absent.
 */
class UbicacionPresenter @Inject constructor(
    view: UbicacionContract.View,
    navigator: UbicacionContract.Navigator,
    private val misDatosAnunciantesRepository: MisDatosAnunciantesRepository,
    private val announcerRepository: AnnouncerRepository,
    private val geocodeRepository: GeocodeRepository,
    private val gtmMyAnnouncer: GTMMyAnnouncer,
    private val geocodingUtils: GeocodingUtils
) : BasePresenterImpl<UbicacionContract.View, UbicacionContract.Navigator>(view, navigator),
    UbicacionContract.Presenter {

    /**
     * Set from the navigator in onViewIsReady and replaced by refreshData. The onGet cascade reads
     * its direccion with !!, so it must be non-null whenever a by-id lookup returns.
     */
    private var anuncianteResponse: AnuncianteResponse? = null
    /**
     * Chosen by the navigator. When true, saving sends an edit to the server; when false, the
     * advertiser is handed to the next screen without being saved.
     */
    private var editMode: Boolean = false
    /**
     * Each listener is created once, so the instance that onResume registers is the same one that
     * onPause unregisters.
     */
    private val anuncianteListener = AnuncianteListener()
    private val ubicacionesListener = UbicacionesListener()
    private val geocodeListener = GeocodeListener()

    /**
     * Working copy of the address that pickers, text fields, street search and map coordinates all
     * write into. It is a val, so it is filled through setOther and field writes rather than
     * replaced.
     */
    private val current: Direccion = Direccion()
    /**
     * Keeps the Direccion object that was loaded, only so that DataChanged can compare the working
     * copy against it.
     */
    private var originalValue: Direccion = Direccion()

    private var firstTime: Boolean = true

    companion object {
        /**
         * Marker passed as the second UserData value to ask onGetAll to resolve a level
         * automatically: fill it when one entry comes back, hide it when none come back, and leave
         * it blank when several do. Only equality with this value is ever checked.
         */
        private const val CHECK_IF_HAS_MORE_THAN_ONE = 1024

        /**
         * These strings are the UserData ids that route replies in UbicacionesListener, and also
         * the type keys of DialogClickListener. A request and its handler must use the same
         * constant for a level.
         */
        private const val PAISES = "UbicacionContract.PAISES"
        private const val PROVINCIAS = "UbicacionContract.PROVINCIAS"
        private const val PARTIDOS = "UbicacionContract.PARTIDOS"
        private const val LOCALIDADES = "UbicacionContract.LOCALIDADES"
        private const val BARRIOS = "UbicacionContract.BARRIOS"
        private const val SUB_BARRIOS = "UbicacionContract.SUB_BARRIOS"
    }

    override fun onViewIsReady() {

        // Reads the advertiser and the mode from the navigator before anything else, because every
        // later step depends on them.
        anuncianteResponse = navigator?.requireAnunciante()
        editMode = navigator?.requireMode() ?: false
        // In edit mode the analytics event for starting an edit is sent, and the view switches its
        // button to a save button.
        if (editMode) {
            gtmMyAnnouncer.beginEditUbicacion()
            view?.setSaveButton()
        }
        // current receives a field copy of the loaded address through setOther, while
        // originalValue keeps the loaded object itself. With no advertiser the screen navigates
        // back.
        anuncianteResponse?.let {
            originalValue = it.direccion
            current.setOther(it.direccion)
        } ?: run {
            navigator?.navigateBack()
        }

        // With a stored country, the stored names are resolved from the top down. The getPaisById
        // reply reaches UbicacionesListener.onGet under PAISES, which requests the next level by
        // id, and so on until a level has no stored id. Loading stays on until that chain ends.
        // With no country, no lookup starts.
        anuncianteResponse?.direccion?.idPais?.let {
            view?.startLoading()
            view?.bindDataAddress(anuncianteResponse!!.direccion)
            // Passes 0 rather than CHECK_IF_HAS_MORE_THAN_ONE. By-id replies come through onGet,
            // which never reads that value.
            misDatosAnunciantesRepository.getPaisById(it, UserData(PAISES, 0))
        }
        // Enabled last, after bindDataAddress has already filled the fields from the loaded
        // address.
        view?.enableTextWatchers()
    }

    /**
     * Listeners are attached here and removed in onPause, so replies that arrive while the screen
     * is paused reach none of this presenter's listeners.
     */
    override fun onResume() {
        misDatosAnunciantesRepository.apply {
            actionHandler.registerGet(ubicacionesListener)
            actionHandler.registerGetAll(ubicacionesListener)
            actionHandler.registerError(ubicacionesListener)
        }
        // Save results and save errors from the advertiser endpoint go to AnuncianteListener.
        announcerRepository.anuncianteABM().actionHandler.registerInsertOrUpdate(
            anuncianteListener
        )
        announcerRepository.anuncianteABM().actionHandler.registerError(
            anuncianteListener
        )

        // Geocode replies go to GeocodeListener, which falls back to local geocoding when there is
        // an error or no coordinates.
        geocodeRepository.actionHandler.registerGet(geocodeListener)
        geocodeRepository.actionHandler.registerError(geocodeListener)
    }


    override fun onPause() {
        // Mirrors onResume for all three repositories, using the same listener instances.
        misDatosAnunciantesRepository.actionHandler.unregisterAll(ubicacionesListener)
        announcerRepository.anuncianteABM().actionHandler.unregisterAll(anuncianteListener)
        geocodeRepository.actionHandler.unregisterAll(geocodeListener)
    }

    /**
     * Updates the address with the user input and tells whether it differs from the original one
     */
    override fun DataChanged(): Boolean {
        // Pulls the latest text from the fields first, so edits typed since the last updateData
        // are included. Picker and street choices are already in current.
        updateData()
        // The result depends on how Direccion defines equality. originalValue is not reassigned
        // after onViewIsReady.
        return originalValue != current
    }

    override fun updateData() {
        // Only numero, piso, departamento and codigoPostal come from the text fields. The ids are
        // set by the pickers, the street search and the map.
        current.numero = view?.requireAltura()
        current.piso = view?.requirePiso()
        current.departamento = view?.requireDepartamento()
        current.codigoPostal = view?.requireCodigoPostal()
    }

    override fun onButtonClicked() {
        // On an invalid form nothing else happens beyond the error marks that isFormValid sets.
        if (isFormValid()) {
            view?.apply {
                current.numero = requireAltura()
                current.piso = requirePiso()
                current.departamento = requireDepartamento()
                current.codigoPostal = requireCodigoPostal()
            }
            // Assigns the working copy itself, not a copy, so the advertiser and current now refer
            // to the same Direccion object.
            anuncianteResponse?.direccion = current
            if (editMode) {
                gtmMyAnnouncer.completeEditUbicacion()
                view?.startLoading()
                with(announcerRepository.anuncianteABM()) {
                    // The edit is sent only when both the advertiser id and its request are
                    // non-null. The reply comes back to AnuncianteListener.
                    anuncianteResponse?.id?.let { id ->
                        anuncianteResponse?.request?.let { request ->
                            edit(
                                id, request
                            )
                        }

                    }
                }
            } else {
                // Outside edit mode nothing is saved here. The advertiser, now carrying the new
                // address, moves on to the garantias step.
                navigator?.navigateToGarantias(anuncianteResponse)
            }
        }
    }

    override fun close() {
        navigator?.navigateBack()
    }

    override fun onPaisClicked() {
        view?.apply {
            startLoading()
            clearPaisError()
        }
        // Asks for the full country list with flag 0, so onGetAll shows it as a picker dialog
        // bound to DialogClickListener(PAISES).
        misDatosAnunciantesRepository.getPaises(UserData(PAISES, 0))
    }

    override fun onProvinciaClicked() {
        view?.apply {
            startLoading()
            clearProvinciaError()
        }
        // Requires a country in current, because the !! throws if this picker is opened before one
        // is set. Each picker below relies on the level above it in the same way.
        misDatosAnunciantesRepository.getProvincias(
            current.idPais!!,
            UserData(
                PROVINCIAS, 0
            )
        )
    }

    override fun onPartidoClicked() {
        view?.apply {
            startLoading()
            clearPartidoError()
        }
        misDatosAnunciantesRepository.getPartidos(
            current.idProvincia!!,
            UserData(
                PARTIDOS, 0
            )
        )
    }

    override fun onLocalidadClicked() {
        view?.apply {
            startLoading()
            clearLocalidadError()
        }
        misDatosAnunciantesRepository.getLocalidades(
            current.idPartido!!,
            UserData(LOCALIDADES, 0)
        )
    }

    override fun onBarrioClicked() {
        view?.apply {
            startLoading()
            clearBarrioError()
        }
        misDatosAnunciantesRepository.getBarrios(
            current.idLocalidad!!,
            UserData(
                BARRIOS, 0
            )
        )
    }

    override fun onSubBarrioClicked() {
        // Unlike the other pickers, no error is cleared here, because isFormValid never marks
        // sub-barrio.
        view?.startLoading()
        misDatosAnunciantesRepository.getSubBarrios(
            current.idBarrio!!,
            UserData(
                SUB_BARRIOS, 0
            )
        )
    }

    override fun onCalleClicked() {
        // The street search is scoped by localidad. That is why changing localidad, or any level
        // above it, clears the street.
        navigator?.navigateToCallesAutocomplete(current.idLocalidad)
    }

    override fun refreshCalle(data: Intent?) {
        // Reads the picked street from the result intent. API 33 and later use the typed
        // getSerializableExtra; older levels use the deprecated untyped call followed by a cast.
        val calle: ItemUbicacion? = when {
            Build.VERSION.SDK_INT >= 33 -> {
                data!!.getSerializableExtra(
                    "CallesAutocompleteSearchContract.ITEM_CALLE", ItemUbicacion::class.java
                )
            }

            else -> {
                @Suppress("DEPRECATION") data!!.getSerializableExtra(
                    "CallesAutocompleteSearchContract.ITEM_CALLE"
                ) as ItemUbicacion?
            }
        }

        // A missing item clears both street fields and binds a null name.
        current.idCalle = calle?.id
        current.nombreCalle = calle?.nombre
        view?.bindDataCalle(calle?.nombre)
    }

    override fun EditMode(): Boolean {
        return editMode
    }

    override fun goBackWithSuccess() {
        // Copies the text fields into current and returns the advertiser as a success, without
        // running isFormValid and without calling the repository.
        view?.apply {
            current.numero = requireAltura()
            current.piso = requirePiso()
            current.departamento = requireDepartamento()
            current.codigoPostal = requireCodigoPostal()
        }
        anuncianteResponse?.direccion = current
        navigator?.navigateBackWithSuccess(anuncianteResponse)
    }

    /**
     * Reloads the advertiser from the returned intent and binds it to the view
     */
    override fun refreshData(data: Intent?) {
        // Uses the same API 33 split as refreshCalle. Only anuncianteResponse is replaced; current
        // and originalValue keep the address loaded in onViewIsReady.
        anuncianteResponse = when {
            Build.VERSION.SDK_INT >= 33 -> {
                data!!.getSerializableExtra(
                    "MisDatosAnuncianteContract.ANUNCIANTE_MODEL", AnuncianteResponse::class.java
                )
            }

            else -> {
                @Suppress("DEPRECATION") data!!.getSerializableExtra(
                    "MisDatosAnuncianteContract.ANUNCIANTE_MODEL"
                ) as AnuncianteResponse?
            }
        }
        view?.bindData(anuncianteResponse)
    }

    override fun requestGeocodebyAddress() {
        // The street name is taken from the visible street text, not from current.nombreCalle.
        val streetName = view?.requireCalleView()?.text?.toString()
        val houseNumber = view?.requireAltura().toString()
        // Ids that are not set are sent as 0.
        val provinciaCode = current.idProvincia ?: 0
        val partidoCode = current.idPartido ?: 0
        val localidadCode = current.idLocalidad ?: 0
        // The reply arrives in GeocodeListener, which either places the pin or falls back to
        // localGeocoding.
        geocodeRepository.get(
            streetName,
            houseNumber,
            provinciaCode,
            partidoCode,
            localidadCode
        )
    }

    private fun isFormValid(): Boolean {
        var isValid = true
        // Pairs each required field with the setter of its error. Sub-barrio is not in the list,
        // so it is never required.
        arrayOf(
            view?.requirePaisView() to { view?.setPaisError() },
            view?.requireProvinciaView() to { view?.setProvinciaError() },
            view?.requirePartidoView() to { view?.setPartidoError() },
            view?.requireLocalidadView() to { view?.setLocalidadError() },
            view?.requireBarrioView() to { view?.setBarrioError() },
        ).forEach { (editText, action) ->
            editText?.takeIf { it.visibility == View.VISIBLE }?.takeIf {
                // A field fails only when it is visible and empty, so hidden levels (those with no
                // catalog entries) are skipped. Example: provincia visible and empty while partido
                // is hidden means only setProvinciaError runs, and the result is false.
                it.text.isNullOrEmpty()
            }?.run {
                action.invoke()
                // There is no early return, so every failing field gets its error mark in a single
                // pass.
                isValid = false
            }
        }
        return isValid
    }

    /**
     * Marked suspend but waits on nothing itself. The answer comes through callback, called from
     * the GeocodingUtils listener.
     */
    private suspend fun getCoordinates(
        context: android.content.Context,
        callback: (Pair<Double, Double>?, String) -> Unit
    ) {
        // Ordered from the smallest area to the largest. Empty fields become null and are dropped
        // below.
        val addressComponents = arrayOf(
            view?.requireSubBarrioView()?.text.takeIf { !it.isNullOrEmpty() },
            view?.requireBarrioView()?.text.takeIf { !it.isNullOrEmpty() },
            view?.requireLocalidadView()?.text.takeIf { !it.isNullOrEmpty() },
            view?.requirePartidoView()?.text.takeIf { !it.isNullOrEmpty() },
            view?.requireProvinciaView()?.text.takeIf { !it.isNullOrEmpty() },
            view?.requirePaisView()?.text.takeIf { !it.isNullOrEmpty() }
        )

        // Example: street "Calle 5" and altura "120" give "Calle 5 120". When one of the two is
        // empty, trim removes the leftover space.
        val locationName = "${view?.requireCalleView()?.text} ${view?.requireAlturaView()?.text}"
            .trim()

        val formattedAddressComponents = addressComponents.filterNotNull().joinToString(", ")
        // Example: with only localidad "Centro" and pais "Pais" filled, the query is "Calle 5 120,
        // Centro, Pais". With no area fields filled, it is just "Calle 5 120".
        val formattedAddress = if (formattedAddressComponents.isNotEmpty()) {
            "$locationName, $formattedAddressComponents"
        } else {
            locationName
        }

        // Both listener methods forward to callback, passing null coordinates on failure.
        geocodingUtils.getFromLocationName(
            context,
            formattedAddress, object : GeocodingUtils.CoordinatesListener {
                override fun onCoordinatesReceived(
                    latitude: Double,
                    longitude: Double,
                    message: String
                ) {
                    val coordinates = Pair(latitude, longitude)
                    callback(coordinates, message)
                }

                override fun onCoordinatesError(message: String) {
                    callback(null, message)
                }

            })
    }

    override fun localGeocoding() {
        // Needs the view's context, so nothing runs without a view. Each call creates a new scope
        // on Dispatchers.Main that is not tied to the presenter. Only a successful lookup places a
        // pin; failures and the message are ignored.
        view?.reqContext()?.let { context ->
            CoroutineScope(Dispatchers.Main).launch {
                    getCoordinates(context) { coordinates, message ->
                        coordinates?.let {
                            view?.placePinOnMap(it.first, it.second)
                        }
                    }
                }
            }
    }


    override fun updateCoordinates(latitude: Double, longitude: Double) {
        // Only stores the coordinates in current. It does not move the pin.
        current.latitud = latitude
        current.longitud = longitude
    }

    /**
     * Inner classes
     */

    private inner class AnuncianteListener :
        ActionListener.InsertOrUpdate<AnuncianteResponse>,
        ActionListener.Error {
        override fun onInsertedOrUpdate(
            result: AnuncianteResponse?,
            parent: Parent?,
            userData: UserData?
        ) {
            // On a successful edit, the advertiser returned by the server, not current, is passed
            // back to the caller.
            view?.stopLoading()
            navigator?.navigateBackWithSuccess(result)
        }

        override fun onInsertedOrUpdateOffline(
            result: AnuncianteResponse?, parent: Parent?, userData: UserData?
        ) {
            // An offline completion is handled exactly like an online success.
            this.onInsertedOrUpdate(result, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            // On failure the screen stays open and shows the error text, so the user can save
            // again.
            view?.apply {
                stopLoading()
                showMessage(error?.message)
            }
        }
    }

    /**
     * Handles a choice in a picker dialog, where type says which level the dialog lists. Only the
     * two-argument onClick acts; the one-argument version is empty.
     */
    private inner class DialogClickListener(private val type: String) :
        AdapterClickViewListener<ItemUbicacion> {
        override fun onClick(itemUbicacion: ItemUbicacion?) {
        }

        override fun onClick(v: View?, itemUbicacion: ItemUbicacion?) {
            when (type) {
                PAISES -> {
                    // Picking the entry that is already selected only closes the dialog. A new
                    // country clears every lower id and the street, disables the pickers from
                    // provincia down and unhides them, then fetches provinces with
                    // CHECK_IF_HAS_MORE_THAN_ONE so that onGetAll can fill them automatically.
                    if (current.idPais != itemUbicacion?.id) {
                        current.idPais = itemUbicacion?.id
                        current.idCalle = null
                        current.nombreCalle = null
                        current.idProvincia = null
                        current.idPartido = null
                        current.idLocalidad = null
                        current.idBarrio = null
                        current.idSubBarrio = null
                        view?.apply {
                            bindDataPais(itemUbicacion?.nombre)
                            bindDataCalle("")
                            disableFromProvinciaPickers()
                            hideProvinciaPickers(false)
                            hidePartidoPickers(false)
                            hideLocalidadPickers(false)
                            hideBarrioPickers(false)
                            hideSubBarrioPickers(false)
                            dissmissDialog()
                            startLoading()
                        }
                        // The reply goes to onGetAll under PROVINCIAS with the flag set.
                        misDatosAnunciantesRepository.getProvincias(
                            itemUbicacion!!.id!!,
                            UserData(
                                PROVINCIAS, CHECK_IF_HAS_MORE_THAN_ONE
                            )
                        )
                    } else {
                        view?.dissmissDialog()
                    }
                }

                PROVINCIAS -> {
                    // Same pattern one level down: partido, every level below it and the street
                    // are reset before the partidos are fetched.
                    if (current.idProvincia != itemUbicacion?.id) {
                        current.idProvincia = itemUbicacion?.id
                        view?.apply {
                            bindDataProvincia(itemUbicacion?.nombre)
                            bindDataCalle("")
                            disableFromPartidoPickers()
                        }
                        current.idCalle = null
                        current.nombreCalle = null
                        current.idPartido = null
                        current.idLocalidad = null
                        current.idBarrio = null
                        current.idSubBarrio = null
                        view?.apply {
                            hidePartidoPickers(false)
                            hideLocalidadPickers(false)
                            hideBarrioPickers(false)
                            hideSubBarrioPickers(false)
                            dissmissDialog()
                            startLoading()
                        }
                        misDatosAnunciantesRepository.getPartidos(
                            itemUbicacion!!.id!!,
                            UserData(
                                PARTIDOS, CHECK_IF_HAS_MORE_THAN_ONE
                            )
                        )
                    } else {
                        view?.dissmissDialog()
                    }
                }

                PARTIDOS -> {
                    // Same pattern again: localidad, the levels below it and the street are reset,
                    // then localidades are fetched with the flag set.
                    if (current.idPartido != itemUbicacion?.id) {
                        current.idPartido = itemUbicacion?.id
                        view?.apply {
                            bindDataPartido(itemUbicacion?.nombre)
                            bindDataCalle("")
                            disableFromLocalidadPickers()
                        }
                        current.idCalle = null
                        current.nombreCalle = null
                        current.idLocalidad = null
                        current.idBarrio = null
                        current.idSubBarrio = null
                        view?.apply {
                            hideLocalidadPickers(false)
                            hideBarrioPickers(false)
                            hideSubBarrioPickers(false)
                            dissmissDialog()
                            startLoading()
                        }
                        misDatosAnunciantesRepository.getLocalidades(
                            itemUbicacion!!.id!!,
                            UserData(
                                LOCALIDADES, CHECK_IF_HAS_MORE_THAN_ONE
                            )
                        )
                    } else {
                        view?.dissmissDialog()
                    }
                }

                LOCALIDADES -> {
                    // Localidad is the lowest level whose change clears the street, because the
                    // street search is keyed by idLocalidad.
                    if (current.idLocalidad != itemUbicacion?.id) {
                        current.idLocalidad = itemUbicacion?.id
                        view?.apply {
                            bindDataLocalidad(itemUbicacion?.nombre)
                            bindDataCalle("")
                            disableFromBarrioPickers()
                        }
                        current.idCalle = null
                        current.nombreCalle = null
                        current.idBarrio = null
                        current.idSubBarrio = null
                        view?.apply {
                            hideBarrioPickers(false)
                            hideSubBarrioPickers(false)
                            dissmissDialog()
                            startLoading()
                        }
                        misDatosAnunciantesRepository.getBarrios(
                            itemUbicacion!!.id!!,
                            UserData(
                                BARRIOS, CHECK_IF_HAS_MORE_THAN_ONE
                            )
                        )
                    } else {
                        view?.dissmissDialog()
                    }
                }

                BARRIOS -> {
                    // Changing barrio keeps the street and resets only sub-barrio.
                    if (current.idBarrio != itemUbicacion?.id) {
                        current.idBarrio = itemUbicacion?.id
                        view?.bindDataBarrio(itemUbicacion?.nombre)
                        view?.disableFromSubBarrioPickers()
                        current.idSubBarrio = null
                        view?.apply {
                            hideSubBarrioPickers(false)
                            dissmissDialog()
                            startLoading()
                        }
                        misDatosAnunciantesRepository.getSubBarrios(
                            itemUbicacion!!.id!!,
                            UserData(
                                SUB_BARRIOS, CHECK_IF_HAS_MORE_THAN_ONE
                            )
                        )
                    } else {
                        view?.dissmissDialog()
                    }
                }

                SUB_BARRIOS -> {
                    // Sub-barrio is the last level, so a pick only stores and shows it, and
                    // nothing is fetched.
                    if (current.idSubBarrio != itemUbicacion?.id) {
                        current.idSubBarrio = itemUbicacion?.id
                        view?.apply {
                            bindDataSubbarrio(itemUbicacion?.nombre)
                            dissmissDialog()
                        }
                    } else {
                        view?.dissmissDialog()
                    }
                }
            }

        }

    }

    /**
     * Receives catalog replies for all six levels. userData.id tells which level a reply belongs
     * to.
     */
    private inner class UbicacionesListener : ActionListener.Get<ItemUbicacion?>,
        ActionListener.Error, ActionListener.GetAll<ItemUbicacion> {
        override fun onGet(itemUbicacion: ItemUbicacion?, parent: Parent?, userData: UserData?) {
            // Part of the by-id chain started in onViewIsReady. Each level binds its name, then
            // asks for the next stored id, passing the id of the item just received as the parent.
            // When a stored id is missing, that level and every level below it are hidden and
            // loading stops.
            when (userData?.id) {
                PAISES -> {
                    view?.bindDataPais(itemUbicacion?.nombre)
                    // Reads the advertiser's stored address, not current.
                    with(anuncianteResponse!!) {
                        if (direccion.idProvincia != null) {
                            misDatosAnunciantesRepository.getProvinciaById(
                                direccion.idProvincia!!,
                                itemUbicacion!!.id!!,
                                UserData(
                                    PROVINCIAS, 0
                                )
                            )
                        } else {
                            view?.apply {
                                hideProvinciaPickers(true)
                                hidePartidoPickers(true)
                                hideLocalidadPickers(true)
                                hideBarrioPickers(true)
                                hideSubBarrioPickers(true)
                                stopLoading()
                            }
                        }
                    }
                }

                // Example: with idPais and idProvincia stored and idPartido null, PAISES binds the
                // country and requests the province, then PROVINCIAS binds it and hides partido,
                // localidad, barrio and sub-barrio.
                PROVINCIAS -> {
                    view?.bindDataProvincia(itemUbicacion?.nombre)
                    with(anuncianteResponse!!) {
                        if (direccion.idPartido != null) {
                            misDatosAnunciantesRepository.getPartidoById(
                                direccion.idPartido!!,
                                itemUbicacion!!.id!!,
                                UserData(
                                    PARTIDOS, 0
                                )
                            )
                        } else {
                            view?.apply {
                                hidePartidoPickers(true)
                                hideLocalidadPickers(true)
                                hideBarrioPickers(true)
                                hideSubBarrioPickers(true)
                                stopLoading()
                            }
                        }
                    }
                }

                PARTIDOS -> {
                    view?.bindDataPartido(itemUbicacion?.nombre)
                    with(anuncianteResponse!!) {
                        if (direccion.idLocalidad != null) {
                            misDatosAnunciantesRepository.getLocalidadById(
                                direccion.idLocalidad!!,
                                itemUbicacion!!.id!!,
                                UserData(
                                    LOCALIDADES, 0
                                )
                            )
                        } else {
                            view?.apply {
                                stopLoading()
                                hideLocalidadPickers(true)
                                hideBarrioPickers(true)
                                hideSubBarrioPickers(true)
                            }
                        }
                    }
                }

                LOCALIDADES -> {
                    view?.bindDataLocalidad(itemUbicacion?.nombre)
                    with(anuncianteResponse!!) {
                        if (direccion.idBarrio != null) {
                            misDatosAnunciantesRepository.getBarrioById(
                                direccion.idBarrio!!,
                                itemUbicacion!!.id!!,
                                UserData(
                                    BARRIOS, 0
                                ),
                            )
                        } else {
                            view?.apply {
                                stopLoading()
                                hideBarrioPickers(true)
                                hideSubBarrioPickers(true)
                            }
                        }
                    }
                }

                BARRIOS -> {
                    view?.bindDataBarrio(itemUbicacion?.nombre)
                    with(anuncianteResponse!!) {
                        if (direccion.idSubBarrio != null) {
                            misDatosAnunciantesRepository.getSubBarrioById(
                                direccion.idSubBarrio!!,
                                itemUbicacion!!.id!!,
                                UserData(
                                    SUB_BARRIOS, 0
                                ),
                            )
                        } else {
                            view?.apply {
                                stopLoading()
                                hideSubBarrioPickers(true)
                            }
                        }
                    }
                }

                // End of the chain: bind the name and stop loading.
                SUB_BARRIOS -> {
                    view?.apply {
                        bindDataSubbarrio(itemUbicacion?.nombre)
                        stopLoading()
                    }
                }
            }
        }

        /**
         * Any catalog failure, whether from the startup chain or from a picker, shows a generic
         * error and leaves the screen.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.apply {
                stopLoading()
                showMessage(R.string.unknown_error)
            }
            navigator?.navigateBack()
        }

        override fun onGetAll(
            catalogs: List<ItemUbicacion>, parent: Parent?, userData: UserData?
        ) {
            // Loading stops on every reply, including one that then triggers the next automatic
            // request.
            view?.stopLoading()
            // A reply without userData cannot be routed, so it is dropped.
            if (userData == null) return
            when (userData.id) {
                PAISES -> {
                    view?.showDialogPicker(catalogs, DialogClickListener(PAISES))
                }

                PROVINCIAS -> {
                    // Not an automatic lookup: let the user pick from the list
                    if (userData.intValue1 == null || userData.intValue1 != CHECK_IF_HAS_MORE_THAN_ONE) {
                        view?.showDialogPicker(catalogs, DialogClickListener(PROVINCIAS))
                    } else if (catalogs.size == 1) {
                        val catalog = catalogs[0] as ItemUbicacion?
                        current.idProvincia = catalog?.id
                        view?.apply {
                            enableProvincia(
                                enabled = true, text = catalog?.nombre
                            )
                        }
                        misDatosAnunciantesRepository.getPartidos(
                            (catalogs[0] as ItemUbicacion).id!!,
                            UserData(
                                PARTIDOS, CHECK_IF_HAS_MORE_THAN_ONE
                            )
                        )
                    } else if (catalogs.isEmpty()) {
                        // No provinces: this level and all below it are hidden, which also makes
                        // isFormValid skip them.
                        view?.apply {
                            hideProvinciaPickers(true)
                            hidePartidoPickers(true)
                            hideLocalidadPickers(true)
                            hideBarrioPickers(true)
                            hideSubBarrioPickers(true)
                            stopLoading()
                        }
                    } else {
                        // Several provinces: the picker is enabled with empty text and shown so
                        // the user can choose.
                        view?.apply {
                            enableProvincia(enabled = true, text = "")
                            hideProvinciaPickers(false)
                            stopLoading()
                        }
                    }
                }

                PARTIDOS -> {
                    // PARTIDOS, LOCALIDADES and BARRIOS repeat the PROVINCIAS pattern one level
                    // lower, each fetching the next level after a single-entry auto-fill.
                    if (userData.intValue1 == null || userData.intValue1 != CHECK_IF_HAS_MORE_THAN_ONE) {
                        view?.showDialogPicker(catalogs, DialogClickListener(PARTIDOS))
                    } else if (catalogs.size == 1) {
                        val catalog = catalogs[0] as ItemUbicacion?
                        current.idPartido = catalog?.id
                        view?.apply {
                            enablePartido(
                                enabled = true, text = catalog?.nombre
                            )
                        }
                        misDatosAnunciantesRepository.getLocalidades(
                            (catalogs[0] as ItemUbicacion).id!!,
                            UserData(
                                LOCALIDADES, CHECK_IF_HAS_MORE_THAN_ONE
                            )
                        )
                    } else if (catalogs.isEmpty()) {
                        view?.apply {
                            hidePartidoPickers(true)
                            hideLocalidadPickers(true)
                            hideBarrioPickers(true)
                            hideSubBarrioPickers(true)
                            stopLoading()
                        }
                    } else {
                        view?.apply {
                            enablePartido(enabled = true, text = "")
                            hidePartidoPickers(false)
                            hideLocalidadPickers(false)
                            hideBarrioPickers(false)
                            hideSubBarrioPickers(false)
                            stopLoading()
                        }
                    }
                }

                LOCALIDADES -> {
                    if (userData.intValue1 == null || userData.intValue1 != CHECK_IF_HAS_MORE_THAN_ONE) {
                        view?.showDialogPicker(catalogs, DialogClickListener(LOCALIDADES))
                    } else if (catalogs.size == 1) {
                        val catalog = catalogs[0] as ItemUbicacion?
                        current.idLocalidad = catalog?.id
                        view?.apply {
                            enableLocalidad(
                                enabled = true, text = catalog?.nombre
                            )
                        }
                        misDatosAnunciantesRepository.getBarrios(
                            (catalogs[0] as ItemUbicacion).id!!,
                            UserData(
                                BARRIOS, CHECK_IF_HAS_MORE_THAN_ONE
                            )
                        )
                    } else if (catalogs.isEmpty()) {
                        view?.apply {
                            hideLocalidadPickers(true)
                            hideBarrioPickers(true)
                            hideSubBarrioPickers(true)
                            stopLoading()
                        }
                    } else {
                        view?.apply {
                            enableLocalidad(enabled = true, text = "")
                            hideLocalidadPickers(false)
                            hideBarrioPickers(false)
                            hideSubBarrioPickers(false)
                            stopLoading()
                        }
                    }
                }

                BARRIOS -> {
                    if (userData.intValue1 == null || userData.intValue1 != CHECK_IF_HAS_MORE_THAN_ONE) {
                        view?.showDialogPicker(catalogs, DialogClickListener(BARRIOS))
                    } else if (catalogs.size == 1) {
                        val catalog = catalogs[0] as ItemUbicacion?
                        current.idBarrio = catalog?.id
                        view?.apply {
                            enableBarrio(
                                enabled = true, text = catalog?.nombre
                            )
                        }
                        misDatosAnunciantesRepository.getSubBarrios(
                            (catalogs[0] as ItemUbicacion).id!!,
                            UserData(
                                SUB_BARRIOS, CHECK_IF_HAS_MORE_THAN_ONE
                            )
                        )
                    } else if (catalogs.isEmpty()) {
                        view?.apply {
                            hideBarrioPickers(true)
                            hideSubBarrioPickers(true)
                            stopLoading()
                        }
                    } else {
                        view?.apply {
                            enableBarrio(enabled = true, text = "")
                            hideBarrioPickers(false)
                            hideSubBarrioPickers(false)
                            stopLoading()
                        }
                    }
                }

                SUB_BARRIOS -> {
                    if (userData.intValue1 == null || userData.intValue1 != CHECK_IF_HAS_MORE_THAN_ONE) {
                        view?.showDialogPicker(catalogs, DialogClickListener(SUB_BARRIOS))
                    } else {
                        // Sub-barrio stops loading itself. A single entry is only stored and
                        // shown, because no level follows it.
                        view?.stopLoading()
                        if (catalogs.size == 1) {
                            val catalog = catalogs[0] as ItemUbicacion?
                            current.idSubBarrio = catalog?.id
                            view?.enableSubBarrio(
                                enabled = true, text = catalog?.nombre
                            )
                        } else if (catalogs.isEmpty()) {
                            view?.hideSubBarrioPickers(true)
                        } else {
                            view?.apply {
                                enableSubBarrio(enabled = true, text = "")
                                hideSubBarrioPickers(false)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Handles the remote geocoding reply. The device geocoder in localGeocoding is used whenever
     * that reply fails or has no coordinates.
     */
    private inner class GeocodeListener : ActionListener.Get<MapasCoordenadasResponse?>,
        ActionListener.Error {

        override fun onGet(
            result: MapasCoordenadasResponse?, parent: Parent?, userData: UserData?
        ) {
            if (result?.coordenadas != null) {
                val latitud = result.coordenadas.latitud
                val longitud = result.coordenadas.longitud
                view?.placePinOnMap(latitud.toDouble(), longitud.toDouble())
                LogInstrumentation.d("DORVETIX_TAG", "onGet: $latitud $longitud")
            } else {
                localGeocoding()
            }
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            localGeocoding()
        }
    }
}
