/*
 * Sorts the card matching avisoMarker's id first: if only first matches, compareValues(false,
 * true) is negative, so first precedes second.
 */
package com.dorvetix.front.auxviews.common.mapas

import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

class AvisoMarkerComparator<T : CardAvisoWrapper>(private val avisoMarker: CardAvisoWrapper) :
    Comparator<CardAvisoWrapper> {
    override fun compare(first: CardAvisoWrapper, second: CardAvisoWrapper): Int {
        return compareValues(
            second.aviso.id == avisoMarker.aviso.id,
            first.aviso.id == avisoMarker.aviso.id
        )
    }
}
