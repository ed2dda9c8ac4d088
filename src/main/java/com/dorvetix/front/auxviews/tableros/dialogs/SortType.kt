package com.dorvetix.front.auxviews.tableros.dialogs

/**
 * Enum que define los tipos de ordenamiento disponibles
 */
enum class SortType {
    /**
     * lambda2 and lambda3 both treat DATE as the current selection.
     */
    DATE,
    RATING,
    PRICE_ASCENDING,
    PRICE_DESCENDING,
    RELEVANCE
}
