/*
 * Runs the basic-filter home search screen. It keeps a working SearchModel and local references to
 * the property-type, operation-type, bedroom, price-published and credit-eligible filters, and
 * pushes their state to the view through the refresh helpers. onResume registers this object and
 * two inner listeners with the repositories, loads the saved home search and system info, then
 * applies any place, free-text or suggestion results the navigator hands back; onPause unregisters
 * them, so repository callbacks only arrive between those two calls. Each search path locks the
 * view, navigates and tells the parent presenter which screen to return to. It also limits a
 * Google auto-login attempt to once per day using a timestamp in SharedPreferences, and sends the
 * resulting credentials to the login repository.
 */
package com.dorvetix.front.screens.home.filtrosiniciales

import android.content.SharedPreferences
import android.widget.ArrayAdapter

import androidx.core.content.edit
import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential

import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMClassicSearch
import com.dorvetix.core.analyitics.GTMLogin
import com.dorvetix.core.api.methods.Login
import com.dorvetix.core.api.methods.SocialLogin
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.LoginModel
import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.PriceSearchFilter
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.SessionData
import com.dorvetix.core.model.Sistema
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.filterprovider.AptoCreditoFilterProvider
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider
import com.dorvetix.core.model.filterprovider.PublicaPrecioFilterProvider
import com.dorvetix.core.model.filterprovider.TipoOperacionFilterProvider
import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider
import com.dorvetix.core.model.preferences.PrefRating
import com.dorvetix.core.model.preferences.UserPicUrl
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.PrefHomeSearchRepository
import com.dorvetix.core.repository.PrefRatingRepository
import com.dorvetix.core.repository.SearchCodeRepository
import com.dorvetix.core.repository.SistemaRepository
import com.dorvetix.core.repository.UserPicUrlRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.UpdateChecker
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.core.tools.utils.EncryptUtils
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.filtersuggestions.FilterSuggestionChip
import com.dorvetix.front.screens.freetextsearch.MonetaryParseResult
import com.dorvetix.front.screens.home.HomeContract
import com.dorvetix.front.screens.locationautocomplete.PlaceDataChip
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.sql.Timestamp
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.GoogleSignInHelper

/**
 * The presenter is itself the listener for saved-search results (onGet), code-search results
 * (onGetAll) and code-search errors (onError). System and login callbacks go to the inner listener
 * objects instead, so the same onGet name can serve two repositories.
 */
class ClassicSearchPresenter @Inject constructor(
        view: ClassicSearchContract.View,
        navigator: ClassicSearchContract.Navigator,

        private val parentPresenter: HomeContract.Presenter,

        private val prefHomeSearchRepository: PrefHomeSearchRepository,
        private val gtmClassicSearch: GTMClassicSearch,

        private val prefRatingRepository: PrefRatingRepository,

        private val searchCodeRepository: SearchCodeRepository,
        private val authManager: AuthManager,
        private val loginRepository: LoginRepository,
        private val sharedPreferences: SharedPreferences,
        private val userPicUrlRepository: UserPicUrlRepository,
        private val gtmLogin: GTMLogin,
        private val sistemaRepository: SistemaRepository,
        private val updateChecker: UpdateChecker,
        private val sessionData: SessionData
) : BasePresenterImpl<ClassicSearchContract.View, ClassicSearchContract.Navigator>(view, navigator), ClassicSearchContract.Presenter, ActionListener.Get<SearchModel>, ActionListener.GetAll<Aviso>, ActionListener.Error {
    /**
     * Kept as one instance so the object registered in onResume is the same one unregistered in
     * onPause, and the same one the listener removes itself with after its first callback.
     */
    private val sistemaActionListener: SistemaListenerImpl = SistemaListenerImpl()
    /**
     * Single instance for the same reason: onResume registers it for insert/update and errors, and
     * onPause removes it with unregisterAll.
     */
    private val loginActionListener: LoginActionListenerImpl = LoginActionListenerImpl()
    /**
     * Reassigned from searchModel in refreshFilterValues and from the navigator's starting list in
     * checkStartStatus. onPlaceItemSelected and onDeleteChip change whichever list it refers to at
     * that moment.
     */
    private var placeSearchFilterList: PlaceSearchFilterList? = null
    /**
     * When null, refreshPriceLayout falls back to searchModel.priceFilter.
     */
    private var priceSearchFilter: PriceSearchFilter? = null
    /**
     * The core filter references are filled by refreshFilterValues, either from the model or from
     * the provider defaults. updateFiltersVisibility, setInmuebles and setOperacion dereference
     * some of them with !!, so they must be set before those run.
     */
    private var tipoPropiedadFilter: SearchFilter? = null
    private var tipoOperacionFilter: SearchFilter? = null
    private var dormitorioFilter: SearchFilter? = null
    private var publicaPrecionFilter: SearchFilter? = null
    private var aptoCreditoFilter: SearchFilter? = null

    /**
     * Limits showOneTapLogin to one attempt until onOneTapLoginCancelled or a successful login
     * clears it. The login error listener also reads it before offering manual Google login.
     */
    private var oneTapLoginShown = false
    /**
     * Set only by onOneTapLoginCancelled and cleared only by resetOneTapLoginState after a
     * successful login. While true, showManualLoginIfAllowed and the login error listener do not
     * show Google login.
     */
    private var manualLoginCancelled = false // Bandera para rastrear si el usuario canceló el login
    companion object {
        /**
         * SharedPreferences key holding the epoch milliseconds of the last auto-login attempt. A
         * value of 0 makes the next isValidPeriod check pass.
         */
        private const val ONE_TAP_SHOWED = "ONE_TAP_SHOWED"
    }

    /**
     * A code search is tagged with this key and id so that onError can recognise the failure and
     * read back the searched code for a retry.
     */
    private val USER_DATA_CODE_KEY = "USER_DATA_CODE_KEY"
    private val USER_DATA_CODE = "USER_DATA_CODE"

    /**
     * SessionData key for the running count of non-blocking update checks. The count decides every
     * third time an alert is shown.
     */
    private val UPDATE_ALERT_COUNT = "UPDATE_ALERT_COUNT"

    /**
     * SessionData flag that records the patch-update alert has already been shown once.
     */
    private val UPDATE_PATCH_SHOWED = "UPDATE_PATCH_SHOWED"

    // Días mínimos entre dos apariciones de One Tap
    private val VALID_TIME = 1L

    /**
     * Runs refreshFilterValues first so the local filter references exist before they are written
     * back into the model below.
     */
    override fun onViewIsReady() {
        view?.setShowFilterSuggestions(false)
        showOneTapLogin()
        gtmClassicSearch.showClassicSearch()

        refreshFilterValues()

        // The model's advanced and area filters are cleared. The five core filters read just above
        // are then put back, so their selections survive the clearing.
        searchModel!!.clearAdvancedFilters()
        searchModel!!.areaFilter.clear()
        searchModel!!.putFilter(tipoPropiedadFilter)
        searchModel!!.putFilter(tipoOperacionFilter)
        searchModel!!.putFilter(dormitorioFilter)
        searchModel!!.putFilter(publicaPrecionFilter)
        searchModel!!.putFilter(aptoCreditoFilter)

        refreshOperationTypeCombo()

        refreshFiltersUI()

        NewRelicHelper.recordBreadCrumb(
            NewRelicHelper.Screen.BUSQUEDA_CLASICA,
            "CassicSearchPresenter.onViewIsReady",
            "Vista de Busqueda con filtros basicos"
        )
    }

    /**
     * Registrations happen before the get() calls below, so replies from the saved-search and
     * system repositories already have a listener.
     */
    override fun onResume() {
        view?.unlockSearch()
        searchCodeRepository.actionHandler.also { actionHandler ->
            actionHandler.registerGetAll(this) // me interesa que me notifiquen cuando encuentra un aviso (puede ser o no un aviso)
            actionHandler.registerError(this)
        }
        prefHomeSearchRepository.actionHandler.registerGet(this) // me interesa que me notifiquen cuando se guarda la info de búsqueda seleccionada
        sistemaRepository.actionHandler.registerGet(sistemaActionListener)

        loginRepository.actionHandler.also { actionHandler ->
            actionHandler.registerInsertOrUpdate(loginActionListener)
            actionHandler.registerError(loginActionListener)
        }

        // The `?.not() != false` test is true when the navigator is null or reports not coming
        // from location autocomplete. Only a true answer from fromLocationAutocomplete skips
        // reloading the saved search.
        if (navigator?.fromLocationAutocomplete()?.not() != false)
            prefHomeSearchRepository.get()

        // The answer is handled by SistemaListenerImpl.onGet, which shows the update alerts.
        sistemaRepository.get()
        checkStartStatus()

        // Search model was replaced: clean state before applying results
        if (navigator?.consumeReplaceFiltersFromFreeText() == true) {
            resetSearchModelForNewFreeTextInterpretation()
        }

        // Apply filter suggestions received from the navigator (merge with current filters)
        navigator?.getReceivedFilterSuggestions()?.let { applyFilterSuggestionsResult(it) }

        // Apply monetary amounts from free text (price + expenses)
        navigator?.consumeFreeTextMonetaryResult()?.let { applyFreeTextMonetary(it) }
    }

    /**
     * canShowOneTap is evaluated first and has a side effect. After an attempt, saveShowedOneTap
     * stores the current time, so the next attempt needs at least one full day.
     */
    override fun showOneTapLogin() {
        if (canShowOneTap() && !oneTapLoginShown) {
            oneTapLoginShown = true
            tryAutoLoginFirst()
            gtmLogin.beginGoogleAutoLogin()
            saveShowedOneTap()
        }
    }

    /**
     * Returns silently when the view or its context is gone. Success is handed to startLogin;
     * failure or no credential only logs or does nothing, with no manual fallback here.
     */
    private fun tryAutoLoginFirst() {
        val context = view?.requireBaseContext() ?: return
        val googleSignInHelper = GoogleSignInHelper(context)

        // Usar una coroutine para llamar a tryAutoLogin en un hilo de fondo
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // If the view is gone by now, the `!!` throws. The catch below logs it like any
                // other auto-login failure.
                val clientId = view?.requireBaseContext()?.getString(R.string.default_web_client_id)!!
                val autoLoginCredential = googleSignInHelper.tryAutoLogin(clientId)

                // A null credential ends the attempt with no further action.
                if (autoLoginCredential != null) {
                    // Si el login automático fue exitoso, procesarlo en el hilo principal
                    withContext(Dispatchers.Main) {
                        startLogin(autoLoginCredential)
                    }
                }
            } catch (e: Exception) {
                LogInstrumentation.e("DORVETIX_TAG", "Error during auto-login attempt", e)
            }
        }
    }


    /**
     * A starting place list from the navigator replaces the current places. The area filter is
     * deep-cleared first, and the chips are redrawn. Auto-search defaults to false when the
     * navigator is null.
     */
    private fun checkStartStatus() {
        val startingPlaceSearchFilterList = navigator?.startingPlaceSearchFilterList()
        val autoSearch = navigator?.shouldAutoSearch()?: false

        if (startingPlaceSearchFilterList != null) {
            placeSearchFilterList = startingPlaceSearchFilterList
            // Clears the area filter before the new place list is set, so an earlier area
            // selection does not combine with the new places.
            searchModel!!.areaFilter.clearDeep()
            searchModel!!.setPlaceDataList(startingPlaceSearchFilterList)

            refreshLocationTextView()
        }

        if (autoSearch)
            // performCommonSearch still requires at least one place, so an auto-search with an
            // empty list only shows the location error.
            performCommonSearch()
    }

    /**
     * Mirrors every registration in onResume, so no repository callback reaches this presenter
     * while paused.
     */
    override fun onPause() {
        searchCodeRepository.actionHandler.unregisterAll(this)
        prefHomeSearchRepository.actionHandler.unregisterAll(this)
        sistemaRepository.actionHandler.unregisterAll(sistemaActionListener)
        loginRepository.actionHandler.unregisterAll(loginActionListener)
    }

    override fun version(): String {
        if ("app_master".contains("master")) return ""

        return "app_master_release: 41.0.2.300010239"
    }

    /*
        actualiza el searchModel con el chequeo correspondiente de filtros
     */
    private fun refreshFilterValues(sm: SearchModel? = null) {
        // When sm is given, searchModel is rebuilt through SearchModel(sm). onGet passes the
        // current searchModel, so the presenter continues with the rebuilt instance and the local
        // references below point into it.
        searchModel = if (sm != null) SearchModel(sm) else searchModel

        // Each core filter is looked up by id. Missing ones fall back to the provider default;
        // price-published and credit-eligible use their "off" variants.
        tipoPropiedadFilter = searchModel!!.getFilter("tipopropiedad")
                ?: TipoPropiedadFilterProvider.getFilter()
        dormitorioFilter = searchModel!!.getFilter("cantidaddormitorios")
                ?: DormitoriosFilterProvider.getFilter()
        publicaPrecionFilter = searchModel!!.getFilter("publicaprecio")
                ?: PublicaPrecioFilterProvider.getFilterOff()
        aptoCreditoFilter = searchModel!!.getFilter("aptocredito")
                ?: AptoCreditoFilterProvider.getFilterOff()
        tipoOperacionFilter = searchModel!!.getFilter("tipooperacion")
                ?: TipoOperacionFilterProvider.getFilter()

        // Makes sure the model always contains an operation filter. If it was already there, the
        // view's operation spinner is set to its first selected value.
        if(!searchModel!!.allFilters.contains(tipoOperacionFilter))
            searchModel!!.putFilter(tipoOperacionFilter)
        else {
            tipoOperacionFilter?.selectedValues?.firstOrNull()?.let { value ->
                view?.setTipoOperacionSelected(value)
            }
        }

        // Refreshed from the possibly rebuilt model, so chip edits and price layout work on the
        // current instance.
        placeSearchFilterList = searchModel!!.placeSearchFilterList
        priceSearchFilter = searchModel!!.priceFilter
    }

    /**
     * updateFiltersVisibility runs last because it reads the property and operation filters and
     * adds or removes the bedroom and credit filters from the model.
     */
    private fun refreshFiltersUI() {
        refreshPublicaPrecioCheckBox()
        refreshAptoCreditoCheckBox()
        refreshOperationTypeCombo()
        refreshDormitoriosCombo()
        refreshLocationTextView()
        refreshFilterSuggestionChips()
        refreshPriceLayout()
        refreshPropertyTypeCombo()

        updateFiltersVisibility()
    }

    /**
     * These ids have their own widgets, so they are excluded from the suggestion chips.
     */
    private fun refreshFilterSuggestionChips() {
        val filtersShown = setOf(
            "pais",
            "cantidaddormitorios",
            "tipooperacion",
            "tipopropiedad"
        )
        // Each remaining filter gives one chip per selected value; for example, a filter with two
        // selected values gives two chips. If getFiltersWithValues returns null, the view's chips
        // are left as they were.
        val chips = (searchModel!!.getFiltersWithValues(false) ?: return)
            .filter { it.id !in filtersShown }
            .flatMap { filter ->
                filter.selectedValues.map { value ->
                    FilterSuggestionChip(FilterSuggestion(filter.id, filter.name, value))
                }
            }
        view?.setFilterSuggestionChips(chips)
    }

    /**
     * The checkbox state comes from comparing the filter's selection with the provider's on and
     * off value sets.
     */
    private fun refreshPublicaPrecioCheckBox() {
        view?.refreshPublicaPrecioCheckBox(
                publicaPrecionFilter,
                PublicaPrecioFilterProvider.getOnValues(),
                PublicaPrecioFilterProvider.getOffValues())
    }

    private fun refreshAptoCreditoCheckBox() {
        view?.refreshAptoCreditoCheckBox(
                aptoCreditoFilter,
                AptoCreditoFilterProvider.getOnValues(),
                AptoCreditoFilterProvider.getOffValues())
    }

    /**
     * The spinner lists the names of every operation value, not only the selected ones. Nothing
     * happens when the view or its context is missing.
     */
    private fun refreshOperationTypeCombo() {
        val list = tipoOperacionFilter?.values?.map { it.name } ?: emptyList<String>()

        view?.requireBaseContext()?.let { context ->
            ArrayAdapter<String>(
                context, R.layout.item_spinner_home, list)
                .also { adapter ->
                    view?.setSpTipoOperacionValues(adapter)
                }
        }
    }

    private fun refreshDormitoriosCombo() {
        view?.refreshDormitoriosCombo(dormitorioFilter)
    }

    /**
     * Three cases: an empty list clears the chips and shows the hint; a non-empty list rebuilds
     * one chip per place; a null local list hides the hint and shows the model's place list as
     * text.
     */
    private fun refreshLocationTextView() {
        placeSearchFilterList?.let { placeDataList ->
            if (placeDataList.asList().size == 0) {
                view?.also { view ->
                    view.clearChips()
                    view.showHint()
                }
            } else {
                view?.also { view ->
                    view.hideHint()
                    view.clearChips()
                    placeDataList.asList().forEach { value ->
                        view.addChip(
                            PlaceDataChip(value)
                        )
                    }
                }
            }
        } ?: run {
            view?.hideHint()
            view?.refreshLocationTextView(searchModel!!.placeSearchFilterList.toString())
        }
    }

    /**
     * The local price filter takes priority; when it is null, the model's price filter is shown.
     */
    private fun refreshPriceLayout() {
        if (priceSearchFilter != null) view?.refreshPriceLayout(priceSearchFilter) else view?.refreshPriceLayout(searchModel!!.priceFilter)
    }

    private fun refreshPropertyTypeCombo() {
        val list = tipoPropiedadFilter?.values?.map { it.name } ?: emptyList<String>()

        view?.requireBaseContext()?.let { context ->
            ArrayAdapter<String>(
                context, R.layout.item_spinner_home, list)
                .also { adapter ->
                    view?.setSpInmueblesValues(adapter)
                }
        }
    }

    /**
     * Handles the saved home search. The emptiness test is taken before the core filters are
     * inserted below, so those insertions do not change the label of the last-search button.
     */
    override fun onGet(model: SearchModel?, parent: Parent?, userData: UserData?) {
        val isStartingSearchFilterListEmpty = model?.filtersWithValues?.isEmpty()

        // A saved model with no property type selected receives the current property,
        // price-published and credit-eligible filters.
        if(model?.getFilter("tipopropiedad")?.selectedValues.isNullOrEmpty()) {
            model?.putFilter(tipoPropiedadFilter)
            model?.putFilter(publicaPrecionFilter)
            model?.putFilter(aptoCreditoFilter)
        }

        // The label is blank when the saved model has no filters with values. Otherwise it is the
        // search title with "encontrados" removed. A null model falls into the else branch and
        // leaves the label unchanged.
        if (isStartingSearchFilterListEmpty == true) {
            view?.setBtnLastSearch("")
        } else {
            model?.let {
                view?.setBtnLastSearch(
                    it.searchTitle.replace("encontrados", "")
                )
            }
        }

        // Only lastSearchModel is built from the saved model. The working searchModel is rebuilt
        // from itself on the next line, not replaced by the saved search.
        lastSearchModel = SearchModel(model)

        refreshFilterValues(searchModel)

        checkStartStatus()
    }

    /**
     * A bedroom change only logs, updates the local reference and the model, without a full UI
     * refresh. Any other filter is put into the model and the whole UI is refreshed. Null input is
     * ignored.
     */
    override fun onFilterUpdateListener(searchFilter: SearchFilter?) {
        if(searchFilter != null ) {
            if(searchFilter.id.equals("cantidaddormitorios")) {
                onDormitorioUpdated(searchFilter.selectedValues.firstOrNull()?.name)
                dormitorioFilter = searchFilter
                searchModel?.putFilter(searchFilter)
            } else {
                searchModel?.putFilter(searchFilter)
                refreshFiltersUI()
            }
        }
    }

    /**
     * The bedroom filter is shown only for compatible property types. The local filter is re-added
     * if missing and removed otherwise, so a hidden filter never stays in the model. The credit
     * filter needs both a compatible property type and a compatible operation type.
     */
    private fun updateFiltersVisibility() {
        if (DormitoriosFilterProvider.compatibleWithTipoPropiedad(tipoPropiedadFilter)) {
            view?.setDormitoriosVisible(true)
            if (searchModel!!.getFilter(dormitorioFilter!!.id) == null) searchModel!!.putFilter(dormitorioFilter)
        } else {
            view?.setDormitoriosVisible(false)
            searchModel!!.removeFilter(dormitorioFilter)
        }
        if (AptoCreditoFilterProvider.compatibleWithTipoPropiedad(tipoPropiedadFilter) && AptoCreditoFilterProvider.compatibleWithTipoOperacion(tipoOperacionFilter)!!) {
            view?.setAptoCreditoVisible(true)
            if (searchModel!!.getFilter(aptoCreditoFilter!!.id) == null) searchModel!!.putFilter(aptoCreditoFilter)
        } else {
            view?.setAptoCreditoVisible(false)
            searchModel!!.removeFilter(aptoCreditoFilter)
        }
    }

    override fun onUbicacionClicked() {
        gtmClassicSearch.logCustomParamLocation()
        navigator?.navigateToLocationAutcomplete(searchModel)
    }

    /**
     * Empties the model's place list in place. The chips and the hint are not touched here.
     */
    override fun onLocationCleared() {
        searchModel?.placeSearchFilterList?.clear()
    }

    /**
     * All selections are cleared first. The first value whose name matches, ignoring case, is then
     * selected. With no match, the filter is left with no selection and neither the model nor the
     * UI is updated.
     */
    override fun onOperacionUpdated(tipoOperacion: String?) {
        gtmClassicSearch.logCustomParamOperacion()
        tipoOperacionFilter?.apply {
            removeAllSelectedValues()
            values.find { value ->
                value.name.equals(tipoOperacion, true)
            }?.let {
                addSelectedValue(it)
                searchModel?.putFilter(this)
                // Called after the operation filter is stored, since the currency can depend on
                // the chosen operation.
                searchModel?.updateCurrency()
                refreshFiltersUI()
            }
        }
    }

    /**
     * Same flow as onOperacionUpdated, but for property type and without a currency update. A
     * property change can alter bedroom and credit visibility through refreshFiltersUI.
     */
    override fun onInmueblesUpdated(tipoInmueble: String?) {
        gtmClassicSearch.logCustomParamTipoInmueble()
        tipoPropiedadFilter?.apply {
            removeAllSelectedValues()
            values.find { value -> value.name.equals(tipoInmueble, true) }?.let {
                addSelectedValue(it)
                searchModel?.putFilter(this)
                refreshFiltersUI()
            }
        }
    }

    /**
     * A place is added, and its chip drawn, only when it is not already in the list. If the local
     * list is null, nothing is added.
     */
    override fun onPlaceItemSelected(item: PlaceSearchFilter?) {
        if (item == null) return
        placeSearchFilterList?.also { filterList ->
            if (!filterList.contains(item)) {
                filterList.add(item)

                view?.addChip(
                    PlaceDataChip(item)
                )
            }
        }
    }

    /**
     * Only place chips are handled here; the hint returns when the last place is removed.
     */
    override fun onDeleteChip(chip: Chip?) {
        when (chip) {
            is PlaceDataChip -> {
                placeSearchFilterList?.apply {
                    remove(chip.searchFilter)
                }
                view?.removeChip(chip)
                if (placeSearchFilterList?.size() == 0) view?.showHint()
            }
        }
    }

    /**
     * False when the list is null or empty; both search paths that need places use this check.
     */
    override fun hasPlaces(): Boolean {
        return placeSearchFilterList?.asList()?.isNotEmpty() ?: false
    }

    override fun onFilterSuggestionsClicked() {
        navigator?.navigateToFilterSuggestions(searchModel)
    }

    override fun onFreeTextSearchClicked() {
        navigator?.navigateToFreeTextSearch(searchModel)
    }

    /**
     * Returns early unless the chip is a suggestion chip, its filter exists in the model, and the
     * value is still selected (matched by id).
     */
    override fun onDeleteFilterSuggestionChip(chip: Chip?) {
        val filterChip = chip as? FilterSuggestionChip ?: return
        val suggestion = filterChip.suggestion
        val filter = searchModel?.getFilter(suggestion.filterId) ?: return
        val selected = filter.selectedValues.find { it.id == suggestion.value.id } ?: return
        filter.removeSelectedValue(selected)
        val noMoreSelected = filter.selectedValues.isEmpty()
        // Removing the last selected value drops the whole filter from the model and refreshes the
        // matching local reference. Otherwise the shrunken filter is stored again, and the
        // currency is recomputed for operation changes.
        if (noMoreSelected) {
            searchModel?.removeFilter(filter)
            when (suggestion.filterId) {
                "tipooperacion" -> tipoOperacionFilter = searchModel?.getFilter("tipooperacion")
                "tipopropiedad" -> tipoPropiedadFilter = searchModel?.getFilter("tipopropiedad")
                "cantidaddormitorios" -> dormitorioFilter = null
            }
        } else {
            searchModel?.putFilter(filter)
            when (suggestion.filterId) {
                "tipooperacion" -> searchModel?.updateCurrency()
                "cantidaddormitorios" -> dormitorioFilter = filter
            }
        }
        refreshFiltersUI()
    }

    /**
     * Clears previous free-text-driven filters and resets defaults so the next interpretation replaces them.
     */
    private fun resetSearchModelForNewFreeTextInterpretation() {
        // Price and expense bounds are set to -1, the value used here for "no bound". Fresh
        // provider defaults then replace the five core filters, both locally and in the model.
        searchModel?.clearAdvancedFilters()

        val price = searchModel!!.priceFilter
        price.removeAllSelectedValues()
        price.setFrom(-1)
        price.setTo(-1)

        val expenses = searchModel!!.expensesSearchFilter
        expenses.removeAllSelectedValues()
        expenses.setFrom(-1)
        expenses.setTo(-1)
        searchModel?.removePriceFilter(false)

        tipoOperacionFilter = TipoOperacionFilterProvider.getFilter()
        tipoPropiedadFilter = TipoPropiedadFilterProvider.getFilter()
        dormitorioFilter = DormitoriosFilterProvider.getFilter()
        publicaPrecionFilter = PublicaPrecioFilterProvider.getFilterOff()
        aptoCreditoFilter = AptoCreditoFilterProvider.getFilterOff()

        searchModel?.putFilter(tipoPropiedadFilter)
        searchModel?.putFilter(tipoOperacionFilter)
        searchModel?.putFilter(dormitorioFilter)
        searchModel?.putFilter(publicaPrecionFilter)
        searchModel?.putFilter(aptoCreditoFilter)
    }

    /**
     * Amounts of zero or less become -1, meaning no bound. For example, priceFrom 0 and priceTo
     * 150000 give a range of -1 to 150000. The currency is changed only when one was parsed, and
     * the UI refreshes only when anything was applied.
     */
    private fun applyFreeTextMonetary(monetary: MonetaryParseResult) {
        if (monetary.hasPrice()) {
            val priceFilter = searchModel!!.priceFilter
            priceFilter.removeAllSelectedValues()
            monetary.priceCurrencyToSet?.let { priceFilter.setCurrency(it) }
            priceFilter.setFrom(if (monetary.priceFrom > 0) monetary.priceFrom else -1)
            priceFilter.setTo(if (monetary.priceTo > 0) monetary.priceTo else -1)
            searchModel?.removePriceFilter(false)
        }
        if (monetary.hasExpenses()) {
            val expensesFilter = searchModel!!.expensesSearchFilter
            expensesFilter.removeAllSelectedValues()
            expensesFilter.setFrom(if (monetary.expensesFrom > 0) monetary.expensesFrom else -1)
            expensesFilter.setTo(if (monetary.expensesTo > 0) monetary.expensesTo else -1)
        }
        if (monetary.hasAny()) refreshFiltersUI()
    }

    /**
     * Suggestions are grouped by filter id, so several chips for one filter become one filter with
     * several selected values. For example, two chips for filter A and one for B give two filters.
     */
    private fun applyFilterSuggestionsResult(list: List<FilterSuggestion>) {
        list.groupBy { it.filterId }.forEach { (filterId, chips) ->
            val values = chips.map { it.value }
            var filter = searchModel?.getFilter(filterId)
            // A filter not yet in the model is created with the chip values as both its options
            // and its selection.
            if (filter == null) {
                filter = SearchFilter(filterId, chips.first().filterName ?: filterId, values)
                filter.selectedValues = values
            } else {
                // An existing filter's selection is replaced. Values it does not yet offer are
                // merged in before being selected.
                filter.removeAllSelectedValues()
                chips.forEach { chip ->
                    if (!filter.hasValue(chip.value)) {
                        filter.mergeValues(listOf(chip.value))
                    }
                    filter.addSelectedValue(chip.value)
                }
            }
            searchModel?.putFilter(filter)
            when (filterId) {
                "tipooperacion" -> searchModel?.updateCurrency()
                "cantidaddormitorios" -> dormitorioFilter = filter
            }
        }
        // Syncs the local references first, so refreshFiltersUI reads the filters just written.
        syncCoreFiltersFromSearchModel()
        refreshFiltersUI()
    }

    /**
     * A reference is replaced only when the model has that filter; otherwise the current local
     * reference is kept.
     */
    private fun syncCoreFiltersFromSearchModel() {
        tipoOperacionFilter = searchModel?.getFilter("tipooperacion") ?: tipoOperacionFilter
        tipoPropiedadFilter = searchModel?.getFilter("tipopropiedad") ?: tipoPropiedadFilter
        dormitorioFilter = searchModel?.getFilter("cantidaddormitorios") ?: dormitorioFilter
    }

    /**
     * Returns true and selects the first chosen property type in the view when there is a
     * selection. Requires tipoPropiedadFilter to be non-null.
     */
    override fun setInmuebles(): Boolean {
        if (tipoPropiedadFilter!!.selectedValues.size > 0) {
            view?.setInmuebleSelected(tipoPropiedadFilter!!.selectedValues.get(0))
            return true
        }
        return false
    }

    /**
     * Same as setInmuebles, for the operation type.
     */
    override fun setOperacion(): Boolean {
        if (tipoOperacionFilter!!.selectedValues.size > 0) {
            view?.setTipoOperacionSelected(tipoOperacionFilter!!.selectedValues.get(0))
            return true
        }
        return false
    }

    override fun onDormitorioUpdated(otra_cosa: String?) {
        gtmClassicSearch.logCustomParamDormitorios()
    }

    /**
     * Needs at least one place; otherwise only the location error is shown.
     */
    override fun performCommonSearch() {
        if (!hasPlaces()) {
            view?.showErrorLocations(true)
            return
        }

        gtmClassicSearch.search()

        // A one-shot listener increments the saved search count and then unregisters itself. A
        // null rating is not saved.
        prefRatingRepository.actionHandler.registerGet(object : ActionListener.Get<PrefRating?> {
            override fun onGet(rating: PrefRating?, parent: Parent?, userData: UserData?) {
                if (rating != null) {
                    rating.increaseSearchs()
                    prefRatingRepository.save(rating)
                }
                prefRatingRepository.actionHandler.unregisterAll(this)
            }
        })
        prefRatingRepository.get()

        searchModel?.resetPaging() // cada nueva búsqueda debe comenzar desde la primera página

        // Deep-clears any area selection so the results screen searches by places and basic
        // filters.
        if (searchModel?.areaFiltered() == true) {
            // borro los filtros avanzados que se pudieran haber seleccionado con búsqueda clásica
            searchModel!!.areaFilter.clearDeep()
        }

        view?.lockSearch()
        navigator?.navigateToResults(searchModel)
        // Tells the parent presenter to come back to this screen from the results.
        parentPresenter.setGoBackScreen(HomeContract.HomeScreen.ClassicSearch)
    }

    /**
     * Same checks as performCommonSearch, but navigates to map results. Paging is reset after the
     * area clearing instead of before it.
     */
    override fun performMapSearch() {
        if (!hasPlaces()) {
            view?.showErrorLocations(true)
            return
        }

        gtmClassicSearch.searchMap()

        prefRatingRepository.actionHandler.registerGet(object : ActionListener.Get<PrefRating?> {
            override fun onGet(rating: PrefRating?, parent: Parent?, userData: UserData?) {
                if (rating != null) {
                    rating.increaseSearchs()
                    prefRatingRepository.save(rating)
                }
                prefRatingRepository.actionHandler.unregisterAll(this)
            }
        })
        prefRatingRepository.get()

        if (searchModel!!.areaFiltered()) {
            // borro los filtros avanzados que se pudieran haber seleccionado con búsqueda clásica
            searchModel!!.areaFilter.clearDeep()
        }

        searchModel?.resetPaging() // cada nueva búsqueda debe comenzar desde la primera página
        view?.lockSearch()
        navigator?.navigateToMapResults(searchModel)
        parentPresenter.setGoBackScreen(HomeContract.HomeScreen.ClassicSearch)
    }

    /**
     * No place check here; the query goes straight to the announcer search.
     */
    override fun performAnnouncerSearch(query: String?) {
        gtmClassicSearch.searchAnnouncer()
        view?.lockSearch()
        navigator?.navigateToAnnouncerSearch(query)
        parentPresenter.setGoBackScreen(HomeContract.HomeScreen.ClassicSearch)
    }

    /**
     * Blank or null input only shows a message. Characters up to and including space are trimmed
     * and the rest is uppercased, so "  ab12 " becomes "AB12".
     */
    override fun performCodeSearch(query: String?) {
        if (!query.isNullOrBlank()) {
            gtmClassicSearch.searchByCode()
            val cleanCode = query.trim { it <= ' ' }.uppercase(Locale.getDefault())
            view?.startLoading()
            view?.lockSearch()
            view?.setCode(cleanCode)
            // The tag lets onError recognise this request and retry it. Results arrive in onGetAll
            // or onError while loading is shown and search is locked.
            val userData = UserData(USER_DATA_CODE).apply {
                putVolatile(USER_DATA_CODE_KEY, cleanCode)
            }
            searchCodeRepository.search(cleanCode, userData)
            parentPresenter.setGoBackScreen(HomeContract.HomeScreen.ClassicSearch)
        } else {
            view?.showMessage(R.string.buscar_x_codigo_vacio)
        }
    }

    override fun openPlayStore(packageName: String?) {
        navigator?.navigateToPlayStore(packageName)
    }

    override fun closeApp() {
        navigator?.navigateToClose()
    }

    /**
     * The analytics event is logged for every credential type, including ignored ones. Password
     * credentials go to the email login, and Google ID tokens become a social login.
     */
    override fun startLogin(credential: Credential?) {
        gtmLogin.loginGoogle()
        when (credential) {

            // Passkey credential: not processed
            is PublicKeyCredential -> {
            }

            // Password credential
            is PasswordCredential -> {
                // Send ID and password to your server to validate and authenticate.
                startEmailLogin(credential.id, credential.password)
            }

            // GoogleIdToken credential
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Use googleIdTokenCredential and extract id to validate and authenticate on your server
                        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        // The social login carries the provider and the ID token, plus the email,
                        // display name and avatar URL. The avatar URL is empty when no picture is
                        // given.
                        val socialLogin = SocialLogin(AppSettings.get().ProviderGoogle(), googleIdTokenCredential.idToken)

                        socialLogin.email = googleIdTokenCredential.id
                        socialLogin.nombre = googleIdTokenCredential.displayName
                        socialLogin.urlAvatar = googleIdTokenCredential.profilePictureUri?.toString() ?: ""

                        startSocialLogin(socialLogin)
                    } catch (e: GoogleIdTokenParsingException) {
                        LogInstrumentation.e("DORVETIX_TAG", "Received an invalid google id token response", e)
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    LogInstrumentation.e("DORVETIX_TAG", "Unexpected type of credential")
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                LogInstrumentation.e("DORVETIX_TAG", "Unexpected type of credential")
            }
        }
    }

    /**
     * The avatar URL is saved before the login request. The result arrives in
     * LoginActionListenerImpl.
     */
    private fun startSocialLogin(socialLogin: SocialLogin) {
        userPicUrlRepository.save(UserPicUrl(socialLogin.urlAvatar))
        loginRepository.socialLogin(socialLogin)
    }

    private fun startEmailLogin(email: String?, password: String?) {
        // The password is hashed with EncryptUtils before it goes to the repository.
        val login = Login(email, EncryptUtils.hashPassword(password))
        loginRepository.login(login)
    }

    private fun saveShowedOneTap() {
        // Timestamp only wraps the current epoch milliseconds, which is what gets stored.
        val timestamp = Timestamp(System.currentTimeMillis())  // Timestamp actual
        sharedPreferences.edit {
            putLong(ONE_TAP_SHOWED, timestamp.time)
        }
        LogInstrumentation.d("DORVETIX_TAG", "One-tap: TimeStamp Guardado")
    }

    private fun resetShowedOneTap() {
        sharedPreferences.edit {
            // Zero makes the next isValidPeriod check pass, since the days elapsed since the epoch
            // are far above one.
            putLong(ONE_TAP_SHOWED, 0L)  // Borrar el timestamp
        }
        LogInstrumentation.d("DORVETIX_TAG", "One-tap: TimeStamp reseteado")
    }

    /**
     * Uses lastSearchModel from onGet. When it is null, resetPaging is skipped and the navigator
     * receives null.
     */
    override fun performLastSearch() {
        gtmClassicSearch.lastSearch()
        lastSearchModel?.resetPaging() // cada nueva búsqueda debe comenzar desde la primera página
        view?.lockSearch()
        navigator?.navigateToResults(lastSearchModel)
        parentPresenter.setGoBackScreen(HomeContract.HomeScreen.ClassicSearch)
    }

    /**
     * Counts whole elapsed days, truncated. Stored at 10:00 yesterday and checked at 09:00 today
     * gives 23 h, which is 0 days, so false; at 10:00 it gives 1 day, so true.
     */
    private fun isValidPeriod(): Boolean {
        val timestampString = sharedPreferences.getLong(ONE_TAP_SHOWED, 0L)
        val currentTime = Timestamp(System.currentTimeMillis())
        val days = TimeUnit.MILLISECONDS.toDays(currentTime.time - timestampString) // días desde que se mostró One Tap
        return days >= VALID_TIME
    }

    /**
     * Logged-in users never get an attempt. Returning true also writes 0 to the stored timestamp;
     * showOneTapLogin replaces it with the current time only when it goes on to attempt the login.
     */
    private fun canShowOneTap(): Boolean {
        // 1. Si el usuario ya está logueado, no mostrar One Tap
        if (authManager.isLogged) {
            LogInstrumentation.d("DORVETIX_TAG", "Usuario ya está logueado, no mostrar One Tap Login")
            return false
        }

        // 2. Validar si ya se mostró en el último período válido
        return if (isValidPeriod()) {
            resetShowedOneTap()
            true
        } else {
            false
        }
    }

    /**
     * Called only from the successful-login listener.
     */
    private fun resetOneTapLoginState() {
        oneTapLoginShown = false
        manualLoginCancelled = false // Restablecer también el estado manual cuando el login es exitoso
    }

    override fun onOneTapLoginCancelled() {
        // Cuando el usuario cancela manualmente el One-Tap Login
        manualLoginCancelled = true
        // Together with manualLoginCancelled, this stops the login error listener from offering
        // Google login again.
        oneTapLoginShown = false // Restablecer para no mostrarlo de nuevo automáticamente
    }

    override fun isManualLoginCancelled(): Boolean {
        return manualLoginCancelled
    }

    /**
     * Shows Google login unless the user has cancelled, whatever the One Tap state is.
     */
    override fun showManualLoginIfAllowed() {
        if (!manualLoginCancelled) {
            view?.showGoogleLogin()
        }
    }

    /**
     * Code-search results: loading always stops. An empty list shows no results and unlocks
     * search. A non-empty list opens the first item's details, leaving search locked until the
     * next onResume. A null list only stops loading.
     */
    override fun onGetAll(list: List<Aviso>?, parent: Parent?, userData: UserData?) {
        view?.stopLoading()
        list?.let {
            if (list.isEmpty()) {
                view?.showNoResults()
                view?.unlockSearch()
            } else {
                val aviso = list[0]
                navigator?.navigateToAvisoDetails(aviso)
            }
        }
    }

    /**
     * Handles the system info requested in onResume. It unregisters itself at the start of every
     * callback, so only the first reply after each onResume is handled.
     */
    private inner class SistemaListenerImpl : ActionListener.Get<Sistema?> {
        // parameter to know how many times showed the update alert to the user
        private var updateAlertCount = 3

        // parameter to know if the patch update alert was already shown
        private var nonBlockingPatchShowed = false

        override fun onGet(sistema: Sistema?, parent: Parent?, userData: UserData?) {
            sistemaRepository.actionHandler.unregisterAll(sistemaActionListener)

            // Unregistering happens before this check, so a reply that arrives after the view is
            // gone is dropped and not handled later.
            if (view == null) {
                return
            }

            val updateStatus = updateChecker.checkStatus(sistema)
            when (updateStatus) {
                UpdateChecker.UpdateStatus.BlockingUpdatePending -> view?.showBlockingUpdateAlert()
                UpdateChecker.UpdateStatus.NonBlockingUpdatePending -> {
                    // The count is read from SessionData, defaulting to 3, and written back
                    // incremented. Starting at 3, the alert shows at 3, 6, 9 and so on: on the
                    // first check and then every third one.
                    updateAlertCount = sessionData.get<Number>(UPDATE_ALERT_COUNT, 3).toInt()

                    if (updateAlertCount % 3 == 0) {
                        view?.showNonBlockingUpdateAlert()
                    }

                    ++updateAlertCount
                    sessionData.set(UPDATE_ALERT_COUNT, updateAlertCount) // TODO make a viewmodel to save the state of this field and others
                }
                UpdateChecker.UpdateStatus.NonBlockingPatchUpdate -> {
                    // The patch alert is shown once, then the flag is set to true so later checks
                    // skip it.
                    nonBlockingPatchShowed = sessionData.get(UPDATE_PATCH_SHOWED, false)
                    // si no se mostro el patch entonces se muestra y al mostrarse se cambia a true
                    if (!nonBlockingPatchShowed) {
                        view?.showNonBlockingUpdateAlert()
                        sessionData.set(UPDATE_PATCH_SHOWED, true)
                    }
                }
                UpdateChecker.UpdateStatus.UpToDate -> {}
            }
        }
    }


    /**
     * Receives code-search errors. The searched code is read back only when the request carried
     * the code-search tag; for any other request it stays empty.
     */
    override fun onError(error: RepositoryError?, userData: UserData?) {
        view?.stopLoading()

        view?.unlockSearch()

        var code = ""
        if (userData?.id == USER_DATA_CODE) {
            code = userData.getVolatile<String>(USER_DATA_CODE_KEY)
        }


        // Status -1 with a known code shows a no-connection dialog. Retry repeats the same search
        // with new tag data, and the early return skips the final unlock. A 404 shows no results;
        // anything else shows the error message.
        if (error?.statusCode == -1 && code.isNotEmpty()) {
            view?.showNoConnectionDialog(object : DialogUtils.NoConnectionDialogListener() {
                override fun onRetry() {
                    view?.also { view ->
                        view.startLoading()
                        view.lockSearch()
                    }

                    // vuelvo a hacer la llamada al API
                    val userData = UserData(USER_DATA_CODE).apply {
                        putVolatile(USER_DATA_CODE_KEY, code)
                    }
                    searchCodeRepository.search(code, userData)
                }
            })
            return
        } else if (error?.statusCode == 404) {
            view?.showNoResults()
        } else {
            view?.showMessage(error?.message)
        }

        view?.unlockSearch()
    }

    /**
     * Set only in onGet from the saved home search, and used by performLastSearch.
     */
    private var lastSearchModel: SearchModel? = null // TODO Analizar uso y borrar campo si pudiera

    // Inicializamos searchModel con uno por defecto.
    private var searchModel: SearchModel? = SearchModel() // TODO Analizar uso y borrar campo si pudiera

    /**
     * Listens to loginRepository for both successful saves and errors, covering the password and
     * social login paths started in startLogin.
     */
    private inner class LoginActionListenerImpl : ActionListener.InsertOrUpdate<LoginModel?>, ActionListener.Error {
        // On success, the profile picture URL is reloaded, the navigator is marked logged in, and
        // both One Tap flags are cleared so future attempts are allowed again.
        override fun onInsertedOrUpdate(model: LoginModel?, parent: Parent?, userData: UserData?) {
            if (userData == null) LogInstrumentation.d("DORVETIX_TAG", "onInsertedOrUpdate: userData is null")
            gtmLogin.completeGoogleAutoLogin()
            view?.stopLoading()

            userPicUrlRepository.get()
            navigator?.setLogged()

            resetOneTapLoginState() // Restablecer todos los estados al lograr un inicio de sesión exitoso
        }

        // An offline save is handled exactly like an online one.
        override fun onInsertedOrUpdateOffline(model: LoginModel?, parent: Parent?, userData: UserData?) {
            if (userData == null) LogInstrumentation.d("DORVETIX_TAG", "onInsertedOrUpdate: userData is null")
            onInsertedOrUpdate(model, parent, userData)
        }

        // On failure, manual Google login is offered only when One Tap is not flagged as shown and
        // the user has not cancelled it.
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            // Si no se mostró el selector de One Tap y no fue cancelado manualmente
            if (!oneTapLoginShown && !manualLoginCancelled) {
                view?.showGoogleLogin()
            }
        }
    }
}
