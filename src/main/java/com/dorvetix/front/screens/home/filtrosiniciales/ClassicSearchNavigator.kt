/*
 * Routes the classic search screen to other screens and holds what those screens send back.
 * Results, map and announcer searches are handed to the parent home navigator. Location
 * autocomplete, filter suggestions and free-text search are started for a result, while listing
 * details, development details and the Play Store are started plainly. handleActivityResult copies
 * returned extras into private fields that the presenter reads later. Three getters clear their
 * value on read, while the auto-search flag and the starting place list persist until another
 * matching result replaces them.
 */
package com.dorvetix.front.screens.home.filtrosiniciales

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.dorvetix.R
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.filtersuggestions.FilterSuggestionsActivity
import com.dorvetix.front.screens.freetextsearch.FreeTextSearchActivity
import com.dorvetix.front.screens.freetextsearch.MonetaryParseResult
import com.dorvetix.front.screens.home.HomeContract
import com.dorvetix.front.screens.home.HomeViewActivity
import com.dorvetix.front.screens.locationautocomplete.LocationAutocompleteActivity
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivity
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion

import javax.inject.Inject

/**
 * Built by constructor injection from the fragment contract and the parent home navigator.
 */
class ClassicSearchNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<HomeViewActivity>,
    var parentNavigator: HomeContract.Navigator
) : FragmentNavigator<BaseViewFragmentContract<HomeViewActivity>>(baseViewFragmentContract),
    ClassicSearchContract.Navigator {

    /**
     * Reset to false at the start of every activity result, and set true only by a successful
     * location result that carries data.
     */
    private var isFromLocationAutocomplete = false
    /**
     * Updated only by a successful location result, defaulting to false when the extra is absent.
     * Other results leave it untouched.
     */
    private var shouldAutoSearch : Boolean = false
    /**
     * Replaced by a successful location or free-text result. After either one it is never null,
     * because a missing or mistyped extra falls back to an empty list.
     */
    private var startingPlaceSearchFilterList: PlaceSearchFilterList? = null

    /**
     * Filled by both the suggestions result and the free-text result, so whichever arrives last
     * overwrites an unread earlier list.
     */
    private var receivedFilterSuggestions: ArrayList<FilterSuggestion>? = null
    private var pendingFreeTextMonetary: MonetaryParseResult? = null
    /**
     * Set only on a successful free-text return, and cleared by consumeReplaceFiltersFromFreeText.
     */
    private var pendingReplaceFiltersFromFreeText: Boolean = false

    /**
     * The breadcrumb is recorded after the parent navigator has been asked to show results, and it
     * includes the search model.
     */
    override fun navigateToResults(searchModel: SearchModel?) {
        parentNavigator.navigateToListingResult(searchModel)
        NewRelicHelper.recordBreadCrumb(
            NewRelicHelper.Screen.BUSQUEDA_CLASICA,
            "ClassicSearchNavigator.navigateToResults",
            "Click en Buscar",
            searchModel
        )
    }

    /**
     * searchModel must be non-null, because the non-null assertion throws otherwise. The
     * transition override is applied right after the start, so it affects the activity just
     * launched.
     */
    override fun navigateToLocationAutcomplete(searchModel: SearchModel?) {
        val intent = getExplicitIntent(LocationAutocompleteActivity::class.java)
        intent.putExtra("PLACE_SEARCH_FILTER_LIST_EXTRA", searchModel!!.placeSearchFilterList)
        startActivityForResult(intent, ActivityRequestCode.LOCATION_AUTOCOMPLETE)

        (requireBaseView()!!.requireBaseViewActivity()!! as HomeViewActivity).overridePendingTransition(
            R.anim.transition_location_autocomplete_in,
            R.anim.transition_alpha_close
        )
    }

    override fun navigateToFilterSuggestions(searchModel: SearchModel?) {
        val intent = getExplicitIntent(FilterSuggestionsActivity::class.java)
        // Unlike the location and free-text routes, a null model is passed through here unchecked.
        intent.putExtra("FilterSuggestionsContract.SEARCH_MODEL_EXTRA", searchModel)
        startActivityForResult(intent, ActivityRequestCode.FILTER_SUGGESTIONS)

        (requireBaseView()!!.requireBaseViewActivity()!! as HomeViewActivity).overridePendingTransition(
            R.anim.transition_location_autocomplete_in,
            R.anim.transition_alpha_close
        )
    }

    override fun navigateToFreeTextSearch(searchModel: SearchModel?) {
        val intent = getExplicitIntent(FreeTextSearchActivity::class.java)
        intent.putExtra("FreeTextSearchContract.SEARCH_MODEL_EXTRA", searchModel)
        // The place list is also sent under the same key that location autocomplete uses. The
        // non-null assertion here means a null model throws after the first extra has been added.
        intent.putExtra("PLACE_SEARCH_FILTER_LIST_EXTRA", searchModel!!.placeSearchFilterList)
        startActivityForResult(intent, ActivityRequestCode.FREE_TEXT_SEARCH)

        (requireBaseView()!!.requireBaseViewActivity()!! as HomeViewActivity).overridePendingTransition(
            R.anim.transition_location_autocomplete_in,
            R.anim.transition_alpha_close
        )
    }

    /**
     * Consume-once read: a second call returns null until another suggestions or free-text result
     * arrives.
     */
    override fun getReceivedFilterSuggestions(): List<FilterSuggestion>? {
        val suggestions = receivedFilterSuggestions
        receivedFilterSuggestions = null
        return suggestions
    }

    override fun consumeFreeTextMonetaryResult(): MonetaryParseResult? {
        val monetaryResult = pendingFreeTextMonetary
        pendingFreeTextMonetary = null
        return monetaryResult
    }

    override fun consumeReplaceFiltersFromFreeText(): Boolean {
        val replaceFilters = pendingReplaceFiltersFromFreeText
        pendingReplaceFiltersFromFreeText = false
        return replaceFilters
    }

    override fun shouldAutoSearch(): Boolean {
        return shouldAutoSearch
    }

    override fun startingPlaceSearchFilterList(): PlaceSearchFilterList? {
        return startingPlaceSearchFilterList
    }

    override fun navigateToMapResults(searchModel: SearchModel?) {
        parentNavigator.navigateToMapSearch(searchModel)
    }

    override fun navigateToAnnouncerSearch(fullName: String?) {
        parentNavigator.navigateToAnnouncersSearch(fullName)
    }

    override fun navigateToAvisoDetails(aviso: Aviso?) {
        // Development listings (EMPRENDIMIENTO) open their own detail screen, and every other type
        // falls to the normal one. The aviso itself must be non-null.
        val targetActivity = when (aviso!!.type) {
            Aviso.Type.EMPRENDIMIENTO -> AvisoDetailEmprendimientoActivity::class.java
            else -> AvisoDetailNormalActivity::class.java
        }

        val intent = getExplicitIntent(targetActivity)
        intent.putExtra("AVISO_ID", aviso.id)
        startActivity(intent)
    }

    override fun navigateToPlayStore(packageName: String?) {
        // The package name is appended as the id query parameter. A null name is inserted as the
        // text "null".
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
        startActivity(intent)
    }

    /**
     * Finishes the host home activity, not just this fragment.
     */
    override fun navigateToClose() {
        (requireBaseView()!!.requireBaseViewActivity()!! as HomeViewActivity).finish()
    }

    override fun setLogged() {
        // The safe call makes this a no-op when the parent navigator has no view.
        parentNavigator.requireBaseView()?.setLogged()
    }

    override fun fromLocationAutocomplete(): Boolean {
        return isFromLocationAutocomplete
    }

    override fun navigateToUrbanizacionDetail(code: String) {
        val intent = getExplicitIntent(UrbanizacionDetailActivity::class.java)
        // A code of "123" is sent as the Int 123. A non-numeric code throws NumberFormatException
        // before anything is started.
        intent.putExtra("AVISO_ID", code.toInt())
        startActivity(intent)
    }

    /**
     * The superclass handles the result first. The location flag is then cleared, so it survives
     * only a successful location return.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        isFromLocationAutocomplete = false
        when (requestCode) {
            // Autocompletado de ubicación
            ActivityRequestCode.LOCATION_AUTOCOMPLETE -> {
                // The place list is read with the typed getter on API 33 and later, and with a
                // safe cast before that. Both paths fall back to an empty list.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    isFromLocationAutocomplete = true
                    shouldAutoSearch = data.getBooleanExtra("SHOULD_SEND_SEARCH_EXTRA", false)
                    startingPlaceSearchFilterList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("PLACE_SEARCH_FILTER_LIST_EXTRA", PlaceSearchFilterList::class.java)
                    } else {
                        data.getSerializableExtra("PLACE_SEARCH_FILTER_LIST_EXTRA") as? PlaceSearchFilterList
                    } ?: PlaceSearchFilterList()
                } else if (resultCode == Activity.RESULT_OK && data == null) {
                    // A success without data shows the unknown-error message. Any exception thrown
                    // while reaching the view or context is recorded rather than propagated. A
                    // cancelled result changes no stored state.
                    try {
                        val context = (requireBaseView()!!.requireBaseViewActivity()!! as HomeViewActivity).requireBaseContext()
                        requireBaseView()!!.showMessage(context?.getString(R.string.unknown_error))
                    } catch (e: Exception) {
                        NewRelicHelper.recordHandledException(e)
                    }
                }
            }
            // Sugerencias de filtros
            ActivityRequestCode.FILTER_SUGGESTIONS -> {
                // A non-OK result keeps whatever suggestions were already stored. A missing or
                // non-ArrayList extra stores null.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    receivedFilterSuggestions = data.getSerializableExtra(
                        "FilterSuggestionsContract.FILTER_SUGGESTIONS_LIST_EXTRA"
                    ) as? ArrayList<FilterSuggestion>
                }
            }
            // Búsqueda de texto libre
            ActivityRequestCode.FREE_TEXT_SEARCH -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Unlike the location case, this result leaves shouldAutoSearch and the
                    // location flag unchanged.
                    pendingReplaceFiltersFromFreeText = true
                    receivedFilterSuggestions = data.getSerializableExtra(
                        "FilterSuggestionsContract.FILTER_SUGGESTIONS_LIST_EXTRA"
                    ) as? ArrayList<FilterSuggestion>
                    startingPlaceSearchFilterList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("PLACE_SEARCH_FILTER_LIST_EXTRA", PlaceSearchFilterList::class.java)
                    } else {
                        data.getSerializableExtra("PLACE_SEARCH_FILTER_LIST_EXTRA") as? PlaceSearchFilterList
                    } ?: PlaceSearchFilterList()
                    // Monetary ranges are kept only when the active flag is true. Absent bounds
                    // stay -1. For currency, only a value of zero or more is kept: an absent
                    // currency gives -1, which becomes null, while price or expense bounds of -1
                    // are passed as is.
                    pendingFreeTextMonetary = if (data.getBooleanExtra("FreeTextSearchContract.EXTRA_MONETARY_ACTIVE", false)) {
                        val priceCurrency = data.getIntExtra("FreeTextSearchContract.EXTRA_PRICE_CURRENCY", -1)
                        MonetaryParseResult(
                            priceFrom = data.getIntExtra("FreeTextSearchContract.EXTRA_PRICE_FROM", -1),
                            priceTo = data.getIntExtra("FreeTextSearchContract.EXTRA_PRICE_TO", -1),
                            priceCurrencyToSet = if (priceCurrency >= 0) priceCurrency else null,
                            expensesFrom = data.getIntExtra("FreeTextSearchContract.EXTRA_EXPENSES_FROM", -1),
                            expensesTo = data.getIntExtra("FreeTextSearchContract.EXTRA_EXPENSES_TO", -1)
                        )
                    } else {
                        // An inactive flag stores null, dropping any earlier monetary result that
                        // had not been consumed.
                        null
                    }
                }
            }
        }
    }
}
