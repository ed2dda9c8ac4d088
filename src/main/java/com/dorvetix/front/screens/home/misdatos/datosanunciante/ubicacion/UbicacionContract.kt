/*
 * Defines the MVP roles of an address and map editing screen. The View exposes a MapView, address
 * EditTexts, pickers and per-field error markers. The Presenter receives clicks and returned
 * results and drives those controls. The Navigator reads the launch arguments, opens or closes
 * related screens, and doubles as the activity-result listener. UbicacionNavigator routes a street
 * pick to View.refreshCalle and a Garantias result to Presenter.refreshData.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion

import android.content.Context
import android.content.Intent
import android.widget.EditText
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

interface UbicacionContract {
    interface View : BasicUIContract {
        fun reqContext(): Context
        fun requireMapView(): MapView

        /**
         * These return the EditText widgets themselves rather than their text, so callers can both
         * read and change the fields.
         */
        fun requireLocalidadView(): EditText
        fun requirePartidoView(): EditText
        fun requireBarrioView(): EditText
        fun requireProvinciaView(): EditText
        fun requireSubBarrioView(): EditText
        fun requireCalleView(): EditText
		fun requirePaisView(): EditText
        fun requireAlturaView(): EditText

        /**
         * These are nullable, so callers must handle a field that yields no value. Altura comes
         * back as Int? rather than text.
         */
        fun requirePiso(): String?
        fun requireDepartamento(): String?
        fun requireCodigoPostal(): String?
		fun requireAltura(): Int?
        fun requireTextSeleccionar(): String

        /**
         * bindData fills the form from a whole AnuncianteResponse, which may be null. Each
         * bindData* below sets one field from a name, which may also be null.
         */
        fun bindData(anuncianteResponse: AnuncianteResponse?)
        fun bindDataLocalidad(nombreLocalidad:String?)
        fun bindDataPartido(nombrePartido:String?)
        fun bindDataBarrio(nombreBarrio:String?)
        fun bindDataSubbarrio(nombreSubbarrio:String?)
        fun bindDataCalle(nombreCalle:String?)
        fun bindDataProvincia(nombreProvincia:String?)
		fun bindDataPais(nombrePais:String?)

        fun bindDataPaises()
        fun bindDataAddress(address: Direccion?)

        /**
         * The list type allows null entries. The chosen ItemUbicacion is reported through
         * listener.
         */
        fun showDialogPicker(localidadModels: List<ItemUbicacion?>, listener: AdapterClickViewListener<ItemUbicacion>)

        /**
         * Each enable call carries the name to show in that picker (empty to clear it).
         */
        fun enableProvincia(enabled: Boolean, text: String?)
        fun enablePartido(enabled: Boolean, text: String?)
        fun enableBarrio(enabled: Boolean, text: String?)
        fun enableSubBarrio(enabled: Boolean, text: String?)

        fun hideProvinciaPickers(hide: Boolean)
        fun hidePartidoPickers(hide: Boolean)
        fun hideBarrioPickers(hide: Boolean)
        fun hideSubBarrioPickers(hide: Boolean)
        fun disableFromProvinciaPickers()
        fun disableFromPartidoPickers()
        fun disableFromBarrioPickers()
        fun disableFromSubBarrioPickers()
        fun enableLocalidad(enabled: Boolean, text: String?)
        fun hideLocalidadPickers(hide: Boolean)
        fun disableFromLocalidadPickers()

        /**
         * Set and clear come in matched pairs for provincia, partido, barrio, localidad and pais.
         * Calle and subbarrio have no error pair in this contract.
         */
        fun setProvinciaError()
        fun setPartidoError()
        fun setBarrioError()
        fun setLocalidadError()
		fun setPaisError()
        fun clearProvinciaError()
        fun clearPartidoError()
        fun clearBarrioError()
        fun clearLocalidadError()
		fun clearPaisError()
        fun setSaveButton()

        fun placePinOnMap(lat:Double, longitude:Double)
        fun saveCoordinates()
        /**
         * UbicacionNavigator calls this with the street search's result Intent when
         * CALLE_AUTOCOMPLETE returns RESULT_OK.
         */
        fun refreshCalle(data: Intent?)

        fun enableTextWatchers()
        fun dissmissDialog()
    }

    interface Presenter : BasePresenterContract {
        fun updateCoordinates(lat: Double, longitude: Double)
        fun refreshCalle(data: Intent?)
        /**
         * UbicacionNavigator calls this with the result Intent when GarantiasAnuncianteActivity
         * returns RESULT_OK.
         */
        fun refreshData(data: Intent?)
        fun onPaisClicked()
        fun onProvinciaClicked()
        fun onPartidoClicked()
        fun onLocalidadClicked()
        fun onBarrioClicked()
        fun onSubBarrioClicked()
        fun onCalleClicked()
        fun close()
        fun updateData()
        fun onButtonClicked()
		fun localGeocoding()
        fun requestGeocodebyAddress()
        fun DataChanged(): Boolean
        fun EditMode() : Boolean
		fun goBackWithSuccess()
    }

    /**
     * Extending ActivityResultListener is what lets UbicacionFragmentModule bind this Navigator as
     * the fragment's result listener.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        /**
         * Reads the anunciante from the launch arguments. Returns null when it is absent.
         */
        fun requireAnunciante(): AnuncianteResponse?
        fun navigateToGarantias(anuncianteResponse: AnuncianteResponse?)
        /**
         * idLocalidad is forwarded as an extra to the street search and may be null.
         */
        fun navigateToCallesAutocomplete(idLocalidad: Int?)
        fun navigateBack()
        /**
         * The parameter is backquoted because object is a Kotlin keyword.
         */
        fun navigateBackWithSuccess(`object`: AnuncianteResponse?)
        /**
         * Returns true only when the launch arguments carry EDIT_MODE set to true. Returns false
         * when the flag or the arguments are missing.
         */
        fun requireMode(): Boolean
    }

    /**
     * String keys, one per location list level (paises, provincias, partidos, localidades,
     * barrios, sub-barrios). Each key carries the UbicacionContract. prefix.
     */
    companion object {
		const val PAISES = "UbicacionContract.PAISES"
        const val PROVINCIAS = "UbicacionContract.PROVINCIAS"
        const val PARTIDOS = "UbicacionContract.PARTIDOS"
        const val LOCALIDADES = "UbicacionContract.LOCALIDADES"
        const val BARRIOS = "UbicacionContract.BARRIOS"
        const val SUB_BARRIOS = "UbicacionContract.SUB_BARRIOS"
    }
}
