/*
 * Holds the screen state for the Tasacion form as one immutable value: a loading flag, the
 * operation and property type options, an optional error text per form field, the name of the
 * announcer and a flag for the success bottom sheet. Location has six levels, from país to
 * subBarrio, each with its own option list and selected item, plus a selected calle that has no
 * list.
 */
package com.dorvetix.front.screens.tasacion

import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.core.model.tasacion.domain.TipoOperacion
import com.dorvetix.core.model.tasacion.domain.TipoPropiedad

/**
 * Every property has a default, so TasacionUIState() gives a starting state with empty lists, null
 * errors and selections, and both flags false. As a data class it is changed through copy, which
 * keeps every field not named.
 */
data class TasacionUIState(
    val isLoading: Boolean = false,
    val tiposOperacion: List<TipoOperacion> = emptyList(),
    val tiposPropiedad: List<TipoPropiedad> = emptyList(),
    val errorTipoOperacion: String? = null,
    val errorTipoPropiedad: String? = null,
    val errorNombre: String? = null,
    val errorApellido: String? = null,
    val errorEmail: String? = null,
    val errorTelefono: String? = null,
    val paises: List<ItemUbicacion> = emptyList(),
    val provincias: List<ItemUbicacion> = emptyList(),
    val partidos: List<ItemUbicacion> = emptyList(),
    val localidades: List<ItemUbicacion> = emptyList(),
    val barrios: List<ItemUbicacion> = emptyList(),
    val subBarrios: List<ItemUbicacion> = emptyList(),
    val paisSeleccionado: ItemUbicacion? = null,
    val provinciaSeleccionada: ItemUbicacion? = null,
    val partidoSeleccionado: ItemUbicacion? = null,
    val localidadSeleccionada: ItemUbicacion? = null,
    val barrioSeleccionado: ItemUbicacion? = null,
    val subBarrioSeleccionado: ItemUbicacion? = null,
    val calleSeleccionada: ItemUbicacion? = null,
    val announcerName: String? = null,
    val showSuccessBottomSheet: Boolean = false
)
