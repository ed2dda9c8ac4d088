/*
 * Defines the three roles of the home screen's classic search and the calls between them. The
 * presenter drives the view through refresh, set, show and lock calls, and as an
 * OnFilterUpdateListener it also receives filter changes. The navigator opens the other screens.
 * As an ActivityResultListener, it keeps what those screens return so that it can be read later
 * through its consume and query methods. These interfaces hold no state, so any ordering rules
 * come from the implementations.
 */
package com.dorvetix.front.screens.home.filtrosiniciales

import android.content.Context
import android.widget.ArrayAdapter

import androidx.credentials.Credential

import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.PriceSearchFilter
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.auxviews.common.SearchFilter.OnFilterUpdateListener
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.freetextsearch.MonetaryParseResult
import com.dorvetix.front.screens.home.HomeViewActivity
import com.dorvetix.front.screens.locationautocomplete.PlaceDataChip
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion

interface ClassicSearchContract {

    companion object {
        const val NIGHT_MODE = "ClassicSearchContract.NIGHT_MODE"
        const val NIGHT_MODE_KEY = "ClassicSearchContract.NIGHT_MODE_KEY"
    }

    /**
     * Bound to ClassicSearchFragment in ClassicSearchModule. The same fragment is also bound as
     * the BaseViewFragmentContract that the navigator is built with, so one object serves both
     * roles.
     */
    interface View : BasicUIContract {
        fun refreshPropertyTypeCombo(filter: SearchFilter?)
        fun refreshOperationTypeCombo(filter: SearchFilter?)
        fun refreshPriceLayout(priceSearchFilter: PriceSearchFilter?)
        fun refreshLocationTextView(location: String?)
        fun refreshDormitoriosCombo(filter: SearchFilter?)

        fun setCode(code: String?)
        fun setBtnLastSearch(searchTitle: String?)

        fun addChip(valueChip: PlaceDataChip?)
        fun removeChip(placeDataIdChip: Chip?)
        fun clearChips()
        fun setFilterSuggestionChips(chips: List<Chip>)
        fun setShowFilterSuggestions(visible: Boolean)

        /**
         * Each checkbox refresh takes the filter plus two separate lists, onValues and offValues.
         * Any argument and any list element may be null.
         */
        fun refreshAptoCreditoCheckBox(filter: SearchFilter?, onValues: List<SearchFilter.Value?>?, offValues: List<SearchFilter.Value?>?)
        fun refreshPublicaPrecioCheckBox(filter: SearchFilter?, onValues: List<SearchFilter.Value?>?, offValues: List<SearchFilter.Value?>?)
        fun setAptoCreditoVisible(show: Boolean)
        fun setDormitoriosVisible(show: Boolean)

        fun showErrorLocations(show: Boolean)
        fun showHint()
        fun hideHint()
        fun lockSearch()
        fun unlockSearch()

        fun showGoogleLogin()
        /**
         * Both this and Activity() return a nullable Context, so callers must handle null.
         */
        fun activityContext(): Context?

        fun setSpInmueblesValues(arrayAdapter: ArrayAdapter<String>?)
        fun setSpTipoOperacionValues(arrayAdapter: ArrayAdapter<String>?)
        fun setInmuebleSelected(value: SearchFilter.Value?)
        fun setTipoOperacionSelected(value: SearchFilter.Value?)
        fun Activity() : Context?
        fun showNoResults()

        fun showNonBlockingUpdateAlert()
        fun showBlockingUpdateAlert()
    }

    /**
     * Bound to ClassicSearchPresenter. Because it extends OnFilterUpdateListener, it receives
     * filter widget updates as well as the screen events declared here.
     */
    interface Presenter : BasePresenterContract, OnFilterUpdateListener {
        fun performLastSearch()
        fun performCodeSearch(code: String?)
        fun performCommonSearch()
        fun performMapSearch()
        fun performAnnouncerSearch(name: String?)

        fun setInmuebles() : Boolean
        fun setOperacion() : Boolean

        fun onInmueblesUpdated(tipoInmueble: String?)
        fun onOperacionUpdated(operacion: String?)
        fun onDormitorioUpdated(otra_cosa: String?)

        fun onUbicacionClicked()
        fun onLocationCleared()
        fun onPlaceItemSelected(item: PlaceSearchFilter?)
        fun onDeleteChip(chip: Chip?)
        fun onFilterSuggestionsClicked()
        fun onDeleteFilterSuggestionChip(chip: Chip?)
        fun version() : String
        fun isManualLoginCancelled() : Boolean
        fun showManualLoginIfAllowed()
        fun showOneTapLogin()
        fun startLogin(credential: Credential?)
        fun openPlayStore(packageName: String?)
        fun onOneTapLoginCancelled()

        fun closeApp()
        fun onFreeTextSearchClicked()
        fun hasPlaces(): Boolean
    }

    /**
     * Bound to ClassicSearchNavigator. Because it is also an ActivityResultListener,
     * ClassicSearchModule exposes the same scoped instance under that type, so results of the
     * screens it starts are delivered back to it.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<HomeViewActivity>>, ActivityResultListener {
        fun navigateToResults(searchModel: SearchModel?)
        fun navigateToLocationAutcomplete(searchModel: SearchModel?)
        fun navigateToFilterSuggestions(searchModel: SearchModel?)
        /** Abre la búsqueda de texto libre con el modelo y las ubicaciones actuales. */
        fun navigateToFreeTextSearch(searchModel: SearchModel?)

        /**
         * Sugerencias de filtros recibidas al volver de sugerencias o de búsqueda libre.
         * Se consume una sola vez.
         */
        fun getReceivedFilterSuggestions(): List<com.dorvetix.front.uicompose.widgets.search.FilterSuggestion>?
        /**
         * Rangos monetarios devueltos por la búsqueda libre, si estaban activos.
         * Se consume una sola vez.
         */
        fun consumeFreeTextMonetaryResult(): MonetaryParseResult?

        /**
         * Se pone `true` en [handleActivityResult] al volver con éxito y con datos de la búsqueda libre.
         * Se consume una sola vez.
         */
        fun consumeReplaceFiltersFromFreeText(): Boolean

        /**
         * Unlike the consume methods, this and startingPlaceSearchFilterList are not cleared when
         * read. They keep the last value handleActivityResult stored, so repeated calls give the
         * same answer.
         */
        fun shouldAutoSearch(): Boolean
        fun startingPlaceSearchFilterList(): PlaceSearchFilterList?
        fun navigateToMapResults(searchModel: SearchModel?)
        fun navigateToAnnouncerSearch(fullName: String?)

        fun navigateToAvisoDetails(aviso: Aviso?)

        fun navigateToPlayStore(packageName: String?)

        fun navigateToClose()

        fun setLogged()

        /**
         * True only between a successful location autocomplete return with data and the next
         * activity result, which resets it.
         */
        fun fromLocationAutocomplete() : Boolean
        /**
         * The code must be numeric, because the implementation converts it with toInt.
         */
        fun navigateToUrbanizacionDetail(code: String)
    }
}
