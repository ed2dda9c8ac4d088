/*
 * Turns a per-item content-type function into an index-based one by reading items[index]; an index
 * outside the list throws.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar

internal fun EmprendimientoSimilarContentType(
    items: List<EmprendimientoSimilar>,
    contentType: (EmprendimientoSimilar) -> Any?,
): (Int) -> Any? = { index -> contentType(items[index]) }
