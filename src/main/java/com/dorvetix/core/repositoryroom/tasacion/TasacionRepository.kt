/*
 * Serves TasacionRequest records from three layers: an in-memory map of domain objects, a
 * DAO-backed local table, and a remote API used only for posting. Reads first drop the memory map
 * when isCacheExpired reports expiry, then use the map or the DAO and refill the map. Writes go
 * through insert, which upserts into the DAO and then the map. Every map access is guarded by
 * isInitialized, so nothing is cached in memory until initializeCache has run.
 */
package com.dorvetix.core.repositoryroom.tasacion

import com.dorvetix.core.database.daos.tasacion.TasacionDAO
import com.dorvetix.core.model.tasacion.domain.TasacionRequest
import com.dorvetix.core.model.tasacion.dto.TasacionRequestDTO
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
class TasacionRepository @Inject constructor(
    private val tasacionDAO: TasacionDAO,
    private val repositoryConfiguration: RepositoryConfiguration
) : BaseRepository<TasacionRequestDTO>() {

    /**
     * Keyed by entity id; stays uninitialized until initializeCache, which the guards below rely
     * on.
     */
    lateinit var cacheDomain: MutableMap<Long, TasacionRequest>

    override fun initializeCache() {
        super.initializeCache()
        // ConcurrentHashMap lets concurrent coroutines read and write the map without extra
        // locking.
        cacheDomain = ConcurrentHashMap()
    }

    suspend fun getTasacionById(
        id: Long,
        onError: (Int, String) -> Unit
    ): TasacionRequest? {
        // Expiry is checked before the lookup so a stale domain object is never returned from
        // memory.
        if (isCacheExpired()) {
            clearMemoryCache()
        }

        // A map hit returns at once without touching the DAO or calling updateCache.
        if (::cacheDomain.isInitialized) {
            cacheDomain[id]?.let { return it }
        }

        val tasacionEntity = tasacionDAO.getTasacionById(id)
        return tasacionEntity?.toDomain()?.also { tasacion ->
            if (::cacheDomain.isInitialized) {
                cacheDomain[id] = tasacion
            }
            // Runs only when the DAO found a row, so a missing id leaves the cache timestamp
            // alone.
            updateCache()
        }
    }

    suspend fun getAllTasaciones(onError: (Int, String) -> Unit): List<TasacionRequest> {
        if (isCacheExpired()) {
            clearMemoryCache()
        }

        // Always reads the full table rather than the map, then overwrites each map entry with the
        // fresh value.
        val tasaciones = tasacionDAO.getAllTasaciones().map { entity ->
            entity.toDomain().also { tasacion ->
                if (::cacheDomain.isInitialized) {
                    cacheDomain[entity.id] = tasacion
                }
            }
        }

        updateCache()
        return tasaciones
    }

    // The request is stored locally only after the API call succeeded.
    suspend fun postTasacion(tasacionRequestDTO: TasacionRequestDTO,
        onError: (Int, String) -> Unit)
    : Boolean {
        // The DTO itself is the block's result, so a non-null value signals that the call
        // completed; a null result makes the method return false without touching local storage.
        return safeApiCall(onError) {
            repositoryConfiguration.apiSuite.publicApi.postTasacion(tasacionRequestDTO)
            tasacionRequestDTO
        }?.let {
            insert(tasacionRequestDTO)
            true
        } ?: false
    }

    override suspend fun clearDiskCache() {
        tasacionDAO.deleteAll()
    }

    override fun getCacheDuration(): Long = CacheTime.ONE_DAY
    override fun getDiskCacheDuration(): Long = CacheTime.ONE_WEEK

    /**
     * Clears the base class state first, then the domain map if it exists.
     */
    override fun clearMemoryCache() {
        super.clearMemoryCache()
        if (::cacheDomain.isInitialized) {
            cacheDomain.clear()
        }
    }

    /**
     * A null argument is ignored, with no write and no cache update.
     */
    override suspend fun insert(generico: TasacionRequestDTO?) {
        generico?.let {
            val entity = it.toEntity()
            tasacionDAO.upsert(entity)
            if (::cacheDomain.isInitialized) {
                cacheDomain[entity.id] = entity.toDomain()
            }
            updateCache()
        }
    }

    override suspend fun insertAll(generico: List<TasacionRequestDTO>) {
        generico.forEach { dto ->
            val entity = dto.toEntity()
            tasacionDAO.upsert(entity)
            if (::cacheDomain.isInitialized) {
                cacheDomain[entity.id] = entity.toDomain()
            }
        }
        updateCache()
    }

    /**
     * Bypasses the memory map and returns DTOs straight from the table.
     */
    override suspend fun getAll(): List<TasacionRequestDTO> {
        return tasacionDAO.getAllTasaciones().map { it.toDTO() }
    }

    override suspend fun getById(id: Int): TasacionRequestDTO? {
        return tasacionDAO.getTasacionById(id.toLong())?.toDTO()
    }

    /**
     * A non-numeric id such as "abc" yields null instead of throwing.
     */
    override suspend fun getById(id: String): TasacionRequestDTO? {
        return try {
            tasacionDAO.getTasacionById(id.toLong())?.toDTO()
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * The DAO call is an upsert, so update and insert behave the same.
     */
    override suspend fun update(generico: TasacionRequestDTO?) {
        insert(generico)
    }

    override suspend fun deleteByIdi(id: Int) {
        tasacionDAO.deleteById(id.toLong())
        if (::cacheDomain.isInitialized) {
            cacheDomain.remove(id.toLong())
        }
    }

    /**
     * A non-numeric id is swallowed, leaving both the table and the map unchanged.
     */
    override suspend fun deleteByIdi(id: String) {
        try {
            val longId = id.toLong()
            tasacionDAO.deleteById(longId)
            if (::cacheDomain.isInitialized) {
                cacheDomain.remove(longId)
            }
        } catch (e: NumberFormatException) {
        }
    }
}
