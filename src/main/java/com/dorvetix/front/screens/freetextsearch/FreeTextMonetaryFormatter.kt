/*
 * Turns a parsed monetary filter into one localized summary line: a price phrase with an optional
 * currency suffix, then an expenses phrase, each chosen by which bounds are set.
 */
package com.dorvetix.front.screens.freetextsearch

import android.content.Context
import com.dorvetix.R
import java.text.NumberFormat
import java.util.Locale

object FreeTextMonetaryFormatter {

    /**
     * Returns null when nothing was parsed; otherwise builds up to two phrases in a fixed order,
     * price first and expenses second.
     */
    fun formatSummary(context: Context, m: MonetaryParseResult): String? {
        if (!m.hasAny()) return null
        // The es-AR integer format groups thousands with dots, so 1500000 becomes "1.500.000".
        val nf = NumberFormat.getIntegerInstance(Locale("es", "AR"))
        val parts = mutableListOf<String>()

        if (m.hasPrice()) {
            val cur = currencySuffix(context, m.priceCurrencyToSet)
            // A bound counts only when above zero: both bounds give a range, a single bound gives
            // an open-ended phrase, and neither adds nothing.
            when {
                m.priceFrom > 0 && m.priceTo > 0 ->
                    parts += context.getString(
                        R.string.freetext_monetary_price_from_to,
                        nf.format(m.priceFrom),
                        nf.format(m.priceTo),
                        cur,
                    )

                m.priceFrom > 0 ->
                    parts += context.getString(
                        R.string.freetext_monetary_price_from_only,
                        nf.format(m.priceFrom),
                        cur,
                    )

                m.priceTo > 0 ->
                    parts += context.getString(
                        R.string.freetext_monetary_price_to_only,
                        nf.format(m.priceTo),
                        cur,
                    )
            }
        }

        // Expense phrases take no currency argument and follow the same bound rules as price.
        if (m.hasExpenses()) {
            when {
                m.expensesFrom > 0 && m.expensesTo > 0 ->
                    parts += context.getString(
                        R.string.freetext_monetary_expenses_from_to,
                        nf.format(m.expensesFrom),
                        nf.format(m.expensesTo),
                    )

                m.expensesFrom > 0 ->
                    parts += context.getString(
                        R.string.freetext_monetary_expenses_from_only,
                        nf.format(m.expensesFrom),
                    )

                m.expensesTo > 0 ->
                    parts += context.getString(
                        R.string.freetext_monetary_expenses_to_only,
                        nf.format(m.expensesTo),
                    )
            }
        }

        // Two phrases A and B become "A · B"; a single phrase is returned unchanged.
        return parts.joinToString(" · ")
    }

    /**
     * Code 1 maps to pesos and 2 to dollars; null or any other code gives an empty suffix.
     */
    private fun currencySuffix(context: Context, currency: Int?): String =
        when (currency) {
            1    -> context.getString(R.string.freetext_monetary_currency_pesos)
            2    -> context.getString(R.string.freetext_monetary_currency_dollars)
            null -> ""
            else -> ""
        }
}
