/*
 * Supplies Dagger bindings for the urbanizacion data-access interfaces by wrapping the DAOs of the
 * database returned by DorvetixApplication.getUrbanizacionDatabase(), rather than receiving a
 * database through injection. Each provider builds an anonymous object whose methods forward their
 * arguments unchanged to the matching DAO on that database and hand back its result, adding no
 * logic, caching or error handling of their own. Each wrapper reads the database once, when it is
 * created, so the application's database accessor must be usable before the first of these
 * bindings is requested. Four bindings are singletons; the other four yield a new wrapper per
 * injection.
 */
package com.dorvetix.di.dbmodules

import com.dorvetix.DorvetixApplication
import com.dorvetix.core.database.daos.urbanizacion.BusquedaSugeridaDAO
import com.dorvetix.core.database.daos.urbanizacion.FilterUrbanizacionPartidoDAO
import com.dorvetix.core.database.daos.urbanizacion.FiltersDAO
import com.dorvetix.core.database.daos.urbanizacion.RegionBusquedaDAO
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionAutocompleteDAO
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionAutocompleteResultDAO
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionDAO
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionSearchResultDAO
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterUrbanizacionPartidoEntity
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity
import com.dorvetix.core.model.urbanizacion.home.entity.BusquedaSugeridaEntity
import com.dorvetix.core.model.urbanizacion.home.entity.RegionBusquedaEntity
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteEntity
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteResultEntity
import com.dorvetix.core.model.urbanizacion.mapa.entity.UrbanizacionSearchResultsEntity
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UrbanizacionDBModule {
    @Provides
    @Singleton
    fun provideUrbanizacionDAO(): UrbanizacionDAO = object : UrbanizacionDAO {
        // Initialized when the anonymous object is constructed, not on each call; every method
        // below then calls urbanizacionDAO() on this same reference instead of caching the DAO
        // itself.
        val database = DorvetixApplication.getUrbanizacionDatabase()
        override suspend fun upsert(entity: UrbanizacionEntity) {
            database.urbanizacionDAO().upsert(entity)
        }

        // Returns null when the underlying DAO finds no row for the id, and that null is passed
        // through to the caller untouched.
        override suspend fun getUrbanizacionById(idUrbanizacion: Int): UrbanizacionEntity? {
            return database.urbanizacionDAO().getUrbanizacionById(idUrbanizacion)
        }

        override suspend fun getAllUrbanizaciones(): List<UrbanizacionEntity> {
            return database.urbanizacionDAO().getAllUrbanizaciones()
        }

        override suspend fun deleteAll() {
            database.urbanizacionDAO().deleteAll()

        }
    }

    @Provides
    @Singleton
    fun provideUrbanizacionAutocompleteDAO(): UrbanizacionAutocompleteDAO = object : UrbanizacionAutocompleteDAO {
        val database = DorvetixApplication.getUrbanizacionDatabase()
        override suspend fun upsert(entity: UrbanizacionAutocompleteEntity) {
            database.urbanizacionAutocompleteDAO().upsert(entity)
        }

        override suspend fun getUrbanizacionById(id: Int): UrbanizacionAutocompleteEntity? {
            return database.urbanizacionAutocompleteDAO().getUrbanizacionById(id)
        }

        override suspend fun getAllUrbanizacionesAutocomplete(): List<UrbanizacionAutocompleteEntity> {
            return database.urbanizacionAutocompleteDAO().getAllUrbanizacionesAutocomplete()
        }

        override suspend fun deleteAll() {
            database.urbanizacionAutocompleteDAO().deleteAll()
        }

        // The filter string reaches the underlying query unchanged, so any trimming, case folding
        // or wildcard handling must happen either in the caller or in that query.
        override suspend fun getAllByFilter(filter: String): List<UrbanizacionAutocompleteEntity> {
            return database.urbanizacionAutocompleteDAO().getAllByFilter(filter)
        }
    }

    @Provides
    @Singleton
    fun provideUrbanizacionAutocompleteResultDAO(): UrbanizacionAutocompleteResultDAO = object : UrbanizacionAutocompleteResultDAO {
        val database = DorvetixApplication.getUrbanizacionDatabase()
        override suspend fun upsert(entity: UrbanizacionAutocompleteResultEntity) {
            database.urbanizacionAutocompleteResultDAO().upsert(entity)
        }

        // Lookup is keyed by the filter text; when the underlying DAO finds no entry for that
        // filter, the null comes back as is.
        override suspend fun getResultByFilter(filter: String): UrbanizacionAutocompleteResultEntity? {
            return database.urbanizacionAutocompleteResultDAO().getResultByFilter(filter)
        }

        override suspend fun getAllResults(): List<UrbanizacionAutocompleteResultEntity> {
            return database.urbanizacionAutocompleteResultDAO().getAllResults()
        }

        override suspend fun deleteAll() {
            database.urbanizacionAutocompleteResultDAO().deleteAll()
        }

        // expiryTime is forwarded as given; how it is compared against stored rows, and whether it
        // is a cutoff or an age, is decided by the underlying DAO's query.
        override suspend fun deleteExpiredCache(expiryTime: Long) {
            database.urbanizacionAutocompleteResultDAO().deleteExpiredCache(expiryTime)
        }
    }

    @Provides
    @Singleton
    fun provideRegionBusquedaDAO(): RegionBusquedaDAO = object : RegionBusquedaDAO {
        val database = DorvetixApplication.getUrbanizacionDatabase()
        override suspend fun upsert(entity: RegionBusquedaEntity) {
            database.regionBusquedaDAO().upsert(entity)
        }

        override suspend fun getRegionById(id: Int): RegionBusquedaEntity? {
            return database.regionBusquedaDAO().getRegionById(id)
        }

        // Element type is nullable, so callers must handle null entries in the list as well as an
        // empty list; this wrapper filters out neither.
        override suspend fun getAllRegiones(): List<RegionBusquedaEntity?> {
            return database.regionBusquedaDAO().getAllRegiones()
        }

        override suspend fun deleteAll() {
            database.regionBusquedaDAO().deleteAll()
        }

        override suspend fun deleteExpiredCache(expiryTime: Long) {
            database.regionBusquedaDAO().deleteExpiredCache(expiryTime)
        }
    }

    @Provides
    fun provideBusquedaSugeridaDAO(): BusquedaSugeridaDAO = object : BusquedaSugeridaDAO {
        val database = DorvetixApplication.getUrbanizacionDatabase()
        override suspend fun upsert(entity: BusquedaSugeridaEntity) {
            database.busquedaSugeridaDAO().upsert(entity)
        }

        // Ids for this DAO are strings, unlike the Int ids used by the singleton wrappers above.
        override suspend fun getBusquedaSugeridaById(id: String): BusquedaSugeridaEntity? {
            return database.busquedaSugeridaDAO().getBusquedaSugeridaById(id)
        }

        override suspend fun getAllBusquedasSugeridas(): List<BusquedaSugeridaEntity> {
            return database.busquedaSugeridaDAO().getAllBusquedasSugeridas()
        }

        override suspend fun deleteAll() {
            database.busquedaSugeridaDAO().deleteAll()
        }

        override suspend fun deleteExpiredCache(expiryTime: Long) {
            database.busquedaSugeridaDAO().deleteExpiredCache(expiryTime)
        }

    }

    /**
     * Also unscoped, so each injection gets a fresh wrapper; this wrapper forwards no
     * deleteExpiredCache call, only upsert, fetch by id and deleteAll.
     */
    @Provides
    fun provideUrbanizacionSearchResultDAO(): UrbanizacionSearchResultDAO = object: UrbanizacionSearchResultDAO {
        val database = DorvetixApplication.getUrbanizacionDatabase()
        override suspend fun upsert(entity: UrbanizacionSearchResultsEntity) {
            database.urbanizacionSearchResultDAO().upsert(entity)
        }

        override suspend fun getUrbanizacionSearchResults(id: String): UrbanizacionSearchResultsEntity? {
            return database.urbanizacionSearchResultDAO().getUrbanizacionSearchResults(id)
        }

        override suspend fun deleteAll() {
            database.urbanizacionSearchResultDAO().deleteAll()
        }

    }


    /**
     * Unscoped like the two providers above, so each injection builds a new wrapper around
     * filtersDAO().
     */
    @Provides
    fun providesFiltersDAO(): FiltersDAO = object : FiltersDAO {
        val database = DorvetixApplication.getUrbanizacionDatabase()
        override suspend fun upsert(entity: FilterEntity) {
            database.filtersDAO().upsert(entity)
        }

        override suspend fun getFilterById(id: String): FilterEntity? {
            return database.filtersDAO().getFilterById(id)
        }

        override suspend fun getAllFilters(): List<FilterEntity> {
            return database.filtersDAO().getAllFilters()
        }

        override suspend fun deleteAll() {
            database.filtersDAO().deleteAll()
        }

        override suspend fun deleteExpiredCache(expiryTime: Long) {
            database.filtersDAO().deleteExpiredCache(expiryTime)
        }
    }


    /**
     * Mirrors the FiltersDAO wrapper method for method but targets filterUrbanizacionPartidoDAO(),
     * so the two kinds of filter are written, read and expired through separate DAOs.
     */
    @Provides
    fun providesFilterUrbanizacionPartidoDAO(): FilterUrbanizacionPartidoDAO = object : FilterUrbanizacionPartidoDAO {
        val database = DorvetixApplication.getUrbanizacionDatabase()
        override suspend fun upsert(entity: FilterUrbanizacionPartidoEntity) {
            database.filterUrbanizacionPartidoDAO().upsert(entity)
        }

        override suspend fun getFilterById(id: String): FilterUrbanizacionPartidoEntity? {
            return database.filterUrbanizacionPartidoDAO().getFilterById(id)
        }

        override suspend fun getAllFilters(): List<FilterUrbanizacionPartidoEntity> {
            return database.filterUrbanizacionPartidoDAO().getAllFilters()
        }

        override suspend fun deleteAll() {
            database.filterUrbanizacionPartidoDAO().deleteAll()
        }

        override suspend fun deleteExpiredCache(expiryTime: Long) {
            database.filterUrbanizacionPartidoDAO().deleteExpiredCache(expiryTime)
        }
    }
}
