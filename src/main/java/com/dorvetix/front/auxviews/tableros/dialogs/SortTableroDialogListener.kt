package com.dorvetix.front.auxviews.tableros.dialogs

/**
 * Interfaz de callbacks de ordenamiento, reemplazada por los parámetros de SortTableroDialog
 */
@Deprecated("Usar directamente los parámetros de callback en SortTableroDialog")
interface SortTableroDialogListener {
    fun onSortByDateSelected()
    fun onSortByRatingSelected()
    fun onSortByPriceAscendingSelected()
    fun onSortByPriceDescendingSelected()
    /**
     * SortType has no POINTS entry; its fifth entry, like the dialog's fifth callback, is
     * RELEVANCE.
     */
    fun onSortByPointsSelected()
}
