/*
 * Hosts a Compose search screen inside a fragment, and acts as the passive view for a search
 * presenter. The fragment keeps every value the screen shows as Compose state. The presenter
 * pushes changes in through the contract methods, and the screen's callbacks send user input back
 * to the presenter or change local state. The fields are snapshot state read inside setContent, so
 * assigning any of them recomposes the screen with no extra wiring. The kind of search is chosen
 * from three section flags when the search button is pressed, while update prompts, Google sign-in
 * and a password-gated test screen are shown as dialogs or coroutines tied to this fragment.
 */
package com.dorvetix.front.screens.home.filtrosiniciales

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope

import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.core.model.PriceSearchFilter
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.tools.keyboardevents.KeyboardVisibilityEvent
import com.dorvetix.core.tools.utils.GoogleRegistrationHelper
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.auxviews.common.ErasableEditText
import com.dorvetix.front.auxviews.common.SearchFilter.SearchFilterPickerView
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.HomeViewActivity
import com.dorvetix.front.screens.locationautocomplete.PlaceDataChip
import com.dorvetix.front.screens.test.TestSelectionActivity
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import com.dorvetix.front.uicompose.widgets.dialog.PasswordBottomSheetFragment
import com.dorvetix.front.uicompose.widgets.search.ClassicSearchScreen
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.GoogleSignInHelper

/**
 * Fragment BÁSICO para mostrar ClassicSearchScreen (filtros clásicos)
 */
class ClassicSearchFragment : BaseViewFragment<HomeViewActivity>(), ClassicSearchContract.View,
    ErasableEditText.Listener, SearchFilterPickerView.ValueChangedListener {

    /**
     * Every call returns the current fragment, so the state fields below keep their values
     * between uses of getInstance(). A fragment restored by the framework becomes the current one.
     */
    companion object {
        /**
         * Holds the fragment last made by getInstance() or passed through onCreate(), and stays
         * null only until one of these runs.
         */
        private var instance: ClassicSearchFragment? = null

        @JvmStatic
        fun getInstance(): ClassicSearchFragment {
            // A fragment is created on the first call only; later calls return the stored one, so
            // the values in its state fields carry over.
            if (instance == null) {
                instance = ClassicSearchFragment()
            }
            return instance!!
        }
    }

    /**
     * Injected from outside and read by onCreateView, requirePresenters and every callback, so
     * injection must finish before the view is created or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: ClassicSearchContract.Presenter

    // Easter egg password
    private val easterEggPassword = "EASTER_EGG_PASSWORD"

    // Estados para ClassicSearchScreen - inicializados con valores vacíos
    internal var operacionText by mutableStateOf("")
        /**
         * Written by setTipoOperacionSelected, or by setSpTipoOperacionValues with the first item
         * when the presenter applies no selection; text edits on the screen go to the presenter
         * and do not write here.
         */
        private set

    /**
     * Written by setInmuebleSelected, or by setSpInmueblesValues with the first item when the
     * presenter applies no selection.
     */
    internal var inmueblesText by mutableStateOf("")
        private set

    /**
     * A new list is assigned rather than changed in place, because mutableStateOf only notices a
     * new reference.
     */
    internal var operacionItems by mutableStateOf<List<String>>(emptyList())
        private set

    internal var inmueblesItems by mutableStateOf<List<String>>(emptyList())
        private set

    /**
     * Null until refreshDormitoriosCombo supplies a filter; the screen receives it as is,
     * alongside _dormitoriosVisible.
     */
    internal var dormitoriosFilter by mutableStateOf<SearchFilter?>(null)
        private set

    internal var _dormitoriosVisible by mutableStateOf(false) // Invisible por defecto
        private set

    /**
     * addChip and removeChip replace this with a new list on each change, so the screen observes
     * every edit.
     */
    internal var locationChips by mutableStateOf<List<Chip>>(emptyList())
        private set

    // Estado para appliedFilterChips
    internal var appliedFilterChips by mutableStateOf<List<Chip>>(emptyList())
        private set

    // Estados para hints de ubicaciones
    internal var showLocationHint by mutableStateOf(false)
        /**
         * Turned off by addChip and hideHint, and turned on by showHint or when removeChip leaves
         * no chips.
         */
        private set

    /**
     * Set only through showErrorLocations; hideHint clears it together with the hint.
     */
    internal var showLocationError by mutableStateOf(false)
        private set

    // Estados para campos de búsqueda
    internal var codeSearchText by mutableStateOf("")

    /**
     * Like codeSearchText this has a public setter: the screen's text callbacks write both
     * directly, and the presenter sees them only when onSearchClick passes them to a search.
     */
    internal var announcerSearchText by mutableStateOf("")

    // Estado para LastSearch button
    internal var lastSearchText by mutableStateOf<String?>(null)
        /**
         * setBtnLastSearch maps both null and "" to null, so this is either null or a non-empty
         * title.
         */
        private set

    // Estado de habilitación de búsqueda
    internal var searchEnabled by mutableStateOf(true)
        /**
         * Starts true, and lockSearch and unlockSearch toggle it for the screen's searchEnabled
         * parameter.
         */
        private set

    // Estados para manejar el plegado/expansión de las secciones de búsqueda
    internal var isMapSearchSelected by mutableStateOf(false)

    /**
     * The section click handlers in onCreateView always set all three flags together, leaving at
     * most one true, and onSearchClick picks its search from that.
     */
    internal var isAnnouncerSearchSelected by mutableStateOf(false)

    internal var isCodeSearchSelected by mutableStateOf(false)

    // Estado para detectar si el teclado está abierto
    internal var isKeyboardOpen by mutableStateOf(false)
        /**
         * Updated only from the keyboard visibility listener registered in onCreateView.
         */
        private set

    // Estado para manejar la visibilidad de chips de sugerencia
    internal var filterSuggestionsVisible by mutableStateOf(true) // Inicialmente visible
        /**
         * Starts true, and only setShowFilterSuggestions changes it.
         */
        private set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        initUpdateListeners()

        // Detectar si el teclado está abierto
        KeyboardVisibilityEvent.setEventListener(requireActivity()) { isOpen ->
            isKeyboardOpen = isOpen
            // The new keyboard state is stored first so the screen recomposes, then control goes
            // to the open or closed hook.
            if (isOpen) {
                onKeyboardOpenend()
            } else {
                onKeyboardClosed()
            }
        }

        // Crear ComposeView y configurar contenido
        val composeView = ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so each new
            // view builds a fresh composition while the state stays on the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Compose tracks every state field read inside this lambda, so a later assignment to
            // any of them recomposes ClassicSearchScreen.
            setContent {
                DorvetixTheme {
                    ClassicSearchScreen(
                        operacionText = operacionText,
                        inmueblesText = inmueblesText,
                        operacionItems = operacionItems,
                        inmueblesItems = inmueblesItems,
                        dormitoriosFilter = dormitoriosFilter,
                        dormitoriosVisible = _dormitoriosVisible,
                        locationChips = locationChips,
                        appliedFilterChips = appliedFilterChips, // Pasar appliedFilterChips
                        showLocationHint = showLocationHint,
                        showLocationError = showLocationError,
                        codeSearchText = codeSearchText,
                        announcerSearchText = announcerSearchText,
                        lastSearchText = lastSearchText,
                        searchEnabled = searchEnabled, // ✅ Usar estado de habilitación
                        // Parámetros para plegado/expansión
                        isMapSearchSelected = isMapSearchSelected,
                        isAnnouncerSearchSelected = isAnnouncerSearchSelected,
                        isCodeSearchSelected = isCodeSearchSelected,
                        onLogoClick = {
                        },
                        onOperacionTextChanged = { text ->
                            presenter.onOperacionUpdated(text)
                        },
                        onOperacionItemSelected = {
                        },
                        onInmueblesTextChanged = { text ->
                            presenter.onInmueblesUpdated(text)
                        },
                        onDormitoriosTextChanged = { valueId ->
                            if (valueId != null) {
                                // A null selection is dropped, so the presenter only receives real
                                // value ids.
                                presenter.onFilterUpdateListener(valueId)
                            }
                        },
                        onAddLocationClick = {
                            presenter.onUbicacionClicked()
                        },
                        onLocationChipDelete = { chip ->
                            presenter.onDeleteChip(chip)
                        },
                        onLocationFilterClick = {
                            presenter.onUbicacionClicked()
                        },
                        onCodeTextChanged = { text ->
                            codeSearchText = text
                        },
                        onAnnouncerTextChanged = { text ->
                            announcerSearchText = text
                        },
                        onSearchClick = {
                            // Siempre buscar por sección activa
                            if (isMapSearchSelected) {
                                // The checks run in the order map, announcer, code, and with no
                                // section open the common filter search runs. Example: after
                                // tapping the code section, only isCodeSearchSelected is true, so
                                // performCodeSearch receives codeSearchText.
                                presenter.performMapSearch()
                            } else if (isAnnouncerSearchSelected) {
                                presenter.performAnnouncerSearch(announcerSearchText)
                            } else if (isCodeSearchSelected) {
                                presenter.performCodeSearch(codeSearchText)
                            } else {
                                presenter.performCommonSearch()
                            }
                        },
                        onBtnLastSearchClick = {
                            presenter.performLastSearch()
                        },
                        onMapSearchClick = {
                            if (isMapSearchSelected) {
                                // Tapping the map section while it is open collapses every
                                // section, so the next search is the common one.
                                isMapSearchSelected = false
                                isAnnouncerSearchSelected = false
                                isCodeSearchSelected = false
                            } else {
                                // Opening the map section clears the other two flags, so only one
                                // kind of search stays selected.
                                isMapSearchSelected = true
                                isAnnouncerSearchSelected = false
                                isCodeSearchSelected = false
                            }
                        },
                        onAnnouncerSearchClick = {
                            if (isAnnouncerSearchSelected) {
                                isMapSearchSelected = false
                                isAnnouncerSearchSelected = false
                                isCodeSearchSelected = false
                            } else {
                                // Example: with the map section open, this branch gives map false,
                                // announcer true and code false, and the next search goes to
                                // performAnnouncerSearch with announcerSearchText.
                                isMapSearchSelected = false
                                isAnnouncerSearchSelected = true
                                isCodeSearchSelected = false
                            }
                        },
                        onCodeSearchClick = {
                            if (isCodeSearchSelected) {
                                // Tapping the open code section collapses all three sections.
                                isMapSearchSelected = false
                                isAnnouncerSearchSelected = false
                                isCodeSearchSelected = false
                            } else {
                                isMapSearchSelected = false
                                isAnnouncerSearchSelected = false
                                isCodeSearchSelected = true
                            }
                        },
                        onTitleClick = {
                            // Mostrar diálogo de contraseña para el easter egg
                            showPasswordDialog()
                        },
                        onMoreFiltersClick = {
                            presenter.onFilterSuggestionsClicked()
                        },
                        onFreeTextSearchClick = {
                            presenter.onFreeTextSearchClicked()
                        },
                        onFilterSuggestionChipDeleted = { chip ->
                            presenter.onDeleteFilterSuggestionChip(chip)
                        },
                        showFilterSuggestions = filterSuggestionsVisible,
                        isKeyboardOpen = isKeyboardOpen
                    )
                }
            }
        }

        return composeView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated by the framework becomes the one getInstance() returns, replacing
        // any earlier instance.
        instance = this
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        val baseViewActivity = requireBaseViewActivity()
        // While this screen is in front the menu icon uses the black drawable, and onPause
        // switches it back to the white one.
        baseViewActivity?.updateHomeMenuIcon(R.drawable.ic_menu_black_24dp)
        baseViewActivity?.updateToolbarState(getString(R.string.empty), false, true)

        // Clears any loading indicator still showing when the screen comes back.
        stopLoading()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        LogInstrumentation.d("Orientation","Cambio de configuración detectado")
    }

    override fun onPause() {
        super.onPause()

        val baseViewActivity = requireBaseViewActivity()
        baseViewActivity?.updateHomeMenuIcon(R.drawable.ic_menu_white_24dp)
        baseViewActivity?.updateToolbarState(getString(R.string.empty), false, true)
    }

    override fun requirePresenters(): List<BasePresenterContract?> {
        // The injected presenter is the only one this fragment hands to the base class.
        return listOf(presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Métodos de SearchFilterPickerView.ValueChangedListener
    override fun onValueChanged(selectedValues: List<SearchFilter.Value>) {
    }

    override fun refreshPriceLayout(priceSearchFilter: PriceSearchFilter?) {
    }

    override fun setDormitoriosVisible(visible: Boolean) {
        _dormitoriosVisible = visible
    }

    override fun refreshDormitoriosCombo(filter: SearchFilter?) {
        dormitoriosFilter = filter
    }

    override fun refreshPropertyTypeCombo(filter: SearchFilter?) {
    }

    override fun refreshOperationTypeCombo(filter: SearchFilter?) {
    }

    override fun setInmuebleSelected(value: SearchFilter.Value?) {
        // A null value leaves the current text unchanged, and only the value's name is kept.
        value?.let {
            inmueblesText = it.name
        }
    }

    override fun setTipoOperacionSelected(value: SearchFilter.Value?) {
        value?.let {
            operacionText = it.name
        }
    }

    override fun refreshAptoCreditoCheckBox(
        filter: SearchFilter?,
        onValues: List<SearchFilter.Value?>?,
        offValues: List<SearchFilter.Value?>?
    ) {
    }

    override fun refreshPublicaPrecioCheckBox(
        filter: SearchFilter?,
        onValues: List<SearchFilter.Value?>?,
        offValues: List<SearchFilter.Value?>?
    ) {
    }

    override fun setAptoCreditoVisible(visible: Boolean) {
    }

    override fun refreshLocationTextView(str: String?) {
    }

    override fun unlockSearch() {
        searchEnabled = true
    }

    override fun lockSearch() {
        searchEnabled = false
    }

    override fun Activity(): Context? {
        return activity
    }

    override fun activityContext(): Context? {
        return context
    }

    override fun onTextCleared() {
        // Clearing the erasable text field is reported to the presenter as clearing the location.
        presenter.onLocationCleared()
    }

    override fun setCode(code: String?) {
        // Null becomes an empty string, so the code field never holds null.
        codeSearchText = code ?: ""
    }

    override fun showNoResults() {
        // Returns early when detached, because requireActivity() below would throw without an
        // activity.
        if (activity == null) return
        showAlert(
            requireActivity().getString(R.string.menu_str_code_search),
            requireActivity().getString(R.string.buscar_no_encontrado)
        )
    }

    override fun setSpInmueblesValues(adapter: ArrayAdapter<String>?) {
        // Copies the adapter's items into a plain list and skips null entries, while a null
        // adapter gives an empty list. Example: items A, null, B give [A, B].
        val values = mutableListOf<String>()
        if (adapter != null) {
            for (i in 0 until adapter.count) {
                adapter.getItem(i)?.let { values.add(it) }
            }
        }
        inmueblesItems = values

        // Si el presenter no aplicó una selección, se toma el primer valor
        if (!presenter.setInmuebles()) {
            // This runs only when presenter.setInmuebles() returns false: the first item becomes
            // the text and is reported back as if the user had picked it. With an empty list
            // nothing is selected.
            if (values.isNotEmpty()) {
                inmueblesText = values[0]
                presenter.onInmueblesUpdated(values[0])
            }
        }
    }

    override fun setSpTipoOperacionValues(adapter: ArrayAdapter<String>?) {
        val values = mutableListOf<String>()
        if (adapter != null) {
            for (i in 0 until adapter.count) {
                adapter.getItem(i)?.let { values.add(it) }
            }
        }
        operacionItems = values

        // Si el presenter no aplicó una selección, se toma el primer valor
        if (!presenter.setOperacion()) {
            // Same fallback as for inmuebles: when presenter.setOperacion() applies nothing, the
            // first operation item is selected and reported.
            if (values.isNotEmpty()) {
                operacionText = values[0]
                presenter.onOperacionUpdated(values[0])
            }
        }
    }

    override fun showNonBlockingUpdateAlert() {
        // Skips the dialog when detached, since getString() and childFragmentManager need a host.
        if (context == null) return

        // The dialog is not cancelable. Accepting passes this application's package name to
        // presenter.openPlayStore, while continuing or dismissing does nothing and leaves the user
        // on this screen.
        val dialog = AlertBottomSheetDialogFragment.newInstance(
            title = getString(R.string.update_pending_title),
            body = getString(R.string.non_blocking_update_pending_body),
            positiveButtonText = getString(R.string.update),
            negativeButtonText = getString(R.string.continue_without_update),
            showAcceptButton = true,
            showCancelButton = true,
            onAccept = {
                val packageName = DorvetixApplication.get().packageName
                presenter.openPlayStore(packageName)
            },
            onCancel = {
                // Continuar
            },
            onDismiss = {
                // Ignorar
            },
            cancelable = false
        )

        dialog.show(childFragmentManager)
    }

    override fun showBlockingUpdateAlert() {
        if (context == null) return

        // Built like the non-blocking dialog, but both buttons end by calling
        // presenter.closeApp(); accepting first calls openPlayStore.
        val dialog = AlertBottomSheetDialogFragment.newInstance(
            title = getString(R.string.update_pending_title),
            body = getString(R.string.blocking_update_pending_body),
            positiveButtonText = getString(R.string.update),
            negativeButtonText = getString(R.string.exit),
            showAcceptButton = true,
            showCancelButton = true,
            onAccept = {
                val packageName = DorvetixApplication.get().packageName
                presenter.openPlayStore(packageName)
                presenter.closeApp()
            },
            onCancel = {
                presenter.closeApp()
            },
            onDismiss = {
                // No debería llegar aquí para actualizaciones bloqueantes
            },
            cancelable = false
        )

        dialog.show(childFragmentManager)
    }

    override fun addChip(valueChip: PlaceDataChip?) {
        valueChip?.let {
            // Appends to a copy and reassigns it so the change is observed, without checking for
            // duplicates; adding any chip hides the hint.
            val updated = locationChips.toMutableList()
            updated.add(it)
            locationChips = updated
            showLocationHint = false
        }
    }

    override fun removeChip(chip: Chip?) {
        chip?.let {
            // Removes every chip whose text matches the given chip's text, not just that object.
            // Example: [Centro, Norte, Centro] minus Centro gives [Norte].
            val updated = locationChips.filter { existingChip ->
                existingChip.text != it.text
            }
            locationChips = updated
            // The hint comes back only once the last chip is gone.
            if (locationChips.isEmpty()) {
                showLocationHint = true
            }
        }
    }

    override fun showHint() {
        showLocationHint = true
    }

    override fun hideHint() {
        // Hiding the hint also clears the location error.
        showErrorLocations(false)
        showLocationHint = false
    }

    override fun clearChips() {
        // Unlike removeChip emptying the list, this leaves showLocationHint as it is.
        locationChips = emptyList()
    }

    override fun showErrorLocations(show: Boolean) {
        showLocationError = show
    }

    override fun setBtnLastSearch(searchTitle: String?) {
        lastSearchText = if (searchTitle.isNullOrEmpty()) null else searchTitle
    }

    override fun showGoogleLogin() {
        // Evitar login automático si el usuario acaba de cancelar un login manual
        if (presenter.isManualLoginCancelled()) {
            return
        }

        // requireActivity() throws when the fragment has no activity, so this method must run
        // while attached.
        val googleSignInHelper = GoogleSignInHelper(requireActivity())

        // Runs in the fragment's lifecycle scope, so the credential request is tied to the
        // fragment's lifecycle.
        lifecycleScope.launch {
            try {
                val webClientId = getString(R.string.default_web_client_id)
                val googleCredential = googleSignInHelper.getGoogleCredential(webClientId)

                // A credential goes to presenter.startLogin, and null is reported as a user cancel
                // with no message.
                if (googleCredential != null) {
                    // Usuario autenticado correctamente
                    presenter.startLogin(googleCredential)
                } else {
                    // Autenticación cancelada por el usuario o credencial nula
                    presenter.onOneTapLoginCancelled()
                }
            } catch (e: Exception) {
                // Any thrown error is also reported as a cancel, and then a message is shown and
                // loading stops.
                LogInstrumentation.e("DORVETIX_TAG", "Error during Google login", e)
                // Cualquier error se maneja como una cancelación
                presenter.onOneTapLoginCancelled()

                showMessage("Hubo un problema al iniciar sesión con Google. Inténtelo más tarde.")
                stopLoading()
            }
        }
    }

    /**
     * Unlike showGoogleLogin, this checks no cancel flag and catches nothing; a null credential
     * shows a message and stops loading without telling the presenter.
     */
    private fun showGoogleRegister() {
        val googleRegistrationHelper = GoogleRegistrationHelper(requireActivity())

        lifecycleScope.launch {
            val webClientId = getString(R.string.default_web_client_id)
            val googleCredential = googleRegistrationHelper.getGoogleCredential(webClientId)

            if (googleCredential != null) {
                // Usuario autenticado correctamente - delegar al presenter
                presenter.startLogin(googleCredential)
            } else {
                showMessage("Hubo un problema al registrarse con Google, inténtelo más tarde")
                stopLoading()
            }
        }
    }

    private fun initUpdateListeners() {
    }

    override fun onKeyboardOpenend() {
    }

    override fun onKeyboardClosed() {
    }

    override fun setFilterSuggestionChips(chips: List<Chip>) {
        appliedFilterChips = chips
    }

    override fun setShowFilterSuggestions(visible: Boolean) {
        filterSuggestionsVisible = visible
    }

    /**
     * Muestra el diálogo de contraseña para el easter egg
     */
    internal fun showPasswordDialog() {
        LogInstrumentation.d("EasterEgg", "🔐 Mostrando diálogo de contraseña...")

        // The entered text is compared with easterEggPassword. A match shows a toast and opens the
        // test screen one second later, and any other text shows an error toast.
        val dialog = PasswordBottomSheetFragment.newInstance(
            title = "🔐 Acceso a Pruebas",
            message = "Ingrese la contraseña para acceder a las pruebas de QueuedWork:",
            hint = "Contraseña",
            onPasswordEntered = { password ->
                LogInstrumentation.d("EasterEgg", "🔑 Contraseña ingresada")

                if (password == easterEggPassword) {
                    LogInstrumentation.d("EasterEgg", "✅ Contraseña correcta - Activando easter egg")
                    showSuccessMessage()

                    // Posted to the main looper with a 1000 ms delay, so the success toast appears
                    // before the activity starts.
                    Handler(Looper.getMainLooper()).postDelayed({
                        openTestActivity()
                    }, 1000)
                } else {
                    LogInstrumentation.d("EasterEgg", "❌ Contraseña incorrecta")
                    showErrorMessage("Contraseña incorrecta")
                }
            },
            onCancel = {
                LogInstrumentation.d("EasterEgg", "❌ Diálogo cancelado")
                // No hacer nada, comportamiento normal
            },
            onDismiss = {
            }
        )

        dialog.show(childFragmentManager)
    }

    /**
     * Muestra mensaje de éxito
     */
    private fun showSuccessMessage() {
        // Nothing is shown when the fragment is detached and context is null.
        context?.let { ctx ->
            Toast.makeText(ctx, "🎉 ¡Contraseña correcta! Abriendo pruebas...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Muestra mensaje de error
     */
    private fun showErrorMessage(message: String) {
        context?.let { ctx ->
            Toast.makeText(ctx, "❌ $message", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Abre la Activity de selección de pruebas
     */
    private fun openTestActivity() {
        try {
            // Any exception from building or starting the intent is logged and shown as a toast
            // with its message, and is not rethrown.
            val intent = Intent(context, TestSelectionActivity::class.java)
            startActivity(intent)
            LogInstrumentation.d("EasterEgg", "TestSelectionActivity iniciada exitosamente")
        } catch (e: Exception) {
            LogInstrumentation.e("EasterEgg", "Error abriendo Activity de selección de pruebas", e)
            context?.let { ctx ->
                Toast.makeText(ctx, "Error abriendo selección de pruebas: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
