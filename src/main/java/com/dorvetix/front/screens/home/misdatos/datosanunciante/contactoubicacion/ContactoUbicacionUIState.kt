/*
 * Holds one immutable snapshot of a contact-and-location form: the text of each field, and flags
 * for which location fields are enabled, visible or in error, plus loading, button, map and scroll
 * flags.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

/**
 * With default arguments every text field is empty, and every location field from provincia to
 * subBarrio is visible. Those fields and altura start disabled, the map starts disabled, and no
 * error is shown. Because this is a data class, a changed state can be made with copy(), which
 * keeps every field not named.
 */
data class ContactoUbicacionUIState(
    val nombre: String = "",
    val apellido : String = "",
    val telefono : String = "",
    val telefonoAlternativo : String = "",
    val telefonoCelular : String = "",
    val email: String = "",
    val dias: String = "",
    val pais: String = "",
    val provincia: String = "",
    val partido: String = "",
    val localidad: String = "",
    val barrio: String = "",
    val subBarrio: String = "",
    val calle: String = "",
    val altura: String = "",
    val piso: String = "",
    val depto: String = "",
    val cp: String = "",
    val provinciaEnabled : Boolean = false,
    val partidoEnabled : Boolean = false,
    val localidadEnabled : Boolean = false,
    val barrioEnabled : Boolean = false,
    val subBarrioEnabled: Boolean = false,
    val alturaEnabled: Boolean = false,
    val provinciaVisible : Boolean = true,
    val partidoVisible : Boolean = true,
    val localidadVisible : Boolean = true,
    val barrioVisible : Boolean = true,
    val subBarrioVisible : Boolean = true,
    val paisError : Boolean = false,
    val provinciaError : Boolean = false,
    val partidoError : Boolean = false,
    val localidadError : Boolean = false,
    val barrioError : Boolean = false,
    val isLoading : Boolean = false,
    val buttonVisible : Boolean = true,
    val mapEnabled: Boolean = false,
    val showMandatoryErrors: Boolean = false,
    val scrollToMap: Boolean = false,

    )
