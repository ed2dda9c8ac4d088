/*
 * Holds one Urbanizacion's listing data and derives display values from it. Photo URL lists are
 * built from urbanizacionMultimedia by category and size. The social flags read and write through
 * urbanizacionSocial. A lot-data map, location captions, price rows and a map key are rebuilt from
 * the fields on every read. The photo lists are lazy, so each instance computes them once on first
 * access and then returns the cached list.
 */
package com.dorvetix.core.model.urbanizacion.ficha.domain

import com.dorvetix.R
import java.util.Locale

/**
 * Generated equals, hashCode and copy use only the constructor properties, so the lazy lists and
 * computed getters never affect equality. urbanizacionSocial is the only var, so the social flags
 * can change after construction.
 */
data class Urbanizacion(
    val actividades: List<UrbanizacionItem>,
    val areasComunes: List<UrbanizacionItem>,
    val barrio: String?,
    val cantidadMaximaLotes: Int?,
    val cantidadPropiedadesAlquiler: Int?,
    val cantidadPropiedadesVenta: Int?,
    val cantidadPropiedades: Int?,
    val descripcion: String?,
    val detallesUbicacion: String?,
    val direccionNombreCalle: String?,
    val hectareas: Int?,
    val idAnunciante: Int?,
    val idAviso: Int?,
    val idEstadoAviso: Int?,
    val idTipoUrbanizacion: Int?,
    val idUrbanizacion: Int?,
    val idVisibilidadaviso: Int?,
    val inmueblesAlquilerDesde: Int?,
    val inmueblesVentaDesde: Int?,
    val localidad: String?,
    val lotesVentaDesde: Int?,
    val urbanizacionMultimedia: List<UrbanizacionMultimedia>,
    val nombre: String?,
    val observacionesActividades: String?,
    val observacionesAreasComunes: String?,
    val pais: String?,
    val partido: String?,
    val prestaciones: List<UrbanizacionItem>,
    val provincia: String?,
    val regionBusqueda: String?,
    val subBarrio: String?,
    val tamanoMinimoLote: Int?,
    val tipoUrbanizacion: String?,
    val tipoUrbanizacionDescripcion: String?,
    val urbanizacionCoordenadas: UrbanizacionCoordenadas?,
    var urbanizacionSocial: UrbanizacionSocial?,
    val descripcionSeo: String?
) {

    /**
     * Each photo list keeps entries with idTipoMultimedia 1 whose category matches one
     * TipoUrbanizacionMultimedia id. It sorts them by orden and maps them to one size's URL. Null
     * URLs stay in the list, so the indexes match the sorted entries.
     */
    val smallMainPhotosList: List<String?> by lazy {
        urbanizacionMultimedia
            .filter { it.idTipoMultimedia == 1 && it.idTipoUrbanizacionMultimedia == TipoUrbanizacionMultimedia.PHOTO_MAIN.id }
            .sortedBy { it.orden }
            .map { it.small }
    }

    /**
     * Same selection as the small main list, but it takes the medium URL, so both lists line up
     * index by index.
     */
    val mediumMainPhotosList: List<String?> by lazy {
        urbanizacionMultimedia
            .filter { it.idTipoMultimedia == 1 && it.idTipoUrbanizacionMultimedia == TipoUrbanizacionMultimedia.PHOTO_MAIN.id }
            .sortedBy { it.orden }
            .map { it.medium }
    }

    /**
     * Same selection again, taking the large URL, which gives a third list with the same order.
     */
    val largeMainPhotosList: List<String?> by lazy {
        urbanizacionMultimedia
            .filter { it.idTipoMultimedia == 1 && it.idTipoUrbanizacionMultimedia == TipoUrbanizacionMultimedia.PHOTO_MAIN.id }
            .sortedBy { it.orden }
            .map { it.large }
    }

    /**
     * Activities use category id 3. sortedBy is stable, so entries with equal orden keep their
     * order from urbanizacionMultimedia.
     */
    val mediumActivitiesPhotosList: List<String?> by lazy {
        urbanizacionMultimedia
            .filter { it.idTipoMultimedia == 1 && it.idTipoUrbanizacionMultimedia == TipoUrbanizacionMultimedia.PHOTO_ACTIVITIES.id }
            .sortedBy { it.orden }
            .map { it.medium }
    }

    /**
     * Common areas use category id 2.
     */
    val mediumCommonAreasPhotosList: List<String?> by lazy {
        urbanizacionMultimedia
            .filter { it.idTipoMultimedia == 1 && it.idTipoUrbanizacionMultimedia == TipoUrbanizacionMultimedia.PHOTO_COMMON_AREAS.id }
            .sortedBy { it.orden }
            .map { it.medium }
    }

    /**
     * Prestations use category id 4.
     */
    val mediumPrestationsPhotosList: List<String?> by lazy {
        urbanizacionMultimedia
            .filter { it.idTipoMultimedia == 1 && it.idTipoUrbanizacionMultimedia == TipoUrbanizacionMultimedia.PHOTO_PRESTATIONS.id }
            .sortedBy { it.orden }
            .map { it.medium }
    }

    val smallActivitiesPhotosList: List<String?> by lazy {
        urbanizacionMultimedia
            .filter { it.idTipoMultimedia == 1 && it.idTipoUrbanizacionMultimedia == TipoUrbanizacionMultimedia.PHOTO_ACTIVITIES.id }
            .sortedBy { it.orden }
            .map { it.small }
    }

    val smallCommonAreasPhotosList: List<String?> by lazy {
        urbanizacionMultimedia
            .filter { it.idTipoMultimedia == 1 && it.idTipoUrbanizacionMultimedia == TipoUrbanizacionMultimedia.PHOTO_COMMON_AREAS.id }
            .sortedBy { it.orden }
            .map { it.small }
    }

    val smallPrestationsPhotosList: List<String?> by lazy {
        urbanizacionMultimedia
            .filter { it.idTipoMultimedia == 1 && it.idTipoUrbanizacionMultimedia == TipoUrbanizacionMultimedia.PHOTO_PRESTATIONS.id }
            .sortedBy { it.orden }
            .map { it.small }
    }

    /**
     * The category is not checked here, and the list is not sorted first. The first type-1 entry
     * in list order with orden 1 or 2 wins, so an orden 2 entry placed before an orden 1 entry is
     * the one returned. It returns null if nothing matches or that entry's medium is null.
     */
    fun firstMediunMultimediaItem(): String? =
        urbanizacionMultimedia
            .firstOrNull { it.idTipoMultimedia == 1 && (it.orden == 1 || it.orden == 2) }
            ?.medium


    /**
     * Reads default to false when urbanizacionSocial is null.
     */
    var isVisited: Boolean
        get() = urbanizacionSocial?.isVisited ?: false
        set(value) {
            // When urbanizacionSocial is null the write is dropped, so reading the flag back still
            // gives false.
            urbanizacionSocial?.isVisited = value
        }

    var isIgnored: Boolean
        get() = urbanizacionSocial?.isIgnored ?: false
        set(value) {
            // The same null handling applies: with no urbanizacionSocial, the value set here is
            // lost.
            urbanizacionSocial?.isIgnored = value
        }

    var isFavorite: Boolean
        get() = urbanizacionSocial?.isFavorite ?: false
        set(value) {
            // The same applies to favorites; setting true without urbanizacionSocial still reads
            // back false.
            urbanizacionSocial?.isFavorite = value
        }

    /**
     * A null count counts as zero, so only a count of 1 or more gives true.
     */
    val hasInmuebles: Boolean
        get() = (cantidadPropiedades ?: 0) > 0

    /**
     * Only non-null fields add an entry, and buildMap keeps insertion order. For example,
     * tamanoMinimoLote 500 with the other two null gives just "Lotes desde:" mapped to "500 m2".
     * All three null gives an empty map.
     */
    val datosComunes: Map<String, String>
        get() = buildMap {
            tamanoMinimoLote?.let {
                put("Lotes desde:", "$it m2")
            }
            cantidadMaximaLotes?.let {
                put("Lotes totales:", it.toString())
            }
            hectareas?.let {
                put("Hect\u00e1reas:", it.toString())
            }
        }

    val mapCaption: String
        get() = "$provincia, $partido, $barrio"

    val neighborhood: String
        get() = "$tipoUrbanizacion en $barrio, $partido"

    // Prices are shown with "." as the thousands separator; missing or zero values show "-"
    val propertyPricesList: List<PropertyPrice>
        get() = listOf(
            PropertyPrice(
                icon = R.drawable.ic__vivienda_small,
                description = "Inmuebles en venta desde:",
                price = if (inmueblesVentaDesde != null && inmueblesVentaDesde != 0) {
                    "USD " + String.format(Locale.getDefault(), "%,.0f", inmueblesVentaDesde.toFloat()).replace(",", ".")
                } else {
                    "-"
                }
            ),
            PropertyPrice(
                icon = R.drawable.ic__vivienda_small,
                description = "Inmuebles en alquiler desde:",
                price = if (inmueblesAlquilerDesde != null && inmueblesAlquilerDesde != 0) {
                    "USD " + String.format(Locale.getDefault(), "%,.0f", inmueblesAlquilerDesde.toFloat()).replace(",", ".")
                } else {
                    "-"
                }
            ),
            PropertyPrice(
                icon = R.drawable.ic_terrenos_lotes,
                description = "Lotes en venta desde:",
                price = if (lotesVentaDesde != null && lotesVentaDesde != 0) {
                    "USD " + String.format(Locale.getDefault(), "%,.0f", lotesVentaDesde.toFloat()).replace(",", ".")
                } else {
                    "-"
                }
            )
        )

    /**
     * Without coordinates the key is just the id. With coordinates, the id, latitud and longitud
     * are joined with no separator, so the same id at new coordinates gives a different key.
     */
    val uniqueIdForMap: String
        get() = if (urbanizacionCoordenadas == null) {
            idUrbanizacion.toString()
        } else {
            "$idUrbanizacion" + urbanizacionCoordenadas.latitud + urbanizacionCoordenadas.longitud
        }

    /**
     * One row for the price section: a drawable resource id, a label and the formatted price or
     * "-".
     */
    data class PropertyPrice(
        val icon: Int?,
        val description: String,
        val price: String
    )

    /**
     * Each id is compared against idTipoUrbanizacionMultimedia when the photo lists are filtered.
     */
    enum class TipoUrbanizacionMultimedia(val id: Int) {
        PHOTO_MAIN(1),
        PHOTO_COMMON_AREAS(2),
        PHOTO_ACTIVITIES(3),
        PHOTO_PRESTATIONS(4)
    }

}
