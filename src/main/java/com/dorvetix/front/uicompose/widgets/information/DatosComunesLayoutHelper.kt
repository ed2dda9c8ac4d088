/*
 * Renders a list of DatoComun property attributes in one of three arrangements chosen by
 * DatosComunesLayoutType. DatosComunesLayoutHelper passes the list to one of three private
 * layouts. The card layout keeps the first three items, drops invalid values and wraps the rest in
 * a FlowRow. The two-column and three-column layouts place the whole, unfiltered list into rows.
 * Every layout draws each entry with DatoComunItem, which shows an optional icon, an optional
 * abbreviated name and the text from formatDatoComunValue. A preview composable shows the layouts
 * with sample items built by createMockDatoComun.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.core.model.aviso.DatoComun
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P2Regular

/**
 * Helper para mostrar diferentes layouts de características del inmueble
 */
@Composable
fun DatosComunesLayoutHelper(
    datosComunes: List<DatoComun>,
    type: DatosComunesLayoutType = DatosComunesLayoutType.CARD,
    modifier: Modifier = Modifier
) {
    // Only CARD cuts the list, and it does so before any validity filter. FICHA and FICHA_2
    // receive every item, including empty or "-" values, because they never call isValidDatoComun.
    when (type) {
        DatosComunesLayoutType.CARD -> {
            // take(3) runs before the filter in DatosComunesCardLayout, so removed items are not
            // replaced. With four items where the second has value "-", items 1 and 3 are shown
            // and item 4 never is.
            DatosComunesCardLayout(
                datosComunes = datosComunes.take(3),
                modifier = modifier,
            )
        }
        DatosComunesLayoutType.FICHA -> {
            DatosComunesFichaLayout(
                datosComunes = datosComunes,
                modifier = modifier
            )
        }
        DatosComunesLayoutType.FICHA_2 -> {
            DatosComunesFicha2Layout(
                datosComunes = datosComunes,
                modifier = modifier
            )
        }
    }
}

/**
 * Layout horizontal con wrapping
 */
@Composable
private fun DatosComunesCardLayout(
    datosComunes: List<DatoComun>,
    modifier: Modifier = Modifier,
) {
    val validDatosComunes = datosComunes.filter { datoComun ->
        isValidDatoComun(datoComun)
    }
    
    // Returning before FlowRow emits nothing, so the caller's modifier (background, padding) is
    // not drawn either when no item is valid.
    if (validDatosComunes.isEmpty()) return

    // The zero spacing is deliberate in effect: gaps between items come only from the 4.dp
    // horizontal and 8.dp vertical padding that DatoComunItem adds around itself.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        validDatosComunes.forEach { datoComun ->
            DatoComunItem(
                datoComun = datoComun,
                hasAbvTitle = false,
                modifier = Modifier.wrapContentWidth()
            )
        }
    }
}

/**
 * Layout de 2 columnas con separadores
 */
@Composable
private fun DatosComunesFichaLayout(
    datosComunes: List<DatoComun>,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Walks the list two at a time. With 5 items: i=0 draws row (0,1) and a divider because
        // 2<5, i=2 draws row (2,3) and a divider because 4<5, and i=4 draws item 4 alone at full
        // width. An empty list draws an empty Column.
        for (i in datosComunes.indices step 2) {
            if (i + 1 < datosComunes.size) {
                // weight(1f) on both items splits the row width equally, whatever the text length.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    DatoComunItem(
                        datoComun = datosComunes[i],
                        hasAbvTitle = true,
                        modifier = Modifier.weight(1f)
                    )
                    DatoComunItem(
                        datoComun = datosComunes[i + 1],
                        hasAbvTitle = true,
                        modifier = Modifier.weight(1f)
                    )
                }

                // Separador entre filas (excepto la última)
                if (i + 2 < datosComunes.size) {
                    // The divider is spacer, 1.dp line, spacer, for 17.dp in all. With an odd
                    // count, a divider also appears above the lone last item, since i+2<size still
                    // holds for the last full pair.
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(LocalCustomColorsPalette.current.textColorDark)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            } else {
                // Último elemento sin pareja
                DatoComunItem(
                    datoComun = datosComunes[i],
                    hasAbvTitle = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Layout de 3 columnas con espacio entre filas
 */
@Composable
private fun DatosComunesFicha2Layout(
    datosComunes: List<DatoComun>,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Walks the list three at a time. With 5 items: i=0 draws row (0,1,2) and then an 8.dp
        // spacer because 3<5. At i=3, i+2=5 is not below 5, so items 3 and 4 go to the leftover
        // branch.
        for (i in datosComunes.indices step 3) {
            if (i + 2 < datosComunes.size) {
                // Arrangement.Start has no visible effect here because the three weight(1f)
                // children fill the row in equal thirds.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    DatoComunItem(
                        datoComun = datosComunes[i],
                        hasAbvTitle = false,
                        modifier = Modifier.weight(1f)
                    )
                    DatoComunItem(
                        datoComun = datosComunes[i + 1],
                        hasAbvTitle = false,
                        modifier = Modifier.weight(1f)
                    )
                    DatoComunItem(
                        datoComun = datosComunes[i + 2],
                        hasAbvTitle = false,
                        modifier = Modifier.weight(1f)
                    )
                }
                // Espacio entre filas (excepto la última)
                if (i + 3 < datosComunes.size) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            } else {
                // Elementos sobrantes (1 o 2 elementos)
                for (j in i until datosComunes.size) {
                    DatoComunItem(
                        datoComun = datosComunes[j],
                        hasAbvTitle = false,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

@Composable
private fun DatoComunItem(
    datoComun: DatoComun,
    hasAbvTitle: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val drawableIdMedium = datoComun.drawableIdMedium
        // 0 indica que el dato no tiene icono
        if (drawableIdMedium != 0) {
            // The same abvName doubles as the icon's accessibility label, falling back to an empty
            // description when it is null.
            Icon(
                painter = painterResource(drawableIdMedium),
                contentDescription = datoComun.abvName ?: "",
                modifier = Modifier.size(20.dp),
                tint = LocalCustomColorsPalette.current.darkGrey
            )
            Spacer(modifier = Modifier.width(4.dp))
        }

        // Only the FICHA layout passes true. CARD and FICHA_2 show the icon and the value without
        // the name label.
        if (hasAbvTitle) {
            P2Regular(
                text = datoComun.abvName ?: "",
                modifier = Modifier.padding(0.dp),
                color = LocalCustomColorsPalette.current.textColor
            )
            Spacer(modifier = Modifier.width(4.dp))
        }

        // The value text comes from formatDatoComunValue and can be empty, for example for "0
        // unidades", leaving only the icon and label.
        P2Regular(
            text = formatDatoComunValue(datoComun),
            modifier = Modifier.padding(0.dp),
            color = LocalCustomColorsPalette.current.textColor
        )
    }
}

/**
 * A null value counts as empty. Rejected values are "", exactly "-" or "0", anything containing
 * "-1" (so "-15" and "2-10" both fail) and whitespace-only text. "0 unidades" passes because it is
 * not exactly "0".
 */
private fun isValidDatoComun(datoComun: DatoComun): Boolean {
    val value = datoComun.value ?: ""
    return value.isNotEmpty() &&
            !value.equals("-", ignoreCase = true) &&
            !value.equals("0", ignoreCase = true) &&
            !value.contains("-1") &&
            value.trim().isNotEmpty()
}

/**
 * The branches are checked in order, so the value matches win over the abv rule. "monoambiente"
 * becomes "Monoam." and "0 unidades" becomes "". When abv is "superficie", the value is shown
 * alone. Otherwise value "2" with abv "amb." gives "2 amb.", and a null abv gives "2" because trim
 * removes the trailing space.
 */
private fun formatDatoComunValue(datoComun: DatoComun): String {
    val value = datoComun.value ?: ""
    val abreviatura = datoComun.abv ?: ""

    return when {
        value.equals("monoambiente", ignoreCase = true) -> "Monoam."
        value.equals("0 unidades", ignoreCase = true) -> ""
        abreviatura.equals("superficie", ignoreCase = true) -> value
        else -> "$value $abreviatura".trim()
    }
}

/**
 * The preview renders every layout type on sample data, plus a two-item comparison.
 */
@Preview(
    showBackground = true,
    name = "DatosComunesLayoutHelper - Todos los Tipos",
    showSystemUi = true
)
@Composable
private fun DatosComunesLayoutHelperPreview() {
    // The preview composes inside DorvetixTheme so that LocalCustomColorsPalette.current resolves
    // to the app palette.
    DorvetixTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Text(
                text = "🎨 DATOS COMUNES LAYOUT TYPES",
                fontSize = 18.sp,
                color = LocalCustomColorsPalette.current.border,
                modifier = Modifier.padding(bottom = 16.dp)
            )

            // CARD Layout (Horizontal con FlowRow)
            P2Regular(
                text = "🟢 CARD Layout (Horizontal):",
                modifier = Modifier.padding(bottom = 8.dp),
                color = LocalCustomColorsPalette.current.textColor
            )

            // Four valid items but CARD shows only the first three, so the cochera entry is
            // dropped.
            DatosComunesLayoutHelper(
                datosComunes = listOf(
                    createMockDatoComun("superficie", "56", "sup. total"),
                    createMockDatoComun("ambientes", "2", "ambientes"),
                    createMockDatoComun("banos", "1", "baños"),
                    createMockDatoComun("cochera", "1", "cochera")
                ),
                type = DatosComunesLayoutType.CARD,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalCustomColorsPalette.current.textColorLight)
                    .padding(12.dp)
            )

            // FICHA Layout (2 columnas)
            P2Regular(
                text = "🔵 FICHA Layout (2 columnas):",
                modifier = Modifier.padding(vertical = 8.dp),
                color = LocalCustomColorsPalette.current.textColor
            )

            // Eight items give four full FICHA rows with dividers between them and none after the
            // last.
            DatosComunesLayoutHelper(
                datosComunes = listOf(
                    createMockDatoComun("superficie", "56", "Sup. total"),
                    createMockDatoComun("ambientes", "2", "Ambientes"),
                    createMockDatoComun("dormitorios", "2", "Dormitorios"),
                    createMockDatoComun("sup_cubierta", "42", "Sup. Cubierta"),
                    createMockDatoComun("banos", "1", "Baños"),
                    createMockDatoComun("cochera", "1", "Cochera"),
                    createMockDatoComun("antiguedad", "5", "Antigüedad"),
                    createMockDatoComun("orientacion", "Norte", "Orientación")
                ),
                type = DatosComunesLayoutType.FICHA,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalCustomColorsPalette.current.textColorLight)
                    .padding(12.dp)
            )

            // FICHA_2 Layout (3 columnas)
            P2Regular(
                text = "🔶 FICHA_2 Layout (3 columnas):",
                modifier = Modifier.padding(vertical = 8.dp),
                color = LocalCustomColorsPalette.current.textColor
            )

            // Five items give one full row of three, then two leftover items stacked at full
            // width.
            DatosComunesLayoutHelper(
                datosComunes = listOf(
                    createMockDatoComun("superficie", "56", "sup. total"),
                    createMockDatoComun("ambientes", "2", "ambientes"),
                    createMockDatoComun("dormitorios", "2", "dormitorios"),
                    createMockDatoComun("banos", "1", "baños"),
                    createMockDatoComun("cochera", "1", "cochera")
                ),
                type = DatosComunesLayoutType.FICHA_2,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalCustomColorsPalette.current.textColorLight)
                    .padding(12.dp)
            )

            // Comparación con pocos datos
            P2Regular(
                text = "📊 Comparación con 2 elementos:",
                modifier = Modifier.padding(vertical = 8.dp),
                color = LocalCustomColorsPalette.current.textColor
            )

            // The same two items are reused so CARD and FICHA can be compared directly. FICHA
            // draws a single row, with no divider because i+2<2 is false.
            val limitedData = listOf(
                createMockDatoComun("superficie", "56", "sup. total"),
                createMockDatoComun("ambientes", "2", "ambientes")
            )

            // CARD - Solo 2 elementos
            P2Regular(
                text = "• CARD (2 elementos):",
                color = LocalCustomColorsPalette.current.textColor
            )
            DatosComunesLayoutHelper(
                datosComunes = limitedData,
                type = DatosComunesLayoutType.CARD,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalCustomColorsPalette.current.textColorLight)
                    .padding(8.dp)
            )

            // FICHA - 2 elementos (1 fila completa)
            P2Regular(
                text = "• FICHA (2 elementos):",
                color = LocalCustomColorsPalette.current.textColor
            )
            // Two items make one complete pair, so the lone-item branch is not exercised here.
            DatosComunesLayoutHelper(
                datosComunes = limitedData,
                type = DatosComunesLayoutType.FICHA,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalCustomColorsPalette.current.textColorLight)
                    .padding(8.dp)
            )
        }
    }
}

/**
 * Builds a sample DatoComun from the two-argument constructor, then writes two more fields through
 * reflection. If reflection fails, the stack trace is printed and the object is returned with
 * whatever those fields already held.
 */
internal fun createMockDatoComun(tipo: String, valor: String, abv: String): DatoComun {
    val datoComun = DatoComun(tipo, valor)

    // Configurar la abreviatura mediante reflexión
    try {
        // getDeclaredField looks only at the object's own class, not its superclasses. A missing
        // field throws NoSuchFieldException, which the catch below absorbs.
        val abvField = datoComun::class.java.getDeclaredField("Abreviatura")
        // isAccessible lets the following set succeed even when the field is not public.
        abvField.isAccessible = true
        abvField.set(datoComun, abv)

        // Configurar el drawable de ejemplo
        val drawableField = datoComun::class.java.getDeclaredField("drawableIdMedium")
        drawableField.isAccessible = true
        // setInt requires an int-typed field. Any other type throws IllegalArgumentException,
        // which the catch also absorbs, leaving the previous drawable value.
        drawableField.setInt(datoComun, com.dorvetix.R.drawable.ic_dato_comun_sup_small)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return datoComun
}
