/*
 * Turns a per-item key function into an index-based one by reading items[index].
 */
package com.dorvetix.front.uicompose.widgets.aviso

import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar

internal fun EmprendimientoSimilarKey(
    items: List<EmprendimientoSimilar>,
    key: (EmprendimientoSimilar) -> Any,
): (Int) -> Any = { index -> key(items[index]) }
