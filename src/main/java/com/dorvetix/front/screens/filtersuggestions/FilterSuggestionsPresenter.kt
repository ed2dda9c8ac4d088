/*
 * Lets the user pick filter values by typing free text. When the view is ready it seeds the
 * selection from filters already applied in the navigator's search model, shows recent queries,
 * and asks the repository for the catalog of available filters. Each query is matched against that
 * catalog after stopword removal and synonym expansion. Picked values live in a list mirrored by
 * chips on the view and are handed back to the navigator when the user leaves. Recent queries are
 * stored in SharedPreferences as one delimited string, capped at a fixed count.
 */
package com.dorvetix.front.screens.filtersuggestions

import android.content.SharedPreferences
import com.dorvetix.core.model.AvisosSearchResult
import com.dorvetix.core.repository.SearchAvisoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.freetextsearch.FreeTextFilterSynonyms
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion
import java.util.Locale
import javax.inject.Inject

/**
 * Tags the fetch request so the listeners on the shared action handler can ignore callbacks meant
 * for other requests.
 */
private const val USER_DATA_FETCH_AVAILABLE_FILTERS = "FETCH_AVAILABLE_FILTERS"

private const val PREF_KEY_LAST_QUERIES = "filter_suggestions_last_queries"
private const val LAST_QUERIES_DELIMITER = "|||"
/**
 * Applied both when saving and when reading, so at most this many queries are kept and shown.
 */
private const val MAX_LAST_QUERIES = 10

class FilterSuggestionsPresenter @Inject constructor(
    view: FilterSuggestionsContract.View,
    navigator: FilterSuggestionsContract.Navigator,
    private val searchAvisoRepository: SearchAvisoRepository,
    private val sharedPreferences: SharedPreferences
) : BasePresenterImpl<FilterSuggestionsContract.View, FilterSuggestionsContract.Navigator>(
    view, navigator
), FilterSuggestionsContract.Presenter {

    /**
     * A suggestion's identity is its filterId plus its value id; every add checks it first, so the
     * list never holds the same pair twice.
     */
    private val selectedSuggestions = ArrayList<FilterSuggestion>()

    @Volatile
    private var allSuggestions: List<FilterSuggestion> = emptyList()
    /**
     * Starts as the static synonyms, gains catalog hints after a successful fetch, and returns to
     * the static set on error.
     */
    @Volatile
    private var activeSynonyms: Map<String, String> = FreeTextFilterSynonyms.STATIC

    override fun getFilterSuggestions(query: String): List<FilterSuggestion> {
        val normalizedQuery = query.trim()
        if (normalizedQuery.isEmpty()) return emptyList()

        // Splits on any run of characters other than a-z, digits, the accented vowels, ñ and ü,
        // then drops stopwords; for example "Casa con jardín" gives ["casa", "jardín"].
        val queryTerms = normalizedQuery.lowercase(Locale.ROOT)
            .split(Regex("[^a-z\u00e1\u00e9\u00ed\u00f3\u00fa\u00f1\u00fc0-9]+"))
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .filter { it !in FILTER_SUGGESTION_STOPWORDS }
        if (queryTerms.isEmpty()) return emptyList()

        // Each term becomes an ordered set holding its normalized key plus that key's synonym, if
        // one exists.
        val queryTermVariants = queryTerms.map { term ->
            val normalizedTerm = FreeTextFilterSynonyms.normalizeSynonymKey(term)
            linkedSetOf(normalizedTerm).also { variants ->
                activeSynonyms[normalizedTerm]?.let { variants.add(it) }
            }
        }

        // Every query term must match the value or filter name, directly or through a synonym.
        return allSuggestions.filter { suggestion ->
            val valueText = FreeTextFilterSynonyms.normalizeSynonymKey(suggestion.value.name.orEmpty())
            val filterNameText = FreeTextFilterSynonyms.normalizeSynonymKey(suggestion.filterName.orEmpty())

            // Terms are combined with AND and variants with OR, using substring matching. A term
            // whose variants are all empty matches nothing, so the whole query returns no results.
            // At most 20 matches are returned.
            queryTermVariants.all { variants ->
                variants.any { variant ->
                    variant.isNotEmpty() && (valueText.contains(variant) || filterNameText.contains(variant))
                }
            }
        }.take(20)
    }

    private fun buildAppliedSuggestionsFromSearchModel(): List<FilterSuggestion> {
        // A missing navigator or search model gives no applied suggestions.
        val searchModel = navigator?.getSearchModel() ?: return emptyList()
        return FilterSuggestionsCatalogBuilder.buildAppliedSuggestionsFromSearchModel(searchModel)
    }

    override fun onViewIsReady() {
        val searchModel = navigator?.getSearchModel()
        // Skips pairs that are already selected, so calling this again adds no duplicate chips.
        buildAppliedSuggestionsFromSearchModel().forEach { suggestion ->
            val alreadySelected = selectedSuggestions.any {
                it.filterId == suggestion.filterId && it.value.id == suggestion.value.id
            }
            if (!alreadySelected) {
                selectedSuggestions.add(suggestion)
                view?.addChip(FilterSuggestionChip(suggestion))
            }
        }

        // Stored oldest first. distinct keeps the first occurrence, takeLast keeps the newest ten,
        // and reversed puts the newest on top. For example, "a|||b|||c" is shown as [c, b, a].
        val lastQueries = sharedPreferences.getString(PREF_KEY_LAST_QUERIES, null)
            ?.split(LAST_QUERIES_DELIMITER)
            ?.filter { it.isNotBlank() }
            ?.distinct()
            ?.takeLast(MAX_LAST_QUERIES)
            ?.reversed()
            ?: emptyList()
        view?.showLastSearchedQueries(lastQueries)

        // Applied chips and history are shown even without a search model; only the catalog fetch
        // needs one.
        if (searchModel == null) return
        val handler = searchAvisoRepository.actionHandler
        // Holds both listeners, so whichever callback fires first can unregister both of them.
        val listenersToUnregister = mutableListOf<Any>()

        val getListener = object : ActionListener.Get<AvisosSearchResult> {
            override fun onGet(
                aResult: AvisosSearchResult?,
                aParent: Parent?,
                aUserData: UserData?
            ) {
                if (aUserData?.id != USER_DATA_FETCH_AVAILABLE_FILTERS) return
                // A null result keeps the previous catalog, but the listeners are still removed.
                if (aResult != null) {
                    allSuggestions = FilterSuggestionsCatalogBuilder.buildAllSuggestionsFromResult(aResult)
                    // In a map plus, later entries win, so a catalog hint replaces a static
                    // synonym with the same key.
                    activeSynonyms = FreeTextFilterSynonyms.STATIC +
                        FreeTextFilterSynonyms.buildCatalogSynonymHints(allSuggestions)
                }
                listenersToUnregister.forEach { handler.unregisterAll(it) }
            }
        }
        val errorListener = object : ActionListener.Error {
            override fun onError(aError: RepositoryError?, aUserData: UserData?) {
                if (aUserData?.id != USER_DATA_FETCH_AVAILABLE_FILTERS) return
                allSuggestions = emptyList()
                activeSynonyms = FreeTextFilterSynonyms.STATIC
                listenersToUnregister.forEach { handler.unregisterAll(it) }
            }
        }
        // Both listeners are registered before the fetch starts, so no response can arrive while
        // nothing is listening.
        listenersToUnregister.add(getListener)
        listenersToUnregister.add(errorListener)

        handler.registerGet(getListener)
        handler.registerError(errorListener)

        searchAvisoRepository.fetchAvailableFilters(
            searchModel,
            UserData(USER_DATA_FETCH_AVAILABLE_FILTERS)
        )
    }

    override fun saveQueryToHistory(query: String) {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return
        val existing = sharedPreferences.getString(PREF_KEY_LAST_QUERIES, null)
            ?.split(LAST_QUERIES_DELIMITER)
            ?.filter { it.isNotBlank() }
            ?.toMutableList()
            ?: mutableListOf()
        // Removing and then re-adding moves a repeated query to the newest end. For example, [a,
        // b, c] plus "a" becomes [b, c, a].
        existing.remove(trimmed)
        existing.add(trimmed)
        val trimmedList = existing.takeLast(MAX_LAST_QUERIES)
        sharedPreferences.edit()
            .putString(PREF_KEY_LAST_QUERIES, trimmedList.joinToString(LAST_QUERIES_DELIMITER))
            .apply()
    }

    override fun onResume() {
        view?.showKeyBoard()
    }

    override fun onPause() {}

    override fun backPressed(): Boolean {
        view!!.hideKeyboard()
        // Passes a copy, so later changes to the selection do not affect the list handed back.
        navigator!!.goBackWithOkResult(ArrayList(selectedSuggestions))
        return false
    }

    override fun onFilterClick() {
        view!!.hideKeyboard()
        navigator!!.goBackWithOkResult(ArrayList(selectedSuggestions))
    }

    override fun onSuggestionSelected(suggestion: FilterSuggestion?) {
        if (suggestion == null) return
        val alreadySelected = selectedSuggestions.any {
            it.filterId == suggestion.filterId && it.value.id == suggestion.value.id
        }
        if (alreadySelected) return
        selectedSuggestions.add(suggestion)
        view!!.addChip(FilterSuggestionChip(suggestion))
    }

    override fun onDeleteChip(chip: Chip?) {
        // Chips of other types are ignored, since they carry no suggestion to match.
        if (chip !is FilterSuggestionChip) return
        // Matches by filterId and value id rather than by reference, so a chip removes its pair
        // even if it holds a different suggestion instance.
        selectedSuggestions.removeAll {
            it.filterId == chip.suggestion.filterId && it.value.id == chip.suggestion.value.id
        }
        view!!.removeChip(chip)
    }

    override fun onBackPressed() {
        view!!.hideKeyboard()
        navigator!!.goBackWithOkResult(ArrayList(selectedSuggestions))
    }

    override fun clearChips() {
        selectedSuggestions.clear()
        view!!.clearChips()
    }

    companion object {
        private val FILTER_SUGGESTION_STOPWORDS = setOf(
            "el", "la", "los", "las", "de", "del", "en", "y", "con",
            "a", "un", "una", "por", "al", "para", "que", "como"
        )
    }
}
