/*
 * Abstract Room database that brings eight DAO accessors together under one RoomDatabase subclass.
 * Every DAO taken from the same instance works against that one database.
 */
package com.dorvetix.core.database

import androidx.room.RoomDatabase
import com.dorvetix.core.database.daos.urbanizacion.BusquedaSugeridaDAO
import com.dorvetix.core.database.daos.urbanizacion.FilterUrbanizacionPartidoDAO
import com.dorvetix.core.database.daos.urbanizacion.FiltersDAO
import com.dorvetix.core.database.daos.urbanizacion.RegionBusquedaDAO
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionAutocompleteDAO
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionAutocompleteResultDAO
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionDAO
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionSearchResultDAO

/**
 * Each member is an abstract DAO accessor, and the class has no fields or logic of its own.
 */
abstract class UrbanizacionDatabase : RoomDatabase() {
    abstract fun urbanizacionDAO(): UrbanizacionDAO
    abstract fun urbanizacionAutocompleteDAO(): UrbanizacionAutocompleteDAO
    abstract fun regionBusquedaDAO(): RegionBusquedaDAO
    abstract fun busquedaSugeridaDAO(): BusquedaSugeridaDAO
    abstract fun filtersDAO(): FiltersDAO
    abstract fun urbanizacionAutocompleteResultDAO(): UrbanizacionAutocompleteResultDAO
    abstract fun urbanizacionSearchResultDAO(): UrbanizacionSearchResultDAO
    abstract fun filterUrbanizacionPartidoDAO(): FilterUrbanizacionPartidoDAO

}
