/*
 * Builds the list of search filters for new-construction searches and hands it, with the user's
 * saved selections applied, to a listener on the main thread. Filters come from three places in
 * turn: an in-memory list, a stored copy that is valid for a limited time, and the network. A
 * network result is reshaped before it is stored: a property-type filter is added, and the
 * bedroom, stage and delivery-date filters are replaced by fixed ones. When a request fails, the
 * stored copy is used instead, and the listener gets an error only if there is no stored copy.
 */
package com.dorvetix.core.model.filterprovider

import com.dorvetix.DorvetixApplication
import com.dorvetix.core.api.BaseApi
import com.dorvetix.core.database.daos.filters.AvailableFiltersDao
import com.dorvetix.core.database.entities.filters.AvailableFiltersEntity
import com.dorvetix.core.model.HardcodedDormitoriosSearchFilter
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.repository.SearchAvisoRepository
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repositoryroom.CacheTime
import java.io.IOException
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class NewConstructionAvailableFilterProvider private constructor() {

    @Inject
    lateinit var availableFiltersDao: AvailableFiltersDao

    @Inject
    lateinit var searchAvisoRepository: SearchAvisoRepository

    private val CACHE_DURATION = CacheTime.ONE_WEEK

    companion object {
        /**
         * Created lazily by sharedProvider without locking, so every caller shares the injected
         * DAO, repository and cache.
         */
        private var _instance: NewConstructionAvailableFilterProvider? = null
        private const val DORMITORIO_HINT = "dormitorio"

        @JvmStatic
        fun sharedProvider(): NewConstructionAvailableFilterProvider {
            return _instance ?: NewConstructionAvailableFilterProvider().also {
                _instance = it
            }
        }
    }

    /**
     * Volatile because IO coroutines write it and later requests read it on other threads. An
     * empty list means there is no in-memory copy, so requestFilters looks on disk or online.
     */
    @Volatile
    var cache: List<SearchFilter>
        private set

    interface AvailableFiltersListener {
        fun onAvailableFiltersGot(result: List<SearchFilter>)
        fun onAvailableFilterError(error: RepositoryError)
    }

    init {
        // Injection runs in init, so both lateinit fields are set before any public method can use
        // them.
        DorvetixApplication.getDorvetixAppComponent().inject(this)

        cache = emptyList()
    }

    fun getAvailableFilters(
        listener: AvailableFiltersListener,
        searchModel: SearchModel
    ) {
        requestFilters(listener, searchModel)
    }

    /**
     * Runs the same fetch and transform steps as requestFilters, with no saved selections merged
     * in. It fills both the memory cache and the disk cache. Only an IOException is caught; it is
     * printed and the cache is left as it was.
     */
    fun preCacheFilters() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                val searchResult = searchAvisoRepository.searchSync().getAvailableFilters(true)

                val results = searchResult.toMutableList()

                results.add(
                    TipoPropiedadFilterProvider.getFilterWithNoSelectedValues()
                )

                transformDormitorios(results)
                transformEtapas(results)
                transformDeliveryDate(results)

                cache = results

                availableFiltersDao.updateFilters(results)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun requestFilters(
        listener: AvailableFiltersListener,
        searchModel: SearchModel
    ) {
        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch {
            try {
                val results = mutableListOf<SearchFilter>()

                // The disk copy is added without transforms because only lists that were already
                // transformed are ever written to it.
                if (cache.isEmpty()) {
                    val diskResponse = getFromDiskCache()
                    if (diskResponse != null) {
                        results.addAll(diskResponse)
                    } else {
                        val onlineResponse = searchAvisoRepository.searchSync().getAvailableFilters(true)
                        results.addAll(onlineResponse)

                        // Add empty filter for property type
                        val tipoPropiedadFilter = TipoPropiedadFilterProvider.getFilterWithNoSelectedValues()
                        results.add(tipoPropiedadFilter)

                        // Transform dormitorios filters in multiple values to one
                        transformDormitorios(results)

                        // Replace etapa filters with the hardcoded one
                        transformEtapas(results)

                        // Replace delivery date filters with the hardcoded one
                        transformDeliveryDate(results)

                        availableFiltersDao.updateFilters(results)
                    }
                } else {
                    results.addAll(cache)
                }

                val advancedFilters = searchModel.getAdvancedFiltersWithPrice()
                val mergedFilters = mergeFilters(results, advancedFilters)

                // The merged filter objects are changed in place, so selections applied here stay
                // on them. A later request that reuses this cache keeps them for any filter whose
                // id is not among its own saved filters.
                cache = mergedFilters.toMutableList()

                withContext(Dispatchers.Main) {
                    // The listener gets a read-only view of this request's own list, not the
                    // cache, which another request may have replaced by now.
                    listener.onAvailableFiltersGot(Collections.unmodifiableList(mergedFilters))
                }
            } catch (e: BaseApi.NoConnectionException) {
                // Each error branch reads the disk copy again, which may delete it if it has
                // expired. It delivers that copy as stored, without merging the search model's
                // selections.
                val diskResponse = getFromDiskCache()
                if (diskResponse != null) {
                    withContext(Dispatchers.Main) {
                        listener.onAvailableFiltersGot(diskResponse)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        listener.onAvailableFilterError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET))
                    }
                }
            } catch (e: BaseApi.ApiResponseException) {
                val diskResponse = getFromDiskCache()
                if (diskResponse != null) {
                    withContext(Dispatchers.Main) {
                        listener.onAvailableFiltersGot(diskResponse)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        listener.onAvailableFilterError(RepositoryError(e, RepositoryError.ErrorOrigin.GET))
                    }
                }
            } catch (e: IOException) {
                val diskResponse = getFromDiskCache()
                if (diskResponse != null) {
                    withContext(Dispatchers.Main) {
                        listener.onAvailableFiltersGot(diskResponse)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        listener.onAvailableFilterError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET))
                    }
                }
            }
        }
    }

    private fun getFromDiskCache(): List<SearchFilter>? {
        // The copy counts as fresh when its age, the current time minus its stored timestamp, is
        // below CACHE_DURATION. An expired copy is deleted, so the next call reaches the network.
        // A missing or expired copy returns null.
        availableFiltersDao.getFilters()?.let { cache ->
            if (System.currentTimeMillis() - cache.timestamp < CACHE_DURATION) {
                return AvailableFiltersEntity.toFilters(cache)
            } else {
                availableFiltersDao.deleteAll()
            }
        }

        return null
    }

    private fun mergeFilters(
        availableFilters: MutableList<SearchFilter>,
        savedFilters: List<SearchFilter>
    ): MutableList<SearchFilter> {
        // Ids are compared after trimming on both sides, so a saved id with extra spaces still
        // matches. If saved ids repeat, associateBy keeps the last one.
        val savedFiltersMap = savedFilters.associateBy { it.id.trim() }

        availableFilters.forEach { availableFilter ->
            val savedFilter = savedFiltersMap[availableFilter.id.trim()]
            if (savedFilter != null) {
                availableFilter.setSelectedValues(savedFilter.getSelectedValues())
            }
        }

        // When the price filter is already in the available list, the loop above has already
        // applied its selection and this sets it again. When it is not, the saved filter itself is
        // appended so the price choice is not lost.
        val savedPriceFilter = savedFiltersMap["MontoOperacion_i".trim()]
        if (savedPriceFilter != null) {
            val priceFilterIndex = availableFilters.indexOfFirst { it.id.trim() == savedPriceFilter.id.trim() }
            if (priceFilterIndex != -1) {
                availableFilters[priceFilterIndex].setSelectedValues(savedPriceFilter.getSelectedValues())
            } else {
                availableFilters.add(savedPriceFilter)
            }
        }

        return availableFilters
    }

    private fun transformDeliveryDate(results: MutableList<SearchFilter>) {
        // This removes every delivery-date filter the server sent and always appends exactly one
        // provider filter, even if none were removed.
        results.removeAll {
            it.id.trim() == "fechaentrega".trim()
        }

        val filter = FechaEntregaFilterProvider.getFilter()

        results.add(filter)
    }

    private fun transformDormitorios(results: MutableList<SearchFilter>) {
        // The match is a case-sensitive substring test on the untrimmed id.
        val dormitoriosFilters = results.filter { filter ->
            filter.id.contains(DORMITORIO_HINT)
        }.toMutableList()

        results.removeAll(dormitoriosFilters)

        // Only filters with exactly one value contribute an entry: that value's id, plus the
        // filter's name and id. For example, three matching filters with one, one and two values
        // give a combined filter with two values.
        val monoambiente = dormitoriosFilters.mapNotNull { filter ->
            if (filter.values.size == 1) {
                val value = filter.getValues()[0]
                SearchFilter.Value(
                    value.id,
                    filter.getName(),
                    filter.getId(),
                    0
                )
            } else {
                null
            }
        }

        val cantidadDormitorios = HardcodedDormitoriosSearchFilter("cantidaddormitorios", "Cantidad de dormitorios", monoambiente)
        results.add(cantidadDormitorios)
    }

    private fun transformEtapas(results: MutableList<SearchFilter>) {
        // Like transformDeliveryDate, this drops every stage filter by trimmed id and appends one
        // fixed filter in their place.
        results.removeAll {
            it.id.trim() == "etapa".trim()
        }
        val etapaFilter = EtapaEmprendimientoFilterProvider.getFilter()

        results.add(etapaFilter)
    }
}
