/*
 * Draws one row of a lazy list of Aviso entries. The row index selects the Aviso, which is shown
 * through AvisoSimilarItem with a click handler bound to that same entry. Change flags for the
 * scope and the index are gathered into dirty, and the row body runs only when shouldExecute
 * allows it; otherwise the group is skipped.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

import com.dorvetix.core.model.aviso.Aviso

class SimilarHorizontalModulesItemLambda(
    private val advertisements: List<Aviso>,
    private val onItemClick: (Aviso) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        ComposerKt.sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        // The scope's state sits in bits 1–2 of changed (mask 6). When the caller left them unset,
        // the composer is asked: 4 means changed and 2 means unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index's state sits in bits 4–5 (mask 0x30). It is set the same way, with 32 for
        // changed and 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip the item when neither the scope nor the index changed
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    802480018, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // index must be valid for advertisements, otherwise this throws.
            val aviso = advertisements[index]
            composer.startReplaceGroup(-491859687)
            AvisoSimilarItem(aviso, SimilarHorizontalModulesAvisoClick(onItemClick, aviso), null, composer, 8, 4)
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
