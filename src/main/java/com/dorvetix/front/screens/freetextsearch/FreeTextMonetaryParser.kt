/*
 * Extracts price and expense bounds and a price currency from free Spanish search text. parse
 * collapses whitespace, lowercases, then runs a fixed sequence of regex passes. Each pass turns
 * matched digits into an amount with parseMoneyNumber or parseAmountInMillionsPesos and folds it
 * into shared locals through mergeHastaCap, which keeps the lowest cap, and mergeDesdeFloor, which
 * keeps the highest floor. Currency codes are 1 for pesos and 2 for dollars; many passes overwrite
 * moneda, so the order of passes decides which named unit wins. Bounds never found stay -1.
 */
package com.dorvetix.front.screens.freetextsearch

import kotlin.math.roundToInt

internal object FreeTextMonetaryParser {
    private val VENTA_CURRENCY_HINT = Regex(
        """(?i)\b(compro|compra|comprar|compramos|vendo|vender|vendemos|venta)\b"""
    )
    private val ALQUILER_CURRENCY_HINT = Regex(
        """(?i)\b(alquiler|alquilar|alquila|alquilo|renta|arriendo)\b"""
    )

    /**
     * Returns 2 only when a sale verb appears and comes before any rental verb; otherwise it
     * returns 1. For example, "alquilo o vendo" gives ventaIndex > alquilerIndex, so 1, and text
     * with neither word also gives 1.
     */
    private fun defaultPriceCurrencyWhenUnspecified(lower: String): Int {
        val ventaIndex = VENTA_CURRENCY_HINT.find(lower)?.range?.first ?: Int.MAX_VALUE
        val alquilerIndex = ALQUILER_CURRENCY_HINT.find(lower)?.range?.first ?: Int.MAX_VALUE
        return if (ventaIndex == Int.MAX_VALUE || ventaIndex > alquilerIndex) 1 else 2
    }

    fun parse(rawText: String): MonetaryParseResult {
        // Collapsing runs of whitespace to one space lets patterns written with single literal
        // spaces still match, such as the "expensas " lookbehinds.
        val trimmed = rawText.trim().replace(Regex("""\s+"""), " ")
        if (trimmed.isEmpty()) return MonetaryParseResult.EMPTY
        val lower = trimmed.lowercase()

        // -1 means no bound, and both merge helpers treat any value <= 0 as unset.
        var precioDesde = -1
        var precioHasta = -1
        var moneda: Int? = null
        var expensasDesde = -1
        var expensasHasta = -1

        // Expense bounds come only from this pass. A trailing "mil" is appended to the digits so
        // parseMoneyNumber scales them: "expensas hasta 80 mil" becomes "80 mil", which parses to
        // 80000.
        Regex("""(?i)(expensas|expensa)\s+(hasta|desde)\s+([\d\s.,]+)(mil\b)?""").findAll(lower)
            .forEach { m ->
                val kind = m.groupValues[2].lowercase()
                parseMoneyNumber(m.groupValues[3] + m.groupValues[4])?.let { n ->
                    when (kind) {
                        "hasta" -> expensasHasta = mergeHastaCap(expensasHasta, n)
                        "desde" -> expensasDesde = mergeDesdeFloor(expensasDesde, n)
                    }
                }
            }

        // The lookahead rejects digits followed by "mill", so "precio hasta 2 millones" fails here
        // and is left to the million passes. Kind tokens are de-accented before the checks below.
        Regex("""(?i)(precio|monto)\s+(hasta|desde|maximo|máximo|mínimo|minimo|menos\s+de|más\s+de|mas\s+de)\s+([\d\s.,]+)(?![\d.,]|\s*mill)(\s*mil\b)?""")
            .findAll(lower)
            .forEach { m ->
                val kind = normalizeKindToken(m.groupValues[2])
                parseMoneyNumber(m.groupValues[3] + m.groupValues[4])?.let { n ->
                    when {
                        // Caps are tested first. "menos de" caps the price, while "más de"
                        // normalizes to "mas de" and sets the floor.
                        kind.startsWith("hasta") ||
                            kind.contains("maximo") ||
                            kind.contains("menos") -> precioHasta = mergeHastaCap(precioHasta, n)
                        kind.startsWith("desde") || kind.contains("minimo") || kind.contains("mas de") ->
                            precioDesde = mergeDesdeFloor(precioDesde, n)
                    }
                }
            }

        // This pass requires a currency word after the number, and at least two digit or space
        // characters. The lookbehind skips amounts that follow "expensa(s) ". Each match also sets
        // moneda from the named unit.
        Regex("""(?i)(?<!expensas |expensa )\b(hasta|desde)\s+([\d\s.,]{2,30})\s*(de\s+)?(pesos?|u\${'$'}s\b|usd\b|dolares?|dólares?)\b""")
            .findAll(lower)
            .forEach { m ->
                val kind = m.groupValues[1].lowercase()
                parseMoneyNumber(m.groupValues[2])?.let { n ->
                    val cur = detectCurrency(m.groupValues[4])
                    when (kind) {
                        "hasta" -> {
                            precioHasta = mergeHastaCap(precioHasta, n)
                            if (cur != null) moneda = cur
                        }
                        "desde" -> {
                            precioDesde = mergeDesdeFloor(precioDesde, n)
                            if (cur != null) moneda = cur
                        }
                    }
                }
            }

        // Group 1 holds only digits and separators, so "mil" is appended to make parseMoneyNumber
        // multiply by 1000: "hasta 150 mil" gives 150000. Without a unit, moneda is filled only if
        // still null, so a currency named earlier wins.
        Regex("""(?i)(?<!expensas |expensa )\bhasta\s+([\d\s.,]+)\s*mil\b(?:\s*(pesos?|u\${'$'}s\b|usd\b|dolares?|dólares?))?\b""")
            .findAll(lower)
            .forEach { m ->
                var n = m.groupValues[1].trim().replace(" ", "")
                if (!n.endsWith("mil", ignoreCase = true)) n += "mil"
                parseMoneyNumber(n)?.let { x ->
                    precioHasta = mergeHastaCap(precioHasta, x)
                    val unit = m.groupValues[2]
                    if (unit.isNotBlank()) {
                        val cur = detectCurrency(unit)
                        if (cur != null) moneda = cur
                    } else if (moneda == null) {
                        moneda = defaultPriceCurrencyWhenUnspecified(lower)
                    }
                }
            }

        Regex("""(?i)\b(precio|monto)\s+(hasta|desde)\s+([\d\s.,]{2,30})\s*(de\s+)?(pesos?|u\${'$'}s\b|usd\b|dolares?|dólares?)\b""")
            .findAll(lower)
            .forEach { m ->
                val kind = m.groupValues[2].lowercase()
                parseMoneyNumber(m.groupValues[3])?.let { n ->
                    val cur = detectCurrency(m.groupValues[5])
                    when (kind) {
                        "hasta" -> {
                            precioHasta = mergeHastaCap(precioHasta, n)
                            if (cur != null) moneda = cur
                        }
                        "desde" -> {
                            precioDesde = mergeDesdeFloor(precioDesde, n)
                            if (cur != null) moneda = cur
                        }
                    }
                }
            }

        // This pass always caps the price in pesos, whether or not "no" precedes it: "que no sea
        // más de 300 mil" gives precioHasta 300000 and moneda 1.
        Regex("""(?i)(?:no\s+)?sea\s+m[aá]s\s+de\s+(\d+)\s*mil\b(?:\s*pesos?)?""")
            .findAll(lower)
            .forEach { m ->
                m.groupValues[1].toIntOrNull()?.let {
                    precioHasta = mergeHastaCap(precioHasta, it * 1000)
                    moneda = 1
                }
            }

        // "sea más de" phrases are left to the pass above. Plain "más de N mil" sets the floor, and
        // only "no más de N mil" caps the price; a named unit sets moneda, else pesos (1).
        Regex("""(?i)(?<!sea )\b(no\s+)?m[aá]s\s+de\s+(\d+)\s*mil\b(?:\s*(pesos?|u\${'$'}s\b|usd\b|dolares?|dólares?))?""")
            .findAll(lower)
            .forEach { m ->
                m.groupValues[2].toIntOrNull()?.let {
                    // "más de 200 mil dólares" sets the floor to 200000, and the next line
                    // overwrites moneda with 2.
                    if (m.groupValues[1].isEmpty()) precioDesde = mergeDesdeFloor(precioDesde, it * 1000)
                    else precioHasta = mergeHastaCap(precioHasta, it * 1000)
                    moneda = detectCurrency(m.groupValues[3]) ?: 1
                }
            }

        // This is the full-number form with explicit pesos: "no sea más de 250.000 pesos" caps the
        // price at 250000.
        Regex("""(?i)(?:no\s+)?sea\s+m[aá]s\s+de\s+([\d\s.,]{2,20})\s+pesos?\b""")
            .findAll(lower)
            .forEach { m ->
                parseMoneyNumber(m.groupValues[1])?.let {
                    precioHasta = mergeHastaCap(precioHasta, it)
                    moneda = 1
                }
            }

        // The amount is fixed at 1,000,000. Only a match containing "peso" forces pesos; otherwise
        // the verb hint is used if no currency is set yet.
        Regex(
            """(?i)\b(?:puedo\s+pagar\s+|pago\s+)?(?:hasta|m[aá]ximo|maximo)\s+(?:un|una)\s+mill[oó]n\b(?:\s*(?:de\s+)?pesos?)?"""
        ).findAll(lower).forEach { m ->
            precioHasta = mergeHastaCap(precioHasta, 1_000_000)
            if (m.value.contains("peso", ignoreCase = true)) moneda = 1 else {
                if (moneda == null) moneda = defaultPriceCurrencyWhenUnspecified(lower)
            }
        }

        Regex(
            """(?i)\b(?:desde|m[ií]nimo|minimo)\s+(?:un|una)\s+mill[oó]n\b(?:\s*(?:de\s+)?pesos?)?"""
        ).findAll(lower).forEach { m ->
            precioDesde = mergeDesdeFloor(precioDesde, 1_000_000)
            if (m.value.contains("peso", ignoreCase = true)) moneda = 1 else {
                if (moneda == null) moneda = defaultPriceCurrencyWhenUnspecified(lower)
            }
        }

        // "hasta 1,5 millones" passes "1,5" to parseAmountInMillionsPesos, giving 1500000. moneda
        // is overwritten with pesos unless a dollar unit follows.
        Regex("""(?i)\b(?:puedo\s+pagar\s+|pago\s+)?(?:hasta|m[aá]ximo|maximo)\s+([\d\s.,]+)\s*millones?\b(?:\s*(?:de\s+)?(pesos?|u\${'$'}s\b|usd\b|dolares?|dólares?))?""")
            .findAll(lower)
            .forEach { m ->
                parseAmountInMillionsPesos(m.groupValues[1])?.let { n ->
                    precioHasta = mergeHastaCap(precioHasta, n)
                    moneda = detectCurrency(m.groupValues[2]) ?: 1
                }
            }

        Regex("""(?i)\b(?:desde|m[ií]nimo|minimo)\s+([\d\s.,]+)\s*millones?\b(?:\s*(?:de\s+)?(pesos?|u\${'$'}s\b|usd\b|dolares?|dólares?))?""")
            .findAll(lower)
            .forEach { m ->
                parseAmountInMillionsPesos(m.groupValues[1])?.let { n ->
                    precioDesde = mergeDesdeFloor(precioDesde, n)
                    moneda = detectCurrency(m.groupValues[2]) ?: 1
                }
            }

        // The default currency applies only when a price bound exists, so expense bounds alone
        // leave moneda null.
        if (moneda == null && (precioDesde > 0 || precioHasta > 0)) {
            moneda = defaultPriceCurrencyWhenUnspecified(lower)
        }

        return MonetaryParseResult(
            priceFrom = precioDesde,
            priceTo = precioHasta,
            priceCurrencyToSet = moneda,
            expensesFrom = expensasDesde,
            expensesTo = expensasHasta
        )
    }

    /**
     * For example, an existing 500000 merged with 300000 gives 300000, and an existing -1 takes
     * the new value.
     */
    private fun mergeHastaCap(existing: Int, value: Int): Int = when {
        existing <= 0 -> value
        else -> minOf(existing, value)
    }

    /**
     * For example, an existing 100000 merged with 250000 gives 250000, and an existing -1 takes
     * the new value.
     */
    private fun mergeDesdeFloor(existing: Int, value: Int): Int = when {
        existing <= 0 -> value
        else -> maxOf(existing, value)
    }

    private fun normalizeKindToken(s: String): String = s.lowercase()
        .replace("á", "a")
        .replace("é", "e")
        .replace("í", "i")
        .replace("ó", "o")
        .replace("ú", "u")

    /**
     * "peso" is checked first, so text naming pesos returns 1. An empty group, from an unmatched
     * optional unit, returns null, which callers replace with 1 using ?:.
     */
    private fun detectCurrency(s: String): Int? {
        val t = s.lowercase().trim()
        return when {
            t.contains("peso") -> 1
            t == "usd" || t.contains("dolar") || t.contains("dólar") || t.contains("u\$") || t.contains('$') -> 2
            else -> null
        }
    }

    /**
     * A dot-grouped integer such as "2.500" is returned as 2500 without scaling. Other input is
     * read as a decimal count of millions, with a comma or dot as the decimal mark, accepted only
     * in (0, 10000]. So "2,5" gives 2500000, and 3000 gives 3e9, which is clamped to
     * Int.MAX_VALUE.
     */
    private fun parseAmountInMillionsPesos(raw: String): Int? {
        val t = raw.trim().replace(" ", "")
        if (t.isEmpty()) return null
        t.replace(",", ".").let { x ->
            if (Regex("""^\d{1,3}(\.\d{3})+$""").matches(x)) {
                return x.replace(".", "").toLongOrNull()?.toInt()?.takeIf { it > 0 }
            }
        }
        val v = t.replace(",", ".").toDoubleOrNull() ?: return null
        if (v <= 0 || v > 10_000) return null
        return (v * 1_000_000).toLong().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }

    /**
     * Spaces are removed first, then "peso(s)" is stripped, and "Nmil" becomes N × 1000. Commas
     * and dots are then read as decimal marks or thousands separators, depending on the cases
     * below.
     */
    fun parseMoneyNumber(raw: String): Int? {
        var t = raw.trim().replace(" ", "")
        if (t.isEmpty()) return null
        t = t.replace(Regex("""(?i)\s*pesos?\s*"""), "")
        Regex("""(?i)^(\d+)mil$""").matchEntire(t)?.let { m ->
            return m.groupValues[1].toIntOrNull()?.times(1000)
        }
        return try {
            when {
                // With only commas, one comma followed by at most two digits is a decimal
                // ("1500,50" gives 1500); otherwise commas are thousands separators ("1,500,000"
                // gives 1500000).
                t.contains(',') && !t.contains('.') -> {
                    val parts = t.split(',')
                    if (parts.size == 2 && parts[1].length <= 2) {
                        t.replace(",", ".").replace(Regex("""[^\d.]"""), "").toDouble().toInt()
                    } else {
                        t.replace(",", "").filter { ch -> ch.isDigit() }.toInt()
                    }
                }
                t.matches(Regex("""\d{1,3}(\.\d{3})+""")) ->
                    t.replace(".", "").toInt()
                // A single dot with one or two decimals is a decimal that is kept only below 1000:
                // "12.5" rounds to 13, and "1500.5" gives null.
                t.matches(Regex("""^\d+\.\d{1,2}$""")) ->
                    t.toDoubleOrNull()?.takeIf { it < 1000 }?.roundToInt()
                t.contains('.') ->
                    t.replace(".", "").filter { ch -> ch.isDigit() }.toInt()
                else ->
                    t.filter { ch -> ch.isDigit() }.toInt()
            }
        } catch (_: Exception) {
            null
        }
    }
}
