/*
 * Serves development records, checking the in-memory map first, then the remote API, then the
 * local DAO. Each record returned by the API is written to disk through insert, which marks it
 * visited and applies the favourites set; any record found on disk is copied into cacheDomain. The
 * map is built in initializeCache and emptied in clearMemoryCache; because it is lateinit,
 * initializeCache must run before insert, getById or getUrbanizacion. Entries live one day in
 * memory and one week on disk.
 */
package com.dorvetix.core.repositoryroom.urbanizacion

import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionDAO
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionDTO
import com.dorvetix.core.model.urbanizacion.ficha.dto.mappers.toDomain
import com.dorvetix.core.model.urbanizacion.ficha.dto.mappers.toEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.mappers.toDTO
import com.dorvetix.core.model.urbanizacion.ficha.entity.mappers.toDomain
import com.dorvetix.core.repository.common.RepositoryConfiguration
import com.dorvetix.core.repositoryroom.BaseRepository
import com.dorvetix.core.repositoryroom.CacheTime
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UrbanizacionRepository @Inject constructor(
    private val urbanizacionDAO: UrbanizacionDAO,
    private val repositoryConfiguration: RepositoryConfiguration
) :BaseRepository<UrbanizacionDTO>() {


    /**
     * Keyed by idUrbanizacion; a ConcurrentHashMap so concurrent coroutines can read and write it.
     */
    lateinit var cacheDomain: MutableMap<Int, Urbanizacion>
    // Ids de los avisos favoritos del usuario, se cargan al pedir una urbanización a la API
    var favSet : Set<Int>? = null


    override suspend fun insert(generico: UrbanizacionDTO?) {
        // Convertir a entidad
        val entity = generico!!.toEntity()
        // If urbanizacionSocial is null, neither the visited nor the favourite flag is stored.
        entity.urbanizacionSocial?.isVisited = true
        // A null favSet means favourites were never loaded, so isFavorite keeps the mapped value.
        favSet?.let {
            entity.urbanizacionSocial?.isFavorite = it.contains(entity.idAviso)
        }
        urbanizacionDAO.upsert(entity)
        // Records without idUrbanizacion reach disk but are not kept in memory.
        generico.idUrbanizacion?.let {
            cacheDomain[it] =  entity.toDomain()
            updateCache()
        }
    }

    override suspend fun update(generico: UrbanizacionDTO?) {
        TODO("Not yet implemented")
    }

    override fun initializeCache() {
        super.initializeCache()
        cacheDomain = ConcurrentHashMap()
    }

    suspend fun getUrbanizacion(idUrbanizacion: Int,
                                onError: (Int, String) -> Unit
    ): Urbanizacion? {
        // Expiry empties the whole map, so an outdated entry is fetched again below.
        if (isCacheExpired()){
            clearMemoryCache()
        }
        // Verificar cache primero
        cacheDomain[idUrbanizacion]?.let {
            return it
        }


        // Pedir la urbanización a la API
        var urbanizacionFromDatabase: UrbanizacionDTO? = safeApiCall(onError){
            repositoryConfiguration.apiSuite.publicApi.getUrbanizacion(idUrbanizacion)
        }

        // Only a real logged-in user refreshes favourites and records a visit. favSet is assigned
        // before postVisita, so it stays updated even if that call throws, and either failure is
        // only logged.
        if (AuthManager.getInstance().isLogged() && !AuthManager.getInstance().isFakeLogin() && urbanizacionFromDatabase != null) {
            try {
                favSet = repositoryConfiguration.apiSuite.publicApi.favoritosGetAllIds().map { it.IdAviso }.toSet()
                val aviso = Aviso(urbanizacionFromDatabase)
                repositoryConfiguration.apiSuite.publicApi.postVisita(
                    aviso,
                    AuthManager.getInstance().getInternalToken()
                )
            } catch (e: Exception) {
                LogInstrumentation.d("DORVETIX_TAG", "postVisita: e.message = ${e.message.toString()}" )
            }
        }

        if (urbanizacionFromDatabase != null) {
            insert(urbanizacionFromDatabase)
        } else {
            // Si la API no devolvió nada, buscar en disco
            urbanizacionFromDatabase = getById(idUrbanizacion)
        }

        // Flags are applied again here because the disk path skips insert; e.g. with favSet {5}
        // and idAviso 5, isFavorite becomes true.
        return urbanizacionFromDatabase?.toDomain()?.also {
            it.isVisited = true
            favSet?.let { favs -> it.isFavorite = favs.contains(it.idAviso) }
        }
    }

    override suspend fun clearDiskCache() {
        urbanizacionDAO.deleteAll()
    }

    /**
     * Memory entries expire after one day, while disk entries last a week.
     */
    override fun getCacheDuration(): Long {
        return CacheTime.ONE_DAY
    }

    override fun getDiskCacheDuration(): Long {
        return CacheTime.ONE_WEEK
    }

    override fun clearMemoryCache() {
        super.clearMemoryCache()
        cacheDomain.clear()
    }

    /**
     * A disk hit also refills the memory map for later calls.
     */
    override suspend fun getById(id: Int): UrbanizacionDTO? {
        val urbanizacionFromDatabase = urbanizacionDAO.getUrbanizacionById(id)

        if (urbanizacionFromDatabase != null){
            cacheDomain[id] = urbanizacionFromDatabase.toDomain()
            updateCache()
        }

        return urbanizacionFromDatabase?.toDTO()
    }

    override suspend fun getAll(): List<UrbanizacionDTO> {
        TODO("Not yet implemented")
    }

    override suspend fun getById(id: String): UrbanizacionDTO? {
        TODO("Not yet implemented")
    }

    override suspend fun deleteByIdi(id: Int) {
        TODO("Not yet implemented")
    }

    override suspend fun deleteByIdi(id: String) {
        TODO("Not yet implemented")
    }

    override suspend fun insertAll(generico: List<UrbanizacionDTO>) {
        TODO("Not yet implemented")
    }




}
