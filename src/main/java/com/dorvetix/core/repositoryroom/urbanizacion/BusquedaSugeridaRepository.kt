/*
 * Serves suggested-search records through three tiers: an in-memory map inherited from
 * BaseRepository, a DAO-backed table, and the public API. getAllSugeridos drives every read. A
 * remote result is saved through insertAll, which empties the table and then calls insert per
 * item, so each record reaches both the table and the memory map.
 */
package com.dorvetix.core.repositoryroom.urbanizacion

import com.dorvetix.core.database.daos.urbanizacion.BusquedaSugeridaDAO
import com.dorvetix.core.model.urbanizacion.home.domain.BusquedaSugerida
import com.dorvetix.core.model.urbanizacion.home.dto.BusquedaSugeridaDTO
import com.dorvetix.core.model.urbanizacion.home.dto.mappers.toEntity
import com.dorvetix.core.model.urbanizacion.home.entity.mappers.toDTO
import com.dorvetix.core.model.urbanizacion.home.entity.mappers.toDomain
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime

import javax.inject.Inject

class BusquedaSugeridaRepository @Inject constructor(
    private val busquedaSugeridaDAO: BusquedaSugeridaDAO,
    private val repositoryConfiguration: RepositoryConfiguration
) : BaseRepository<BusquedaSugeridaDTO>() {

    // Memory cache first, then disk, then the remote API; remote results are stored on disk
    suspend fun getAllSugeridos(onError: (code: Int, message: String) -> Unit): List<BusquedaSugerida> {
        // An expired memory map is emptied here, so the check below sends the read on to disk.
        if (isCacheExpired()) {
            clearMemoryCache()
        }
        val cachedBusquedaSugerida = cache.values.map { it.toDomain() }

        if (cachedBusquedaSugerida.isNotEmpty()) {
            return cachedBusquedaSugerida
        }

        val diskBusquedaSugerida = getAll()
        if (diskBusquedaSugerida.isNotEmpty()) {
            return diskBusquedaSugerida.map { it.toDomain() }
        }

        // safeApiCallMany reports failures through onError. An empty list, whether from a failure
        // or an empty response, leads to the disk reread below instead of an insert.
        var remoteBusquedaSugerida = safeApiCallMany(onError) {
            repositoryConfiguration.apiSuite.publicApi.getUrbanizacionBusquedaSugerida()
        }

        if (remoteBusquedaSugerida.isNotEmpty()) {
            insertAll(remoteBusquedaSugerida)
        } else {
            remoteBusquedaSugerida = getAll()
        }

        return remoteBusquedaSugerida.map { it.toDomain() }
    }

    /**
     * Memory entries live one day, while table rows stay usable for one week.
     */
    override fun getCacheDuration(): Long =
        CacheTime.ONE_DAY

    override fun getDiskCacheDuration(): Long =
        CacheTime.ONE_WEEK

    override suspend fun getAll(): List<BusquedaSugeridaDTO> {
        val list = busquedaSugeridaDAO.getAllBusquedasSugeridas()

        if (list.isEmpty()) {
            return emptyList()
        }
        // Only the first row's timeStamp is checked, and it decides whether the whole list is
        // returned or discarded.
        if (isDiskCacheExpired(list[0].timeStamp)) {
            return emptyList()
        }

        return list.map { it.toDTO() }
    }

    override suspend fun getById(id: Int): BusquedaSugeridaDTO {
        TODO("Not yet implemented")
    }

    override suspend fun getById(id: String): BusquedaSugeridaDTO {
        TODO("Not yet implemented")
    }

    override suspend fun deleteByIdi(id: Int) {
        TODO("Not yet implemented")
    }

    override suspend fun deleteByIdi(id: String) {
        TODO("Not yet implemented")
    }

    override suspend fun update(generico: BusquedaSugeridaDTO?) {
        TODO("Not yet implemented")
    }

    override suspend fun insert(generico: BusquedaSugeridaDTO?) {
        val entity = generico!!.toEntity()
        busquedaSugeridaDAO.upsert(entity)
        // The memory key is the hash of zona and localidad joined. Records with the same joined
        // text share one slot, so zona "A" with localidad "BC" lands where "AB" with "C" does.
        val idUnico = "${generico.zona}${generico.localidad}"
        cache[idUnico.hashCode()] = generico
        updateCache()
    }

    override suspend fun insertAll(generico: List<BusquedaSugeridaDTO>) {
        // Rows are deleted before inserting, so the table holds only the latest remote set.
        clearDiskCache()
        generico.forEach {
            insert(it)
        }
    }

    override suspend fun clearDiskCache() {
        busquedaSugeridaDAO.deleteAll()
    }
}
