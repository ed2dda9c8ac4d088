/*
 * Drives a screen that edits an advertiser's contact data and address, with the address picked
 * level by level from country down to sub-barrio. onViewIsReady loads the model from the
 * navigator, binds it and keeps baselines for change checks. It then resolves the stored place ids
 * to names through a chain of by-id lookups. Picks made in dialogs write into the working address
 * `current`, clear the levels below and fetch the next list, which is auto-selected when only one
 * item comes back. Repository replies reach three inner listeners that are registered in onResume
 * and removed in onPause, and UserData id strings route each reply. Saving either edits the
 * advertiser through the repository or, outside edit mode, passes the model on to the guarantees
 * screen.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMMyAnnouncer
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.model.anuncianteabm.DatosContacto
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
import com.dorvetix.core.tools.keyboardevents.KeyboardVisibilityEvent
import com.dorvetix.core.tools.map.GeocodingUtils
import com.dorvetix.front.auxviews.common.AdapterClickViewListener
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view and navigator are handed to BasePresenterImpl, and this class reaches them only through
 * safe calls. With no view attached, UI updates are skipped, but the repository requests in the
 * same methods still run.
 */
class ContactoUbicacionPresenter @Inject constructor(
        view: ContactoUbicacionContract.View?,
        navigator: ContactoUbicacionContract.Navigator?,
        private val misDatosAnunciantesRepository: MisDatosAnunciantesRepository,
        private val announcerRepository: AnnouncerRepository,
        private val geocodeRepository: GeocodeRepository,
        private val gtmMyAnnouncer: GTMMyAnnouncer,
        private val geocodingUtils: GeocodingUtils) : BasePresenterImpl<ContactoUbicacionContract.View, ContactoUbicacionContract.Navigator>(view, navigator), ContactoUbicacionContract.Presenter {

    /**
     * The model being edited. It stays null until onViewIsReady or refreshData sets it.
     * updateContactData and updateUbicacionData write the form into it, saveAnunciante sends its
     * request, and the navigation back returns it.
     */
    private var anuncianteResponse: AnuncianteResponse? = null
    /**
     * Read once from the navigator and false when there is no navigator. It decides whether the
     * save actions call saveAnunciante or move on with navigateToGarantias.
     */
    private var editMode = false
    /**
     * A separate DatosContacto that holds the loaded field values. It is the baseline for
     * isContactDataChanged, and updateContactData never touches it because that method replaces
     * datosContacto with a new object.
     */
    private var originalContacto: DatosContacto? = null
    /**
     * Each listener is a single instance, so the object registered in onResume is the same one
     * that unregisterAll removes in onPause.
     */
    private val anuncianteListener = AnuncianteListener()
    private val ubicacionesListener = UbicacionesListener()
    private val geocodeListener = GeocodeListener()
    // Marks requests whose result is auto-selected when only one option comes back
    private val CHECK_IF_HAS_MORE_THAN_ONE = 1024
    /**
     * The working address, always the same object. It is changed in place by dialog picks,
     * refreshCalle, updateCoordinates and updateUbicacionData. After updateUbicacionData it is
     * also anuncianteResponse.direccion.
     */
    private val current = Direccion()
    /**
     * The baseline for isUbicacionDataChanged. It is the direccion object loaded at bind time, not
     * a copy. Edits land on the separate object `current`, so this object's fields keep their
     * loaded values.
     */
    private var originalValue = Direccion()

    /**
     * Order matters: without a model the screen shows an error and closes before anything is
     * bound. Binding and the contact snapshot come before the text watchers are enabled, and the
     * name lookup chain starts only once `current` has been seeded.
     */
    override fun onViewIsReady() {
        anuncianteResponse = navigator?.requireAnunciante()
        if (anuncianteResponse == null) {
            view?.showMessage(R.string.unknown_error)
            navigator?.navigateBack()
            return
        }
        // The early return above means anuncianteResponse is non-null from here on, so the `!!`
        // cannot throw.
        view?.bindContactData(anuncianteResponse!!)
        // The snapshot is taken from the just-loaded model, before the user can edit anything.
        originalContacto = copyOfContacto()
        view?.bindDataAddress(anuncianteResponse!!.direccion)
        // originalValue keeps the loaded object and current copies its values through setOther.
        // Later field edits to current therefore show up as differences in isUbicacionDataChanged.
        anuncianteResponse?.direccion?.let {
            originalValue = it
            current.setOther(it)
        }
        editMode = navigator?.requireMode() ?: false

        // Edit mode opens analytics for both sections and swaps the bottom button for a save
        // button. In create mode none of this happens here.
        if (editMode) {
            gtmMyAnnouncer.beginEditContacto()
            gtmMyAnnouncer.beginEditUbicacion()
            view?.setSaveButton()
        }

        // Hides the bottom button while the soft keyboard is open and shows it again when it
        // closes. The `!!` throws if no view is attached at this point.
        KeyboardVisibilityEvent.setEventListener(
                view?.requireActivity()!!) { isOpen ->
            if (isOpen) view?.hideButton() else view?.showButton()
        }

        // Starts the by-id chain. UbicacionesListener.onGet handles the PAISES reply, binds the
        // name and asks for the province by id, and so on down the levels. The chain stops at the
        // first level whose id is null in the loaded address.
        anuncianteResponse?.direccion?.idPais?.let {
            misDatosAnunciantesRepository.getPaisById(it, UserData("ContactoUbicacionContract.PAISES", 0))
        }
        view?.enableTextWatchers()
    }

    /**
     * Copies field by field into a new object. It returns null when there is no model or no
     * datosContacto, and isContactDataChanged then compares every field against null.
     */
    private fun copyOfContacto(): DatosContacto? = anuncianteResponse?.datosContacto?.let {
        DatosContacto().apply {
            nombre = it.nombre
            apellido = it.apellido
            telefono = it.telefono
            telefonoAlternativo = it.telefonoAlternativo
            celular = it.celular
            email = it.email
            disponibilidadAtencion = it.disponibilidadAtencion
        }
    }

    /**
     * The listeners receive repository results only while they are registered, from here until
     * onPause.
     */
    override fun onResume() {
        announcerRepository.anuncianteABM().actionHandler.registerInsertOrUpdate(anuncianteListener)
        announcerRepository.anuncianteABM().actionHandler.registerError(anuncianteListener)
        misDatosAnunciantesRepository.actionHandler.registerGet(ubicacionesListener)
        misDatosAnunciantesRepository.actionHandler.registerGetAll(ubicacionesListener)
        misDatosAnunciantesRepository.actionHandler.registerError(ubicacionesListener)
        geocodeRepository.actionHandler.registerGet(geocodeListener)
        geocodeRepository.actionHandler.registerError(geocodeListener)
    }

    override fun onPause() {
        announcerRepository.anuncianteABM().actionHandler.unregisterAll(anuncianteListener)
        misDatosAnunciantesRepository.actionHandler.unregisterAll(ubicacionesListener)
        geocodeRepository.actionHandler.unregisterAll(geocodeListener)
    }

    /**
     * The form is written into the model first so that the edit request carries the new values. In
     * create mode, onSaveAllClicked collects both sections again before navigating.
     */
    override fun onSaveContactClicked() {
        updateContactData()
        if (editMode) {
            saveAnunciante()
        } else {
            onSaveAllClicked()
        }
    }

    /**
     * Compares each form field with the baseline using exact string equality, so any difference
     * counts. Example: a stored nombre of "Ana" and a typed "Ana " give true. With no baseline,
     * any non-null field value counts as a change.
     */
    override fun isContactDataChanged(): Boolean {
        val (telefonoAlternativoOriginal, celularOriginal) =
            originalContacto?.telefonoAlternativo to originalContacto?.celular

        return !(view?.requireNombre() == originalContacto?.nombre
                &&  view?.requireApellido() == originalContacto?.apellido
                &&  view?.requireTelefono() == originalContacto?.telefono
                &&  view?.requireTelAlternativo() == telefonoAlternativoOriginal
                &&  view?.requireCelular() == celularOriginal
                &&  view?.requireEmail() == originalContacto?.email
                &&  view?.requireDias() == originalContacto?.disponibilidadAtencion)
    }

    /**
     * Mirrors onSaveContactClicked for the address: it writes the form into current first, then
     * saves or moves on.
     */
    override fun onSaveUbicacionClicked() {
        updateUbicacionData()
        if (editMode) {
            saveAnunciante()
        } else {
            onSaveAllClicked()
        }
    }

    /**
     * This check has side effects. updateUbicacionData copies the four text fields into current
     * and sets it as the model's direccion, then current is compared with originalValue through
     * Direccion's equality. A province picked in a dialog already counts as a change before
     * anything is saved.
     */
    override fun isUbicacionDataChanged(): Boolean {
        updateUbicacionData()
        return originalValue != current
    }

    /**
     * In edit mode, analytics for both sections are closed before the network save. In create
     * mode, no request is made and the updated model goes straight to the guarantees screen.
     */
    override fun onSaveAllClicked() {
        updateContactData()
        updateUbicacionData()
        if (editMode) {
            gtmMyAnnouncer.completeEditContacto()
            gtmMyAnnouncer.completeEditUbicacion()
            saveAnunciante()
        } else {
            anuncianteResponse?.let { navigator?.navigateToGarantias(it) }
        }
    }

    /**
     * Builds a new DatosContacto on every call. With no view attached, every field ends up null.
     */
    private fun updateContactData() {
        anuncianteResponse?.datosContacto = DatosContacto().apply {
            nombre = view?.requireNombre()
            apellido = view?.requireApellido()
            telefono = view?.requireTelefono()
            telefonoAlternativo = view?.requireTelAlternativo()
            celular = view?.requireCelular()
            email = view?.requireEmail()
            disponibilidadAtencion = view?.requireDias()
        }
    }

    /**
     * Only the four free-text fields come from the view. Country through sub-barrio ids, the
     * street and the coordinates are already in current from pickers, refreshCalle and
     * updateCoordinates.
     */
    private fun updateUbicacionData() {
        current.apply {
            numero = view?.requireAltura()
            piso = view?.requirePiso()
            departamento = view?.requireDepartamento()
            codigoPostal = view?.requireCodigoPostal()
        }
        // From here on, the model's direccion and current are the same object, so later picks
        // change the model directly.
        anuncianteResponse?.direccion = current
    }

    /**
     * The reply arrives at AnuncianteListener, which was registered in onResume. The `!!` throws
     * when there is no model or the model has no id.
     */
    private fun saveAnunciante() {
        view?.startLoading()
        announcerRepository.anuncianteABM().edit(anuncianteResponse?.id!!, anuncianteResponse?.request)
    }

    override fun isEditMode(): Boolean {
        return editMode
    }

    override fun close() {
        navigator?.navigateBack()
    }

    /**
     * Flushes both sections into the model so that the caller receives the current form values,
     * without sending any request.
     */
    override fun goBackWithSuccess() {
        updateContactData()
        updateUbicacionData()
        anuncianteResponse?.let { navigator?.navigateBackWithSuccess(it) }
    }

    /**
     * API 33 and later use the typed getSerializableExtra; older versions cast instead. A missing
     * or wrong-typed extra keeps the held anuncianteResponse and only shows an error. A loaded
     * response also resets current, originalValue and originalContacto.
     */
    override fun refreshData(data: Intent?) {
        val refreshed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL",
                AnuncianteResponse::class.java)
        } else {
            data?.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL") as? AnuncianteResponse
        }

        // Repeats the binding steps of onViewIsReady, but skips the mode, analytics, keyboard and
        // text watcher setup. It then restarts the name lookup chain for the new address.
        if (refreshed != null) {
            anuncianteResponse = refreshed
            view?.bindContactData(anuncianteResponse!!)
            originalContacto = copyOfContacto()
            view?.bindDataAddress(anuncianteResponse!!.direccion)
            anuncianteResponse?.direccion?.let {
                originalValue = it
                current.setOther(it)
            }
            anuncianteResponse?.direccion?.idPais?.let {
                misDatosAnunciantesRepository.getPaisById(it, UserData("ContactoUbicacionContract.PAISES", 0))
            }
        } else {
            view?.showMessage(R.string.unknown_error)
        }
    }

    /**
     * intValue1 is 0, so the list reply opens a picker dialog even when it holds a single country.
     * onGetAll stops the loading indicator.
     */
    override fun onPaisClicked() {
        view?.startLoading()
        view?.clearPaisError()
        misDatosAnunciantesRepository.getPaises(UserData("ContactoUbicacionContract.PAISES", 0))
    }

    /**
     * Follows the onPaisClicked pattern, scoped by the country id already in current. The partido,
     * localidad, barrio and sub-barrio handlers below do the same, each keyed by the parent
     * level's id.
     */
    override fun onProvinciaClicked() {
        view?.startLoading()
        view?.clearProvinciaError()
        misDatosAnunciantesRepository.getProvincias(current.idPais, UserData("ContactoUbicacionContract.PROVINCIAS", 0))
    }

    override fun onPartidoClicked() {
        view?.startLoading()
        view?.clearPartidoError()
        misDatosAnunciantesRepository.getPartidos(current.idProvincia, UserData("ContactoUbicacionContract.PARTIDOS", 0))
    }

    override fun onLocalidadClicked() {
        view?.startLoading()
        view?.clearLocalidadError()
        misDatosAnunciantesRepository.getLocalidades(current.idPartido, UserData("ContactoUbicacionContract.LOCALIDADES", 0))
    }

    override fun onBarrioClicked() {
        view?.startLoading()
        view?.clearBarrioError()
        misDatosAnunciantesRepository.getBarrios(current.idLocalidad, UserData("ContactoUbicacionContract.BARRIOS", 0))
    }

    override fun onSubBarrioClicked() {
        view?.startLoading()
        misDatosAnunciantesRepository.getSubBarrios(current.idBarrio, UserData("ContactoUbicacionContract.SUB_BARRIOS", 0))
    }

    /**
     * The street search is scoped by the localidad in current. The chosen street comes back
     * through refreshCalle.
     */
    override fun onCalleClicked() {
        navigator?.navigateToCallesAutocomplete(current.idLocalidad)
    }

    /**
     * Uses the same API 33 split as refreshData. A missing or wrong-typed extra gives a null item,
     * which clears idCalle and nombreCalle and blanks the street field.
     */
    override fun refreshCalle(data: Intent?) {
        val itemUbicacion =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getSerializableExtra(
                    "CallesAutocompleteSearchContract.ITEM_CALLE",
                    ItemUbicacion::class.java
                )
            } else {
                data?.getSerializableExtra(
                    "CallesAutocompleteSearchContract.ITEM_CALLE"
                ) as? ItemUbicacion
            }
        current.idCalle = itemUbicacion?.id
        current.nombreCalle = itemUbicacion?.nombre
        view?.bindDataCalle(itemUbicacion?.nombre ?: "")
    }

    /**
     * Sends the typed street and number with the area ids, where missing text becomes "" and
     * missing ids become 0. GeocodeListener receives the result.
     */
    override fun requestGeocodebyAddress() {
        geocodeRepository.get(
            view?.requireCalle() ?: "",
            view?.requireAlturaText() ?: "",
            current.idProvincia ?: 0,
            current.idPartido ?: 0,
            current.idLocalidad ?: 0
        )
    }

    /**
     * A public entry point for the form-to-current copy. It also sets current as the model's
     * direccion.
     */
    override fun updateData() = updateUbicacionData()

    /**
     * Builds a free-text address from street, number and then the areas from smallest to largest.
     * listOfNotNull drops null parts but keeps empty strings. Example: "Calle A", "123", localidad
     * "X" and provincia "Y", with every other part null, give "Calle A 123, X, Y".
     */
    private suspend fun getCoordinates(
        context: Context,
        callback: (Pair<Double, Double>?, String?) -> Unit
    ) {
        val addressParts = listOfNotNull(
            view?.requireSubBarrio(),
            view?.requireBarrio(),
            view?.requireLocalidad(),
            view?.requirePartido(),
            view?.requireProvincia(),
            view?.requirePais(),
        )
        var fullAddress = "${view?.requireCalle()?: ""} ${view?.requireAlturaText()?: ""}".trim()
        val possibleAddress = addressParts.joinToString(", ")
        if (possibleAddress.isNotEmpty()) {
            fullAddress += ", $possibleAddress"
        }

        // The result reaches the callback through ContactoUbicacionCoordinatesListener.
        geocodingUtils.getFromLocationName(
            context,
            fullAddress,
            ContactoUbicacionCoordinatesListener(callback)
        )
    }

    /**
     * Runs on the main dispatcher and does nothing without a context from the view. Only a
     * non-null coordinate pair places a pin, and the callback's second argument is ignored.
     * Placing a pin does not store it in current; updateCoordinates does that.
     */
    override fun localGeocoding() {
        view?.reqContext()?.let { context ->
            CoroutineScope(Dispatchers.Main).launch {
                getCoordinates(context) { coordinates, _ ->
                    coordinates?.let {
                        view?.placePinOnMap(
                            coordinates.first,
                            coordinates.second
                        )
                    }
                }
            }
        }
    }

    /**
     * The only place where the address coordinates change. They reach the server with current on
     * the next save.
     */
    override fun updateCoordinates(latitude: Double, longitude: Double) {
        current.latitud = latitude
        current.longitud = longitude
    }


    /**
     * Server-side geocoding is used first. A reply without coordenadas, or any error, falls back
     * to device geocoding through localGeocoding.
     */
    private inner class GeocodeListener : ActionListener.Get<MapasCoordenadasResponse>,
            ActionListener.Error {
        override fun onGet(
            model: MapasCoordenadasResponse?,
            parent: Parent?,
            userData: UserData?
        ) {
            model?.coordenadas?.let {
                view?.placePinOnMap(it.latitud.toDouble(), it.longitud.toDouble())
                LogInstrumentation.d("DORVETIX_TAG", "onGet: ${it.latitud} ${it.longitud}")
            } ?: run {
                localGeocoding()
            }
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            localGeocoding()
        }
    }

    /**
     * Handles both flows: onGet continues the by-id name chain and onGetAll handles picker lists.
     * Each reply is routed by the same UserData id string its request used, and replies with null
     * userData are ignored.
     */
    private inner class UbicacionesListener : ActionListener.Get<ItemUbicacion>,
            ActionListener.Error, ActionListener.GetAll<ItemUbicacion> {
        override fun onGet(model: ItemUbicacion?, parent: Parent?, userData: UserData?) {
            // Each level binds its name. If the model's direccion holds the next level's id, it
            // asks for that item by id, passing the just-loaded item's id as parent. Example: with
            // country, province and partido set but no localidad, the chain ends at PARTIDOS,
            // which stops loading and hides the localidad, barrio and sub-barrio pickers.
            if (userData == null) return
            when (userData.id) {
                "ContactoUbicacionContract.PAISES" -> {
                    view?.bindDataPais(model?.nombre ?: "")
                    // model!! requires a non-null reply whenever the saved address has a deeper
                    // id. The same rule holds at every level below.
                    if (anuncianteResponse!!.direccion.idProvincia != null) {
                        misDatosAnunciantesRepository
                            .getProvinciaById(anuncianteResponse!!.direccion.idProvincia,
                                model!!.id,
                                UserData("ContactoUbicacionContract.PROVINCIAS", 0))
                    } else {
                        view?.stopLoading()
                    }
                }
                "ContactoUbicacionContract.PROVINCIAS" -> {
                    view?.bindDataProvincia(model?.nombre ?: "")
                    if (anuncianteResponse!!.direccion.idPartido != null) {
                        misDatosAnunciantesRepository
                            .getPartidoById(anuncianteResponse!!.direccion.idPartido,
                                model!!.id,
                                UserData("ContactoUbicacionContract.PARTIDOS", 0))
                    } else {
                        // With no saved partido, every picker from partido down gets
                        // hide…Pickers(true), because no deeper level can be set without it.
                        view?.hidePartidoPickers(true)
                        view?.hideLocalidadPickers(true)
                        view?.hideBarrioPickers(true)
                        view?.hideSubBarrioPickers(true)
                        view?.stopLoading()
                    }
                }
                "ContactoUbicacionContract.PARTIDOS" -> {
                    view?.bindDataPartido(model?.nombre ?: "")
                    if (anuncianteResponse!!.direccion.idLocalidad != null) {
                        misDatosAnunciantesRepository
                            .getLocalidadById(anuncianteResponse!!.direccion.idLocalidad,
                                model!!.id,
                                UserData("ContactoUbicacionContract.LOCALIDADES", 0))
                    } else {
                        view?.stopLoading()
                        view?.hideLocalidadPickers(true)
                        view?.hideBarrioPickers(true)
                        view?.hideSubBarrioPickers(true)
                    }
                }
                "ContactoUbicacionContract.LOCALIDADES" -> {
                    view?.bindDataLocalidad(model?.nombre ?: "")
                    if (anuncianteResponse!!.direccion.idBarrio != null) {
                        misDatosAnunciantesRepository
                            .getBarrioById(anuncianteResponse!!.direccion.idBarrio,
                                model!!.id,
                                UserData("ContactoUbicacionContract.BARRIOS", 0))
                    } else {
                        view?.stopLoading()
                        view?.hideBarrioPickers(true)
                        view?.hideSubBarrioPickers(true)
                    }
                }
                "ContactoUbicacionContract.BARRIOS" -> {
                    view?.bindDataBarrio(model?.nombre ?: "")
                    if (anuncianteResponse!!.direccion.idSubBarrio != null) {
                        misDatosAnunciantesRepository
                            .getSubBarrioById(anuncianteResponse!!.direccion.idSubBarrio,
                                model!!.id,
                                UserData("ContactoUbicacionContract.SUB_BARRIOS", 0))
                    } else {
                        view?.stopLoading()
                        view?.hideSubBarrioPickers(true)
                    }
                }
                "ContactoUbicacionContract.SUB_BARRIOS" -> {
                    // Sub-barrio is the last level, so the chain always ends here.
                    view?.bindDataSubbarrio(model?.nombre ?: "")
                    view?.stopLoading()
                }
            }
        }

        /**
         * Any failure in a place lookup, by id or list, stops loading, shows a generic error and
         * leaves the screen.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.showMessage(R.string.unknown_error)
            navigator?.navigateBack()
        }

        /**
         * Every list reply clears the loading indicator first. The auto-select branches then fire
         * the next request without calling startLoading again.
         */
        override fun onGetAll(items: MutableList<ItemUbicacion>, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            if (userData == null) return
            when (userData.id) {
                "ContactoUbicacionContract.PAISES" -> {
                    view?.showDialogPicker(
                        items,
                        DialogClickListener("ContactoUbicacionContract.PAISES")
                    )
                }
                "ContactoUbicacionContract.PROVINCIAS" -> {
                    // Flagged requests come from a dialog pick or an earlier auto-select. One item
                    // is stored in current, shown, and its children requested with the flag again.
                    // No items hides this level and all below, and several leave an empty field
                    // for the user. Example: a country with one province and two partidos
                    // auto-fills the province and stops at partido.
                    if (userData.intValue1 == (CHECK_IF_HAS_MORE_THAN_ONE)) {
                        if (items.size == 1) {
                            val temp = items[0]
                            current.idProvincia = temp?.id
                            view?.enableProvincia(true, temp?.nombre ?: "")
                            misDatosAnunciantesRepository
                                .getPartidos(
                                    items[0]!!.id,
                                    UserData(
                                        "ContactoUbicacionContract.PARTIDOS",
                                        CHECK_IF_HAS_MORE_THAN_ONE
                                    )
                                )
                        } else if (items.isEmpty()){
                            view?.hideProvinciaPickers(true)
                            view?.hidePartidoPickers(true)
                            view?.hideLocalidadPickers(true)
                            view?.hideBarrioPickers(true)
                            view?.hideSubBarrioPickers(true)
                            view?.stopLoading()
                        } else {
                            view?.enableProvincia(true, "")
                            view?.hideProvinciaPickers(false)
                            view?.stopLoading()
                        }
                    } else {
                        // An unflagged request came from a tap on the field, so the list is
                        // offered as a dialog.
                        view?.showDialogPicker(
                            items,
                            DialogClickListener("ContactoUbicacionContract.PROVINCIAS")
                        )
                    }
                }
                "ContactoUbicacionContract.PARTIDOS" -> {
                    if (userData.intValue1 == (CHECK_IF_HAS_MORE_THAN_ONE)) {
                        if (items.size == 1) {
                            val temp = items[0]
                            current.idPartido = temp?.id
                            view?.enablePartido(true, temp?.nombre ?: "")
                            misDatosAnunciantesRepository
                                    .getLocalidades(
                                            items[0]!!.id,
                                            UserData(
                                                "ContactoUbicacionContract.LOCALIDADES",
                                                CHECK_IF_HAS_MORE_THAN_ONE
                                            )
                                    )
                        } else if (items.isEmpty()) {
                            view?.hidePartidoPickers(true)
                            view?.hideLocalidadPickers(true)
                            view?.hideBarrioPickers(true)
                            view?.hideSubBarrioPickers(true)
                            view?.stopLoading()
                        } else {
                            // Unlike the PROVINCIAS branch, several partidos also reset the hide
                            // state of every level below.
                            view?.enablePartido(true, "")
                            view?.hidePartidoPickers(false)
                            view?.hideLocalidadPickers(false)
                            view?.hideBarrioPickers(false)
                            view?.hideSubBarrioPickers(false)
                            view?.stopLoading()
                        }
                    } else {
                        view?.showDialogPicker(
                            items,
                            DialogClickListener("ContactoUbicacionContract.PARTIDOS")
                        )
                    }
                }
                "ContactoUbicacionContract.LOCALIDADES" -> {
                    if (userData.intValue1 == (CHECK_IF_HAS_MORE_THAN_ONE)) {
                        if (items.size == 1) {
                            val temp = items[0]
                            current.idLocalidad = temp?.id
                            view?.enableLocalidad(true, temp?.nombre ?: "")
                            misDatosAnunciantesRepository
                                .getBarrios(
                                    items[0]!!.id, UserData(
                                        "ContactoUbicacionContract.BARRIOS",
                                        CHECK_IF_HAS_MORE_THAN_ONE
                                    )
                                )
                        } else if (items.isEmpty()){
                            view?.hideLocalidadPickers(true)
                            view?.hideBarrioPickers(true)
                            view?.hideSubBarrioPickers(true)
                            view?.stopLoading()
                        } else {
                            view?.enableLocalidad(true, "")
                            view?.hideLocalidadPickers(false)
                            view?.hideBarrioPickers(false)
                            view?.hideSubBarrioPickers(false)
                            view?.stopLoading()
                        }
                    } else {
                        view?.showDialogPicker(
                            items,
                            DialogClickListener("ContactoUbicacionContract.LOCALIDADES")
                        )
                    }
                }
                "ContactoUbicacionContract.BARRIOS" -> {
                    if (userData.intValue1 == (CHECK_IF_HAS_MORE_THAN_ONE)) {
                        if (items.size == 1) {
                            val temp = items[0]
                            current.idBarrio = temp?.id
                            view?.enableBarrio(true, temp?.nombre ?: "")
                            misDatosAnunciantesRepository
                                .getSubBarrios(
                                    items[0]!!.id,
                                    UserData(
                                        "ContactoUbicacionContract.SUB_BARRIOS",
                                        CHECK_IF_HAS_MORE_THAN_ONE
                                    )
                                )
                        } else if (items.isEmpty()){
                            view?.hideBarrioPickers(true)
                            view?.hideSubBarrioPickers(true)
                            view?.stopLoading()
                        } else {
                            view?.enableBarrio(true, "")
                            view?.hideBarrioPickers(false)
                            view?.hideSubBarrioPickers(false)
                            view?.stopLoading()
                        }
                    } else {
                        view?.showDialogPicker(
                            items,
                            DialogClickListener("ContactoUbicacionContract.BARRIOS")
                        )
                    }
                }
                "ContactoUbicacionContract.SUB_BARRIOS" -> {
                    // The leaf level makes no further request, so loading stops before branching.
                    if (userData.intValue1 == (CHECK_IF_HAS_MORE_THAN_ONE)) {
                        view?.stopLoading()
                        if (items.size == 1) {
                            val temp = items[0]
                            current.idSubBarrio = temp?.id
                            view?.enableSubBarrio(true, temp?.nombre ?: "")
                        } else if (items.isEmpty()){
                            view?.hideSubBarrioPickers(true)
                        } else {
                            view?.enableSubBarrio(true, "")
                            view?.hideSubBarrioPickers(false)
                        }
                    } else {
                        view?.showDialogPicker(
                            items,
                            DialogClickListener("ContactoUbicacionContract.SUB_BARRIOS")
                        )
                    }
                }
            }
        }
    }

    /**
     * One listener per level, identified by the type string. Only the (View, item) overload acts.
     * Re-picking the id already in current just closes the dialog. A new pick stores the id,
     * clears deeper ids and resets their pickers, then requests the next level with the flag so
     * that onGetAll can auto-select.
     */
    private inner class DialogClickListener(private val type: String)
        : AdapterClickViewListener<ItemUbicacion?> {

        override fun onClick(itemUbicacion: ItemUbicacion?) {}

        override fun onClick(v: View, itemUbicacion: ItemUbicacion?) {
            when (type) {
                "ContactoUbicacionContract.PAISES" -> {
                    // A country change also clears the street, because the street search depends
                    // on the localidad, which is being cleared too. The same holds for province,
                    // partido and localidad changes.
                    if (current.idPais != itemUbicacion?.id) {
                        current.idPais = itemUbicacion?.id
                        current.idCalle = null
                        current.nombreCalle = null
                        view?.bindDataCalle("")
                        current.idProvincia = null
                        current.idPartido = null
                        current.idLocalidad = null
                        current.idBarrio = null
                        current.idSubBarrio = null
                        view?.bindDataPais(itemUbicacion?.nombre ?: "")
                        view?.disableFromProvinciaPickers()
                        view?.hideProvinciaPickers(false)
                        view?.hidePartidoPickers(false)
                        view?.hideLocalidadPickers(false)
                        view?.hideBarrioPickers(false)
                        view?.hideSubBarrioPickers(false)
                        view?.dissmissDialog()
                        view?.startLoading()
                        // itemUbicacion!! requires a non-null item whenever it differs from the
                        // current id.
                        misDatosAnunciantesRepository
                            .getProvincias(
                                itemUbicacion!!.id,
                                UserData(
                                    "ContactoUbicacionContract.PROVINCIAS",
                                    CHECK_IF_HAS_MORE_THAN_ONE
                                )
                            )
                    } else {
                        view?.dissmissDialog()
                    }
                }
                "ContactoUbicacionContract.PROVINCIAS" -> {
                    if (current.idProvincia != itemUbicacion?.id) {
                        current.idProvincia = itemUbicacion?.id
                        view?.bindDataProvincia(itemUbicacion?.nombre ?: "")
                        view?.disableFromPartidoPickers()
                        current.idCalle = null
                        current.nombreCalle = null
                        view?.bindDataCalle("")
                        current.idPartido = null
                        current.idLocalidad = null
                        current.idBarrio = null
                        current.idSubBarrio = null
                        view?.hidePartidoPickers(false)
                        view?.hideLocalidadPickers(false)
                        view?.hideBarrioPickers(false)
                        view?.hideSubBarrioPickers(false)
                        view?.dissmissDialog()
                        view?.startLoading()
                        misDatosAnunciantesRepository
                            .getPartidos(
                                itemUbicacion!!.id,
                                UserData(
                                    "ContactoUbicacionContract.PARTIDOS",
                                    CHECK_IF_HAS_MORE_THAN_ONE
                                )
                            )
                    } else {
                        view?.dissmissDialog()
                    }
                }
                "ContactoUbicacionContract.PARTIDOS" -> {
                    if (current.idPartido != itemUbicacion?.id) {
                        current.idPartido = itemUbicacion?.id
                        view?.bindDataPartido(itemUbicacion?.nombre ?: "")
                        view?.disableFromLocalidadPickers()
                        current.idCalle = null
                        current.nombreCalle = null
                        view?.bindDataCalle("")
                        current.idLocalidad = null
                        current.idBarrio = null
                        current.idSubBarrio = null
                        view?.hideLocalidadPickers(false)
                        view?.hideBarrioPickers(false)
                        view?.hideSubBarrioPickers(false)
                        view?.dissmissDialog()
                        view?.startLoading()
                        misDatosAnunciantesRepository
                            .getLocalidades(
                                itemUbicacion!!.id,
                                UserData(
                                    "ContactoUbicacionContract.LOCALIDADES",
                                    CHECK_IF_HAS_MORE_THAN_ONE
                                )
                            )
                    } else {
                        view?.dissmissDialog()
                    }
                }
                "ContactoUbicacionContract.LOCALIDADES" -> {
                    if (current.idLocalidad != itemUbicacion?.id) {
                        current.idLocalidad = itemUbicacion?.id
                        view?.bindDataLocalidad(itemUbicacion?.nombre ?: "")
                        view?.disableFromBarrioPickers()
                        current.idCalle = null
                        current.nombreCalle = null
                        view?.bindDataCalle("")
                        current.idBarrio = null
                        current.idSubBarrio = null
                        view?.hideBarrioPickers(false)
                        view?.hideSubBarrioPickers(false)
                        view?.dissmissDialog()
                        view?.startLoading()
                        misDatosAnunciantesRepository
                            .getBarrios(
                                itemUbicacion!!.id, UserData(
                                    "ContactoUbicacionContract.BARRIOS",
                                    CHECK_IF_HAS_MORE_THAN_ONE
                                )
                            )
                    } else {
                        view?.dissmissDialog()
                    }
                }
                "ContactoUbicacionContract.BARRIOS" -> {
                    // Picking a barrio keeps the street, because onCalleClicked scopes streets
                    // only by localidad.
                    if (current.idBarrio != itemUbicacion?.id) {
                        current.idBarrio = itemUbicacion?.id
                        view?.bindDataBarrio(itemUbicacion?.nombre ?: "")
                        view?.disableFromSubBarrioPickers()
                        current.idSubBarrio = null
                        view?.hideSubBarrioPickers(false)
                        view?.dissmissDialog()
                        view?.startLoading()
                        misDatosAnunciantesRepository
                            .getSubBarrios(
                                itemUbicacion!!.id, UserData(
                                    "ContactoUbicacionContract.SUB_BARRIOS",
                                    CHECK_IF_HAS_MORE_THAN_ONE
                                )
                            )
                    } else {
                        view?.dissmissDialog()
                    }
                }
                "ContactoUbicacionContract.SUB_BARRIOS" -> {
                    // The leaf level only stores the id and name; there is nothing deeper to clear
                    // or fetch.
                    if (current.idSubBarrio != itemUbicacion?.id) {
                        current.idSubBarrio = itemUbicacion?.id
                        view?.bindDataSubbarrio(itemUbicacion?.nombre ?: "")
                        view?.dissmissDialog()
                    } else {
                        view?.dissmissDialog()
                    }
                }
            }
        }
    }

    /**
     * Receives the outcome of saveAnunciante's edit call. The offline callback takes no action. An
     * error keeps the screen open with the repository's message in a toast, so the user can save
     * again.
     */
    private inner class AnuncianteListener : ActionListener.InsertOrUpdate<AnuncianteResponse>, ActionListener.Error {

        override fun onInsertedOrUpdate(
            model: AnuncianteResponse,
            parent: Parent?,
            userData: UserData?
        ) {
            view?.stopLoading()
            // Returns the presenter's own model, which holds the form edits, and ignores the model
            // in the reply.
            anuncianteResponse?.let { this@ContactoUbicacionPresenter.navigator?.navigateBackWithSuccess(it) }
        }

        override fun onInsertedOrUpdateOffline(model: AnuncianteResponse?, parent: Parent?, userData: UserData?) {}

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            Toast.makeText(view?.requireActivity(), error?.message, Toast.LENGTH_SHORT).show()
        }
    }
}
