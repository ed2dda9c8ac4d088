/*
 * Maps Spanish colloquial words, abbreviations, accented spellings and run-together catalog ids
 * onto normalized catalog terms. STATIC is a fixed table filled once when the object initializes,
 * while buildCatalogSynonymHints derives further pairs from the catalog's own ids and names. Both
 * sides of every pair pass through normalizeSynonymKey, so a key only matches text that has been
 * lowercased and stripped of accents the same way.
 */
package com.dorvetix.front.screens.freetextsearch

import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion
import java.text.Normalizer

/** Sinónimos y coloquiales → valores de catálogo. */
internal object FreeTextFilterSynonyms {

    /**
     * Built with put, so a later duplicate key replaces an earlier one. Accented and plain
     * spellings such as "duplex" and "dúplex" collapse to one key with the same value. Some
     * entries, such as "fondo" or "comedor", map a term to itself.
     */
    val STATIC: Map<String, String> = buildMap {
        // Normalizes both sides, so s("galpón", "galpon") stores "galpon" → "galpon". Targets are
        // stored as given and not resolved further: "ph" stores "depto", not the "departamento"
        // that "depto" itself maps to.
        fun s(from: String, to: String) {
            put(normalizeSynonymKey(from), normalizeSynonymKey(to))
        }
        s("habitacion", "dormitorio")
        s("habitaciones", "dormitorios")
        s("cuarto", "dormitorio")
        s("cuartos", "dormitorios")
        s("pieza", "dormitorio")
        s("piezas", "dormitorios")
        s("recamara", "dormitorio")
        s("recamaras", "dormitorios")
        s("alcoba", "dormitorio")
        s("alcobas", "dormitorios")
        s("garage", "cochera")
        s("garages", "cocheras")
        s("garaje", "cochera")
        s("garajes", "cocheras")
        s("estacionamiento", "cochera")
        s("estacionamientos", "cocheras")
        // Multi-word country names reduce to their first word, so "usa" and "eeuu" both become
        // "estados".
        s("eeuu", "estados")
        s("usa", "estados")
        s("u.s.a", "estados")
        s("u.s", "estados")
        s("comprar", "venta")
        s("compra", "venta")
        s("compro", "venta")
        s("vender", "venta")
        s("alquilar", "alquiler")
        s("alquila", "alquiler")
        s("renta", "alquiler")
        s("arriendo", "alquiler")
        s("turismo", "turistico")
        s("airbnb", "turistico")
        s("vacacional", "turistico")
        s("depto", "departamento")
        s("dto", "departamento")
        s("flat", "departamento")
        s("apartamento", "departamento")
        s("duplex", "casa")
        s("dúplex", "casa")
        s("lote", "terreno")
        s("fraccion", "terreno")
        s("fracción", "terreno")
        s("chacra", "campo")
        s("estancia", "campo")
        s("galpón", "galpon")
        s("fondo", "fondo")
        s("ph", "depto")
        s("loft", "departamento")
        s("terraza", "balcon")
        s("toilet", "toilette")
        s("comedor", "comedor")
        s("living", "living")
        s("wifi", "internet")
        s("wi-fi", "internet")
        s("perros", "mascotas")
        s("gatos", "mascotas")
        s("mascota", "mascotas")
        s("acepte", "permite")
        s("acepten", "permite")
        s("acepta", "permite")
        s("admita", "permite")
        s("admitan", "permite")
        s("ascensores", "ascensor")
        s("lift", "ascensor")
        s("calefacción", "calefaccion")
        s("luz", "electricidad")
        s("moblado", "amoblado")
        s("amueblado", "amoblado")
        s("crédito", "credito")
        s("hipotecario", "credito")
        s("estudio", "profesional")
        s("trueque", "permuta")
        s("canje", "permuta")
        s("gym", "gimnasio")
        s("pileta", "piscina")
        s("portero", "seguridad")
        s("encargado", "seguridad")
        s("barrio", "country")
        s("cerrado", "country")
        s("garantia", "acepta")
        s("garantías", "acepta")
        s("caucion", "acepta")
        s("caución", "acepta")
        s("seguro", "acepta")
        s("lavadora", "lavanderia")
        s("lavandería", "lavanderia")
        s("cablevision", "video")
        s("flow", "internet")
        s("fibra", "internet")
        s("abl", "abl")
        s("dueño", "dueno")
        s("directo", "dueno")
        s("impecable", "excelente")
        s("refaccion", "refaccionar")
        s("remodelar", "refaccionar")
        s("reformar", "refaccionar")
        s("publica", "precio")
        s("publicado", "precio")
        // Normalization keeps hyphens and does not join words, so these hyphenated keys only match
        // hyphenated input.
        s("alquiler-temporal", "temporal")
        s("depto-tipo-casa", "depto")
        s("fondo-comercio", "fondo")
        s("negocio-especial", "negocio")
        s("muy-bueno", "bueno")
        s("a-refaccionar", "refaccionar")
        s("dueno-directo", "dueno")
        s("sin-precio", "precio")
        s("con-precio", "precio")
        s("emiratos-arabes-unidos", "emiratos")
        s("estados-unidos", "estados")
        s("otros-paises", "otros")
        // Run-together keys use the letters-and-digits-only shape that buildCatalogSynonymHints
        // gives compacted ids.
        s("aguacaliente", "agua")
        s("aguacalientecentral", "agua")
        s("instalacionesaguacorriente", "agua")
        s("aguacloaca", "cloaca")
        s("aguapozo", "pozo")
        s("instalacioneselectricidad", "electricidad")
        s("luzelectrica", "luz")
        s("instalacionesgasnatural", "gas")
        s("instalacionesgasenvasado", "gas")
        s("instalacionesgasindustrial", "gas")
        s("instalacionescalefaccion", "calefaccion")
        s("tirobalanceado", "calefaccion")
        s("aireindividual", "aire")
        s("airecentral", "aire")
        s("airecaliente", "aire")
        s("instalacionespisoradianteindividual", "piso")
        s("instalacionespisoradiantecentral", "piso")
        s("losaradiante", "losa")
        s("instalacionesconmutador", "conmutador")
        s("telefonoinstalaciones", "telefono")
        s("comedordiario", "comedor")
        s("livingcomedor", "living")
        s("espaciovehiculo", "vehiculo")
        s("permitemascotas", "mascotas")
        s("aceptapermuta", "permuta")
        s("aptoprofesional", "profesional")
        s("aptocredito", "credito")
        s("temporarioturistico", "turistico")
        s("segurocaucion", "acepta")
        s("extractordeaire", "extractor")
        s("hogaralena", "hogar")
        s("mueblescocina", "muebles")
        s("grupoelectrogeno", "grupo")
        s("juegosparachicos", "juegos")
        s("alambradoperimetral", "alambrado")
        s("tanqueincendio", "tanque")
        s("tanqueagua", "tanque")
        s("fuerzamotriz", "fuerza")
        s("montacarga", "montacarga")
        s("pisoductos", "pisoductos")
        s("artefactoscocina", "cocina")
        s("ascensoresservicio", "ascensor")
        s("ascensoresprincipales", "ascensor")
        s("cocinaservicios", "cocina")
        s("barservicios", "bar")
        s("telefonoservicios", "telefono")
        s("aguacorriente", "agua")
        s("videocable", "video")
        s("ropacama", "ropa")
        s("gasenvasado", "gas")
        s("gasnatural", "gas")
    }

    /** Deriva pistas de sinónimos a partir de los ids y nombres del catálogo. */
    fun buildCatalogSynonymHints(suggestions: List<FilterSuggestion>): Map<String, String> {
        // Pairs are added with putIfAbsent, so the first suggestion to claim a key keeps it, and
        // insertion order is preserved.
        val hints = LinkedHashMap<String, String>()
        for (suggestion in suggestions) {
            val name = suggestion.value.name ?: continue
            val nameNorm = normalizeSynonymKey(name)
            // Words shorter than 3 characters are dropped. A suggestion whose name is blank or
            // holds only short words adds no hints.
            val words = nameNorm.split(Regex("\\s+")).filter { it.length >= 3 }
            if (words.isEmpty()) continue
            val wordSet = words.toSet()
            // For example, "Agua corriente" becomes "aguacorriente".
            val compact = nameNorm.replace(Regex("[^a-z0-9]"), "")
            for (part in suggestion.value.id.lowercase().split('-', '_', '.')) {
                val segment = normalizeSynonymKey(part)
                // A segment is skipped if it has fewer than 4 characters or already equals a name
                // word.
                if (segment.length < 4 || segment in wordSet) continue
                // Picks the first name word that contains the segment or is contained in it. For
                // id "cochera-cubierta" and name "Cocheras cubiertas", "cochera" matches
                // "cocheras", and "cubierta" skips "cocheras" and matches "cubiertas".
                val target = words.firstOrNull { it.contains(segment) || segment.contains(it) }
                if (target != null && target != segment) {
                    hints.putIfAbsent(segment, target)
                }
            }
            // El id completo compactado apunta a la primera palabra del nombre.
            val idKey = normalizeSynonymKey(suggestion.value.id).replace(Regex("[^a-z0-9]"), "")
            // The compacted id must be 12 to 64 characters long and must not already appear in the
            // compacted name. For id "aire_acondicionado_central" and name "Aire central",
            // "aireacondicionadocentral" (24 characters) is not found in "airecentral", so it maps
            // to "aire".
            if (idKey.length in 12..64 && idKey != compact && !compact.contains(idKey)) {
                hints.putIfAbsent(idKey, words.first())
            }
        }
        return hints
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and removing \p{Mn}
     * drops those marks: "Fracción" becomes "fraccion" and "ñ" becomes "n". Spaces, hyphens and
     * dots are kept, so "u.s.a" stays "u.s.a".
     */
    fun normalizeSynonymKey(s: String): String =
        Normalizer.normalize(s.lowercase(), Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
}
