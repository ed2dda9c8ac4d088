/*
 * Turns a deep link into a property search and passes the resulting SearchModel to the navigator.
 * The link may already be a search query, an SEO url the ConvertApiSearchRepository converts to a
 * query, or an agency SEO path resolved through AnnouncerBySeoRepository. Each route ends in
 * createAndSearch, which builds the model on its own Looper thread and asks for the available
 * filters. The search then runs, and its applied filters are merged back before navigating.
 * Listeners are registered in onResume before any request and removed in onPause, which also stops
 * the search thread's Looper.
 */
package com.dorvetix.front.screens.deeplink.searchresults

import android.os.Handler
import android.os.Looper
import com.dorvetix.R
import com.dorvetix.core.model.Alert
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.AvisosSearchResult
import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.repository.AnnouncerBySeoRepository
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.AvailableFilterRepository
import com.dorvetix.core.repository.ConvertApiSearchRepository
import com.dorvetix.core.repository.SearchAvisoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class DeepLinkSearchResultsPresenter @Inject constructor(
    view: DeepLinkSearchResultsContract.View,
    navigator: DeepLinkSearchResultsContract.Navigator,
    private val availableFilterRepository: AvailableFilterRepository,
    private val convertApiSearchRepository: ConvertApiSearchRepository,
    private val searchAvisoRepository: SearchAvisoRepository,
    private val announcerBySeoRepository: AnnouncerBySeoRepository,
    private val announcerRepository: AnnouncerRepository
) : BasePresenterImpl<DeepLinkSearchResultsContract.View, DeepLinkSearchResultsContract.Navigator>(view, navigator), DeepLinkSearchResultsContract.Presenter {

    private val convertApiSearchListener = ConvertApiSearchListener()
    private val announcerBySeoListener = AnnouncerBySeoListener()
    private val availableFilterListener = AvailableFilterListener()
    private val searchAvisoListener = SearchAvisoListener()
    /**
     * Set by startSearching on the search thread and read by both result listeners. Null there
     * means no search was started, which ends the flow with an unknown error.
     */
    private var selectedSearchModel: SearchModel? = null
    /**
     * Last query returned by the converter, kept so fallbackToConvertedSeoQuery can search with
     * it.
     */
    private var convertedSeoQuery: String? = null
    /**
     * Web address opened outside the app when an announcer cannot be resolved; null when the SEO
     * value was blank.
     */
    private var originalSeoUrl: String? = null
    /**
     * Written by the search thread and read and cleared on the main thread in onPause. Quitting it
     * lets that thread's Looper.loop return.
     */
    @Volatile
    private var searchLooper: Looper? = null

    override fun onViewIsReady() {

    }

    override fun onResume() {
        availableFilterRepository.actionHandler.registerGetAll(availableFilterListener)
        availableFilterRepository.actionHandler.registerError(availableFilterListener)
        searchAvisoRepository.actionHandler.registerGet(searchAvisoListener)
        searchAvisoRepository.actionHandler.registerError(searchAvisoListener)
        convertApiSearchRepository.actionHandler.registerGet(convertApiSearchListener)
        convertApiSearchRepository.actionHandler.registerError(convertApiSearchListener)
        announcerBySeoRepository.actionHandler.registerGet(announcerBySeoListener)
        announcerBySeoRepository.actionHandler.registerError(announcerBySeoListener)
        // Three routes: a direct query is searched at once; an agency SEO link goes to the
        // announcer lookup; any other SEO url is converted first.
        runIfEnabled {
            if (navigator!!.hasQuery()) {
                createAndSearch(navigator!!.retrieveQuery())
            } else {
                val seoUrl = navigator!!.retrieveSeoUrl()
                if (navigator!!.comesFromInmobiliariaSeo()) {
                    originalSeoUrl = buildOriginalInmobiliariaSeoUrl(seoUrl)
                    if (!seoUrl.isNullOrBlank()) {
                        announcerBySeoRepository.getBySeo(seoUrl)
                    } else {
                        // A blank agency SEO gives a null originalSeoUrl, so openExternalUrl
                        // receives null here.
                        openSeoOutsideApp()
                    }
                } else {
                    originalSeoUrl = buildOriginalSeoUrl(seoUrl)
                    convertApiSearchRepository.convertApiSearchUrlFromSeoUrl(seoUrl)
                }
            }
        }
    }

    override fun onPause() {
        searchAvisoRepository.actionHandler.unregisterAll(searchAvisoListener)
        availableFilterRepository.actionHandler.unregisterAll(availableFilterListener)
        convertApiSearchRepository.actionHandler.unregisterAll(convertApiSearchListener)
        announcerBySeoRepository.actionHandler.unregisterAll(announcerBySeoListener)
        // Without this, each thread started by createAndSearch would stay blocked in Looper.loop
        // after the screen pauses.
        searchLooper?.quit()
        searchLooper = null
    }

    /**
     * A null model throws here. Inside createAndSearch's try block that becomes the unknown error
     * message. The property-type filter request answers through AvailableFilterListener.
     */
    private fun startSearching(searchModel: SearchModel?) {
        selectedSearchModel = searchModel
        availableFilterRepository.get(searchModel!!.getFilter("tipopropiedad"))
    }

    /**
     * Every call starts a new thread, and searchLooper keeps only the latest one's Looper. The url
     * may be null, for example when the converter returned null.
     */
    private fun createAndSearch(url: String?) {
        val alert = Alert()
        alert.nombre = "deeplink"
        alert.url = url

        // Runs the search on a background thread with its own Looper
        val searchThread = Thread {
            Looper.prepare()
            searchLooper = Looper.myLooper()
            try {
                // A zero announcer id means the search is not tied to an announcer. Otherwise the
                // announcer is fetched with a blocking call, which here runs off the main thread.
                if (alert.announcerId == 0) {
                    startSearching(SearchModel(alert, null))
                } else {
                    startSearching(SearchModel(alert, announcerRepository.getSync(alert.announcerId)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Ends the flow as the listeners' errors do, on the main thread they run on
                Handler(Looper.getMainLooper()).post {
                    view?.stopLoading()
                    view?.showMessage(R.string.unknown_error)
                    navigator?.finish()
                }
            }
            // Reached after success and after a failure alike. The thread then waits here until
            // onPause quits its Looper.
            Looper.loop()
        }
        searchThread.start()
    }

    /**
     * True only when the converter returned exactly the empty property-type parameter held in
     * INVALID_PROPERTY_SEARCH.
     */
    private fun isInvalidPropertySearch(url: String?): Boolean {
        return url == INVALID_PROPERTY_SEARCH
    }

    // Reduces the SEO url to its bare path: no query, fragment or host
    private fun getSeoForAnnouncerLookup(): String? {
        return navigator?.retrieveSeoUrl()
            ?.trim()
            .orEmpty()
            .takeIf { seo -> seo.isNotEmpty() }
            ?.substringBefore("?")
            ?.substringBefore("#")
            ?.substringAfter("listings.example/")
            ?.trim('/')
            ?.takeIf { seo -> seo.isNotEmpty() }
    }

    private fun fallbackToConvertedSeoQuery() {
        // Searches with the converted query even when it was the invalid property-type one.
        createAndSearch(convertedSeoQuery)
    }

    private fun openSeoOutsideApp() {
        navigator?.openExternalUrl(originalSeoUrl)
    }

    private fun buildOriginalSeoUrl(seoOrUrl: String?): String? {
        if (seoOrUrl.isNullOrBlank()) {
            return null
        }

        return if (seoOrUrl.startsWith("http://") || seoOrUrl.startsWith("https://")) {
            seoOrUrl
        } else {
            "https://www.listings.example/${seoOrUrl.trimStart('/')}"
        }
    }

    private fun buildOriginalInmobiliariaSeoUrl(seo: String?): String? {
        if (seo.isNullOrBlank()) {
            return null
        }

        return "https://www.listings.example/inmobiliarias/${seo.trimStart('/')}"
    }

    private inner class ConvertApiSearchListener : ActionListener.Get<String?>, ActionListener.Error {
        /**
         * An invalid property search is retried as an announcer lookup by SEO path. Only if no
         * path remains does it search with the converted query. Any other result is searched
         * directly.
         */
        override fun onGet(url: String?, parent: Parent?, userData: UserData?) {
            convertedSeoQuery = url
            if (isInvalidPropertySearch(url)) {
                val seoForLookup = getSeoForAnnouncerLookup()
                if (!seoForLookup.isNullOrEmpty()) {
                    announcerBySeoRepository.getBySeo(seoForLookup)
                } else {
                    fallbackToConvertedSeoQuery()
                }
            } else {
                createAndSearch(url)
            }
        }

        /**
         * Ends the screen with the repository's message. Here, unlike announcer failures, nothing
         * opens outside the app.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.showMessage(error?.message)
            navigator?.finish()
        }
    }

    private inner class AnnouncerBySeoListener : ActionListener.Get<Announcer?>, ActionListener.Error {
        override fun onGet(result: Announcer?, parent: Parent?, userData: UserData?) {
            // An announcer with id 42 leads to a search with the query "IdAnunciante=42". A null
            // result or an id of zero or less opens the web page instead.
            if (result != null && result.id > 0) {
                createAndSearch("IdAnunciante=${result.id}")
            } else {
                openSeoOutsideApp()
            }
        }

        /**
         * A lookup failure is not shown to the user; the page is opened externally instead.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            openSeoOutsideApp()
        }
    }

    private inner class AvailableFilterListener : ActionListener.GetAll<SearchFilter>, ActionListener.Error {
        /**
         * Merges the returned filters into the model stored by startSearching, then runs the
         * search whose result reaches SearchAvisoListener.
         */
        override fun onGetAll(result: List<SearchFilter>, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            if (selectedSearchModel != null) {
                selectedSearchModel?.putFilters(result)
                searchAvisoRepository.search(selectedSearchModel, true)
            } else {
                view?.showMessage(R.string.unknown_error)
                navigator?.finish()
            }
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view!!.stopLoading()
            view!!.showMessage(error?.message)
            navigator!!.finish()
        }
    }

    private inner class SearchAvisoListener : ActionListener.Get<AvisosSearchResult?>, ActionListener.Error {
        override fun onGet(result: AvisosSearchResult?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            // Applied filters whose id the model already has get their selected values merged.
            // Unknown ones count only if they are LOCATION filters. Each of their values becomes a
            // separate PlaceSearchFilter, so a location filter with two values adds two places.
            selectedSearchModel?.let { searchModel ->
                val placesFilters = searchModel.placeSearchFilterList.asList()
                result?.appliedFilters?.forEach { filter ->
                    searchModel.getFilter(filter.id)?.let { baseFilter ->
                        baseFilter.mergeSelectedValues(filter.values)
                    } ?: run {
                        when (filter.specialType) {
                            SearchFilter.SpecialType.LOCATION -> {
                                placesFilters.addAll(filter.asSingleValueFilters().map { PlaceSearchFilter(it) })
                            }
                            else -> {}
                        }
                    }
                }
                // The model's place list is replaced with the extended list, whether or not
                // anything was added.
                searchModel.setPlaceDataList(PlaceSearchFilterList(placesFilters))
                // Stops further results reaching this listener until the next onResume registers
                // it again.
                searchAvisoRepository.actionHandler.unregisterAll(this)
                navigator?.navigateToSearch(searchModel)
            } ?: run {
                view?.showMessage(R.string.unknown_error)
                navigator?.finish()
            }
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view!!.stopLoading()
            view!!.showMessage(error?.message)
            navigator!!.finish()
        }
    }

    companion object {
        /**
         * Converter output with an empty property type, treated as no usable search.
         */
        private const val INVALID_PROPERTY_SEARCH = "tipopropiedad="
    }
}
