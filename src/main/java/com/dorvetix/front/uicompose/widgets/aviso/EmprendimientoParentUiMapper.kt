/*
 * Turns an Aviso into the EmprendimientoParentUiModel for a development listing. fromAviso copies
 * the title, stage, delivery date, bedroom text and first photo, then calls buildSummaryRows. That
 * function groups the aviso's unidades into UnidadResumen entries keyed by
 * UnidadResumen.getMapkey, then reads them back by fixed keys. getLowestDeptoPrice checks only the
 * apartment keys to pick the cheapest starting price.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import android.content.Context

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.UnidadResumen
import com.dorvetix.core.tools.utils.StringUtils

import java.util.Locale

object EmprendimientoParentUiMapper {
    /**
     * The delivery date is formatted as the full month name and year, and its first letter is
     * capitalized.
     */
    fun fromAviso(
        aviso: Aviso,
        context: Context,
    ): EmprendimientoParentUiModel {
        // isVisible is always true for models built here. Fields the aviso lacks become empty
        // strings, or a null imageUrl.
        return EmprendimientoParentUiModel(
            isVisible = true,
            title = aviso.titulo.trim(),
            state = aviso.getEtapaString(context).orEmpty(),
            delivery =
                StringUtils
                    .capitalizeFirstLetter(
                        aviso.getFechaEntregaFormatted("MMMM yyyy"),
                    ).orEmpty(),
            bedrooms = aviso.getDormisEmprendimientoString().orEmpty(),
            imageUrl = aviso.getFirstPhoto(context)?.mediumUrl,
            summaryRows = buildSummaryRows(aviso, context),
        )
    }

    private fun buildSummaryRows(
        aviso: Aviso,
        context: Context,
    ): List<EmprendimientoParentSummaryRowUi> {
        // Keeps one UnidadResumen per key, and units that share a key are added into the same
        // entry.
        val resumenMap = linkedMapOf<String, UnidadResumen>()

        // Group units by property type and bedroom count
        aviso.unidades.forEach { unidad ->
            val key =
                UnidadResumen.getMapkey(
                    unidad.getTipoPropiedad().lowercase(Locale.getDefault()),
                    unidad.getCantidadDeDormitorios(),
                )
            // An existing entry is reused so its totals add up. Writing it back stores the entry
            // when it was just created.
            val resumen = resumenMap[key] ?: UnidadResumen(key)
            resumen.addUnidad(unidad, context)
            resumenMap[key] = resumen
        }

        val rows = mutableListOf<EmprendimientoParentSummaryRowUi>()

        // The apartments row always comes first. If no apartment entry has units, its value is the
        // localized "consultar" string.
        val deptoDesde =
            getLowestDeptoPrice(resumenMap) ?: context.getString(R.string.consultar)
        rows +=
            EmprendimientoParentSummaryRowUi(
                labelRes = R.string.departamentos_desde,
                iconRes = R.drawable.ic_dato_comun_dormitorios_23,
                value = deptoDesde,
            )

        // Each optional row is added only when its key exists and its cant is not zero, in the
        // order parking, retail, office, land. The lookups use exact strings, so they match only
        // keys that getMapkey produced in exactly that form.
        resumenMap["Cochera"]?.takeIf { it.cant != 0 }?.let {
            rows +=
                EmprendimientoParentSummaryRowUi(
                    labelRes = R.string.cocheras_desde,
                    iconRes = R.drawable.ic__cochera_big,
                    value = it.precioDesde,
                )
        }

        resumenMap["Local"]?.takeIf { it.cant != 0 }?.let {
            rows +=
                EmprendimientoParentSummaryRowUi(
                    labelRes = R.string.locales_desde,
                    iconRes = R.drawable.ic_locales_store_business,
                    value = it.precioDesde,
                )
        }

        resumenMap["Oficina"]?.takeIf { it.cant != 0 }?.let {
            rows +=
                EmprendimientoParentSummaryRowUi(
                    labelRes = R.string.oficinas_desde,
                    iconRes = R.drawable.ic_oficina_profesional_briefcase_portafolios,
                    value = it.precioDesde,
                )
        }

        resumenMap["Terreno"]?.takeIf { it.cant != 0 }?.let {
            rows +=
                EmprendimientoParentSummaryRowUi(
                    labelRes = R.string.terrenos_desde,
                    iconRes = R.drawable.ic_terrenos_lotes,
                    value = it.precioDesde,
                )
        }

        return rows
    }

    private fun getLowestDeptoPrice(resumenMap: Map<String, UnidadResumen>): String? {
        // Starting at Int.MAX_VALUE lets the first entry with units win its comparison.
        var lowestPrice = Int.MAX_VALUE
        var lowestPriceDesde: String? = null
        listOf(
            "Monoambiente",
            "1 Dormitorio",
            "2 Dormitorios",
            "3 Dormitorios",
            "4 Dormitorios",
            "5+ Dormitorios",
        ).forEach { key ->
            resumenMap[key]?.let { resumen ->
                if (resumen.cant != 0 && resumen.precio < lowestPrice) {
                    // The comparison is strict, so on a tie the earlier key keeps its text. For
                    // example, if "1 Dormitorio" and "2 Dormitorios" both have precio 100, the "1
                    // Dormitorio" precioDesde is returned.
                    lowestPrice = resumen.precio
                    lowestPriceDesde = resumen.precioDesde
                }
            }
        }
        // Returns null when no listed key has an entry with units.
        return lowestPriceDesde
    }
}
