/*
 * Converts the score rules tree (a response holding categories, each holding elements) between
 * network DTOs, domain objects and persistence entities. DTO and domain mappings nest, mapping
 * children recursively and keeping a null child list null. Mapping to entities flattens the tree:
 * each function maps only its own level, so the caller must save parents first and pass their ids
 * to the children.
 */
package com.dorvetix.core.model.anuncianteabm.score.mapper

import com.dorvetix.core.model.anuncianteabm.score.domain.Categoria
import com.dorvetix.core.model.anuncianteabm.score.domain.Elemento
import com.dorvetix.core.model.anuncianteabm.score.domain.ScoreRulesResponse
import com.dorvetix.core.model.anuncianteabm.score.dto.CategoriaDTO
import com.dorvetix.core.model.anuncianteabm.score.dto.ElementoDTO
import com.dorvetix.core.model.anuncianteabm.score.dto.ScoreRulesResponseDTO
import com.dorvetix.core.model.anuncianteabm.score.entity.CategoriaEntity
import com.dorvetix.core.model.anuncianteabm.score.entity.CategoriaWithElementos
import com.dorvetix.core.model.anuncianteabm.score.entity.ElementoEntity
import com.dorvetix.core.model.anuncianteabm.score.entity.ScoreRulesResponseEntity
import com.dorvetix.core.model.anuncianteabm.score.entity.ScoreRulesWithCategoriasAndElementos

// Mappers para los objetos de dominio
// DTO -> Dominio
fun ElementoDTO.toDomain(): Elemento = Elemento(id, descripcion, puntos)

/**
 * A null elementos stays null and an empty list stays empty, so the domain side keeps "absent"
 * apart from "no elements".
 */
fun CategoriaDTO.toDomain(): Categoria = Categoria(
    id = id,
    title = title,
    descripcion = descripcion,
    totalPuntos = totalPuntos,
    elementos = elementos?.map { it.toDomain() }
)

fun ScoreRulesResponseDTO.toDomain(): ScoreRulesResponse = ScoreRulesResponse(
    totalGeneral = totalGeneral,
    categorias = categorias?.map { it.toDomain() }
)

// Dominio -> DTO

fun Elemento.toDTO(): ElementoDTO = ElementoDTO(id, descripcion, puntos)

/**
 * Mirrors the DTO-to-domain mapping, so a round trip keeps the same null and empty elementos.
 */
fun Categoria.toDTO(): CategoriaDTO = CategoriaDTO(
    id = id,
    title = title,
    descripcion = descripcion,
    totalPuntos = totalPuntos,
    elementos = elementos?.map { it.toDTO() }
)

fun ScoreRulesResponse.toDTO(): ScoreRulesResponseDTO = ScoreRulesResponseDTO(
    totalGeneral = totalGeneral,
    categorias = categorias?.map { it.toDTO() }
)


// Dominio -> Entity

fun Elemento.toEntity(categoriaIdParam: String): ElementoEntity = ElementoEntity(
    id = id ?: "",
    descripcion = descripcion,
    puntos = puntos,
    categoriaId = categoriaIdParam   // ← lo recibe del exterior
)

/**
 * A null id becomes an empty string. Elementos are not carried here; each one needs its own
 * toEntity call with this category's id.
 */
fun Categoria.toEntity(scoreRulesResponseIdParam: Long): CategoriaEntity = CategoriaEntity(
    id = id ?: "",
    title = title,
    descripcion = descripcion,
    totalPuntos = totalPuntos,
    scoreRulesResponseId = scoreRulesResponseIdParam  // ← lo recibe del exterior
)

/**
 * Categorias are left out; only totalGeneral is stored at this level.
 */
fun ScoreRulesResponse.toEntity(): ScoreRulesResponseEntity = ScoreRulesResponseEntity(
    totalGeneral = totalGeneral
)

// Entity -> Dominio

fun ElementoEntity.toDomain(): Elemento = Elemento(
    id = id,
    descripcion = descripcion,
    puntos = puntos
)

/**
 * The relation always holds a non-null list, so a category read from storage never has null
 * elementos, only possibly empty.
 */
fun CategoriaWithElementos.toDomain(): Categoria = Categoria(
    id = categoria.id,
    title = categoria.title,
    descripcion = categoria.descripcion,
    totalPuntos = categoria.totalPuntos,
    elementos = elementos.map { it.toDomain() }
)

/**
 * Categorias come back as a list, empty rather than null when none are stored.
 */
fun ScoreRulesWithCategoriasAndElementos.toDomain(): ScoreRulesResponse = ScoreRulesResponse(
    totalGeneral = scoreResponse.totalGeneral,
    categorias = categoriasWithElementos.map { it.toDomain() }
)
