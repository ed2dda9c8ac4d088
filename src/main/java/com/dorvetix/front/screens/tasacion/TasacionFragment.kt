/*
 * Shows a Compose form for requesting a property valuation inside a fragment, keeping all screen
 * state in one holder that the presenter changes through the view methods. User actions in the
 * Compose screen go to the injected presenter. The presenter replies by calling the show, bind,
 * set and clear methods, and each one copies the current state with a few fields changed. A street
 * picker is opened through an activity-result launcher that is registered in onCreate, and an OK
 * result is handed back to the presenter. Because the holder is only created on first composition,
 * presenter calls made before the screen is composed are dropped.
 */
package com.dorvetix.front.screens.tasacion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.core.model.tasacion.domain.TipoOperacion
import com.dorvetix.core.model.tasacion.domain.TipoPropiedad
import com.dorvetix.core.model.tasacion.dto.DireccionTasacionDTO
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.helper.BaseViewHelper
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

class TasacionFragment : BaseViewFragment<BaseViewActivityContract>(), TasacionContract.View {

    override fun hasCollapsibleToolbar() = false

    override fun hasToolbarElevation() = true

    @Inject
    lateinit var presenter: TasacionContract.Presenter

    @Inject
    lateinit var navigator: TasacionContract.Navigator

    /**
     * Assigned in onCreate and read by onCreateView, so it is always initialised before the screen
     * is built.
     */
    lateinit var callesAutocompleteLauncher: ActivityResultLauncher<Intent>

    // Estado para Compose
    private var uiStateHolder: TasacionUIStateHolder? = null

    /**
     * Wraps one Compose state so that every change swaps in a whole new TasacionUIState, which
     * triggers recomposition of readers.
     */
    class TasacionUIStateHolder {
        val state = mutableStateOf(TasacionUIState())

        /**
         * Read-modify-write with no locking, so callers are expected to run on the main thread to
         * avoid lost updates.
         */
        fun update(update: (TasacionUIState) -> TasacionUIState) {
            state.value = update(state.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here because activity-result launchers must be registered before the fragment
        // reaches STARTED; results other than RESULT_OK, such as a cancelled picker, are ignored.
        callesAutocompleteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                refreshCalle(it.data)
            }
        }
    }

    /**
     * Sets the toolbar before building the view; the Compose tree itself is created lazily when
     * the ComposeView is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initUI()
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the
            // fragment's, matching a view that can be destroyed and recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    TasacionScreenContent(callesAutocompleteLauncher)
                }
            }
        }
    }

    private fun initUI() {
        val navigationParams = requireMyArguments()
        // Falls back to the given default title when the arguments hold no announcer name.
        val announcerName = navigationParams.getString("TasacionNavigator.ANNOUNCER_NAME", "Solicitar tasación")
        requireBaseViewActivity()?.updateToolbarState(announcerName, true, false)
    }

    /**
     * Reports the single presenter to the base fragment, which is expected to drive its lifecycle.
     */
    override fun requirePresenters(): MutableList<out BasePresenterContract> =
        listOf(presenter) as MutableList<out BasePresenterContract>

    @Composable
    private fun TasacionScreenContent(launcher: ActivityResultLauncher<Intent>) {
        val scope = rememberCoroutineScope()
        // Read without a default, so a missing key leaves the state's announcerName at its initial
        // value.
        val announcerName = remember { requireMyArguments().getString("TasacionNavigator.ANNOUNCER_NAME") }
        val stateHolder = remember {
            // Reuses the fragment-level holder when the view is recreated; only a brand-new holder
            // gets the announcer name copied in.
            uiStateHolder ?: TasacionUIStateHolder().also {
                uiStateHolder = it
                announcerName?.let { name ->
                    it.update { state -> state.copy(announcerName = name) }
                }
            }
        }
        // Delegated read, so this composable recomposes whenever the holder's state is replaced.
        val uiState by stateHolder.state

        TasacionScreen(
            uiState,
            { formData ->
                scope.launch {
                    // Missing ids become 0 and the street number is parsed leniently: "742" gives
                    // 742, while "742B" or an empty field gives 0.
                    val direccion = DireccionTasacionDTO(
                        departamento = formData.departamento,
                        idLocalidad = formData.idLocalidad ?: 0,
                        idBarrio = formData.idBarrio ?: 0,
                        idPais = formData.idPais ?: 0,
                        numero = formData.numero.toIntOrNull() ?: 0,
                        idCalle = formData.idCalle ?: 0,
                        nombreCalle = formData.calle,
                        piso = formData.piso,
                        idPartido = formData.idPartido ?: 0,
                        idProvincia = formData.idProvincia ?: 0
                    )
                    
                    // Llamar al método apropiado dependiendo del tipo de presenter
                    (presenter as? TasacionPresenter)?.enviarTasacion(
                        nombre = formData.nombre,
                        apellido = formData.apellido,
                        email = formData.email,
                        telefono = formData.telefono,
                        tipoOperacion = formData.tipoOperacion?.id ?: 0,
                        tipoPropiedad = formData.tipoPropiedad?.id ?: 0,
                        direccion = direccion,
                        comentarios = formData.comentarios
                    )
                }
            },
            { presenter.onPaisClicked() },
            { presenter.onProvinciaClicked() },
            { presenter.onPartidoClicked() },
            { presenter.onLocalidadClicked() },
            { presenter.onBarrioClicked() },
            { presenter.onSubBarrioClicked() },
            { pais -> presenter.onPaisSelected(pais) },
            { provincia -> presenter.onProvinciaSelected(provincia) },
            { partido -> presenter.onPartidoSelected(partido) },
            { localidad -> presenter.onLocalidadSelected(localidad) },
            { barrio -> presenter.onBarrioSelected(barrio) },
            { subBarrio -> presenter.onSubBarrioSelected(subBarrio) },
            { presenter.onCalleClicked(launcher) },
            {
                // Hides the success sheet in state first so that a restored view does not show it
                // again, then leaves the screen.
                uiStateHolder?.update { it.copy(showSuccessBottomSheet = false) }
                navigator.navigateBackWithSuccess()
            },
            launcher
        )
    }

    override fun showLoading(show: Boolean) {
        // The value of show is mirrored into isLoading; the screen decides how to render it.
        uiStateHolder?.update { it.copy(isLoading = show) }
    }

    override fun showTiposOperacion(tipos: List<TipoOperacion>) {
        uiStateHolder?.update { it.copy(tiposOperacion = tipos) }
    }

    override fun showTiposPropiedad(tipos: List<TipoPropiedad>) {
        uiStateHolder?.update { it.copy(tiposPropiedad = tipos) }
    }

    override fun showError(message: String) {
        // Skips the alert when the fragment is detached or its activity is finishing, since there
        // is no window to show a dialog on.
        if (!isAdded || context == null || (activity?.isFinishing == true)) {
            return
        }
        context?.let {
            // Shows a titled alert using the base helper; the -1 and null arguments are passed as
            // they are.
            BaseViewHelper.showAlert(it, "Error", message, -1, null, null, null)
        }
    }

    override fun showSuccess() {
        // Same guard as showError, so a success arriving after the user left the screen does not
        // touch state.
        if (!isAdded || context == null || (activity?.isFinishing == true)) {
            return
        }
        uiStateHolder?.update { it.copy(showSuccessBottomSheet = true) }
    }

    override fun setTipoOperacionError(error: String?) {
        // A null error clears the message for that field; the same rule holds for the other
        // set*Error methods.
        uiStateHolder?.update { it.copy(errorTipoOperacion = error) }
    }

    override fun setTipoPropiedadError(error: String?) {
        uiStateHolder?.update { it.copy(errorTipoPropiedad = error) }
    }

    override fun setNombreError(error: String?) {
        uiStateHolder?.update { it.copy(errorNombre = error) }
    }

    override fun setApellidoError(error: String?) {
        uiStateHolder?.update { it.copy(errorApellido = error) }
    }

    override fun setEmailError(error: String?) {
        uiStateHolder?.update { it.copy(errorEmail = error) }
    }

    override fun setTelefonoError(error: String?) {
        uiStateHolder?.update { it.copy(errorTelefono = error) }
    }

    override fun clearAllErrors() {
        // Clears all six field errors in one copy, so the screen recomposes once instead of six
        // times.
        uiStateHolder?.update {
            it.copy(
                errorTipoOperacion = null,
                errorTipoPropiedad = null,
                errorNombre = null,
                errorApellido = null,
                errorEmail = null,
                errorTelefono = null
            )
        }
    }

    // Ubicación
    override fun showPaises(paises: List<ItemUbicacion>) {
        // The show* location methods only replace the option list for one level; they do not
        // change the current selection.
        uiStateHolder?.update { it.copy(paises = paises) }
    }

    override fun showProvincias(provincias: List<ItemUbicacion>) {
        uiStateHolder?.update { it.copy(provincias = provincias) }
    }

    override fun showPartidos(partidos: List<ItemUbicacion>) {
        uiStateHolder?.update { it.copy(partidos = partidos) }
    }

    override fun showLocalidades(localidades: List<ItemUbicacion>) {
        uiStateHolder?.update { it.copy(localidades = localidades) }
    }

    override fun showBarrios(barrios: List<ItemUbicacion>) {
        uiStateHolder?.update { it.copy(barrios = barrios) }
    }

    override fun showSubBarrios(subBarrios: List<ItemUbicacion>) {
        uiStateHolder?.update { it.copy(subBarrios = subBarrios) }
    }

    override fun bindPais(pais: ItemUbicacion?) {
        // A null argument clears the selection at that level without touching the levels below;
        // cascading resets are done by the clear* methods.
        uiStateHolder?.update { it.copy(paisSeleccionado = pais) }
    }

    override fun bindProvincia(provincia: ItemUbicacion?) {
        uiStateHolder?.update { it.copy(provinciaSeleccionada = provincia) }
    }

    override fun bindPartido(partido: ItemUbicacion?) {
        uiStateHolder?.update { it.copy(partidoSeleccionado = partido) }
    }

    override fun bindLocalidad(localidad: ItemUbicacion?) {
        uiStateHolder?.update { it.copy(localidadSeleccionada = localidad) }
    }

    override fun bindBarrio(barrio: ItemUbicacion?) {
        uiStateHolder?.update { it.copy(barrioSeleccionado = barrio) }
    }

    override fun bindSubBarrio(subBarrio: ItemUbicacion?) {
        uiStateHolder?.update { it.copy(subBarrioSeleccionado = subBarrio) }
    }

    override fun bindDataCalle(calle: ItemUbicacion?) {
        uiStateHolder?.update { it.copy(calleSeleccionada = calle) }
    }

    /**
     * Called from the launcher callback with the picker's result intent; the presenter extracts
     * the street and is expected to answer through bindDataCalle.
     */
    override fun refreshCalle(data: Intent?) {
        presenter.refreshCalle(data)
    }

    /**
     * Resets every level below país: with país, provincia and partido chosen, all four lower lists
     * and all five lower selections are emptied in one update. The selected street is left as it
     * is.
     */
    override fun clearProvincias() {
        uiStateHolder?.update {
            it.copy(
                provincias = listOf(),
                partidos = listOf(),
                localidades = listOf(),
                barrios = listOf(),
                subBarrios = listOf(),
                provinciaSeleccionada = null,
                partidoSeleccionado = null,
                localidadSeleccionada = null,
                barrioSeleccionado = null,
                subBarrioSeleccionado = null
            )
        }
    }

    /**
     * Resets partido and every level below it; provincias and the selected provincia are kept.
     */
    override fun clearPartidos() {
        uiStateHolder?.update {
            it.copy(
                partidos = listOf(),
                localidades = listOf(),
                barrios = listOf(),
                subBarrios = listOf(),
                partidoSeleccionado = null,
                localidadSeleccionada = null,
                barrioSeleccionado = null,
                subBarrioSeleccionado = null
            )
        }
    }

    /**
     * Resets localidad and the levels below it, and also clears the selected street.
     */
    override fun clearLocalidades() {
        uiStateHolder?.update {
            it.copy(
                localidades = listOf(),
                barrios = listOf(),
                subBarrios = listOf(),
                localidadSeleccionada = null,
                barrioSeleccionado = null,
                subBarrioSeleccionado = null,
                calleSeleccionada = null
            )
        }
    }

    /**
     * Resets barrio and subbarrio only; the localidad selection and the street stay.
     */
    override fun clearBarrios() {
        uiStateHolder?.update {
            it.copy(
                barrios = listOf(),
                subBarrios = listOf(),
                barrioSeleccionado = null,
                subBarrioSeleccionado = null
            )
        }
    }

    override fun clearSubBarrios() {
        // Lowest level of the cascade: empties only the subbarrio options and the subbarrio
        // selection.
        uiStateHolder?.update { it.copy(subBarrios = listOf(), subBarrioSeleccionado = null) }
    }
}
