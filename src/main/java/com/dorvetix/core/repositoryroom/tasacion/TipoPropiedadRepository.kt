/*
 * Serves property types as domain objects from three sources: a Room DAO, a remote public API and
 * an in-memory map keyed by id. Each read first clears the memory cache when the base class
 * reports it expired. A single lookup then tries the map and falls back to the DAO, while the full
 * list comes from the API and falls back to the DAO. Writes upsert through the DAO, mirror the
 * entity into the map and then call updateCache. The map exists only after initializeCache runs,
 * so every other access checks isInitialized first.
 */
package com.dorvetix.core.repositoryroom.tasacion

import com.dorvetix.core.database.daos.tasacion.TipoPropiedadDAO
import com.dorvetix.core.model.tasacion.domain.TipoPropiedad
import com.dorvetix.core.model.tasacion.dto.TipoPropiedadDTO
import com.dorvetix.core.model.tasacion.dto.mappers.toDomain
import com.dorvetix.core.model.tasacion.dto.mappers.toEntity
import com.dorvetix.core.model.tasacion.entity.mappers.toDTO
import com.dorvetix.core.model.tasacion.entity.mappers.toDomain
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TipoPropiedadRepository @Inject constructor(
    private val tipoPropiedadDAO: TipoPropiedadDAO,
    private val repositoryConfiguration: RepositoryConfiguration
): BaseRepository<TipoPropiedadDTO>() {
    /**
     * Created only in initializeCache; until then lookups skip it and read straight from the DAO.
     */
    lateinit var cacheDomain: MutableMap<Int, TipoPropiedad>

    override fun initializeCache() {
        // Base setup runs before the map is created.
        super.initializeCache()
        cacheDomain = ConcurrentHashMap()
    }

    suspend fun getTipoPropiedadById(id: Int, onError: (Int, String) -> Unit): TipoPropiedad? {
        if (isCacheExpired())
            clearMemoryCache()

        // Without this guard, a call made before initializeCache would throw
        // UninitializedPropertyAccessException.
        if (::cacheDomain.isInitialized) {
            val localCache = cacheDomain[id]
            if (localCache != null)
                return localCache
        }

        // On a map miss, a row found here is converted to domain and cached; a missing id returns
        // null and leaves updateCache uncalled.
        val result = tipoPropiedadDAO.getTipoPropiedadById(id)
        return if (result != null) {
            val domain = result.toDomain()
            if (::cacheDomain.isInitialized)
                cacheDomain[id] = domain
            updateCache()
            domain
        } else {
            null
        }
    }

    suspend fun getAllTipoPropiedades(onError: (Int, String) -> Unit): List<TipoPropiedad> {
        if (isCacheExpired())
            clearMemoryCache()

        val entities = safeApiCallMany(onError) {
            repositoryConfiguration.apiSuite.publicApi.tiposPropiedad
        }
        // Falls back to the local database when the API returns nothing
        val dtos = if (entities.isNotEmpty()) {
            // Fresh API rows are upserted so a later empty API answer still finds them on disk;
            // insertAll also fills the map, and the loop below writes the same values again.
            insertAll(entities)
            entities
        } else {
            getAll()
        }
        // Caching every returned item keeps the map in step with whichever source answered, API or
        // DAO.
        return dtos.map { dto ->
            val domain = dto.toDomain()
            if (::cacheDomain.isInitialized)
                cacheDomain[dto.id] = domain
            domain
        }.also {
            updateCache()
        }
    }

    override suspend fun clearDiskCache() {
        tipoPropiedadDAO.deleteAll()
    }

    override fun getCacheDuration(): Long {
        return CacheTime.ONE_DAY
    }

    override fun getDiskCacheDuration(): Long {
        return CacheTime.ONE_WEEK
    }

    override fun clearMemoryCache() {
        super.clearMemoryCache()
        // The guard keeps this callable before initializeCache.
        if (::cacheDomain.isInitialized)
            cacheDomain.clear()
    }

    override suspend fun insert(generico: TipoPropiedadDTO?) {
        // A null argument does nothing, so update(null) is also a no-op.
        generico?: return
        val entity = generico.toEntity()
        tipoPropiedadDAO.upsert(entity)
        if (::cacheDomain.isInitialized)
            cacheDomain[entity.id] = entity.toDomain()
        updateCache()
    }

    override suspend fun insertAll(generico: List<TipoPropiedadDTO>) {
        generico.forEach { dto ->
            val entity = dto.toEntity()
            tipoPropiedadDAO.upsert(entity)
            if (::cacheDomain.isInitialized)
                cacheDomain[entity.id] = entity.toDomain()
        }
        updateCache()
    }

    override suspend fun getAll(): List<TipoPropiedadDTO> {
        return tipoPropiedadDAO.getAllTipoPropiedades().map { it.toDTO() }
    }

    override suspend fun getById(id: Int): TipoPropiedadDTO? {
        return tipoPropiedadDAO.getTipoPropiedadById(id)?.toDTO()
    }

    override suspend fun getById(id: String): TipoPropiedadDTO? {
        return try {
            // A non-numeric id such as "abc" yields null instead of throwing.
            tipoPropiedadDAO.getTipoPropiedadById(id.toInt())?.toDTO()
        } catch (e: NumberFormatException) {
            null
        }
    }

    override suspend fun update(generico: TipoPropiedadDTO?) {
        // Update is an upsert, so it also creates rows that did not exist.
        insert(generico)
    }

    override suspend fun deleteByIdi(id: Int) {
        // Removes the row from disk and memory; unlike the inserts, it does not call updateCache.
        tipoPropiedadDAO.deleteById(id)
        if (::cacheDomain.isInitialized)
            cacheDomain.remove(id)
    }

    override suspend fun deleteByIdi(id: String) {
        try {
            // An id of "12" deletes row 12.
            val idInt = id.toInt()
            tipoPropiedadDAO.deleteById(idInt)
            if (::cacheDomain.isInitialized)
                cacheDomain.remove(idInt)
        } catch (e: NumberFormatException) {
            // Non-numeric ids are ignored
        }
    }
}
