/*
 * Turns a free-text property search into place filters, catalog filter choices and a monetary
 * parse by matching word spans of the text against the catalog in four tiers, then looking up
 * places in the words left over. One `consumed` array per call is shared across the tiers, the
 * explicit bedroom/bathroom count step and place resolution, so each token feeds at most one
 * result and the order of the steps decides which meaning wins. Synonyms for the call (static ones
 * plus hints built from the catalog) live in a thread-local that `interpret` sets before matching
 * and clears in `finally`. After matching, the picks are consolidated against counts parsed from
 * the whole text and de-duplicated by filter and value.
 */
package com.dorvetix.front.screens.freetextsearch

import com.dorvetix.core.model.PlaceSearchFilter
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.filterprovider.BanosFilterProvider
import com.dorvetix.core.model.filterprovider.DormitoriosFilterProvider
import com.dorvetix.core.repository.PlacesAutocompleteRepository
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion
import java.io.IOException
import java.text.Normalizer
import java.util.Locale

object FreeTextSearchInterpreter {

    /**
     * Filters in this set may hold several values at once, so a repeat is judged by the (filterId,
     * value id) pair; every other filter keeps at most one value per result.
     */
    val MULTI_VALUE_FILTER_IDS = setOf("generales", "servicios")

    /**
     * 1) Filtros por niveles (tipo de propiedad, tipo de operación, cantidades, resto).
     * 2) Lugares con los tokens no consumidos (tope de propuestas por candidato).
     */
    internal fun interpret(
        rawText: String,
        allSuggestions: List<FilterSuggestion>,
        placesRepo: PlacesAutocompleteRepository,
    ): FreeTextInterpretResult {
        // Runs of whitespace become one space, so "  casa   caba " turns into "casa caba".
        val normalized = rawText.trim().replace(Regex("\\s+"), " ")
        // Monetary parsing reads the untouched raw text and is returned even when no tokens
        // survive.
        val monetary = FreeTextMonetaryParser.parse(rawText)
        if (normalized.isEmpty()) {
            return FreeTextInterpretResult(emptyList(), emptyList(), monetary)
        }

        // Keeps accents; cochera intent and garantía intent checks run on this and normalize it
        // themselves.
        val normLowerOriginal = normalized.lowercase(Locale.ROOT)
        // Comas y barras se reemplazan por espacios: "mascotas,amenities" queda como dos tokens.
        val forTokenize = normalized.replace(SEGMENT_SPLIT_REGEX, " ")
        val forTokenizeLower = forTokenize.lowercase(Locale.ROOT)
        // Accents are stripped here (for example "Baños" becomes "banos"), so the count regexes,
        // which are written without accents, can match.
        val forMatching = normalizeForMatch(forTokenizeLower)
        val normForCounts = collapseSpacesForCountParsing(forMatching)
        // Tokens come from the comma-split text with accents kept; helpers normalize each token
        // when they compare it.
        val tokens = tokenize(forTokenize)
        if (tokens.isEmpty()) {
            return FreeTextInterpretResult(emptyList(), emptyList(), monetary)
        }

        // With Kotlin map `+`, a catalog hint replaces a static synonym that has the same key.
        val mergedSynonyms = FreeTextFilterSynonyms.STATIC +
            FreeTextFilterSynonyms.buildCatalogSynonymHints(allSuggestions)
        // The helper methods read synonyms from this thread-local instead of taking them as a
        // parameter, so every match below must run on this thread before the `finally` clears it.
        synonymsThreadLocal.set(mergedSynonyms)
        try {
            // Shared by all tiers and by place resolution: once a token is marked it cannot
            // support another filter or become part of a place query.
            val consumed = BooleanArray(tokens.size) { false }
            val picksAccumulator = mutableListOf<FilterSuggestion>()

            // Tier 1 runs first so that property-type words claim their tokens before any other
            // filter can use them.
            runFilterTier(
                tier = 1,
                tokens = tokens,
                consumed = consumed,
                allSuggestions = allSuggestions,
                out = picksAccumulator,
                fullTextLower = normLowerOriginal,
                normForCounts = normForCounts,
            )
            runFilterTier(
                tier = 2,
                tokens = tokens,
                consumed = consumed,
                allSuggestions = allSuggestions,
                out = picksAccumulator,
                fullTextLower = normLowerOriginal,
                normForCounts = normForCounts,
            )
            // Runs after operation type and before tier 3, so that number-plus-room pairs are
            // claimed as counts and are not matched by other quantity filters.
            applyExplicitQuantityFiltersFromText(normForCounts, tokens, consumed, picksAccumulator)
            runFilterTier(
                tier = 3,
                tokens = tokens,
                consumed = consumed,
                allSuggestions = allSuggestions,
                out = picksAccumulator,
                fullTextLower = normLowerOriginal,
                normForCounts = normForCounts,
            )
            runFilterTier(
                tier = 4,
                tokens = tokens,
                consumed = consumed,
                allSuggestions = allSuggestions,
                out = picksAccumulator,
                fullTextLower = normLowerOriginal,
                normForCounts = normForCounts,
            )

            // Only tokens that no filter consumed are tried as places, so "casa" in "casa palermo"
            // is taken as a property type and never sent to the places repository.
            val places = resolvePlacesFromTokens(tokens, consumed, placesRepo)
                .let { dedupePlacesByGeographicKey(it) }

            // Consolidation re-applies the counts parsed from the whole text, then exact
            // (filterId, value id) repeats are dropped, keeping the first.
            val filters = picksAccumulator
                .let { consolidateFilterSelections(it, normForCounts) }
                .let { dropDuplicateFilterIds(it) }

            return FreeTextInterpretResult(places, filters, monetary)
        } finally {
            // Clearing the thread-local means later calls on this thread fall back to the static
            // synonyms in `activeSynonyms`.
            synonymsThreadLocal.remove()
        }
    }

    /**
     * Keeps the first occurrence of each (filterId, value id) pair and keeps the input order.
     */
    private fun dropDuplicateFilterIds(list: List<FilterSuggestion>): List<FilterSuggestion> {
        val seen = mutableSetOf<Pair<String, String>>()
        // `Set.add` returns false for a pair already seen, which filters out the repeat.
        return list.filter { seen.add(it.filterId to it.value.id) }
    }

    /**
     * Each filter id falls into exactly one of tiers 1 to 4: the two type ids, then the provider
     * ids, then everything else.
     */
    private fun tierIncludesFilterId(tier: Int, filterId: String): Boolean = when (tier) {
        1 -> filterId == OVERLAY_PROVIDER_FILTER_ID_TIPO_PROPIEDAD
        2 -> filterId == OVERLAY_PROVIDER_FILTER_ID_TIPO_OPERACION
        3 -> filterId in FILTER_PROVIDER_IDS
        // Tier 4 catches the catalog filters that none of the first three tiers name.
        4 -> filterId != OVERLAY_PROVIDER_FILTER_ID_TIPO_PROPIEDAD &&
            filterId != OVERLAY_PROVIDER_FILTER_ID_TIPO_OPERACION &&
            filterId !in FILTER_PROVIDER_IDS
        else -> false
    }

    /**
     * Chooses at most one value per single-valued filter in this tier by finding each suggestion's
     * best free span, ranking the candidates and accepting them greedily while rejecting spans
     * that overlap tokens already used. Accepted picks are appended to `out` and their tokens are
     * marked consumed.
     */
    private fun runFilterTier(
        tier: Int,
        tokens: List<String>,
        consumed: BooleanArray,
        allSuggestions: List<FilterSuggestion>,
        out: MutableList<FilterSuggestion>,
        fullTextLower: String,
        normForCounts: String,
    ) {
        // In tier 3, the bedroom and bathroom suggestions are skipped whenever a count can be
        // parsed from the text, because the explicit count step already handles them.
        val forTier = allSuggestions.filter { tierIncludesFilterId(tier, it.filterId) }.let { tierList ->
            if (tier == 3) {
                val dormitoriosCount = parseDormitoriosCount(normForCounts)
                val baniosCount = parseBaniosCount(normForCounts)
                tierList.filterNot {
                    when {
                        it.filterId == OVERLAY_PROVIDER_FILTER_ID_DORMITORIOS -> dormitoriosCount != null
                        it.filterId == OVERLAY_PROVIDER_FILTER_ID_BANOS -> baniosCount != null
                        else -> false
                    }
                }
            } else {
                tierList
            }
        }
        // An empty tier leaves `out` and `consumed` unchanged.
        if (forTier.isEmpty()) return

        data class Pick(val suggestion: FilterSuggestion, val score: Int, val span: IntRange)

        val tierPicks = mutableListOf<Pick>()
        for (sug in forTier) {
            /**
             * Spans are searched against `consumed` as it stands at the start of the tier, so two
             * picks may want the same tokens; the greedy loop below settles that.
             */
            val best = findBestSpanForSuggestion(sug, tokens, consumed, tier, fullTextLower)
            if (best != null && best.second > 0) {
                tierPicks += Pick(sug, best.second, best.first)
            }
        }
        // Tiers 1–2: gana el que aparece antes en el texto; a igual posición, mayor puntaje y luego span más corto.
        // Resto: mayor puntaje y luego span más corto.
        tierPicks.sortWith(
            when (tier) {
                // With "casa departamento", both property-type values score, but "casa" starts at
                // token 0 and is accepted first; the second pick is then a duplicate of the same
                // filter and is skipped.
                1, 2 -> compareBy<Pick> { it.span.first }
                    .thenByDescending { it.score }
                    .thenBy { it.span.last - it.span.first }
                else -> compareByDescending<Pick> { it.score }
                    .thenBy { it.span.last - it.span.first }
            },
        )

        val usedTokens = mutableSetOf<Int>()
        // Built from everything already in `out`, so a single-valued filter chosen in an earlier
        // tier or by the count step blocks a new value for that filter here.
        val pickedFilters = out.filter { it.filterId !in MULTI_VALUE_FILTER_IDS }.map { it.filterId }.toMutableSet()
        val pickedMulti = out
            .filter { it.filterId in MULTI_VALUE_FILTER_IDS }
            .map { it.filterId to it.value.id }
            .toMutableSet()

        for (pick in tierPicks) {
            val fid = pick.suggestion.filterId
            val vid = pick.suggestion.value.id
            val duplicate = if (fid in MULTI_VALUE_FILTER_IDS) {
                (fid to vid) in pickedMulti
            } else {
                fid in pickedFilters
            }
            if (duplicate) continue
            // Overlap check: the span loses if any of its tokens was taken by a higher-ranked pick
            // in this tier or by an earlier step.
            if (pick.span.any { it in usedTokens || consumed[it] }) continue
            // Text such as "con cochera" cannot produce the zero-cocheras value even when that
            // value scored.
            if (pick.suggestion.filterId == COCHERAS_FILTER_ID &&
                cocheraIntentPositive(fullTextLower) &&
                pick.suggestion.value.id == VALUE_0_COCHERAS_ID
            ) {
                continue
            }
            out += pick.suggestion
            if (fid in MULTI_VALUE_FILTER_IDS) {
                pickedMulti += (fid to vid)
            } else {
                pickedFilters += fid
            }
            // Marks the whole span, including words that did not match by themselves, so they are
            // not reused later as filters or places.
            pick.span.forEach { i ->
                consumed[i] = true
                usedTokens += i
            }
        }
    }

    /**
     * Holds the merged synonym map only for the length of one `interpret` call on the current
     * thread.
     */
    private val synonymsThreadLocal = ThreadLocal<Map<String, String>>()

    /**
     * Outside `interpret`, or after it clears the thread-local, only the static synonyms apply.
     */
    private fun activeSynonyms(): Map<String, String> =
        synonymsThreadLocal.get() ?: FreeTextFilterSynonyms.STATIC

    /**
     * Keys are looked up in accent-stripped lowercase form.
     */
    private fun hasSynonymKey(token: String): Boolean =
        activeSynonyms().containsKey(normalizeForMatch(token))

    /** Sugerencia de "generales" cuyo nombre o id menciona garantías. */
    private fun isGarantiasRelatedGeneralesSuggestion(s: FilterSuggestion): Boolean {
        if (s.filterId != "generales") return false
        val name = normalizeForMatch(s.value.name.orEmpty())
        val id = normalizeForMatch(s.value.id)
        return "garant" in name || "garant" in id
    }

    /**
     * Checks for the stems "garant", "caucion" and "fianza" anywhere in the accent-stripped text,
     * so "garantía propietaria" counts.
     */
    private fun fullTextIndicatesGarantiaIntent(fullTextLower: String): Boolean {
        val n = normalizeForMatch(fullTextLower)
        return "garant" in n || "caucion" in n || "fianza" in n
    }

    /**
     * Returns the synonym root when the normalized token is a key, otherwise the lowercased token
     * unchanged.
     */
    private fun expandFilterToken(token: String): String {
        val key = normalizeForMatch(token)
        val root = activeSynonyms()[key] ?: return token.lowercase(Locale.ROOT)
        return root
    }

    private fun expandGramForMatching(slice: List<String>): String =
        slice.joinToString(" ") { expandFilterToken(it) }

    /**
     * Recognises bedroom words by fixed forms and prefixes; any other token counts when its
     * synonym root starts with "dormitorio".
     */
    private fun isDormitoryRoomWord(token: String): Boolean {
        val t = normalizeForMatch(token)
        return when {
            t.startsWith("dormitorio") -> true
            t == "habitacion" || t == "habitaciones" -> true
            t == "cuarto" || t == "piezas" || t == "pieza" || t == "cuartos" -> true
            t.startsWith("recamar") -> true
            t.startsWith("alcoba") -> true
            else -> expandFilterToken(token).startsWith("dormitorio")
        }
    }

    /**
     * Only the exact accent-stripped forms "bano" and "banos" count.
     */
    private fun isBaniosWord(token: String): Boolean {
        val t = normalizeForMatch(token)
        return t == "bano" || t == "banos"
    }

    /**
     * Restricts the ambientes filter to room-count words, monoambiente forms, plain digits and
     * Spanish number words.
     */
    private fun isAmbientesCountToken(token: String): Boolean {
        val t = normalizeForMatch(token)
        return when {
            t == "ambiente" || t == "ambientes" -> true
            t.startsWith("monoambiente") -> true
            // Checks the raw token, so an all-digit string such as "3" qualifies.
            token.all { it.isDigit() } -> true
            spanishCountWordToInt(t) != null -> true
            else -> false
        }
    }

    /**
     * Decides whether a token may match the antiguedad filter: year words, descriptors such as
     * "nuevo" or "reciclado", and number words qualify.
     */
    private fun isAntiguedadRelevantToken(token: String): Boolean {
        val t = normalizeForMatch(token)
        if (t == "anos" || t == "ano") return true
        if (t.contains("antiguedad")) return true
        if (ANTIGUEDAD_DESCRIPTOR_WORDS.any { it == t }) return true
        // Plain numbers count only between 1 and 80, so "2024" or "500000" cannot select an age
        // value.
        if (token.all { it.isDigit() }) return token.toIntOrNull() in 1..80
        if (spanishCountWordToInt(t) != null) return true
        return false
    }

    /**
     * Adds bedroom and bathroom filters straight from counts parsed from the whole text, replacing
     * any earlier pick for those filters. A count is used only when it is positive and the catalog
     * has a matching value; then the tokens that expressed it are consumed.
     */
    private fun applyExplicitQuantityFiltersFromText(
        normForCounts: String,
        tokens: List<String>,
        consumed: BooleanArray,
        out: MutableList<FilterSuggestion>,
    ) {
        // "3 dormitorios" gives 3, then "3-Dormitorios" is looked up in the catalog and a
        // fixed-label suggestion is added.
        val nd = parseDormitoriosCount(normForCounts)
        if (nd != null && nd > 0) {
            val sug = dormitoryValueForCount(nd)
            if (sug != null) {
                // Removal comes first so that at most one bedroom value is left.
                out.removeAll { it.filterId == OVERLAY_PROVIDER_FILTER_ID_DORMITORIOS }
                out.add(FilterSuggestion(OVERLAY_PROVIDER_FILTER_ID_DORMITORIOS, "Cantidad de dormitorios", sug))
                consumeTokensForDormOrBaniosCount(tokens, consumed, nd, roomWord = true)
            }
        }
        val nb = parseBaniosCount(normForCounts)
        if (nb != null && nb > 0) {
            val sug = banosValueForCount(nb)
            if (sug != null) {
                out.removeAll { it.filterId == OVERLAY_PROVIDER_FILTER_ID_BANOS }
                out.add(FilterSuggestion(OVERLAY_PROVIDER_FILTER_ID_BANOS, "Baños", sug))
                consumeTokensForDormOrBaniosCount(tokens, consumed, nb, roomWord = false)
            }
        }
    }

    /**
     * Returns the first count found, trying digit patterns, then the number-word pattern, then
     * adjacent word pairs; with "2 dormitorios 3 dormitorios" the result is 2. The input is
     * expected to be lowercase with accents stripped.
     */
    private fun parseDormitoriosCount(norm: String): Int? {
        val t = norm.trim()
        if (t.isEmpty()) return null
        // The digit regex allows no space, so "2dormitorios" gives 2, and "0 dormitorios" gives 0.
        DORMITORIO_COUNT_REGEX.find(t)?.groupValues?.getOrNull(1)?.toIntOrNull()?.let { return it }
        // "tres habitaciones" matches here and "tres" maps to 3.
        DORMITORIO_COUNT_WORD_REGEX.find(t)?.let { mr ->
            spanishCountWordToInt(normalizeForMatch(mr.groupValues.getOrNull(1).orEmpty()))?.let { return it }
        }
        // The pair scan also accepts room words that only match through synonyms, which the
        // regexes do not list.
        return parseDormitoriosCountFromWordPairs(t)
    }

    private fun parseBaniosCount(norm: String): Int? {
        val t = norm.trim()
        if (t.isEmpty()) return null
        // This regex needs at least one space, so "2banos" is not found here; the pair scan splits
        // on non-alphanumerics and misses it as well.
        BANO_COUNT_NUM_REGEX.find(t)?.groupValues?.getOrNull(1)?.toIntOrNull()?.let { return it }
        BANO_COUNT_WORD_REGEX.find(t)?.let { mr ->
            spanishCountWordToInt(normalizeForMatch(mr.groupValues.getOrNull(1).orEmpty()))?.let { return it }
        }
        return parseBaniosCountFromWordPairs(t)
    }

    /**
     * Scans each adjacent pair of alphanumeric words and returns the first positive count whose
     * next word is a bedroom word.
     */
    private fun parseDormitoriosCountFromWordPairs(norm: String): Int? {
        // Splitting on anything outside a-z and 0-9 means the input must already be lowercase and
        // accent-free.
        val parts = norm.split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
        // Stops at the second-last word because each step reads the word after it; a single word
        // gives null.
        for (i in 0 until parts.lastIndex) {
            val cw = parts[i]
            val roomW = parts[i + 1]
            val countInt = when {
                cw.all { it.isDigit() } -> cw.toIntOrNull()
                else -> spanishCountWordToInt(cw)
            } ?: continue
            if (countInt > 0 && isDormitoryRoomWord(roomW)) return countInt
        }
        return null
    }

    private fun parseBaniosCountFromWordPairs(norm: String): Int? {
        val parts = norm.split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
        for (i in 0 until parts.lastIndex) {
            val cw = parts[i]
            val bw = parts[i + 1]
            val countInt = when {
                cw.all { it.isDigit() } -> cw.toIntOrNull()
                else -> spanishCountWordToInt(cw)
            } ?: continue
            if (countInt > 0 && isBaniosWord(bw)) return countInt
        }
        return null
    }

    /**
     * Marks the tokens that expressed an explicit count: the first unconsumed adjacent pair of a
     * count word (digits or a Spanish alias of `n`) and a room or bathroom word. When no pair
     * matches, nothing is marked, except in the bathroom case for n = 1.
     */
    private fun consumeTokensForDormOrBaniosCount(
        tokens: List<String>,
        consumed: BooleanArray,
        n: Int,
        roomWord: Boolean,
    ) {
        val digitStr = n.toString()
        // For n = 1 the aliases are "un", "uno" and "una"; for n = 11 there are none and only the
        // digit form can match.
        val wordAliases = SPANISH_COUNT_WORD_TO_INT.filterValues { it == n }.keys
        for (i in 0 until tokens.size - 1) {
            if (consumed[i] || consumed[i + 1]) continue
            val w = normalizeForMatch(tokens[i])
            val wNext = tokens[i + 1]
            val countOk = w == digitStr || w in wordAliases
            val nextOk = if (roomWord) isDormitoryRoomWord(wNext) else isBaniosWord(wNext)
            if (countOk && nextOk) {
                consumed[i] = true
                consumed[i + 1] = true
                return
            }
        }
        // "un" and "una" are stopwords removed during tokenizing, so "un baño" leaves only "baño";
        // this fallback consumes the first unconsumed bathroom word by itself.
        if (!roomWord && n == 1) {
            for (i in tokens.indices) {
                if (consumed[i]) continue
                if (isBaniosWord(tokens[i])) {
                    consumed[i] = true
                    return
                }
            }
        }
    }

    /**
     * Counts 1 to 4 map to their own catalog ids and any larger count to the five-or-more id.
     * Returns null when the catalog has no value with that id, compared case-insensitively.
     */
    private fun dormitoryValueForCount(n: Int): SearchFilter.Value? {
        if (n <= 0) return null
        val id = when (n) {
            1 -> "1-Dormitorio"
            2 -> "2-Dormitorios"
            3 -> "3-Dormitorios"
            4 -> "4-Dormitorios"
            else -> "5-o-más-Dormitorios"
        }
        // `values` may be null, and then so is the result.
        return DormitoriosFilterProvider.getFilter().values?.firstOrNull {
            it.id.equals(id, ignoreCase = true)
        }
    }

    /**
     * Every bathroom id is an "at least" value: 2 bathrooms select "2-o-más-baños" and 7 select
     * "5-o-más-baños".
     */
    private fun banosValueForCount(n: Int): SearchFilter.Value? {
        if (n <= 0) return null
        val id = when (n) {
            1 -> "1-o-más-baños"
            2 -> "2-o-más-baños"
            3 -> "3-o-más-baños"
            4 -> "4-o-más-baños"
            else -> "5-o-más-baños"
        }
        return BanosFilterProvider.getFilter().values?.firstOrNull {
            it.id.equals(id, ignoreCase = true)
        }
    }

    /**
     * Walks the tokens from left to right and, at each free position, tries the longest n-gram
     * first (up to PLACE_MAX_NGRAM) down to a single token. The first candidate that returns
     * places is accepted, its tokens are consumed and the scan jumps past it. This may call the
     * repository up to four times per start position.
     */
    private fun resolvePlacesFromTokens(
        tokens: List<String>,
        consumed: BooleanArray,
        placesRepo: PlacesAutocompleteRepository,
    ): List<PlaceSearchFilter> {
        val collected = mutableListOf<PlaceSearchFilter>()
        var i = 0
        // The label lets an accepted match skip straight to the next start position from inside
        // the inner loop.
        scan@ while (i < tokens.size) {
            if (consumed[i]) {
                i++
                continue
            }
            // Near the end of the list the n-gram shrinks; with 6 tokens and i = 4 at most 2
            // tokens are tried.
            var gramLen = minOf(PLACE_MAX_NGRAM, tokens.size - i)
            while (gramLen > 0) {
                val end = i + gramLen
                // A candidate must not cross a token already used by a filter or an earlier place.
                if ((i until end).any { consumed[it] }) {
                    gramLen--
                    continue
                }
                val candidate = tokens.subList(i, end).joinToString(" ")
                if (!shouldAttemptLocationForCandidate(candidate)) {
                    gramLen--
                    continue
                }
                val places = tryResolveTopPlacesForUserChoice(candidate, placesRepo)
                if (places.isNotEmpty()) {
                    collected.addAll(places)
                    // Consuming the place tokens stops a shorter sub-phrase from being looked up
                    // again.
                    for (k in i until end) consumed[k] = true
                    i = end
                    continue@scan
                }
                gramLen--
            }
            // No length worked at this position, so the scan moves forward one token.
            i++
        }
        return collected
    }

    /**
     * Keeps the first place for each geographic key, in input order; lists of zero or one place
     * are returned as they are.
     */
    private fun dedupePlacesByGeographicKey(places: List<PlaceSearchFilter>): List<PlaceSearchFilter> {
        if (places.size <= 1) return places
        val seen = LinkedHashSet<String>()
        val out = mutableListOf<PlaceSearchFilter>()
        for (p in places) {
            val key = placeInterpretDedupeKey(p)
            if (seen.add(key)) out.add(p)
        }
        return out
    }

    /**
     * Uses the most specific code that is set: sub-barrio, then barrio, then localidad, then
     * partido. Blank codes are ignored, and with no code the key falls back to id plus the
     * accent-stripped label.
     */
    private fun placeInterpretDedupeKey(p: PlaceSearchFilter): String {
        val sub = p.codigoSubBarrio?.takeIf { it.isNotBlank() }
        val bar = p.codigoBarrio?.takeIf { it.isNotBlank() }
        val loc = p.codigoLocalidad?.takeIf { it.isNotBlank() }
        val part = p.codigoPartido?.takeIf { it.isNotBlank() }
        return when {
            sub != null -> "sub|$sub"
            bar != null -> "bar|$bar"
            loc != null -> "loc|$loc"
            part != null -> "part|$part"
            else -> "lbl|${p.id}|${normalizeForMatch(p.label.orEmpty())}"
        }
    }

    /**
     * Scores every free n-gram of up to MAX_NGRAM_LENGTH tokens against one suggestion and returns
     * the highest-scoring span. On a tie, a strictly shorter span replaces the current one;
     * otherwise the earliest start, and then the shortest length, is kept. Returns null when
     * nothing scores above zero.
     */
    private fun findBestSpanForSuggestion(
        suggestion: FilterSuggestion,
        tokens: List<String>,
        consumed: BooleanArray,
        tier: Int,
        fullTextLower: String,
    ): Pair<IntRange, Int>? {
        var bestScore = 0
        var bestSpan: IntRange? = null
        val n = tokens.size
        for (start in 0 until n) {
            val maxLen = minOf(MAX_NGRAM_LENGTH, n - start)
            for (len in 1..maxLen) {
                val endExclusive = start + len
                // Any consumed token inside the window disqualifies the whole window.
                if ((start until endExclusive).any { consumed[it] }) continue
                val slice = tokens.subList(start, endExclusive)
                if (!isNgramAllowedForTier(slice, tier)) continue
                val joined = slice.joinToString(" ")
                val score = scoreSpanForSuggestion(suggestion, joined, slice, tier, fullTextLower)
                // `bestSpan` is only assigned together with a positive score, so the tie branch
                // never runs while it is still null.
                if (score > bestScore || (score == bestScore && bestSpan != null &&
                        endExclusive - 1 - start < bestSpan!!.last - bestSpan!!.first)
                ) {
                    bestScore = score
                    bestSpan = start until endExclusive
                }
            }
        }
        if (bestScore <= 0 || bestSpan == null) return null
        return bestSpan to bestScore
    }

    /**
     * Tiers 1 to 3 reject only spans containing a single non-digit character, so numbers can take
     * part in counts. In tier 4, every token must be a useful filter word or a synonym key, which
     * excludes plain numbers and filter stopwords.
     */
    private fun isNgramAllowedForTier(slice: List<String>, tier: Int): Boolean {
        if (slice.isEmpty()) return false
        if (tier <= 3) {
            for (t in slice) {
                if (t.length < 2 && t.any { !it.isDigit() }) return false
            }
            return true
        }
        return slice.all { tok ->
            isUsefulFilterToken(tok) || hasSynonymKey(tok)
        }
    }

    /**
     * Scores a span three ways and keeps the highest: the value name inside the span text (up to
     * 850), the filter label inside it (up to 500), or a single token that matches as a word
     * (about 1000 or more). Longer matched tokens and shorter value names score higher. The span
     * is compared both as written and with synonyms expanded.
     */
    private fun scoreSpanForSuggestion(
        suggestion: FilterSuggestion,
        gramJoined: String,
        slice: List<String>,
        tier: Int,
        fullTextLower: String,
    ): Int {
        val gramExpanded = expandGramForMatching(slice)
        val name = suggestion.value.name?.lowercase(Locale.ROOT).orEmpty()
        val filterLabel = suggestion.filterName?.lowercase(Locale.ROOT).orEmpty()
        var score = 0
        // Names shorter than 4 characters never match as a substring, which stops short values
        // from matching inside unrelated words.
        if (name.length >= 4 && (gramJoined.contains(name) || gramExpanded.contains(name))) {
            val sourceStr = if (gramExpanded.contains(name)) gramExpanded else gramJoined
            // The penalty is the number of extra characters, capped at 200: a 6-character name
            // inside a 10-character span scores 850 - 4 = 846.
            score = kotlin.math.max(score, 850 - kotlin.math.min(sourceStr.length - name.length, 200))
        }
        if (filterLabel.length >= 4 && (gramJoined.contains(filterLabel) || gramExpanded.contains(filterLabel))) {
            val sourceStr = if (gramExpanded.contains(filterLabel)) gramExpanded else gramJoined
            score = kotlin.math.max(score, 500 - kotlin.math.min(sourceStr.length - filterLabel.length, 150))
        }
        // The token bonus uses the best single matching token, so for span scores more tokens add
        // nothing.
        for (tok in slice) {
            // Follows the same tier 4 rule as `isNgramAllowedForTier`.
            if (tier >= 4 && !isUsefulFilterToken(tok) && !hasSynonymKey(tok)) continue
            if (matchesTokenRelaxed(suggestion, tok, tier, fullTextLower)) {
                // Token "pileta" (6 characters) matching the value name "pileta" gives 1000 + 72 -
                // 6 = 1066.
                var bump = 1000 + tok.length * 12 - kotlin.math.min(name.length, 200)
                val expandedTok = expandFilterToken(tok)
                val tokenTouchesCocheras = expandedTok.contains("cochera")
                // For a cochera word, the zero-cocheras value drops by 800 and "1 o más" / "más
                // cocheras" values gain 150, so "con cochera" favours having a garage.
                if (suggestion.filterId == COCHERAS_FILTER_ID && tokenTouchesCocheras) {
                    if (suggestion.value.id == VALUE_0_COCHERAS_ID) bump -= 800
                    if (name.contains("1 o más") || name.contains("más cocheras")) bump += 150
                }
                score = kotlin.math.max(score, bump)
            }
        }
        if (score == 0 && name.length >= 4 && (gramJoined.contains(name) || gramExpanded.contains(name))) {
            score = 300
        }
        return score
    }

    /**
     * Decides whether one token selects a suggestion. Count-style filters first admit only their
     * own kinds of words, and the ambiguous rental words may select garantía values only when the
     * text mentions guarantees. Then the token, or its synonym root, must match a word of the
     * value name or the filter label.
     */
    private fun matchesTokenRelaxed(suggestion: FilterSuggestion, tokenLower: String, tier: Int, fullTextLower: String): Boolean {
        if (tokenLower.length < 2) return false
        // Ambientes accepts only count-like tokens, so a generic word cannot select an ambientes
        // value.
        if (suggestion.filterId == OVERLAY_PROVIDER_FILTER_ID_AMBIENTES &&
            !isAmbientesCountToken(tokenLower)
        ) {
            return false
        }
        // Bathrooms accept digits, Spanish count words or a bathroom word; any other token is
        // rejected before name matching.
        if (suggestion.filterId == OVERLAY_PROVIDER_FILTER_ID_BANOS) {
            val tn = normalizeForMatch(tokenLower)
            if (!tokenLower.all { it.isDigit() } &&
                spanishCountWordToInt(tn) == null &&
                !isBaniosWord(tokenLower)
            ) {
                return false
            }
        }
        if (suggestion.filterId == OVERLAY_PROVIDER_FILTER_ID_DORMITORIOS) {
            val tn = normalizeForMatch(tokenLower)
            if (!tokenLower.all { it.isDigit() } &&
                spanishCountWordToInt(tn) == null &&
                !isDormitoryRoomWord(tokenLower)
            ) {
                return false
            }
        }
        // Cocheras accept digits, count words or anything whose synonym root contains "cochera",
        // so "garage" qualifies when the synonyms map it there.
        if (suggestion.filterId == COCHERAS_FILTER_ID) {
            val tn = normalizeForMatch(tokenLower)
            val expanded = expandFilterToken(tokenLower)
            if (!tokenLower.all { it.isDigit() } &&
                spanishCountWordToInt(tn) == null &&
                !expanded.contains("cochera")
            ) {
                return false
            }
        }
        if (suggestion.filterId == ANTIGUEDAD_FILTER_ID) {
            if (!isAntiguedadRelevantToken(tokenLower)) return false
        }
        // The synonym root is used for both the garantía check and the final word match.
        val expanded = expandFilterToken(tokenLower)
        // Tokens como "alquiler" solo activan garantías si el texto menciona garantía, caución o fianza.
        if (isGarantiasRelatedGeneralesSuggestion(suggestion)) {
            val normalizedToken = normalizeForMatch(tokenLower)
            val normalizedExpanded = normalizeForMatch(expanded)
            val ambiguousOnly = normalizedToken in AMBIGUOUS_GARANTIAS_ONLY_TRIGGER_TOKENS ||
                normalizedExpanded in AMBIGUOUS_GARANTIAS_ONLY_TRIGGER_TOKENS
            if (ambiguousOnly && !fullTextIndicatesGarantiaIntent(fullTextLower)) return false
        }
        // The same tier 4 token rule as span scoring, applied again because this method is called
        // for each token.
        if (tier >= 4 && !isUsefulFilterToken(tokenLower) && !hasSynonymKey(tokenLower)) {
            return false
        }
        val name = suggestion.value.name?.lowercase(Locale.ROOT) ?: ""
        val label = suggestion.filterName?.lowercase(Locale.ROOT) ?: ""
        // Matching is by whole words with prefix tolerance (see `wordMatchesIntent`), not by plain
        // substring.
        return phraseContainsTokenAsWord(name, tokenLower) ||
            phraseContainsTokenAsWord(name, expanded) ||
            phraseContainsTokenAsWord(label, tokenLower) ||
            phraseContainsTokenAsWord(label, expanded)
    }

    /**
     * Post-pass over all picks: re-applies the bedroom and bathroom counts parsed from the whole
     * text, removes leftover values simply named "dormitorio(s)" once a bedroom count exists, and
     * removes "departamento" values from other filters when it is the property type.
     */
    private fun consolidateFilterSelections(
        selections: List<FilterSuggestion>,
        normText: String,
    ): List<FilterSuggestion> {
        // A parsed count of zero or less gives a null value here, so the existing picks stay as
        // they are.
        val nDorm = parseDormitoriosCount(normText)
        val wantDorm = nDorm?.let { dormitoryValueForCount(it) }
        val nBan = parseBaniosCount(normText)
        val wantBan = nBan?.let { banosValueForCount(it) }
        val out = selections.toMutableList()
        if (wantDorm != null) {
            out.removeAll { it.filterId == OVERLAY_PROVIDER_FILTER_ID_DORMITORIOS }
            out.add(
                FilterSuggestion(
                    filterId = OVERLAY_PROVIDER_FILTER_ID_DORMITORIOS,
                    filterName = "Cantidad de dormitorios",
                    value = wantDorm,
                )
            )
        }
        if (wantBan != null) {
            out.removeAll { it.filterId == OVERLAY_PROVIDER_FILTER_ID_BANOS }
            out.add(
                FilterSuggestion(
                    filterId = OVERLAY_PROVIDER_FILTER_ID_BANOS,
                    filterName = "Baños",
                    value = wantBan,
                )
            )
        }
        // The name check covers every filter, so a generic "dormitorio" value from any tier is
        // removed in favour of the count.
        if (out.any { it.filterId == OVERLAY_PROVIDER_FILTER_ID_DORMITORIOS }) {
            out.removeAll { f ->
                val vn = f.value.name?.lowercase(Locale.ROOT)?.trim().orEmpty()
                vn == "dormitorio" || vn == "dormitorios"
            }
        }
        // Si el tipo de propiedad es departamento, se quitan de otros filtros los valores con id o nombre «departamento».
        if (out.any { it.filterId == OVERLAY_PROVIDER_FILTER_ID_TIPO_PROPIEDAD &&
                it.value.id.equals("departamento", ignoreCase = true)
        }) {
            // Removes by id first and then by display name, which covers values whose id differs
            // but whose name is "Departamento".
            out.removeAll {
                it.filterId != OVERLAY_PROVIDER_FILTER_ID_TIPO_PROPIEDAD &&
                    it.value.id.equals("departamento", ignoreCase = true)
            }
            out.removeAll {
                it.filterId != OVERLAY_PROVIDER_FILTER_ID_TIPO_PROPIEDAD &&
                    it.value.name?.equals("Departamento", ignoreCase = true) == true
            }
        }
        return out
    }

    /**
     * Splits on whitespace, trims edge punctuation, then drops empty tokens, stopwords and single
     * non-digit characters; "Casa, 3 amb." becomes ["casa,", ...] only if commas were not replaced
     * earlier, and with `interpret` they are.
     */
    private fun tokenize(s: String): List<String> {
        // The stopword check runs after punctuation is stripped, so "de," is still removed.
        return s.lowercase(Locale.ROOT).split(Regex("\\s+"))
            .map { it.trim() }
            .map { stripTokenBoundaryPunctuation(it) }
            .filter { it.isNotEmpty() && it !in STOPWORDS }
            .filter { it.length >= 2 || it.all { c -> c.isDigit() } }
    }

    /** Quita puntuación de los bordes del token ("mascotas," → "mascotas"). */
    private fun stripTokenBoundaryPunctuation(raw: String): String {
        // "¿casa?" becomes "casa": trailing characters are removed first, then leading ones.
        var t = raw.trim()
        while (t.isNotEmpty() && t.last() in ".,;:!?)]}»\"'") {
            t = t.dropLast(1)
        }
        while (t.isNotEmpty() && t.first() in "([{«\"'¿¡") {
            t = t.drop(1)
        }
        return t
    }

    /**
     * True for tokens of two or more characters that are not filter stopwords and not all digits;
     * numbers are excluded so they only match quantity filters.
     */
    private fun isUsefulFilterToken(t: String): Boolean {
        if (t.length < 2) return false
        if (t in FILTER_STOPWORDS) return false
        if (t.all { it.isDigit() }) return false
        return true
    }

    /**
     * Cheap rejects before a place query: candidates made only of digits or filter words,
     * money-like tokens, any question or noise word, or one short token not on the acronym
     * whitelist.
     */
    private fun shouldAttemptLocationForCandidate(candidate: String): Boolean {
        val normalized = candidate.lowercase(Locale.ROOT).split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (normalized.isEmpty()) return false
        // "2 3" would otherwise be sent to the places repository.
        if (normalized.all { tok -> tok.all { it.isDigit() } }) return false
        if (normalized.all { normalizeForMatch(it) in NOT_LOCATION_TOKENS }) return false
        if (normalized.size == 1 && normalizeForMatch(normalized[0]) in NOT_LOCATION_TOKENS) return false
        // Rejects "palermo 300k": one money-like token is enough.
        if (normalized.any { LOCATION_MONEYISH_TOKEN_REGEX.containsMatchIn(it) }) return false
        val normTokens = normalized.map { normalizeForMatch(it) }
        // Any noise word rejects the whole n-gram, so "palermo que tenga" is never sent as a
        // query.
        if (normTokens.any { it in LOCATION_HARD_NOISE_TOKENS }) return false
        // "mar" (3 characters) is rejected, while "caba" passes through the whitelist.
        if (
            normalized.size == 1 &&
            normTokens[0].length < LOCATION_SINGLE_TOKEN_MIN_LEN &&
            normTokens[0] !in LOCATION_SHORT_PLACE_WHITELIST
        ) {
            return false
        }
        return true
    }

    /**
     * Looks one candidate up in the places repository and returns at most
     * PLACE_AUTOCOMPLETE_INTERPRET_MAX results in repository order.
     */
    private fun tryResolveTopPlacesForUserChoice(
        query: String,
        placesRepo: PlacesAutocompleteRepository,
    ): List<PlaceSearchFilter> {
        val q = query.trim()
        // Re-checks the filters itself, so callers other than the scan also get them.
        if (q.length < 2) return emptyList()
        if (!shouldAttemptLocationForCandidate(q)) return emptyList()
        return try {
            // A null list from the repository counts as no match.
            val list = placesRepo.searchSync(q).orEmpty()
            if (list.isEmpty()) emptyList()
            else list.take(PLACE_AUTOCOMPLETE_INTERPRET_MAX)
        } catch (e: IOException) {
            // An `IOException` means no places for this candidate, so the scan goes on to a
            // shorter n-gram; other exception types are not caught.
            emptyList()
        }
    }

    /** Minúsculas, sin diacríticos (para comparar tokens con sinónimos). */
    private fun normalizeForMatch(s: String): String {
        val lower = s.lowercase(Locale.ROOT)
        // NFD splits "ñ" into "n" plus a combining tilde; removing nonspacing marks then leaves
        // "n".
        val nfd = Normalizer.normalize(lower, Normalizer.Form.NFD)
        return Regex("\\p{Mn}+").replace(nfd, "")
    }

    /** Colapsa los separadores de espacio (incluido el no separable) en un solo espacio y recorta. */
    private fun collapseSpacesForCountParsing(s: String): String =
        s.replace(Regex("\\p{Zs}+"), " ").trim()

    /**
     * Expects an already normalized lowercase word; unknown words give null.
     */
    private fun spanishCountWordToInt(normalizedWord: String): Int? = SPANISH_COUNT_WORD_TO_INT[normalizedWord]

    /**
     * Splits the phrase into words (keeping Spanish accented letters), then compares each
     * accent-stripped word with the accent-stripped token.
     */
    private fun phraseContainsTokenAsWord(phrase: String, token: String): Boolean {
        val words = phrase.split(Regex("[^a-záéíóúñü0-9]+")).map { it.lowercase(Locale.ROOT) }.filter { it.isNotEmpty() }
        val tokNorm = normalizeForMatch(token)
        return words.any { wNorm -> wordMatchesIntent(normalizeForMatch(wNorm), tokNorm) }
    }

    /**
     * Both sides are already accent-stripped; prefixes count only when the shorter side has at
     * least 4 characters.
     */
    private fun wordMatchesIntent(word: String, token: String): Boolean {
        if (word == token) return true
        // Token "balc" matches the word "balcon".
        if (token.length >= 4 && word.startsWith(token)) return true
        // The word "pileta" matches the token "piletas", so plurals in the text still hit singular
        // value names.
        if (word.length >= 4 && token.startsWith(word)) return true
        return false
    }

    /** "sin cochera" / "sin cocheras" no cuenta como intención de cochera. */
    private fun cocheraIntentPositive(text: String): Boolean {
        // The text is searched as a whole, so one negation such as "sin cochera" anywhere makes
        // the result false even if "garage" also appears.
        val n = normalizeForMatch(text)
        // "0 cochera" also counts as negative, with or without a space.
        if (Regex("sin\\s+cochera|sin\\s+cocheras|0\\s*cochera").containsMatchIn(n)) return false
        return Regex("cochera|cocheras|garage|garages|garaje|garajes|estacionamiento|estacionamientos")
            .containsMatchIn(n)
    }
}

/**
 * One-token place candidates need at least this many characters unless they are whitelisted.
 */
private const val LOCATION_SINGLE_TOKEN_MIN_LEN = 5
/**
 * Maximum number of places kept from one accepted candidate.
 */
private const val PLACE_AUTOCOMPLETE_INTERPRET_MAX = 3

private const val ANTIGUEDAD_FILTER_ID = "antiguedad"
/**
 * Filter id and value id used by the cochera-specific rules in scoring and greedy selection.
 */
private const val COCHERAS_FILTER_ID = "cantidadcocheras"
private const val VALUE_0_COCHERAS_ID = "0-cocheras"

/**
 * Age descriptors that may select the antiguedad filter even without a number.
 */
private val ANTIGUEDAD_DESCRIPTOR_WORDS = setOf(
    "nuevo", "nueva", "nuevos", "nuevas",
    "usado", "usada", "usados", "usadas",
    "estrenar", "estreno", "estrenos",
    "seminuevo", "seminueva", "seminuevos",
    "reciclado", "reciclada",
    "refaccionado", "refaccionada",
    "ampliado", "ampliada"
)

/**
 * Expects accent-stripped lowercase text; the digit and room word may touch ("2dormitorios").
 */
private val DORMITORIO_COUNT_REGEX = Regex(
    """\b(\d+)\s*(dormitorios?|habitaciones?|cuartos?|piezas?|recamaras?|alcobas?)\b"""
)

private val DORMITORIO_COUNT_WORD_REGEX = Regex(
    """\b(uno|una|un|dos|tres|cuatro|cinco|seis|siete|ocho|nueve|diez)\s+(dormitorios?|habitaciones?|cuartos?|piezas?|recamaras?|alcobas?)\b"""
)

/**
 * Expects accent-stripped text and a space between digit and word.
 */
private val BANO_COUNT_NUM_REGEX = Regex("""\b(\d+)\s+banos?\b""")

private val BANO_COUNT_WORD_REGEX = Regex(
    """\b(uno|una|un|dos|tres|cuatro|cinco|seis|siete|ocho|nueve|diez)\s+banos?\b"""
)

/**
 * Keys are accent-stripped lowercase; counts above ten are only recognised as digits.
 */
private val SPANISH_COUNT_WORD_TO_INT = mapOf(
    "un" to 1, "uno" to 1, "una" to 1,
    "dos" to 2,
    "tres" to 3,
    "cuatro" to 4,
    "cinco" to 5,
    "seis" to 6,
    "siete" to 7,
    "ocho" to 8,
    "nueve" to 9,
    "diez" to 10,
)

/**
 * Commas, pipes and slashes separate segments and are turned into spaces before tokenizing.
 */
private val SEGMENT_SPLIT_REGEX = Regex("[,|/]+")

private const val OVERLAY_PROVIDER_FILTER_ID_TIPO_PROPIEDAD = "tipopropiedad"

private const val OVERLAY_PROVIDER_FILTER_ID_TIPO_OPERACION = "tipooperacion"

private const val OVERLAY_PROVIDER_FILTER_ID_DORMITORIOS = "cantidaddormitorios"

private const val OVERLAY_PROVIDER_FILTER_ID_AMBIENTES = "cantidadambientes"

private const val OVERLAY_PROVIDER_FILTER_ID_BANOS = "cantidadbanos"

/**
 * Membership here decides tier 3; the type ids are handled in tiers 1 and 2 and every other id
 * falls to tier 4.
 */
private val FILTER_PROVIDER_IDS = setOf(
    "cantidaddormitorios",
    "cantidadambientes",
    "cantidadcocheras",
    // Cantidad de baños
    "cantidadbanos",
    "publicaprecio",
    "aptocredito",
    "ofrecefinanciacion",
    "generales",
    "etapa",
    "fechaentrega"
)

// Para "alquiler/alquila": aplicar garantías solo si el texto completo menciona garanti*, caucion o fianza.
private val AMBIGUOUS_GARANTIAS_ONLY_TRIGGER_TOKENS = setOf(
    "alquiler", "alquila", "alquilar", "arriendo", "renta"
).map { FreeTextFilterSynonyms.normalizeSynonymKey(it) }.toSet()

/**
 * Longest token run tried as one place query.
 */
private const val PLACE_MAX_NGRAM = 4

/**
 * Removed during tokenizing, so they never reach filter matching or place lookup.
 */
private val STOPWORDS = setOf(
    "el", "la", "los", "las", "de", "del", "en", "y", "con", "a",
    "un", "una", "por", "al"
)

/** Tokens típicos de filtros y búsquedas, no topónimos. */
private val NOT_LOCATION_TOKENS = setOf(
    "departamento", "depto", "dto", "duplex", "dúplex", "casa", "ph", "local", "terreno", "lote", "loft",
    "cochera", "cocheras", "dormitorio", "dormitorios", "monoambiente", "ambiente", "ambientes",
    "habitacion", "habitaciones", "cuarto", "cuartos", "pieza", "piezas", "recamara", "recamaras", "alcoba", "alcobas",
    "garage", "garages", "garaje", "garajes", "estacionamiento", "estacionamientos",
    "alquiler", "alquilar", "alquila", "venta", "comprar", "compra", "busco", "buscar", "buscando",
    "pesos", "peso", "precio", "hasta", "desde", "más", "mas", "menos", "nuevo", "usado",
    "piscina", "pileta", "balcón", "balcon", "metros", "m2", "superficie",
    "un", "uno", "una", "dos", "tres", "cuatro", "cinco", "seis", "siete", "ocho", "nueve", "diez",
    "once", "doce",
    "bano", "banos", "baño", "baños",
)

/** Si alguno de estos tokens aparece en el candidato, no se busca como lugar. */
private val LOCATION_HARD_NOISE_TOKENS = listOf(
    "que", "cual", "cuales", "quien", "quienes", "donde", "como", "cuando",
    "tenga", "tengan", "tienen", "tiene", "puede", "pueden", "pueda",
    "acepte", "acepta", "acepten", "admita", "admitan",
    "mascotas", "mascota", "perros", "gatos", "acondicionado", "calefaccion",
    "valor", "valores", "precio", "cuesta", "cuestan", "sea", "ser", "sido", "era",
    "solo", "sola", "solos", "solas", "este", "esta", "estos", "estas", "ese", "esa", "esos", "esas",
    "algo", "nada", "cada", "tan", "muy", "mil", "millon", "millones", "no", "ni", "ya", "aun", "mas",
).map {
    // Stored in the same accent-stripped lowercase form that `normalizeForMatch` produces, so
    // lookups with normalized tokens match.
    Regex("\\p{Mn}+").replace(Normalizer.normalize(it.lowercase(Locale.ROOT), Normalizer.Form.NFD), "")
}.toSet()

/** Acrónimos de un token aceptados como zona ("gba", "caba"). */
private val LOCATION_SHORT_PLACE_WHITELIST = setOf("caba", "cba", "gba")

/** Montos ("500mil", "300k", seis o más dígitos) que no se buscan como lugar. */
private val LOCATION_MONEYISH_TOKEN_REGEX = Regex("""(?i)^\d+mil$|^\d+k$|^\d{6,}$""")

/**
 * Words that may not take part in tier 4 matching, because earlier tiers or the monetary parse
 * cover them.
 */
private val FILTER_STOPWORDS = setOf(
    "hasta", "desde", "precio", "pesos", "peso", "busco", "buscando", "buscar",
    "alquiler", "alquilar", "alquila", "venta", "comprar", "compra", "departamento", "depto", "dto",
    "mil", "millon", "millones", "ars", "u\$s", "usd",
    "dormitorio", "dormitorios", "monoambiente", "ambiente", "ambientes"
)

/**
 * Longest token run scored as one filter span.
 */
private const val MAX_NGRAM_LENGTH = 4
