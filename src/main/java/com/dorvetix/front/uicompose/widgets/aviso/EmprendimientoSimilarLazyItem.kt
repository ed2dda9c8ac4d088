/*
 * Builds index-based lazy-list item content: each index looks up its EmprendimientoSimilar and
 * renders EmprendimientoSimilarItem with a click action bound to that same item.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar

internal fun EmprendimientoSimilarLazyItem(
    items: List<EmprendimientoSimilar>,
    onItemClick: (EmprendimientoSimilar) -> Unit,
): @Composable (LazyItemScope.(Int) -> Unit) = { index ->
    val similar = items[index]
    EmprendimientoSimilarItem(similar, EmprendimientoSimilarClickAction(onItemClick, similar))
}
