package com.dorvetix.front.auxviews.common.mapas

import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

class AvisoMarkerComparator<T : CardAvisoWrapper>(private val avisoMarker: CardAvisoWrapper) :
    Comparator<CardAvisoWrapper> {
    /**
     * The arguments are swapped so a card whose id matches avisoMarker sorts first; all other
     * cards tie.
     */
    override fun compare(o: CardAvisoWrapper, o1: CardAvisoWrapper): Int {
        return compareValues(
            o1.aviso.id == avisoMarker.aviso.id,
            o.aviso.id == avisoMarker.aviso.id
        )
    }
}
