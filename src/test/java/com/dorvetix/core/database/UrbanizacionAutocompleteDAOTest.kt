/*
 * Runs the urbanización autocomplete DAO against a fresh in-memory Room database. An upsert with
 * an existing id replaces that row, and the name filter matches part of the name regardless of
 * case, so "nordelta" finds "Nordelta Los Lagos" and "Puertos Nordelta".
 */
package com.dorvetix.core.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UrbanizacionAutocompleteDAOTest {

    /**
     * Only the id and the name vary between entities; the location fields stay the same for all of
     * them.
     */
    private fun entity(id: Int, nombre: String) =
        UrbanizacionAutocompleteEntity(id, nombre, 1, "Barrio", 2, "Tigre", 3, "Tigre", 4, "Buenos Aires", 5, "Argentina")

    @Test
    fun upsertReplacesByIdAndFilterMatchesPartOfTheName() = runBlocking {
        // Main-thread queries are allowed so the DAO can be called directly from the test's thread
        // inside runBlocking.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UrbanizacionDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            val dao = database.urbanizacionAutocompleteDAO()
            dao.upsert(entity(1, "Nordelta Los Lagos"))
            dao.upsert(entity(2, "Haras Santa Maria"))
            dao.upsert(entity(3, "Puertos del Lago"))
            // This second upsert of id 3 replaces "Puertos del Lago", so three rows remain, not
            // four.
            dao.upsert(entity(3, "Puertos Nordelta"))

            assertEquals(3, dao.getAllUrbanizacionesAutocomplete().size)
            assertEquals(listOf(1, 3), dao.getAllByFilter("nordelta").map { it.id }.sorted())
            assertEquals("Puertos Nordelta", dao.getUrbanizacionById(3)?.nombre)
            // "Lago" now matches only id 1, because id 3's old name was replaced.
            assertEquals(listOf(1), dao.getAllByFilter("Lago").map { it.id })
        } finally {
            // Closing in finally releases the database even when an assertion fails.
            database.close()
        }
    }
}
