package com.dorvetix.core.model.usuario.entity

import com.dorvetix.core.model.BaseEntity

/**
 * Entidad local con los datos del usuario.
 * Esta entidad se utiliza para almacenar información del usuario de manera local.
 * 
 * @property id Identificador del usuario
 * @property userName Nombre de usuario
 * @property nombre Nombre del usuario
 * @property apellido Apellido del usuario
 * @property telefono Telefono del usuario
 * @property esWeb Indicador web
 * @property aprobadoAlerta Indicador de aprobacion de alertas
 * @property idVendedor Identificador del vendedor
 * @property idGrupoVendedor Identificador del grupo de vendedor
 * @property password Contrasena del usuario
 * @property ultimasHerramientas Indicador de ultimas herramientas
 * @property visibleParaOtros Indicador de visibilidad para otros
 * @property noticiasMercado Indicador de noticias de mercado
 * @property promociones Indicador de promociones
 * @property aceptaContenidos Indicador de aceptacion de contenidos
 * @property timestamp Marca de tiempo (en milisegundos)
 */
data class UsuarioEntity(
    val id: Int,
    val userName: String,
    val nombre: String?,
    val apellido: String?,
    val telefono: String?,
    val esWeb: Boolean,
    val aprobadoAlerta: Boolean,
    val idVendedor: Int,
    val idGrupoVendedor: Int,
    val password: String?,
    val ultimasHerramientas: Boolean,
    val visibleParaOtros: Boolean,
    val noticiasMercado: Boolean,
    val promociones: Boolean,
    val aceptaContenidos: Boolean,
    val timestamp: Long = System.currentTimeMillis()
) : BaseEntity
