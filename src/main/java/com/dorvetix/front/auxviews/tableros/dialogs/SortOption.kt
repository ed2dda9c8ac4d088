package com.dorvetix.front.auxviews.tableros.dialogs

/**
 * Data class que representa una opción de ordenamiento
 */
data class SortOption(
    val title: String,
    val type: SortType
)
