/*
 * Drives the appraisal request screen. It loads the operation and property type lists, checks the
 * contact form and posts a TasacionRequestDTO. It also walks the user through six location levels
 * (país, provincia, partido, localidad, barrio, subbarrio), plus a street picked in another
 * screen. Type lists and the submission run in IO coroutines and switch to Main before touching
 * the view. Location data comes back later through UbicacionesListener, which is registered from
 * onResume until onPause; each request carries a UserData tag naming its level, and the listener
 * routes by that tag. The current* fields hold the chosen path, and choosing a level resets every
 * level below it.
 */
package com.dorvetix.front.screens.tasacion

import android.content.Intent
import android.os.Build
import android.util.Patterns
import androidx.activity.result.ActivityResultLauncher
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.core.model.tasacion.dto.DireccionTasacionDTO
import com.dorvetix.core.model.tasacion.dto.TasacionRequestDTO
import com.dorvetix.core.repository.MisDatosAnunciantesRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.repositoryroom.tasacion.TasacionRepository
import com.dorvetix.core.repositoryroom.tasacion.TipoOperacionRepository
import com.dorvetix.core.repositoryroom.tasacion.TipoPropiedadRepository
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TasacionPresenter @Inject constructor(
    view: TasacionContract.View?,
    navigator: TasacionContract.Navigator?,
    private val tasacionRepository: TasacionRepository,
    private val tipoOperacionRepository: TipoOperacionRepository,
    private val tipoPropiedadRepository: TipoPropiedadRepository,
    private val misDatosAnunciantesRepository: MisDatosAnunciantesRepository
) : BasePresenterImpl<TasacionContract.View, TasacionContract.Navigator>(view, navigator),
    TasacionContract.Presenter {

    private val TAG = "TasacionPresenter"

    /**
     * Selected node per level, from country down. A deeper field only makes sense while its
     * ancestors still match, and the onXSelected methods keep this true by nulling everything
     * below the level that changed.
     */
    private var currentPais: ItemUbicacion? = null
    private var currentProvincia: ItemUbicacion? = null
    private var currentPartido: ItemUbicacion? = null
    private var currentLocalidad: ItemUbicacion? = null
    private var currentBarrio: ItemUbicacion? = null
    private var currentSubBarrio: ItemUbicacion? = null
    /**
     * Street chosen in the autocomplete screen. Only refreshCalle sets it, and the level reset
     * cascade never touches it.
     */
    private var currentCalle: ItemUbicacion? = null

    /**
     * One listener instance is kept so that the object onResume registers is the same one passed
     * to unregisterAll in onPause.
     */
    private val ubicacionesListener = UbicacionesListener()
    /**
     * Marker sent with requests made after a user selection. onGetAll compares intValue1 against
     * it to decide whether a single-result list should be auto-selected instead of shown. The
     * *Clicked methods send 0, so their responses always show the full list.
     */
    private val CHECK_IF_HAS_MORE_THAN_ONE = 1024

    /**
     * Both loads start at once on separate IO coroutines, so their results may reach the view in
     * either order.
     */
    override fun onViewIsReady() {
        loadTiposOperacion()
        loadTiposPropiedad()
    }

    /**
     * Registers for single-item, list and error callbacks. Until this runs, location responses are
     * not routed to this presenter.
     */
    override fun onResume() {
        misDatosAnunciantesRepository.actionHandler.registerGet(ubicacionesListener as ActionListener.Get<ItemUbicacion>)
        misDatosAnunciantesRepository.actionHandler.registerGetAll(ubicacionesListener as ActionListener.GetAll<ItemUbicacion>)
        misDatosAnunciantesRepository.actionHandler.registerError(ubicacionesListener as ActionListener.Error)
    }

    /**
     * Pairs with onResume so the repository stops calling back into a paused screen.
     */
    override fun onPause() {
        misDatosAnunciantesRepository.actionHandler.unregisterAll(ubicacionesListener)
    }

    /**
     * The safe cast returns null when no view is attached or the view is not a
     * TasacionContract.View. Every caller uses ?., so view calls then do nothing.
     */
    override fun getView(): TasacionContract.View? {
        return view as? TasacionContract.View
    }

    override fun getNavigator(): TasacionContract.Navigator? {
        return navigator as? TasacionContract.Navigator
    }

    /**
     * The loading indicator is turned on here, on the caller's thread, and turned off by whichever
     * path ends the coroutine.
     */
    fun loadTiposOperacion() {
        getView()?.showLoading(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Repository errors arrive through this callback rather than as an exception. The
                // callback starts its own Main coroutine to hide loading and show the message.
                val tipos = tipoOperacionRepository.getAllTipoOperaciones { code, message ->
                    LogInstrumentation.e(TAG, "Error cargando tipos operación: $code - $message")
                    // Callback de error: Ejecutar en el hilo principal para actualizar la UI
                    CoroutineScope(Dispatchers.Main).launch {
                        getView()?.showLoading(false)
                        getView()?.showError("Error al cargar tipos de operación: $message")
                    }
                }
                // Cambiar al hilo principal antes de actualizar vistas
                withContext(Dispatchers.Main) {
                    // Runs after the repository call returns even when the error callback fired,
                    // so on failure the view receives both the error and whatever list the
                    // repository returned.
                    getView()?.showLoading(false)
                    getView()?.showTiposOperacion(tipos)
                }
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Excepción cargando tipos operación", e)
                // Cambiar al hilo principal antes de actualizar vistas
                withContext(Dispatchers.Main) {
                    getView()?.showLoading(false)
                    getView()?.showError("Error inesperado: ${e.message}")
                }
            }
        }
    }

    /**
     * Unlike loadTiposOperacion, this does not show or hide the loading indicator.
     */
    fun loadTiposPropiedad() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Same error contract as the operation types: the callback handles repository
                // errors and the catch block handles thrown exceptions.
                val tipos = tipoPropiedadRepository.getAllTipoPropiedades { code, message ->
                    LogInstrumentation.e(TAG, "Error cargando tipos propiedad: $code - $message")
                    // Callback de error: Ejecutar en el hilo principal
                    CoroutineScope(Dispatchers.Main).launch {
                        getView()?.showError("Error al cargar tipos de propiedad: $message")
                    }
                }
                // Cambiar al hilo principal antes de actualizar vistas
                withContext(Dispatchers.Main) {
                    getView()?.showTiposPropiedad(tipos)
                }
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Excepción cargando tipos propiedad", e)
                // Cambiar al hilo principal antes de actualizar vistas
                withContext(Dispatchers.Main) {
                    getView()?.showError("Error inesperado: ${e.message}")
                }
            }
        }
    }

    /**
     * Validates the form, builds the request and posts it. Nothing is sent if any required field
     * fails.
     */
    fun enviarTasacion(
        nombre: String,
        apellido: String,
        email: String,
        telefono: String,
        tipoOperacion: Int,
        tipoPropiedad: Int,
        direccion: DireccionTasacionDTO,
        comentarios: String?
    ) {
        // Every check runs instead of returning at the first failure, so the view can mark all
        // invalid fields at once. Example: a blank nombre and an email without an @ set two errors
        // before the method returns.
        var hasErrors = false
        
        if (nombre.isBlank()) { getView()?.setNombreError("El nombre es requerido"); hasErrors = true }
        if (apellido.isBlank()) { getView()?.setApellidoError("El apellido es requerido"); hasErrors = true }
        if (email.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            getView()?.setEmailError("El email es inválido"); hasErrors = true
        }
        if (telefono.isBlank()) { getView()?.setTelefonoError("El teléfono es requerido"); hasErrors = true }
        // A value of zero or below means no type was selected in the list.
        if (tipoOperacion <= 0) { getView()?.setTipoOperacionError("Debe seleccionar un tipo de operación"); hasErrors = true }
        if (tipoPropiedad <= 0) { getView()?.setTipoPropiedadError("Debe seleccionar un tipo de propiedad"); hasErrors = true }

        if (hasErrors) return

        // Errors are cleared only after the whole form is valid, so a failed attempt keeps the
        // earlier markers visible.
        getView()?.clearAllErrors()
        getView()?.showLoading(true)

        // Both ids fall back to 0 when no navigator is attached.
        val idSistema = getNavigator()?.requireIdSistema() ?: 0
        val idVendedor = getNavigator()?.requireIdVendedor() ?: 0
        // Blank or whitespace-only comments are sent as null rather than as an empty string.
        val comentariosFinal = if (comentarios.isNullOrBlank()) null else comentarios

        // Arguments are positional, and several are Strings or Ints. Their order must match the
        // TasacionRequestDTO constructor, or values land in the wrong fields without a compile
        // error.
        val tasacionDto = TasacionRequestDTO(
            apellido,
            direccion,
            email,
            idSistema,
            comentariosFinal,
            idVendedor,
            tipoOperacion,
            tipoPropiedad,
            telefono,
            nombre
        )

        CoroutineScope(Dispatchers.IO).launch {
            // The boolean result decides success. Failures are reported through the callback,
            // which hides loading and shows the message on Main.
            val success = tasacionRepository.postTasacion(tasacionDto) { code, message ->
                LogInstrumentation.e(TAG, "Error enviando tasación: $code - $message")
                CoroutineScope(Dispatchers.Main).launch {
                    getView()?.showLoading(false)
                    getView()?.showError("Error al enviar la solicitud: $message")
                }
            }
            // Loading is hidden here on both outcomes. Only success adds the confirmation, since
            // the failure message comes from the callback.
            withContext(Dispatchers.Main) {
                getView()?.showLoading(false)
                if (success) {
                    getView()?.showSuccess()
                }
            }
        }
    }

    // --- Ubicaciones ---

    override fun onPaisClicked() {
        // Requested with marker 0, so onGetAll shows the whole country list.
        getView()?.showLoading(true)
        misDatosAnunciantesRepository.getPaises(UserData("TasacionContract.PAISES", 0))
    }

    /**
     * Each *Clicked method needs its parent level selected. When the parent or its id is null,
     * nothing is requested and loading is not shown. This one lists the provinces of currentPais.
     */
    override fun onProvinciaClicked() {
        currentPais?.id?.let {
            getView()?.showLoading(true)
            misDatosAnunciantesRepository.getProvincias(it, UserData("TasacionContract.PROVINCIAS", 0))
        }
    }

    override fun onPartidoClicked() {
        currentProvincia?.id?.let {
            getView()?.showLoading(true)
            misDatosAnunciantesRepository.getPartidos(it, UserData("TasacionContract.PARTIDOS", 0))
        }
    }

    override fun onLocalidadClicked() {
        currentPartido?.id?.let {
            getView()?.showLoading(true)
            misDatosAnunciantesRepository.getLocalidades(it, UserData("TasacionContract.LOCALIDADES", 0))
        }
    }

    override fun onBarrioClicked() {
        currentLocalidad?.id?.let {
            getView()?.showLoading(true)
            misDatosAnunciantesRepository.getBarrios(it, UserData("TasacionContract.BARRIOS", 0))
        }
    }

    override fun onSubBarrioClicked() {
        currentBarrio?.id?.let {
            getView()?.showLoading(true)
            misDatosAnunciantesRepository.getSubBarrios(it, UserData("TasacionContract.SUB_BARRIOS", 0))
        }
    }

    /**
     * Ignored when the same id is picked again, so re-selecting does not wipe the levels below.
     */
    override fun onPaisSelected(pais: ItemUbicacion) {
        if (currentPais?.id != pais.id) {
            currentPais = pais
            // Every level under país is cleared because those selections belonged to the previous
            // country.
            currentProvincia = null; currentPartido = null; currentLocalidad = null; currentBarrio = null; currentSubBarrio = null
            getView()?.bindPais(pais)
            getView()?.clearProvincias()
            getView()?.showLoading(true)
            // pais.id must be non-null here. The marker lets onGetAll auto-select a lone province
            // and keep descending.
            misDatosAnunciantesRepository.getProvincias(pais.id!!, UserData("TasacionContract.PROVINCIAS", CHECK_IF_HAS_MORE_THAN_ONE))
        }
    }

    /**
     * Same pattern one level down: keep the country, reset everything under the province, then
     * fetch partidos with the marker.
     */
    override fun onProvinciaSelected(provincia: ItemUbicacion) {
        if (currentProvincia?.id != provincia.id) {
            currentProvincia = provincia
            currentPartido = null; currentLocalidad = null; currentBarrio = null; currentSubBarrio = null
            getView()?.bindProvincia(provincia)
            getView()?.clearPartidos()
            getView()?.showLoading(true)
            misDatosAnunciantesRepository.getPartidos(provincia.id!!, UserData("TasacionContract.PARTIDOS", CHECK_IF_HAS_MORE_THAN_ONE))
        }
    }

    override fun onPartidoSelected(partido: ItemUbicacion) {
        if (currentPartido?.id != partido.id) {
            currentPartido = partido
            currentLocalidad = null; currentBarrio = null; currentSubBarrio = null
            getView()?.bindPartido(partido)
            getView()?.clearLocalidades()
            getView()?.showLoading(true)
            misDatosAnunciantesRepository.getLocalidades(partido.id!!, UserData("TasacionContract.LOCALIDADES", CHECK_IF_HAS_MORE_THAN_ONE))
        }
    }

    override fun onLocalidadSelected(localidad: ItemUbicacion) {
        if (currentLocalidad?.id != localidad.id) {
            currentLocalidad = localidad
            currentBarrio = null; currentSubBarrio = null
            getView()?.bindLocalidad(localidad)
            getView()?.clearBarrios()
            getView()?.showLoading(true)
            misDatosAnunciantesRepository.getBarrios(localidad.id!!, UserData("TasacionContract.BARRIOS", CHECK_IF_HAS_MORE_THAN_ONE))
        }
    }

    override fun onBarrioSelected(barrio: ItemUbicacion) {
        if (currentBarrio?.id != barrio.id) {
            currentBarrio = barrio
            currentSubBarrio = null
            getView()?.bindBarrio(barrio)
            getView()?.clearSubBarrios()
            getView()?.showLoading(true)
            misDatosAnunciantesRepository.getSubBarrios(barrio.id!!, UserData("TasacionContract.SUB_BARRIOS", CHECK_IF_HAS_MORE_THAN_ONE))
        }
    }

    /**
     * Deepest level, so there is nothing below it to reset or load.
     */
    override fun onSubBarrioSelected(subBarrio: ItemUbicacion) {
        if (currentSubBarrio?.id != subBarrio.id) {
            currentSubBarrio = subBarrio
            getView()?.bindSubBarrio(subBarrio)
        }
    }

    /**
     * Street search is scoped to the selected localidad. Without one, the user gets an error
     * instead of navigation.
     */
    override fun onCalleClicked(launcher: ActivityResultLauncher<Intent>) {
        currentLocalidad?.id?.let { idLocalidad ->
            getNavigator()?.navigateToCallesAutocomplete(idLocalidad, launcher)
        } ?: getView()?.showError("Debe seleccionar una localidad primero")
    }

    /**
     * Reads the ItemUbicacion that the autocomplete screen returns. A null intent or a missing
     * extra leaves the current street unchanged.
     */
    override fun refreshCalle(data: Intent?) {
        if (data == null) return
        // API 33 and later use the typed getSerializableExtra overload; older versions use the
        // untyped one plus a cast.
        val calle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getSerializableExtra("CallesAutocompleteSearchContract.ITEM_CALLE", ItemUbicacion::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getSerializableExtra("CallesAutocompleteSearchContract.ITEM_CALLE") as ItemUbicacion?
        }
        if (calle != null) {
            currentCalle = calle
            getView()?.bindDataCalle(calle)
        }
    }

    /**
     * Receives all location responses and dispatches on userData.id, the tag set when the request
     * was made. Unknown tags are ignored.
     */
    private inner class UbicacionesListener : ActionListener.Get<ItemUbicacion>, ActionListener.GetAll<ItemUbicacion>, ActionListener.Error {
        /**
         * Single-item results rebuild a stored path from the top down. Each level is bound, and if
         * the next level already has an id, that child is fetched by id under the parent just
         * returned. The request uses the child's tag, so the next onGet call continues the chain.
         */
        override fun onGet(ubicacion: ItemUbicacion?, parent: Parent?, userData: UserData?) {
            if (userData == null) return

            when (userData.id) {
                "TasacionContract.PAISES" -> {
                    currentPais = ubicacion
                    getView()?.bindPais(ubicacion)
                    // Loading stays on while the chain continues and is hidden at the first level
                    // with no stored child. Example: with provincia and partido stored but no
                    // localidad, the chain binds país, provincia and partido, then hides loading.
                    if (currentProvincia?.id != null) {
                        misDatosAnunciantesRepository.getProvinciaById(currentProvincia!!.id!!, ubicacion!!.id, UserData("TasacionContract.PROVINCIAS", 0))
                    } else getView()?.showLoading(false)
                }
                "TasacionContract.PROVINCIAS" -> {
                    currentProvincia = ubicacion
                    getView()?.bindProvincia(ubicacion)
                    if (currentPartido?.id != null) {
                        misDatosAnunciantesRepository.getPartidoById(currentPartido!!.id!!, ubicacion!!.id, UserData("TasacionContract.PARTIDOS", 0))
                    } else getView()?.showLoading(false)
                }
                "TasacionContract.PARTIDOS" -> {
                    currentPartido = ubicacion
                    getView()?.bindPartido(ubicacion)
                    if (currentLocalidad?.id != null) {
                        misDatosAnunciantesRepository.getLocalidadById(currentLocalidad!!.id!!, ubicacion!!.id, UserData("TasacionContract.LOCALIDADES", 0))
                    } else getView()?.showLoading(false)
                }
                "TasacionContract.LOCALIDADES" -> {
                    currentLocalidad = ubicacion
                    getView()?.bindLocalidad(ubicacion)
                    if (currentBarrio?.id != null) {
                        misDatosAnunciantesRepository.getBarrioById(currentBarrio!!.id!!, ubicacion!!.id, UserData("TasacionContract.BARRIOS", 0))
                    } else getView()?.showLoading(false)
                }
                "TasacionContract.BARRIOS" -> {
                    currentBarrio = ubicacion
                    getView()?.bindBarrio(ubicacion)
                    if (currentSubBarrio?.id != null) {
                        misDatosAnunciantesRepository.getSubBarrioById(currentSubBarrio!!.id!!, ubicacion!!.id, UserData("TasacionContract.SUB_BARRIOS", 0))
                    } else getView()?.showLoading(false)
                }
                "TasacionContract.SUB_BARRIOS" -> {
                    currentSubBarrio = ubicacion
                    getView()?.bindSubBarrio(ubicacion)
                    getView()?.showLoading(false)
                }
            }
        }

        /**
         * Loading is hidden first, for every list response, before any tag check.
         */
        override fun onGetAll(ubicaciones: List<ItemUbicacion?>, parent: Parent?, userData: UserData?) {
            getView()?.showLoading(false)
            if (userData == null) return

            when (userData.id) {
                "TasacionContract.PAISES" -> getView()?.showPaises(ubicaciones.filterNotNull())
                "TasacionContract.PROVINCIAS" -> with(userData) {
                    // A marked response, sent after a user selection, has three outcomes. One item
                    // is auto-selected and its children are fetched with the marker; no items
                    // clears this level and all below; two or more are shown for the user to pick.
                    // Unmarked responses are always shown.
                    if (intValue1 != null && intValue1 == CHECK_IF_HAS_MORE_THAN_ONE) {
                        if (ubicaciones.size == 1) {
                            currentProvincia = ubicaciones[0]
                            getView()?.bindProvincia(ubicaciones[0])
                            getView()?.clearPartidos()
                            getView()?.clearLocalidades()
                            getView()?.clearBarrios()
                            getView()?.clearSubBarrios()
                            // Auto-selection can cascade: if this province has a single partido,
                            // that partido is bound too, and so on until a level with zero or
                            // several options. The first element must be non-null here.
                            misDatosAnunciantesRepository.getPartidos(ubicaciones[0]!!.id, UserData("TasacionContract.PARTIDOS", CHECK_IF_HAS_MORE_THAN_ONE))
                        } else if (ubicaciones.isEmpty()) {
                            // An empty list leaves no valid choice at this level, so its list and
                            // every deeper list are cleared.
                            getView()?.clearProvincias()
                            getView()?.clearPartidos()
                            getView()?.clearLocalidades()
                            getView()?.clearBarrios()
                            getView()?.clearSubBarrios()
                        } else getView()?.showProvincias(ubicaciones.filterNotNull())
                    } else getView()?.showProvincias(ubicaciones.filterNotNull())
                }
                "TasacionContract.PARTIDOS" -> with(userData) {
                    if (intValue1 != null && intValue1 == CHECK_IF_HAS_MORE_THAN_ONE) {
                        if (ubicaciones.size == 1) {
                            currentPartido = ubicaciones[0]
                            getView()?.bindPartido(ubicaciones[0])
                            getView()?.clearLocalidades()
                            getView()?.clearBarrios()
                            getView()?.clearSubBarrios()
                            misDatosAnunciantesRepository.getLocalidades(ubicaciones[0]!!.id, UserData("TasacionContract.LOCALIDADES", CHECK_IF_HAS_MORE_THAN_ONE))
                        } else if (ubicaciones.isEmpty()) {
                            getView()?.clearPartidos()
                            getView()?.clearLocalidades()
                            getView()?.clearBarrios()
                            getView()?.clearSubBarrios()
                        } else getView()?.showPartidos(ubicaciones.filterNotNull())
                    } else getView()?.showPartidos(ubicaciones.filterNotNull())
                }
                "TasacionContract.LOCALIDADES" -> with(userData) {
                    if (intValue1 != null && intValue1 == CHECK_IF_HAS_MORE_THAN_ONE) {
                        if (ubicaciones.size == 1) {
                            currentLocalidad = ubicaciones[0]
                            getView()?.bindLocalidad(ubicaciones[0])
                            getView()?.clearBarrios()
                            getView()?.clearSubBarrios()
                            misDatosAnunciantesRepository.getBarrios(ubicaciones[0]!!.id, UserData("TasacionContract.BARRIOS", CHECK_IF_HAS_MORE_THAN_ONE))
                        } else if (ubicaciones.isEmpty()) {
                            getView()?.clearLocalidades()
                            getView()?.clearBarrios()
                            getView()?.clearSubBarrios()
                        } else getView()?.showLocalidades(ubicaciones.filterNotNull())
                    } else getView()?.showLocalidades(ubicaciones.filterNotNull())
                }
                "TasacionContract.BARRIOS" -> with(userData) {
                    if (intValue1 != null && intValue1 == CHECK_IF_HAS_MORE_THAN_ONE) {
                        if (ubicaciones.size == 1) {
                            currentBarrio = ubicaciones[0]
                            getView()?.bindBarrio(ubicaciones[0])
                            getView()?.clearSubBarrios()
                            misDatosAnunciantesRepository.getSubBarrios(ubicaciones[0]!!.id, UserData("TasacionContract.SUB_BARRIOS", CHECK_IF_HAS_MORE_THAN_ONE))
                        } else if (ubicaciones.isEmpty()) {
                            getView()?.clearBarrios()
                            getView()?.clearSubBarrios()
                        } else getView()?.showBarrios(ubicaciones.filterNotNull())
                    } else getView()?.showBarrios(ubicaciones.filterNotNull())
                }
                "TasacionContract.SUB_BARRIOS" -> with(userData) {
                    // Last level: a single subbarrio is bound, with nothing further to fetch.
                    if (intValue1 != null && intValue1 == CHECK_IF_HAS_MORE_THAN_ONE) {
                        if (ubicaciones.size == 1) {
                            currentSubBarrio = ubicaciones[0]
                            getView()?.bindSubBarrio(ubicaciones[0])
                        } else if (ubicaciones.isEmpty()) {
                            getView()?.clearSubBarrios()
                        } else getView()?.showSubBarrios(ubicaciones.filterNotNull())
                    } else getView()?.showSubBarrios(ubicaciones.filterNotNull())
                }
            }
        }

        /**
         * Every failed location request ends here, whatever its level. userData is not consulted;
         * loading is hidden and the message is shown.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            getView()?.showLoading(false)
            getView()?.showError(error?.message ?: "Error desconocido al cargar ubicaciones")
        }
    }
}
