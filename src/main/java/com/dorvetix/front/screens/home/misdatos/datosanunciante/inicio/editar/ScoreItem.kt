/*
 * Holds one scored item with its current and maximum points, and picks a drawable resource for it
 * from its id.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import com.dorvetix.R

data class ScoreItem(
    val id: String,
    val titulo: String,
    val descripcion: String,
    val puntajeActual: Int,
    val puntajeMaximo: Int,
) {
    fun getIconId(): Int {
        // Any id outside the four listed falls back to ic_home_24.
        return when(id) {
            "datos_contacto" -> R.drawable.ic_phone_18_white
            "personalizacion" -> R.drawable.ic_locales_store_business
            "garantias_alquiler" -> R.drawable.ic_publicar_garantias
            "medios_alternativos" -> R.drawable.ic_whatsapp_19
            else -> R.drawable.ic_home_24
        }
    }
}
