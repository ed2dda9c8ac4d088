/*
 * Hosts the contact-and-location form as a Compose screen backed by one mutableStateOf holding
 * ContactoUbicacionUIState, together with a MapView created in onCreateView and handed to the
 * screen. The presenter drives the form through the view contract: bind, enable and error methods
 * replace fields through update, and the require getters read back the current state. Picker
 * clicks go to the presenter, which answers through showDialogPicker with a bottom sheet. The
 * MapView's lifecycle is forwarded by hand. Geocoding on street or number edits starts only after
 * enableTextWatchers.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.model.anuncianteabm.Direccion
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.front.auxviews.common.AdapterClickViewListener
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.UbicacionItem
import com.dorvetix.front.uicompose.widgets.dialog.UbicacionesPickerBottomSheetFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

/**
 * Contact and location form in one screen (ContactoUbicacionScreen). The form is one
 * ContactoUbicacionUIState: the view's setters make a new copy of it, its getters read it.
 */
class ContactoUbicacionFragment : BaseViewFragment<BaseViewActivityContract>(), ContactoUbicacionContract.View {

    @Inject
    lateinit var presenter: ContactoUbicacionContract.Presenter

    /**
     * Compose sees a change only when a new value is assigned here, which is why every change goes
     * through update or a direct assignment.
     */
    private val state = mutableStateOf(ContactoUbicacionUIState())
    /**
     * Exists only between onCreateView and onDestroyView; requireMapView throws outside that
     * window.
     */
    private var mapView: MapView? = null
    /**
     * Kept so dissmissDialog can close the open picker; cleared when the sheet reports its
     * dismissal.
     */
    private var bottomSheet: UbicacionesPickerBottomSheetFragment? = null
    /**
     * Gates the geocoding in onContactDataChange; it is false until enableTextWatchers is called.
     * The bind methods never pass through that callback.
     */
    private var textWatchersEnabled = false

    /**
     * Each call replaces the whole state from the current one, so two updates in a row compose:
     * the second change receives what the first stored.
     */
    private fun update(change: (ContactoUbicacionUIState) -> ContactoUbicacionUIState) {
        state.value = change(state.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireBaseViewActivity()?.updateToolbarState("", false, false)
        val map = MapView(requireContext())
        // MapView needs onCreate with the saved state before use; it is built outside Compose, so
        // the same instance survives recomposition.
        map.onCreate(savedInstanceState)
        mapView = map
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // Saving first turns on the mandatory-field errors and then lets the presenter
                    // validate. Cancelling the map disables it and reports the camera centre as
                    // the coordinates.
                    ContactoUbicacionScreen(
                        uiState = state.value,
                        onContactDataChange = { newState ->
                            val old = state.value
                            state.value = newState
                            // The street and number watchers of the former form: geocode on change.
                            if (textWatchersEnabled && (old.altura != newState.altura || old.calle != newState.calle)) {
                                // The new state is already stored when it is compared with the old
                                // one; clearing the street from "Av" to "" disables the number
                                // field and asks the presenter to geocode.
                                update { it.copy(alturaEnabled = it.calle.isNotEmpty()) }
                                presenter.localGeocoding()
                            }
                        },
                        onPaisClick = { presenter.onPaisClicked() },
                        onProvinciaClick = { presenter.onProvinciaClicked() },
                        onPartidoClick = { presenter.onPartidoClicked() },
                        onLocalidadClick = { presenter.onLocalidadClicked() },
                        onBarrioClick = { presenter.onBarrioClicked() },
                        onSubBarrioClick = { presenter.onSubBarrioClicked() },
                        onCalleClick = { presenter.onCalleClicked() },
                        onSaveAllClick = {
                            update { it.copy(showMandatoryErrors = true) }
                            presenter.onSaveAllClicked()
                        },
                        onMapCorrect = {
                            update { it.copy(mapEnabled = true, scrollToMap = true) }
                        },
                        onAlturaChange = { presenter.requestGeocodebyAddress() },
                        onCancelMapClick = {
                            update { it.copy(mapEnabled = false) }
                            saveCoordinates()
                        },
                        view = mapView
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after super, so the fragment is resumed first; onPause uses the reverse order.
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Destroyed and dropped with the view, since the next onCreateView creates a new MapView.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter) as MutableList<BasePresenterContract>

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true

    /**
     * Returns true when the back press is handled here and false to leave it to the caller. In
     * edit mode with changed data, presenter.close takes over; with no changes the press is left
     * to the caller. Outside edit mode, the presenter always leaves with success.
     */
    override fun backPressed(): Boolean {
        if (presenter.isEditMode()) {
            if (presenter.isContactDataChanged() || presenter.isUbicacionDataChanged()) {
                presenter.close()
                return true
            }
            return false
        }
        presenter.goBackWithSuccess()
        return true
    }

    /**
     * A null datosContacto leaves the form untouched, and each null field keeps what the form
     * holds: a response with only email set changes just the email.
     */
    override fun bindContactData(anuncianteResponse: AnuncianteResponse) {
        val datosContacto = anuncianteResponse.datosContacto ?: return
        update {
            it.copy(
                nombre = datosContacto.nombre ?: it.nombre,
                apellido = datosContacto.apellido ?: it.apellido,
                telefono = datosContacto.telefono ?: it.telefono,
                telefonoAlternativo = datosContacto.telefonoAlternativo ?: it.telefonoAlternativo,
                telefonoCelular = datosContacto.celular ?: it.telefonoCelular,
                email = datosContacto.email ?: it.email,
                dias = datosContacto.disponibilidadAtencion ?: it.dias
            )
        }
    }

    /**
     * Unlike bindContactData, missing fields here become empty strings and replace what was there;
     * the number is shown as text, so 1234 becomes "1234".
     */
    override fun bindDataAddress(direccion: Direccion) {
        update { s ->
            s.copy(
                calle = direccion.nombreCalle ?: "",
                altura = direccion.numero?.toString() ?: "",
                alturaEnabled = !direccion.nombreCalle.isNullOrEmpty(),
                piso = direccion.piso ?: "",
                depto = direccion.departamento ?: "",
                cp = direccion.codigoPostal ?: ""
            )
        }
        // The pin is placed only when both coordinates are present, and placing it also reports
        // them to the presenter.
        val lat = direccion.latitud
        val lng = direccion.longitud
        if (lat != null && lng != null) placePinOnMap(lat, lng)
    }

    override fun bindDataPais(name: String) = update { it.copy(pais = name) }
    override fun bindDataProvincia(name: String) = update { it.copy(provincia = name) }
    override fun bindDataPartido(partido: String) = update { it.copy(partido = partido) }
    override fun bindDataLocalidad(localidad: String) = update { it.copy(localidad = localidad) }
    override fun bindDataBarrio(name: String) = update { it.copy(barrio = name) }
    override fun bindDataSubbarrio(name: String) = update { it.copy(subBarrio = name) }
    /**
     * Setting a street enables the number field only when the name is not empty.
     */
    override fun bindDataCalle(name: String) = update { it.copy(calle = name, alturaEnabled = name.isNotEmpty()) }

    override fun setPaisError() = update { it.copy(paisError = true) }
    override fun setProvinciaError() = update { it.copy(provinciaError = true) }
    override fun setPartidoError() = update { it.copy(partidoError = true) }
    override fun setLocalidadError() = update { it.copy(localidadError = true) }
    override fun setBarrioError() = update { it.copy(barrioError = true) }
    override fun clearPaisError() = update { it.copy(paisError = false) }
    override fun clearProvinciaError() = update { it.copy(provinciaError = false) }
    override fun clearPartidoError() = update { it.copy(partidoError = false) }
    override fun clearLocalidadError() = update { it.copy(localidadError = false) }
    override fun clearBarrioError() = update { it.copy(barrioError = false) }

    // Enabling also overwrites the shown text, as the pickers of the former form did.
    override fun enableProvincia(enable: Boolean, text: String) = update { it.copy(provinciaEnabled = enable, provincia = text) }
    override fun enablePartido(enable: Boolean, text: String) = update { it.copy(partidoEnabled = enable, partido = text) }
    override fun enableLocalidad(enable: Boolean, text: String) = update { it.copy(localidadEnabled = enable, localidad = text) }
    override fun enableBarrio(enable: Boolean, text: String) = update { it.copy(barrioEnabled = enable, barrio = text) }
    override fun enableSubBarrio(enable: Boolean, text: String) = update { it.copy(subBarrioEnabled = enable, subBarrio = text) }

    /**
     * hide = true makes the level invisible, because the flag is stored inverted as visibility.
     */
    override fun hideProvinciaPickers(hide: Boolean) = update { it.copy(provinciaVisible = !hide) }
    override fun hidePartidoPickers(hide: Boolean) = update { it.copy(partidoVisible = !hide) }
    override fun hideLocalidadPickers(hide: Boolean) = update { it.copy(localidadVisible = !hide) }
    override fun hideBarrioPickers(hide: Boolean) = update { it.copy(barrioVisible = !hide) }
    override fun hideSubBarrioPickers(hide: Boolean) = update { it.copy(subBarrioVisible = !hide) }

    /**
     * Clearing a level also clears and disables every level below it.
     */
    override fun disableFromProvinciaPickers() {
        enableProvincia(false, "")
        disableFromPartidoPickers()
    }

    override fun disableFromPartidoPickers() {
        enablePartido(false, "")
        disableFromLocalidadPickers()
    }

    override fun disableFromLocalidadPickers() {
        enableLocalidad(false, "")
        disableFromBarrioPickers()
    }

    override fun disableFromBarrioPickers() {
        enableBarrio(false, "")
        disableFromSubBarrioPickers()
    }

    override fun disableFromSubBarrioPickers() {
        // The last level, with nothing below it to clear.
        enableSubBarrio(false, "")
    }

    /**
     * An empty list shows no picker. Null entries are dropped, and a missing id becomes 0 and a
     * missing name an empty description.
     */
    override fun showDialogPicker(item: List<ItemUbicacion?>, listener: AdapterClickViewListener<ItemUbicacion?>?) {
        if (item.isEmpty()) return
        val libItems = item.filterNotNull().map { UbicacionItem(id = it.id ?: 0, descripcion = it.nombre ?: "") }
        // The selection is mapped back to the first original ItemUbicacion whose id equals the
        // chosen one, and that item goes to the listener.
        bottomSheet = UbicacionesPickerBottomSheetFragment.newInstance(
            items = libItems,
            title = getString(R.string.seleccionar),
            onItemSelected = { selected ->
                listener?.onClick(requireView(), item.firstOrNull { it?.id == selected.id })
            },
            onDismiss = { bottomSheet = null }
        )
        // The sheet is not shown on a finishing or destroyed activity.
        if (requireActivity().isFinishing || requireActivity().isDestroyed) return
        bottomSheet?.show(requireActivity().supportFragmentManager)
    }

    override fun dissmissDialog() {
        // Does nothing when no sheet is open.
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    override fun requireTextSeleccionar(): String = resources.getString(R.string.seleccionar)

    override fun enableTextWatchers() {
        // Only turns the flag on; nothing here turns it off again.
        textWatchersEnabled = true
    }

    /**
     * Passes the street-picker result straight back to the presenter.
     */
    override fun refreshCalle(data: Intent?) {
        presenter.refreshCalle(data)
    }

    /**
     * Throws if called before onCreateView or after onDestroyView, when mapView is null.
     */
    override fun requireMapView(): MapView = mapView!!

    override fun placePinOnMap(lat: Double, lng: Double) {
        // getMapAsync calls back once the map is ready, so the clearing of earlier markers, the
        // camera move and the coordinate report happen later, not on return.
        mapView?.getMapAsync { googleMap ->
            googleMap.clear()
            // Centres the camera on the point at zoom 18; saveCoordinates later reads this centre
            // back as the location.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 18f))
            presenter.updateCoordinates(lat, lng)
        }
    }

    override fun saveCoordinates() {
        // Saves the camera's centre, so the stored point is wherever the user left the map.
        mapView?.getMapAsync { googleMap ->
            val target = googleMap.cameraPosition.target
            presenter.updateCoordinates(target.latitude, target.longitude)
        }
    }

    override fun showButton() = update { it.copy(buttonVisible = true) }
    override fun hideButton() = update { it.copy(buttonVisible = false) }
    /**
     * Does nothing; the save button's visibility comes from showButton and hideButton.
     */
    override fun setSaveButton() {}

    override fun reqContext(): Context = requireContext()

    /**
     * The getters read the state at call time, so the presenter sees the latest edits with no sync
     * step.
     */
    override fun requireNombre(): String = state.value.nombre
    override fun requireApellido(): String = state.value.apellido
    override fun requireTelefono(): String = state.value.telefono
    override fun requireTelAlternativo(): String = state.value.telefonoAlternativo
    override fun requireCelular(): String = state.value.telefonoCelular
    override fun requireEmail(): String = state.value.email
    override fun requireDias(): String = state.value.dias
    override fun requirePais(): String = state.value.pais
    override fun requireProvincia(): String = state.value.provincia
    override fun requirePartido(): String = state.value.partido
    override fun requireLocalidad(): String = state.value.localidad
    override fun requireBarrio(): String = state.value.barrio
    override fun requireSubBarrio(): String = state.value.subBarrio
    override fun requireCalle(): String = state.value.calle
    override fun requireAlturaText(): String = state.value.altura
    /**
     * Null when the text is not a whole number: "12" gives 12, while "" or "12b" give null.
     */
    override fun requireAltura(): Int? = state.value.altura.toIntOrNull()
    override fun requirePiso(): String = state.value.piso
    override fun requireDepartamento(): String = state.value.depto
    override fun requireCodigoPostal(): String = state.value.cp
}
