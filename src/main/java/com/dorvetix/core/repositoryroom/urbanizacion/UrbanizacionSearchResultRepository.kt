/*
 * Fetches urbanizacion search results and their filter lists from the public API. The
 * filter-bearing DTO is cached both in a DAO-backed table and in an in-memory map, and both stay
 * valid for one day. Both public entry points first store the query in queryFilter, because
 * getById, insert and saveOnMemoryCache all build their cache key from that field through
 * getIdForCache. getAvailableFilters reads memory, then disk, then the network, and adds a
 * region-specific distance filter to a fresh response before saving it.
 * getUrbanizacionSearchResults skips the cache, spreads apart listings that share exact
 * coordinates and, for a real logged-in user, marks favorite and visited listings.
 */
package com.dorvetix.core.repositoryroom.urbanizacion

import android.net.Uri
import android.util.Log
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionSearchResultDAO
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.urbanizacion.filters.domain.Filter
import com.dorvetix.core.model.urbanizacion.filters.domain.getQueryParam
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterDTO
import com.dorvetix.core.model.urbanizacion.filters.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.mapa.domain.UrbanizacionSearchResults
import com.dorvetix.core.model.urbanizacion.mapa.dto.UrbanizacionSearchResultsDTO
import com.dorvetix.core.model.urbanizacion.mapa.dto.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.mapa.dto.mappers.toEntity
import com.dorvetix.core.model.urbanizacion.mapa.entity.mappers.toDTO
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime
import javax.inject.Inject

class UrbanizacionSearchResultRepository @Inject constructor(
    private val urbanizacionSearchResultDAO : UrbanizacionSearchResultDAO,
    private val repositoryConfiguration: RepositoryConfiguration,
) : BaseRepository<UrbanizacionSearchResultsDTO>() {

    override fun getCacheDuration(): Long {
        return CacheTime.ONE_DAY
    }

    override fun getDiskCacheDuration(): Long {
        return CacheTime.ONE_DAY
    }

    /**
     * Holds the last query given to a public entry point. Its normalized form is the key for every
     * memory-cache write and every disk insert.
     */
    var queryFilter: String = ""

    override suspend fun getById(id: Int): UrbanizacionSearchResultsDTO? {
        TODO("Not yet implemented")
    }

    override suspend fun getById(id: String): UrbanizacionSearchResultsDTO? {
        // Drops the row when its timestamp is past the disk cache duration. On a hit the DTO is
        // copied into memory under the key of queryFilter, not of id, so callers pass
        // getIdForCache(queryFilter) to keep the two keys the same.
        return urbanizacionSearchResultDAO.getUrbanizacionSearchResults(id)?.takeIf {
            !isDiskCacheExpired(it.timeStamp)
        }?.toDTO()?.also { saveOnMemoryCache(it) }
    }

    override suspend fun deleteByIdi(id: Int) {
        TODO("Not yet implemented")
    }

    override suspend fun deleteByIdi(id: String) {
        TODO("Not yet implemented")
    }

    override suspend fun update(generico: UrbanizacionSearchResultsDTO?) {
        TODO("Not yet implemented")
    }

    override suspend fun insertAll(generico: List<UrbanizacionSearchResultsDTO>) {
        TODO("Not yet implemented")
    }

    private fun saveOnMemoryCache(dto: UrbanizacionSearchResultsDTO) {
        cacheSearch[getIdForCache(queryFilter)] = dto
        updateCache()
    }

    override suspend fun insert(generico: UrbanizacionSearchResultsDTO?){
        generico?.let {
            // The disk row and the memory entry use the same key, so a later getById with
            // getIdForCache(queryFilter) finds this entry.
            val entity = it.toEntity(id = getIdForCache(queryFilter))
            urbanizacionSearchResultDAO.upsert(entity)
            saveOnMemoryCache(it)
        }
    }

    override suspend fun getAll(): List<UrbanizacionSearchResultsDTO> {
        TODO("Not yet implemented")
    }

    /**
     * Memory cache keyed by the normalized query string; entries are removed only by
     * clearMemoryCache.
     */
    var cacheSearch = mutableMapOf<String, UrbanizacionSearchResultsDTO>()

    override suspend fun clearDiskCache() {
        urbanizacionSearchResultDAO.deleteAll()
    }

    override fun clearMemoryCache() {
        // Empties this repository's map before the base class clears its own cache state.
        cacheSearch.clear()
        super.clearMemoryCache()
    }

    // Builds a cache key from the query parameters sorted by name
    fun getIdForCache(query: String): String{
        // The query is parsed as the query part of a URL so that parameter order does not matter:
        // "b=2&a=1" and "a=1&b=2" both yield "a=1&b=2". Values are decoded, and a name that
        // repeats keeps only its first value.
        return Uri.parse("http://example.com?$query")
            .let { uri ->
                uri.queryParameterNames
                    .map { param -> param to uri.getQueryParameter(param) }
                    .sortedBy { 
                        it.first
                    }
                    .joinToString("&") { 
                        "${it.first}=${it.second}"
                    }
            }
    }

    suspend fun getUrbanizacionSearchResults(query: String, onError: (Int, String) -> Unit): UrbanizacionSearchResults? {
        queryFilter = query
        // The first request uses rows=0 only to learn the total count, and the second asks for
        // exactly that many rows, so numFound 240 gives rows=240. If the first call fails,
        // numFound falls back to 0 and the second request asks for zero rows.
        val result = safeApiCall(onError){ repositoryConfiguration.apiSuite.publicApi.getUrbanizacionSearchResults(query + "&start=0&rows=0") }

        val numFound: Int = result?.paging?.numFound?: 0

        val urbanizacionSearchResults = safeApiCall(onError){ repositoryConfiguration.apiSuite.publicApi.getUrbanizacionSearchResults(query + "&start=0&rows=$numFound") }?.toDomain()?.
        also { cacheUrbanizacionSearchResults ->
            // Iterar sobre la lista de urbanizaciones
            cacheUrbanizacionSearchResults.results?.forEach { urbanizacion1 ->
                // Comparar cada urbanización con todas las demás de la lista
                cacheUrbanizacionSearchResults.results.forEach { urbanizacion2 ->
                    if (urbanizacion1.idAviso != urbanizacion2.idAviso) {
                        val latitud1 = urbanizacion1.urbanizacionCoordenadas?.latitud
                        val latitud2 = urbanizacion2.urbanizacionCoordenadas?.latitud

                        val longitud1 = urbanizacion1.urbanizacionCoordenadas?.longitud
                        val longitud2 = urbanizacion2.urbanizacionCoordenadas?.longitud

                        // The earlier listing at a point stays put, and each later listing at the
                        // same point moves by 0.0001 in both axes. With three at one point, the
                        // second ends 0.0001 away and the third 0.0002 away, because the third is
                        // moved again after it matches the moved second. Listings without
                        // coordinates compare equal but stay unchanged.
                        if (latitud1 == latitud2 && longitud1 == longitud2) {
                            urbanizacion2.urbanizacionCoordenadas?.latitud = urbanizacion2.urbanizacionCoordenadas?.latitud?.plus(0.0001)
                            urbanizacion2.urbanizacionCoordenadas?.longitud = urbanizacion2.urbanizacionCoordenadas?.longitud?.plus(0.0001)
                            Log.d("DORVETIX_TAG", "Se sumo 0.0001 a la latitud y longitud de la urbanizacion con idAviso ${urbanizacion2.idAviso}")
                        }
                    }
                }
            }
        }

        // Runs only for a real, non-fake session. Any exception is logged and swallowed, so
        // results are still returned; if only the visits call fails, favorites are already marked
        // but visits are not.
        if(AuthManager.getInstance().isLogged && !AuthManager.getInstance().isFakeLogin) {
            try {
                val favoritos = repositoryConfiguration.apiSuite.publicApi.favoritosGetAllIds().map {
                    it.IdAviso
                }.toSet()
                urbanizacionSearchResults?.results?.forEach { urbanizacion ->
                    urbanizacion.isFavorite = urbanizacion.idAviso in favoritos
                }
                val visitas = repositoryConfiguration.apiSuite.publicApi.visitas.map {
                    it.idAviso
                }.toSet()
                urbanizacionSearchResults?.results?.forEach { urbanizacion ->
                    urbanizacion.isVisited = urbanizacion.idAviso in visitas
                }
            } catch (e: Exception) {
                Log.d("DORVETIX_TAG", "getUrbanizacionSearchResults: e.message = ${e.message}")
            }
        }

        return urbanizacionSearchResults
    }

    suspend fun getAvailableFilters(query: String, onError: (Int, String) -> Unit): List<Filter> {
        queryFilter = query
        // Dropping the whole map makes the lookup below fall back to disk.
        if(isCacheExpired()) {
            clearMemoryCache()
        }
        // Checks memory first, then disk through getById, which puts a disk hit back into memory.
        var cache = cacheSearch[getIdForCache(query)] ?:getById(getIdForCache(query))
        if(cache!=null){
            return cache.availableFilters.map { it.toDomain() }
        }
        // On a miss the query is fetched without paging, and the distance filter for its
        // regionbusqueda parameter is appended before the result is saved to disk and memory.
        cache = safeApiCall(onError){ repositoryConfiguration.apiSuite.publicApi.getUrbanizacionSearchResults(query) }
        val filter = getRangoBusquedaFilter(getQueryParam(query, "regionbusqueda") ?: "", onError)
        filter?.let {
            cache?.let { c -> c.availableFilters = c.availableFilters + filter }
        }
        cache?.let { insert(it) }
        // If the network call failed, disk is read once more; if that also misses, an empty list
        // is returned.
        return ((cache ?: getById(getIdForCache(query)))?.availableFilters?.map {
            it.toDomain()
        } ?: emptyList()).toMutableList()
    }

    /**
     * Keeps the distance filter whose id matches the region, so "zona-norte" selects
     * "rangobusqueda-ZONA-NORTE". Any other region, including an empty one, yields null.
     */
    suspend fun getRangoBusquedaFilter(regionBusqueda: String, onError: (Int, String) -> Unit): FilterDTO? {
        return safeApiCall(onError){
            repositoryConfiguration.apiSuite.publicApi.getUrbanizacionDistanciasFilters()
        }?.availableFilters?.find { rangoBusqueda ->
            when(regionBusqueda){
                "zona-sur" -> rangoBusqueda.id == "rangobusqueda-ZONA-SUR"
                "zona-norte" -> rangoBusqueda.id == "rangobusqueda-ZONA-NORTE"
                "zona-oeste" -> rangoBusqueda.id == "rangobusqueda-ZONA-OESTE"
                else -> false
            }
        }?.also {
            // Renames the match to the common id and clears each value's link, count and
            // selection, so the filter is returned with nothing selected.
            it.id = "rangobusqueda"
            it.values.forEach { rango ->
                rango.link = ""
                rango.count = ""
                rango.selected = false
            }
        }
    }
}
