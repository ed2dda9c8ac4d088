/*
 * Serves urbanizacion partido filters for one zone code at a time, trying an in-memory map first,
 * then the DAO's stored rows filtered by zone, then the public API. getAllPartidos records the
 * zone in a shared field that insert and insertAll later read when building entities and cache
 * keys, so it must run before them. Results coming from the API are written to both the database
 * and the map.
 */
package com.dorvetix.core.repositoryroom.urbanizacion

import com.dorvetix.core.database.daos.urbanizacion.FilterUrbanizacionPartidoDAO
import com.dorvetix.core.model.urbanizacion.filters.domain.FilterUrbanizacionPartido
import com.dorvetix.core.model.urbanizacion.filters.dto.FilterUrbanizacionPartidoDTO
import com.dorvetix.core.model.urbanizacion.filters.mappers.toDTO
import com.dorvetix.core.model.urbanizacion.filters.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.filters.mappers.toEntity
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class UrbanizacionPartidosRepository @Inject constructor(
    private val urbanizacionPartidosDAO: FilterUrbanizacionPartidoDAO,
    private val repositoryConfiguration: RepositoryConfiguration,
) : BaseRepository<FilterUrbanizacionPartidoDTO>() {
    /**
     * Holds the last API list per zone code and is emptied whenever the base class reports the
     * cache as expired.
     */
    private val cachePartidos: MutableMap<String, List<FilterUrbanizacionPartidoDTO>> =
        ConcurrentHashMap()
    /**
     * Zone of the latest getAllPartidos call; insert stamps each entity with it, and insertAll
     * uses it as the map key.
     */
    private var codigoZona = ""

    override suspend fun insert(generico: FilterUrbanizacionPartidoDTO?) {
        // A null DTO yields no entity, so nothing is written.
        val entity = generico?.toEntity(codigoZona)
        entity?.let {
            urbanizacionPartidosDAO.upsert(it)
        }
    }

    override suspend fun update(generico: FilterUrbanizacionPartidoDTO?) {
        TODO("Not yet implemented")
    }

    suspend fun getAllPartidos(
        codigoZona: String,
        onError: (Int, String) -> Unit,
    ): List<FilterUrbanizacionPartido> {
        this.codigoZona = codigoZona
        if (isCacheExpired()) clearMemoryCache()
        // Memory cache first, then the database, then the API
        return cachePartidos[codigoZona]?.map { it.toDomain() }
            ?: getAll(codigoZona).takeIf { it.isNotEmpty() }?.map { it.toDomain() }
            ?: run {
                val partidosList = safeApiCallMany(onError) {
                    repositoryConfiguration.apiSuite.publicApi.getUrbanizacionPartidos(codigoZona)
                }
                // An empty API result is not cached; a second database read is returned instead,
                // which may also be empty.
                if (partidosList.isNotEmpty()) {
                    insertAll(partidosList)
                    partidosList
                } else getAll(codigoZona)
            }.map { it.toDomain() }
    }

    /**
     * Empties the per-zone map before the base class does its own clearing.
     */
    override fun clearMemoryCache(){
        cachePartidos.clear()
        super.clearMemoryCache()
    }

    override suspend fun clearDiskCache() = urbanizacionPartidosDAO.deleteAll()

    override fun getCacheDuration(): Long = CacheTime.ONE_DAY

    override fun getDiskCacheDuration(): Long = CacheTime.ONE_WEEK

    suspend fun getAll(codigoZona: String): List<FilterUrbanizacionPartidoDTO> {
        // Keeps only stored rows whose zone matches; no rows at either stage gives an empty list,
        // which getAllPartidos treats as a miss.
        return urbanizacionPartidosDAO.getAllFilters().takeIf { it.isNotEmpty() }?.filter {
            it.codigoZona == codigoZona
        }?.takeIf { it.isNotEmpty() }?.map {
            it.toDTO()
        } ?: emptyList()
    }

    override suspend fun getAll(): List<FilterUrbanizacionPartidoDTO> = urbanizacionPartidosDAO.getAllFilters().map { it.toDTO() }

    override suspend fun getById(id: Int) = TODO("Not yet implemented")

    /**
     * Gives null when the DAO finds no row for the id.
     */
    override suspend fun getById(id: String) = urbanizacionPartidosDAO.getFilterById(id)?.toDTO()

    override suspend fun deleteByIdi(id: Int) = TODO("Not yet implemented")

    override suspend fun deleteByIdi(id: String) = TODO("Not yet implemented")

    override suspend fun insertAll(generico: List<FilterUrbanizacionPartidoDTO>) {
        generico.forEach { insert(it) }
        // For codigoZona "A" the whole list lands at cachePartidos["A"], replacing any earlier
        // list for that zone.
        cachePartidos[codigoZona] = generico
        updateCache()
    }
}
