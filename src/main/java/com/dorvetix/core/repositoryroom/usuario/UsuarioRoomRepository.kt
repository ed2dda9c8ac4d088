/*
 * Repository for users that layers an in-memory map keyed by user name over a Room DAO and a
 * remote API, and converts entities to the domain Usuario on the way out. A user-name lookup tries
 * the map, then the stored table, then the API, and finally the table again. A hit from the table
 * or the API is copied into the map, and an API hit is also upserted. When the memory cache is
 * reported expired, both this map and the base class cache are cleared before any read.
 */
package com.dorvetix.core.repositoryroom.usuario

import com.dorvetix.core.database.daos.usuario.UsuarioDAO
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.usuario.entity.UsuarioEntity
import com.dorvetix.core.model.usuario.mappers.toDomain
import com.dorvetix.core.model.usuario.mappers.toEntity
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsuarioRoomRepository @Inject constructor(
    private val usuarioDAO: UsuarioDAO,
    internal val repositoryConfiguration: RepositoryConfiguration
) : BaseRepository<UsuarioEntity>() {

    /**
     * ConcurrentHashMap rejects null keys, so a null userName is never used as a key despite
     * the nullable key type.
     */
    private val cacheUsuarios: MutableMap<String?, UsuarioEntity> = ConcurrentHashMap()
    private var queryFilter: String? = ""

    // Looks the user up in memory, then in the database, then in the API, and finally falls back to the database again.
    suspend fun getUsuarioByUserNameFromApi(
        authenticationToken: String?,
        userName: String?,
        onError: ((Int, String) -> Unit)?
    ): Usuario? {
        queryFilter = userName
        // Clearing before the map read keeps expired entries from being returned.
        if (isCacheExpired()) {
            clearMemoryCache()
        }
        userName?.let { cacheUsuarios[it] }?.let {
            return it.toDomain()
        }

        // Loads every stored user and filters by name in memory, so the cost grows with the table
        // size.
        getAll().map { it.toDomain() }.firstOrNull { it.userName == userName }?.let {
            userName?.let { name -> cacheUsuarios[name] = it.toEntity() }
            updateCache()
            return it
        }

        // A null onError is replaced by a no-op callback, so errors are then dropped silently.
        return safeApiCall(onError ?: { _, _ -> }) {
            withContext(Dispatchers.IO) {
                val fetchedPosts =
                    repositoryConfiguration.apiSuite.publicApi.getAllUsuarios(
                        authenticationToken,
                        userName
                    )!!
                // Only an entry whose userName equals the requested name is kept, so a
                // non-matching API result counts as not found.
                fetchedPosts.firstOrNull { it.userName == userName }?.toEntity()
            }
        }?.let {
            // The upsert lets the next call for this name be answered from the database step.
            insert(it)
            userName?.let { name -> cacheUsuarios[name] = it }
            updateCache()
            it.toDomain()
        } ?: getAll().map { it.toDomain() }.firstOrNull { it.userName == userName }
    }

    /**
     * Reads the base class cache by numeric id rather than the name-keyed map, and a database hit
     * is not written back to either cache.
     */
    suspend fun getUsuarioById(id: Int): Usuario? {
        cache[id]?.let {
            return it.toDomain()
        }

        getById(id)?.let {
            return it.toDomain()
        }

        return null
    }

    override suspend fun getAll(): List<UsuarioEntity> {
        return usuarioDAO.getAllUsuarios()
    }

    override suspend fun getById(id: Int): UsuarioEntity? {
        return usuarioDAO.getUsuarioById(id)
    }

    /**
     * The String overload looks a user up by user name, not by numeric id.
     */
    override suspend fun getById(id: String): UsuarioEntity? {
        return usuarioDAO.getUsuarioByUserName(id)
    }

    override suspend fun deleteByIdi(id: Int) {
    }

    override suspend fun deleteByIdi(id: String) {
    }


    /**
     * A null entity is ignored. Because this is an upsert, an existing row is replaced rather than
     * duplicated.
     */
    override suspend fun insert(generico: UsuarioEntity?) {
        generico?.let {
            usuarioDAO.upsert(it)
        }
    }

    /**
     * Each entity is upserted with its own DAO call.
     */
    override suspend fun insertAll(generico: List<UsuarioEntity>) {
        generico.forEach {
            usuarioDAO.upsert(it)
        }
    }

    /**
     * Update delegates to insert, so updating a user who is not stored yet adds them.
     */
    override suspend fun update(generico: UsuarioEntity?) {
        insert(generico)
    }

    override suspend fun clearDiskCache() {
        usuarioDAO.deleteAll()
    }

    /**
     * Clears the name-keyed map together with the base class memory cache.
     */
    override fun clearMemoryCache() {
        cacheUsuarios.clear()
        super.clearMemoryCache()
    }

    /**
     * The memory cache lasts one hour, while the disk duration below is one day.
     */
    override fun getCacheDuration(): Long {
        return CacheTime.ONE_HOUR
    }

    override fun getDiskCacheDuration(): Long {
        return CacheTime.ONE_DAY
    }
}
