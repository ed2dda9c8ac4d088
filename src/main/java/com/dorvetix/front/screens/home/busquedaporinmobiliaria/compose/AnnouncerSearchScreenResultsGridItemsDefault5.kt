/*
 * Draws one lazy-grid cell. Change flags decide whether the cell must recompose; if so,
 * items[index] is cast to Announcer and rendered as an AnnouncerItemCard wired to the six captured
 * callbacks.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorvetix.core.model.Announcer
import com.dorvetix.front.uicompose.widgets.announcer.AnnouncerItemCard

class AnnouncerSearchScreenResultsGridItemsDefault5(val items: List<*>, val onAnnouncerClick: Function1<Announcer, Unit>, val onContactClick: Function1<Announcer, Unit>, val onWhatsappClick: Function1<Announcer, Unit>, val onPhoneClick: Function1<Announcer, Unit>, val onAppraisalClick: Function1<Announcer, Unit>, val onViewListingsClick: Function1<Announcer, Unit>) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "CN(it)539@23988L22:LazyGridDsl.kt#7791vq")
        // Change flags for the scope and index parameters
        var dirty: Int
        // Bits 1–2 of changed describe scope. When both are zero the state is unknown, so
        // composer.changed(scope) records 4 for changed or 2 for same.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bits 4–5 do the same for index: 32 if changed, 16 if same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Example: scope same (2), index same (16) and bit 128 set give 146, so the cell may be
        // skipped. If the index changed, the flags give 162, masked to 130, so the cell runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            val item = items.get(index) as Announcer
            composer.startReplaceGroup(1958594081)
            AnnouncerItemCard(item, onAnnouncerClick, onContactClick, onWhatsappClick, onPhoneClick, onAppraisalClick, onViewListingsClick, null, composer, 8, 128)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
