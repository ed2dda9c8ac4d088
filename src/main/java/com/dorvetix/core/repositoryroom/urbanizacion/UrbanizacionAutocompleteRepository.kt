/*
 * Serves urbanization autocomplete suggestions for a filter string from three tiers: an in-memory
 * map, a disk record keyed by that filter, and the public API. getAllByFilter may clear the memory
 * tier when expired, then tries memory, then disk, then the API. Non-empty API results get
 * duplicate names disambiguated and are stored in both tiers by insertAllByKey. The generic getAll
 * and insertAll use the last filter saved in queryFilter.
 */
package com.dorvetix.core.repositoryroom.urbanizacion

import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionAutocompleteResultDAO
import com.dorvetix.core.model.urbanizacion.home.domain.UrbanizacionAutocomplete
import com.dorvetix.core.model.urbanizacion.home.dto.UrbanizacionAutocompleteDTO
import com.dorvetix.core.model.urbanizacion.home.dto.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.home.dto.mappers.toEntity
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteResultEntity
import com.dorvetix.core.model.urbanizacion.home.entity.mappers.toDTO
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class UrbanizacionAutocompleteRepository @Inject constructor(
    private val urbanizacionAutocompleteResultDAO: UrbanizacionAutocompleteResultDAO,
    private val repositoryConfiguration: RepositoryConfiguration,
) : BaseRepository<UrbanizacionAutocompleteDTO>() {
    /**
     * Maps each filter string to its results, and clearMemoryCache empties it all at once, so
     * entries share one expiry rather than each having its own.
     */
    private val cacheAutoComplete = ConcurrentHashMap<String, List<UrbanizacionAutocompleteDTO>>()

    private var queryFilter = ""

    suspend fun getAllByFilter(filter: String, onError: (Int, String) -> Unit): List<UrbanizacionAutocomplete> {
        // getAll and insertAll read queryFilter rather than taking the filter; this lookup passes
        // the filter directly so concurrent lookups never read or store results under another
        // filter.
        queryFilter = filter
        // Runs before the lookup so an expired memory entry is dropped instead of being returned.
        if (isCacheExpired()) {
            clearMemoryCache()
        }
        val memoryCache = cacheAutoComplete[filter]?.toDomain()
        // Disk is read only on a memory miss, and a disk hit is returned without being copied into
        // cacheAutoComplete.
        val listaInterna = if (memoryCache == null) getAllByKey(filter) else null

        return when {

            memoryCache != null -> memoryCache
            // An empty list from disk means no usable record, so it falls through to the API
            // instead of being returned.
            listaInterna?.isNotEmpty() == true -> listaInterna.map { it.toDomain() }
            else -> {
                val listaApi = safeApiCallMany(onError) {
                    repositoryConfiguration.apiSuite.publicApi.getUrbanizacionAutocomplete(filter)
                }

                // Si la API devolvió datos, los cacheamos y retornamos
                if (listaApi.isNotEmpty()) {
                    // Los nombres repetidos se distinguen agregando el partido
                    val listaIndexada = listaApi.groupBy { it.nombre }
                    // groupBy keeps first-seen name order; two "Los Pinos" entries in partidos
                    // "Pilar" and "Tigre" become "Los Pinos, Pilar" and "Los Pinos, Tigre", while
                    // a single "Los Pinos" is left unchanged.
                    listaIndexada.values.flatMap {
                        if (it.size > 1) {
                            it.map { urbanizacionAutocompleteDTO ->
                                val nuevoNombre =
                                    "${urbanizacionAutocompleteDTO.nombre}, ${urbanizacionAutocompleteDTO.partido}"
                                urbanizacionAutocompleteDTO.copy(nombre = nuevoNombre)
                            }
                        } else {
                            it
                        }
                    }.also { insertAllByKey(filter, it) }
                } else {
                    // An empty API result stores nothing; disk is read again for this filter and
                    // its result is mapped the same way.
                    getAllByKey(filter)
                }.map {
                    it.toDomain()
                }
            }
        }
    }

    override suspend fun clearDiskCache() {
        urbanizacionAutocompleteResultDAO.deleteAll()
    }

    override fun clearMemoryCache() {
        cacheAutoComplete.clear()
        super.clearMemoryCache()
    }

    override suspend fun getById(id: Int) = TODO("Not yet implemented")

    override suspend fun getById(id: String) = TODO("Not yet implemented")

    override suspend fun getAll(): List<UrbanizacionAutocompleteDTO> = getAllByKey(queryFilter)

    private suspend fun getAllByKey(filter: String): List<UrbanizacionAutocompleteDTO> {
        val query = urbanizacionAutocompleteResultDAO.getResultByFilter(filter)
        // A filter with no stored record uses CacheTime.NO_TIME as its timestamp for the expiry
        // check.
        val diskCache = query?.timeStamp ?: CacheTime.NO_TIME.toLong()
        return when {
            // A stored empty list yields an empty result whatever its timestamp.
            query?.autocompleteEntityList?.isEmpty() == true -> emptyList()
            isDiskCacheExpired(diskCache) -> emptyList()
            else -> query?.toDTO()
        } ?:
        emptyList()
    }

    override suspend fun deleteByIdi(id: Int) = TODO("Not yet implemented")

    override suspend fun deleteByIdi(id: String) = TODO("Not yet implemented")

    override suspend fun update(generico: UrbanizacionAutocompleteDTO?) = TODO("Not yet implemented")

    override suspend fun insert(generico: UrbanizacionAutocompleteDTO?) = TODO("Not yet implemented")

    override suspend fun insertAll(generico: List<UrbanizacionAutocompleteDTO>) =
        insertAllByKey(queryFilter, generico)

    private suspend fun insertAllByKey(filter: String, generico: List<UrbanizacionAutocompleteDTO>) {
        val urbanizacionAutocompleteResultEntity =
            UrbanizacionAutocompleteResultEntity(filter, generico.map { it.toEntity() })
        // Disk is written before memory, and updateCache runs after both are written.
        urbanizacionAutocompleteResultDAO.upsert(urbanizacionAutocompleteResultEntity)
        cacheAutoComplete.put(filter, generico)
        updateCache()
    }

    /**
     * Memory and disk entries each stay valid for one day.
     */
    override fun getCacheDuration(): Long =
        CacheTime.ONE_DAY

    override fun getDiskCacheDuration(): Long =
        CacheTime.ONE_DAY

}
