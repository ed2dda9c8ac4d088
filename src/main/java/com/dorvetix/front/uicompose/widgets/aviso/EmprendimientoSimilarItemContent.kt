/*
 * Returns composable FlowRowScope content that lays out up to three 20 dp rows for a similar
 * development: area, bedrooms and units. Null fields become empty strings through orEmpty, and
 * blank checks then decide what is drawn. The area and units rows always render with their
 * trailing label and drop only the leading icon when their value is blank.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Bold

/**
 * Returns a lambda rather than being composable itself, so the caller passes the result as the
 * content of a FlowRow; the three values are read each time that lambda composes.
 */
internal fun EmprendimientoSimilarItemContent(
    item: EmprendimientoSimilar,
): @Composable (FlowRowScope.() -> Unit) = {
    val m2 = item.m2.orEmpty()
    val dorm = item.dorm.orEmpty()
    val unidades = item.unidades.orEmpty()

    Row(
        modifier = Modifier.height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A blank area hides only the icon and its 5 dp gap; the value and suffix below still
        // render, so an empty area shows just the suffix.
        if (m2.isNotBlank()) {
            Icon(
                painter = painterResource(R.drawable.ic_dato_comun_sup_small),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalCustomColorsPalette.current.textColor,
            )
            Spacer(Modifier.width(5.dp))
        }
        P1Bold(m2, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // A 1 dp gap separates the number from the localized suffix.
        Spacer(Modifier.width(1.dp))
        P1Bold(stringResource(R.string.m2_suffix), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    // The bedrooms row is only shown when there is a value
    if (dorm.isNotBlank()) {
        Row(
            modifier = Modifier.height(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_dato_comun_disposicion_small),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalCustomColorsPalette.current.textColor,
            )
            Spacer(Modifier.width(5.dp))
            P1Bold(dorm, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.width(1.dp))
            P1Bold(stringResource(R.string.dorm_suffix), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    Row(
        modifier = Modifier.height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same rule as the area row: a blank count drops the icon but keeps the units label.
        if (unidades.isNotBlank()) {
            Icon(
                painter = painterResource(R.drawable.ic_dato_comun_unidad_small),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalCustomColorsPalette.current.textColor,
            )
            Spacer(Modifier.width(5.dp))
        }
        P1Bold(unidades, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Unlike the other rows, the gap before the units label is a literal space in the text
        // rather than a Spacer.
        P1Bold(" " + stringResource(R.string.unidades), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
