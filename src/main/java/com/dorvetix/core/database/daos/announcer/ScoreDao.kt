package com.dorvetix.core.database.daos.announcer

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dorvetix.core.model.anuncianteabm.score.domain.ScoreRulesResponse
import com.dorvetix.core.model.anuncianteabm.score.entity.CategoriaEntity
import com.dorvetix.core.model.anuncianteabm.score.entity.ElementoEntity
import com.dorvetix.core.model.anuncianteabm.score.entity.ScoreRulesResponseEntity
import com.dorvetix.core.model.anuncianteabm.score.entity.ScoreRulesWithCategoriasAndElementos
import com.dorvetix.core.model.anuncianteabm.score.mapper.toEntity

/**
 * insertFullScoreRules never deletes older responses, so
 * getLatestScoreRulesWithCategoriasAndElementos picks the newest by responseTimestamp and returns
 * null only when the table is empty.
 */
@Dao
interface ScoreDao {

    // Score Rules Operations
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScoreRulesResponse(scoreRulesResponse: ScoreRulesResponseEntity): Long

    // Categoria Operations
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoria(categoria: CategoriaEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategorias(categorias: List<CategoriaEntity>)

    // Elemento Operations
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertElemento(elemento: ElementoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllElementos(elementos: List<ElementoEntity>)

    // Get latest score rules with all related data
    @Transaction
    @Query("SELECT * FROM ScoreRulesResponseEntity ORDER BY responseTimestamp DESC LIMIT 1")
    suspend fun getLatestScoreRulesWithCategoriasAndElementos(): ScoreRulesWithCategoriasAndElementos?

    // Get score rules by ID with all related data
    @Transaction
    @Query("SELECT * FROM ScoreRulesResponseEntity WHERE id = :id")
    suspend fun getScoreRulesWithCategoriasAndElementosById(id: Long): ScoreRulesWithCategoriasAndElementos?


    // Delete all categorías
    @Query("DELETE FROM CategoriaEntity")
    suspend fun clearAllCategoriasData()

    // Delete all elementos
    @Query("DELETE FROM ElementoEntity")
    suspend fun clearAllElementosData()

    // Delete all score rules data
    @Query("DELETE FROM ScoreRulesResponseEntity")
    suspend fun clearAllScoreRulesData()

    // Clear all data
    @Transaction
    suspend fun clearScoreDatabase() {
        // Elementos reference categorías and categorías reference score rules, so tables are
        // cleared child-first, all in one transaction.
        clearAllElementosData()
        clearAllCategoriasData()
        clearAllScoreRulesData()
    }

    // Convenience method to insert a full ScoreRulesResponseDomain
    @Transaction
    suspend fun insertFullScoreRules(scoreRulesResponseDomain: ScoreRulesResponse) {
        // Convert domain model to entity
        val scoreRulesResponseEntity = scoreRulesResponseDomain.toEntity()

        // Insert the score rules response
        val scoreRulesId = insertScoreRulesResponse(scoreRulesResponseEntity)

        // Get the categorías from the domain model
        val categoriasDomain = scoreRulesResponseDomain.categorias ?: return

        // Insert each categoría
        for (categoriaDomain in categoriasDomain) {
            // Convert categoría to entity with the scoreRulesResponseId
            val categoriaId = categoriaDomain.id
            // A categoría with a null or blank id is skipped along with all its elementos. A null
            // categorías list leaves the response stored with no children.
            if (categoriaId.isNullOrBlank()) {
                continue
            }
            // Links the categoría to the row id Room returned for the response just inserted.
            val categoriaEntity = categoriaDomain.toEntity(scoreRulesResponseIdParam = scoreRulesId)
            insertCategoria(categoriaEntity)

            // Get the elementos from the domain model
            val elementosDomain = categoriaDomain.elementos ?: continue

            // Insert each elemento
            for (elementoDomain in elementosDomain) {
                // Convert elemento to entity with the categoría entity's id
                val elementoEntity = elementoDomain.toEntity(categoriaIdParam = categoriaEntity.id)
                // Each elemento is tied to its parent categoría's id, so it must follow that
                // categoría's insert.
                insertElemento(elementoEntity)
            }
        }
    }
}
