/*
 * Provides region search entries from three places in turn: the in-memory `cache` map from
 * `BaseRepository`, the table behind `regionBusquedaDAO`, and the public API. `getAllRegions`
 * tries memory, then disk through `getAll`, then the API. A non-empty API result replaces both
 * caches through `insertAll`.
 */
package com.dorvetix.core.repositoryroom.urbanizacion

import com.dorvetix.core.database.daos.urbanizacion.RegionBusquedaDAO
import com.dorvetix.core.model.urbanizacion.home.domain.RegionBusqueda
import com.dorvetix.core.model.urbanizacion.home.dto.RegionBusquedaDTO
import com.dorvetix.core.model.urbanizacion.home.dto.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.home.dto.mappers.toEntity
import com.dorvetix.core.model.urbanizacion.home.entity.mappers.toDTO
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime
import javax.inject.Inject

class RegionBusquedaRepository @Inject constructor(
    private val regionBusquedaDAO: RegionBusquedaDAO,
    private val repositoryConfiguration: RepositoryConfiguration
) : BaseRepository<RegionBusquedaDTO>() {

    /**
     * Memory entries and disk rows both stay valid for one day.
     */
    override fun getCacheDuration(): Long {
        return CacheTime.ONE_DAY
    }

    override fun getDiskCacheDuration(): Long {
        return CacheTime.ONE_DAY
    }

    override suspend fun clearDiskCache() {
        regionBusquedaDAO.deleteAll()
    }

    override suspend fun getById(id: String): RegionBusquedaDTO =
        TODO("Not yet implemented")

    override suspend fun getById(id: Int): RegionBusquedaDTO? {
        TODO("Not yet implemented")
    }

    override suspend fun deleteByIdi(id: Int) {
        TODO("Not yet implemented")
    }

    override suspend fun deleteByIdi(id: String) {
        TODO("Not yet implemented")
    }

    override suspend fun update(generico: RegionBusquedaDTO?) {
        TODO("Not yet implemented")
    }

    override suspend fun insert(generico: RegionBusquedaDTO?) {

        // A null argument throws here, before anything is written.
        val entity = generico!!.toEntity()
        regionBusquedaDAO.upsert(entity)
        // Entries are keyed by DTO id, so a later DTO with the same id replaces the earlier one.
        cache[generico.id] = generico
        updateCache() // Actualiza el caché de memoria
    }

    override suspend fun insertAll(generico: List<RegionBusquedaDTO>) {
        // The given list replaces every region stored before it.
        clearDiskCache()
        // Both caches are emptied first, so regions missing from the new list do not survive next
        // to it.
        clearMemoryCache()
        generico.forEach { insert(it) }
    }


    override suspend fun getAll(): List<RegionBusquedaDTO> {

        // Buscar en caché de disco
       val diskCache = regionBusquedaDAO.getAllRegiones().filterNotNull()
       if (diskCache.isNotEmpty()) {
           // Expiry is judged only by the first row's timestamp. An expired table is not deleted
           // here; it simply yields an empty list.
           if (!isDiskCacheExpired(diskCache[0].timestamp)) {
               return diskCache.map { it.toDTO() }
           }
       }

        return emptyList()

    }

    suspend fun getAllRegions(onError: ((Int, String) -> Unit)): List<RegionBusqueda> {

        // Stale memory is dropped before the lookup, so it cannot hide newer disk or API data.
        if (isCacheExpired()) {
            clearMemoryCache()
        }

        // Buscar en caché de memoria
        val memoryCache = cache.values.map { it.toDomain() }
        if (memoryCache.isNotEmpty()) {
            return memoryCache
        }

        // Buscar en caché de disco
        val diskCache = getAll()
        if (diskCache.isNotEmpty()) {
            return diskCache.map { it.toDomain() }
        }

        // Buscar en la API
        val apiResult = safeApiCallMany(onError) {
            repositoryConfiguration.apiSuite.publicApi.getUrbanizacionRegionBusqueda()
        }

        // Only a non-empty response is stored; an empty or failed call leaves both caches
        // unchanged.
        val result = if (apiResult.isNotEmpty()) {
            insertAll(apiResult)
            apiResult
        } else { // Retornar lo que haya en caché
            getAll()
        }

        return result.map { it.toDomain() }

    }
}
