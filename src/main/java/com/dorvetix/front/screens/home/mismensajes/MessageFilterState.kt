package com.dorvetix.front.screens.home.mismensajes

/**
 * Estados de filtro para mensajes.
 */
enum class MessageFilterState {
    TODOS,
    LEIDOS,
    NO_LEIDOS
}
