package com.dorvetix.core.model.usuario.mappers

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.UsuarioPagedResult
import com.dorvetix.core.model.usuario.entity.UsuarioEntity

/**
 * Mapeadores bidireccionales entre Usuario y UsuarioEntity
 */

// Mapeadores para listas
fun UsuarioPagedResult.toDomain(): List<Usuario> {
    // Copies only the items and drops the paging data.
    return items.toMutableList()
}

/**
 * The whole list becomes one page: three users give pageSize 3, totalCount 3, page 1 of 1.
 */
fun List<Usuario>.toPagedResult(): UsuarioPagedResult {
    return UsuarioPagedResult().apply {
        items = this@toPagedResult
        pageSize = this@toPagedResult.size
        totalCount = this@toPagedResult.size
        currentPage = 1
        totalPages = 1
        isEmpty = this@toPagedResult.isEmpty()
    }
}

// Mapeadores para entidades individuales
/**
 * Convierte una entidad UsuarioEntity en un modelo de dominio Usuario.
 * 
 * @return Instancia del modelo de dominio Usuario
 */
fun UsuarioEntity.toDomain(): Usuario {
    // Null name, surname, phone and password become empty strings. timestamp is not set, as
    // Usuario has no such field.
    return Usuario().apply {
        setId(this@toDomain.id)
        setUserName(this@toDomain.userName)
        setName(this@toDomain.nombre ?: "")
        setApellido(this@toDomain.apellido ?: "")
        setTelefono(this@toDomain.telefono ?: "")
        setUltimasHerramientas(this@toDomain.ultimasHerramientas)
        setVisibleParaOtros(this@toDomain.visibleParaOtros)
        setNoticiasMercado(this@toDomain.noticiasMercado)
        setPromociones(this@toDomain.promociones)
        setPassword(this@toDomain.password ?: "")
        setidVendedor(this@toDomain.idVendedor)
        setWeb(this@toDomain.esWeb)
        setAprobadoAlertas(this@toDomain.aprobadoAlerta)
        setIdGrupoVendedor(this@toDomain.idGrupoVendedor)
        setAceptaContenidos(this@toDomain.aceptaContenidos)
    }
}

/**
 * Convierte un modelo de dominio Usuario en una entidad UsuarioEntity.
 * 
 * @return Instancia de la entidad UsuarioEntity
 */
fun Usuario.toEntity(): UsuarioEntity {
    // timestamp is omitted, so it takes the current time at each conversion.
    return UsuarioEntity(
        id = id,
        
        // Propiedades específicas de Usuario
        userName = userName,
        nombre = name,
        apellido = lastName,
        telefono = phone,
        esWeb = web,
        aprobadoAlerta = aprobadoAlertas,
        idVendedor = idVendedor,
        idGrupoVendedor = idGrupoVendedor,
        password = password,
        ultimasHerramientas = ultimasHerramientas,
        visibleParaOtros = visibleParaOtros,
        noticiasMercado = noticiasMercado,
        promociones = promociones,
        aceptaContenidos = aceptaContenidos
    )
}
