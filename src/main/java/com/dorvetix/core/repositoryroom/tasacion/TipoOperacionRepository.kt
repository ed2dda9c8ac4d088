/*
 * Stores TipoOperacion records in a Room DAO and mirrors them as domain models in an in-memory map
 * keyed by id. Single lookups try the map first and then the database. The full listing asks the
 * public API first and falls back to the database. Writes upsert through the DAO, copy the domain
 * model into the map, and then call the base class's updateCache. The map only exists after
 * initializeCache runs, so every access checks isInitialized first.
 */
package com.dorvetix.core.repositoryroom.tasacion

import com.dorvetix.core.database.daos.tasacion.TipoOperacionDAO
import com.dorvetix.core.model.tasacion.domain.TipoOperacion
import com.dorvetix.core.model.tasacion.dto.TipoOperacionDTO
import com.dorvetix.core.model.tasacion.dto.mappers.toEntity
import com.dorvetix.core.model.tasacion.entity.mappers.toDTO
import com.dorvetix.core.model.tasacion.entity.mappers.toDomain
import com.dorvetix.core.model.tasacion.dto.mappers.toDomain
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repositorio para la entidad TipoOperacion con soporte para caché de dos niveles
 */
@Singleton
class TipoOperacionRepository @Inject constructor(
    private val tipoOperacionDAO: TipoOperacionDAO,
    private val repositoryConfiguration: RepositoryConfiguration
) : BaseRepository<TipoOperacionDTO>() {

    /**
     * Created only in initializeCache; until then, lookups skip it and go straight to the DAO, and
     * writes reach only the database.
     */
    lateinit var cacheDomain: MutableMap<Int, TipoOperacion>

    override fun initializeCache() {
        super.initializeCache()
        // ConcurrentHashMap lets several coroutines read and write entries without external
        // locking.
        cacheDomain = ConcurrentHashMap<Int, TipoOperacion>() // Cache en memoria
    }

    /**
     * Obtiene un tipo de operacion por su ID
     */
    suspend fun getTipoOperacionById(id: Int, onError: (Int, String) -> Unit): TipoOperacion? {
        // Primero verificar si el caché en memoria ha expirado
        if (isCacheExpired()) {
            // Expiry is checked before the map lookup so an outdated entry is never returned.
            clearMemoryCache()
        }

        // Primero verificar caché en memoria
        if (this::cacheDomain.isInitialized) {
            cacheDomain[id]?.let {
                return it
            }
        }

        // Si no está en caché en memoria, buscar en base de datos
        tipoOperacionDAO.getTipoOperacionById(id)?.let { entity ->
            val models = entity.toDomain()
            // A database hit fills the map, so the next call for the same id is answered from
            // memory.
            if (this::cacheDomain.isInitialized) {
                cacheDomain[id] = models
            }
            updateCache()
            return models
        }

        // Reached when neither the map nor the database has the id; onError is not invoked on this
        // path.
        return null
    }

    /**
     * Obtiene todos los tipos de operacion
     */
    suspend fun getAllTipoOperaciones(onError: (Int, String) -> Unit): List<TipoOperacion> {
        if (isCacheExpired()) {
            clearMemoryCache()
        }

        // The API is queried on every call, even while the memory cache is still valid; onError is
        // handed to safeApiCallMany.
        val apiResponse = safeApiCallMany(onError) {
            repositoryConfiguration.apiSuite.publicApi.getTiposOperacion()
        }

        // A non-empty response is persisted and returned; an empty one falls back to stored rows,
        // e.g. API returns [] and the table holds 3 rows, so 3 models come back.
        val listaTipoOperaciones = if(apiResponse.isNotEmpty()) {
            insertAll(apiResponse)
            apiResponse
        } else {
            getAll() // Si no hubo respuesta de la API, obtener de la base de datos
        }

        return listaTipoOperaciones.map { tipoOperacion ->
            val model = tipoOperacion.toDomain()
            if (this::cacheDomain.isInitialized) {
                // Each listed item overwrites its slot; ids missing from this list stay in the
                // map.
                cacheDomain[tipoOperacion.id] = model
            }
            model
        }.also {
            updateCache()
        }

    }

    /**
     * Empties only the table; the in-memory map is left as is.
     */
    override suspend fun clearDiskCache() {
        tipoOperacionDAO.deleteAll()
    }

    override fun getCacheDuration(): Long {
        return CacheTime.ONE_DAY // Caché en memoria por un día
    }

    override fun getDiskCacheDuration(): Long {
        return CacheTime.ONE_WEEK // Caché en disco por una semana
    }

    /**
     * Clears the base class's cache and then the domain map.
     */
    override fun clearMemoryCache() {
        super.clearMemoryCache()
        if (this::cacheDomain.isInitialized) {
            cacheDomain.clear()
        }
    }

    override suspend fun insert(generico: TipoOperacionDTO?) {
        generico?.let {
            val entity = it.toEntity()
            tipoOperacionDAO.upsert(entity)
            if (this::cacheDomain.isInitialized) {
                cacheDomain[entity.id] = entity.toDomain()
            }
            updateCache()
        }
    }

    /**
     * updateCache runs once after the loop rather than once per item.
     */
    override suspend fun insertAll(generico: List<TipoOperacionDTO>) {
        generico.forEach { tipoOp ->
            val entity = tipoOp.toEntity()
            tipoOperacionDAO.upsert(entity)
            if (this::cacheDomain.isInitialized) {
                cacheDomain[entity.id] = entity.toDomain()
            }
        }
        updateCache()
    }

    override suspend fun getAll(): List<TipoOperacionDTO> {
        val list =  tipoOperacionDAO.getAllTipoOperaciones()
        return list.map { entity ->
            entity.toDTO()
        }
    }

    override suspend fun getById(id: Int): TipoOperacionDTO? {
        val entity = tipoOperacionDAO.getTipoOperacionById(id)
        return entity?.toDTO()
    }

    override suspend fun getById(id: String): TipoOperacionDTO? {
        // A non-numeric id such as "abc" returns null without querying the DAO.
        val entity = tipoOperacionDAO.getTipoOperacionById(id.toIntOrNull() ?: return null)
        return entity?.toDTO()
    }

    override suspend fun update(generico: TipoOperacionDTO?) {
        // Update is an upsert, so an unknown id creates a new row.
        insert(generico);
    }

    /**
     * Unlike the insert methods, deletion does not call updateCache.
     */
    override suspend fun deleteByIdi(id: Int){
        tipoOperacionDAO.deleteById(id);
        if (this::cacheDomain.isInitialized) {
            cacheDomain.remove(id);
        }
    }

    override suspend fun deleteByIdi(id: String) {
        // A non-numeric id returns silently without deleting anything.
        val idInt = id.toIntOrNull() ?: return
        tipoOperacionDAO.deleteById(idInt)
        if (this::cacheDomain.isInitialized) {
            cacheDomain.remove(idInt)
        }
    }


}
