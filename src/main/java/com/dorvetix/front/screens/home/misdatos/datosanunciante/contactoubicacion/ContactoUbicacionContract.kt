/*
 * Declares the three roles of the contact-and-location screen. A Navigator reads launch arguments
 * and moves between screens, a Presenter reacts to field clicks, geocoding and returned data, and
 * a View binds and reads form fields, shows pickers and errors, and hosts the map.
 * ContactoUbicacionNavigator routes activity results to the View and the Presenter.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.model.anuncianteabm.Direccion
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.front.auxviews.common.AdapterClickViewListener
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.google.android.gms.maps.MapView

interface ContactoUbicacionContract {
    /**
     * String keys for the six location levels, from country down to sub-neighbourhood, each
     * prefixed with the contract name.
     */
    companion object {
        const val PAISES = "ContactoUbicacionContract.PAISES"
        const val PROVINCIAS = "ContactoUbicacionContract.PROVINCIAS"
        const val PARTIDOS = "ContactoUbicacionContract.PARTIDOS"
        const val LOCALIDADES = "ContactoUbicacionContract.LOCALIDADES"
        const val BARRIOS = "ContactoUbicacionContract.BARRIOS"
        const val SUB_BARRIOS = "ContactoUbicacionContract.SUB_BARRIOS"
    }

    /**
     * Extends ActivityResultListener so that results of screens it starts, such as the street
     * autocomplete, come back to it.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun navigateToGarantias(anuncianteResponse: AnuncianteResponse)
        fun navigateBack()
        fun navigateToCallesAutocomplete(idLocalidad: Int?)
        /**
         * In ContactoUbicacionNavigator this sets the advertiser as an OK result and closes the
         * activity.
         */
        fun navigateBackWithSuccess(anuncianteResponse: AnuncianteResponse)
        /**
         * requireMode is true only when the screen was opened in edit mode; requireAnunciante is
         * null when no advertiser model was passed.
         */
        fun requireMode(): Boolean
        fun requireAnunciante(): AnuncianteResponse?
    }

    /**
     * Drives the form: a click handler for each location level, save handlers for contact data,
     * location data or both, and refreshData and refreshCalle for data returned by other screens.
     */
    interface Presenter : BasePresenterContract {
        fun updateData()
        fun isContactDataChanged(): Boolean
        fun onLocalidadClicked()
        fun onSubBarrioClicked()
        fun onBarrioClicked()
        fun close()
        fun onSaveContactClicked()
        fun requestGeocodebyAddress()
        fun localGeocoding()
        fun refreshData(data: Intent?)
        fun onPartidoClicked()
        fun onSaveUbicacionClicked()
        fun goBackWithSuccess()
        fun onPaisClicked()
        fun onProvinciaClicked()
        fun onSaveAllClicked()
        fun refreshCalle(data: Intent?)
        fun updateCoordinates(lat: Double, lng: Double)
        fun onCalleClicked()
        fun isUbicacionDataChanged(): Boolean
        fun isEditMode(): Boolean
    }

    /**
     * bindData* methods write values into fields, require* methods read them back, set*Error and
     * clear*Error toggle per-level errors, and enable*, hide*Pickers and disableFrom*Pickers
     * control which location levels can be chosen.
     */
    interface View : BasicUIContract {
        fun bindContactData(anuncianteResponse: AnuncianteResponse)
        fun setBarrioError()
        fun bindDataSubbarrio(name: String)
        fun clearLocalidadError()
        fun clearBarrioError()
        fun requireNombre(): String
        fun reqContext(): Context
        fun requireDias(): String
        fun setSaveButton()
        fun bindDataCalle(name: String)
        fun requirePiso(): String
        fun bindDataPartido(partido: String)
        fun requireDepartamento(): String
        fun bindDataLocalidad(localidad: String)
        /**
         * Returns Int?, so it may be null; requireAlturaText gives the same field as text.
         */
        fun requireAltura(): Int?
        fun requireLocalidad(): String
        fun requirePartido(): String
        fun requirePais(): String
        fun requireTelefono(): String
        fun bindDataPais(name: String)
        fun setProvinciaError()
        fun showButton()
        fun bindDataAddress(direccion: Direccion)
        fun clearProvinciaError()
        fun hidePartidoPickers(hide: Boolean)
        fun disableFromPartidoPickers()
        fun enablePartido(enable: Boolean, text: String)
        fun requireApellido(): String
        fun placePinOnMap(lat: Double, lng: Double)
        fun requireTextSeleccionar(): String
        fun hideLocalidadPickers(hide: Boolean)
        fun enableTextWatchers()
        fun disableFromBarrioPickers()
        fun setPaisError()
        fun disableFromProvinciaPickers()
        fun disableFromSubBarrioPickers()
        fun clearPartidoError()
        fun setLocalidadError()
        /**
         * The navigator calls this with the data returned by the street autocomplete screen.
         */
        fun refreshCalle(data: Intent?)
        fun enableLocalidad(enable: Boolean, text: String)
        fun requireCelular(): String
        fun hideButton()
        fun enableBarrio(enable: Boolean, text: String)
        fun hideProvinciaPickers(hide: Boolean)
        fun hideBarrioPickers(hide: Boolean)
        fun dissmissDialog()
        fun enableProvincia(enable: Boolean, text: String)
        /**
         * Both the list items and the listener may be null.
         */
        fun showDialogPicker(item: List<ItemUbicacion?>, listener: AdapterClickViewListener<ItemUbicacion?>?)
        fun requireMapView(): MapView
        fun bindDataProvincia(name: String)
        fun setPartidoError()
        fun clearPaisError()
        fun hideSubBarrioPickers(hide: Boolean)
        fun saveCoordinates()
        fun bindDataBarrio(name: String)
        fun disableFromLocalidadPickers()
        fun enableSubBarrio(enable: Boolean, text: String)
        fun requireAlturaText(): String
        fun requireEmail(): String
        fun requireCodigoPostal(): String
        fun requireActivity(): Activity
        fun requireBarrio(): String
        fun requireProvincia(): String
        fun requireSubBarrio(): String
        fun requireTelAlternativo(): String
        fun requireCalle(): String
    }
}
