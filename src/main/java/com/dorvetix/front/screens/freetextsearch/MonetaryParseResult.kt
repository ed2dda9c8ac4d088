package com.dorvetix.front.screens.freetextsearch

/**
 * Resultado del parseo de tokens monetarios desde una query libre.
 * [priceCurrencyToSet] es el ID de moneda a aplicar al filtro de rango de precio.
 */
data class MonetaryParseResult(
    val priceFrom: Int,
    val priceTo: Int,
    val priceCurrencyToSet: Int?,
    val expensesFrom: Int,
    val expensesTo: Int,
) {
    /**
     * Any bound of zero or below counts as unset, so EMPTY (all -1) makes hasAny() false.
     */
    fun hasPrice(): Boolean = priceFrom > 0 || priceTo > 0
    fun hasExpenses(): Boolean = expensesFrom > 0 || expensesTo > 0
    fun hasAny(): Boolean = hasPrice() || hasExpenses()

    companion object {
        val EMPTY = MonetaryParseResult(-1, -1, null, -1, -1)
    }
}
