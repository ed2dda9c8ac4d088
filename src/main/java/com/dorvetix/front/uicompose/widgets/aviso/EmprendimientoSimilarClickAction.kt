/*
 * Captures one item and returns a no-argument lambda that passes it to onItemClick when invoked.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar

internal fun EmprendimientoSimilarClickAction(
    onItemClick: (EmprendimientoSimilar) -> Unit,
    item: EmprendimientoSimilar,
): () -> Unit = { onItemClick(item) }
