/*
 * Defines the three roles of the appraisal request screen and the calls between them. The
 * Navigator supplies the sistema and vendedor ids and leaves the screen. The View draws lists,
 * selections, field errors and loading. The Presenter receives the user's taps and picks. Location
 * is chosen level by level, from pais down to subBarrio, and each level has a clicked and a
 * selected call on the presenter and a show and a bind call on the view. Calle is not picked from
 * a list: the presenter receives an activity-result launcher, the navigator opens the street
 * autocomplete with it, and the returned Intent reaches refreshCalle.
 */
package com.dorvetix.front.screens.tasacion

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.core.model.tasacion.domain.TipoOperacion
import com.dorvetix.core.model.tasacion.domain.TipoPropiedad
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface TasacionContract {

    /**
     * Besides the base navigator role, it extends ActivityResultListener, so the same object also
     * takes activity results.
     */
    interface Navigator :
        BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {
        fun requireIdSistema(): Int
        fun requireIdVendedor(): Int
        fun navigateBack()
        fun navigateBackWithSuccess()
        /**
         * idLocalidad is nullable, so the autocomplete can be opened with no localidad bound. The
         * launcher is passed in because AndroidX launchers must be registered before the fragment
         * is started.
         */
        fun navigateToCallesAutocomplete(idLocalidad: Int?, launcher: ActivityResultLauncher<Intent>)
    }

    interface View : BasicUIContract {
        fun showTiposOperacion(tipos: List<TipoOperacion>)
        fun showTiposPropiedad(tipos: List<TipoPropiedad>)
        fun showPaises(paises: List<ItemUbicacion>)
        fun showProvincias(provincias: List<ItemUbicacion>)
        fun showPartidos(partidos: List<ItemUbicacion>)
        fun showLocalidades(localidades: List<ItemUbicacion>)
        fun showBarrios(barrios: List<ItemUbicacion>)
        fun showSubBarrios(subBarrios: List<ItemUbicacion>)
        fun bindPais(pais: ItemUbicacion?)
        fun bindProvincia(provincia: ItemUbicacion?)
        fun bindPartido(partido: ItemUbicacion?)
        fun bindLocalidad(localidad: ItemUbicacion?)
        /**
         * Every level accepts null, as the presenter binds the levels it holds, which may be unset.
         * Barrio and subBarrio are the levels that may be left empty.
         */
        fun bindBarrio(barrio: ItemUbicacion?)
        fun bindSubBarrio(subBarrio: ItemUbicacion?)
        fun bindDataCalle(calle: ItemUbicacion?)
        /**
         * Clear calls exist for provincias through subBarrios, but not for paises.
         */
        fun clearProvincias()
        fun clearPartidos()
        fun clearLocalidades()
        fun clearBarrios()
        fun clearSubBarrios()
        fun refreshCalle(data: Intent?)
        fun setTipoOperacionError(error: String?)
        fun setTipoPropiedadError(error: String?)
        fun setNombreError(error: String?)
        fun setEmailError(error: String?)
        fun setTelefonoError(error: String?)
        fun setApellidoError(error: String?)
        fun clearAllErrors()
        fun showSuccess()
        fun showLoading(show: Boolean)
        fun showError(message: String)
    }

    interface Presenter : BasePresenterContract {
        fun onPaisClicked()
        fun onPaisSelected(pais: ItemUbicacion)
        fun onProvinciaClicked()
        fun onProvinciaSelected(provincia: ItemUbicacion)
        fun onPartidoClicked()
        fun onPartidoSelected(partido: ItemUbicacion)
        fun onLocalidadClicked()
        fun onLocalidadSelected(localidad: ItemUbicacion)
        fun onBarrioClicked()
        fun onBarrioSelected(barrio: ItemUbicacion)
        fun onSubBarrioClicked()
        fun onSubBarrioSelected(subBarrio: ItemUbicacion)
        fun onCalleClicked(launcher: ActivityResultLauncher<Intent>)
        /**
         * Takes the Intent returned by the street autocomplete, which may be null because an
         * activity result can come back without data.
         */
        fun refreshCalle(data: Intent?)
    }

    /**
     * There is one key per location level that has a show call on the view. Each value is prefixed
     * with the contract name.
     */
    companion object {
        const val PAISES = "TasacionContract.PAISES"
        const val PROVINCIAS = "TasacionContract.PROVINCIAS"
        const val PARTIDOS = "TasacionContract.PARTIDOS"
        const val LOCALIDADES = "TasacionContract.LOCALIDADES"
        const val BARRIOS = "TasacionContract.BARRIOS"
        const val SUB_BARRIOS = "TasacionContract.SUB_BARRIOS"
    }
}
