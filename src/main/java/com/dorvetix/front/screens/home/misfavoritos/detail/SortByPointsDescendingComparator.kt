/*
 * Orders saved listings by their listing's puntos, highest first, by passing the two values to
 * compareValues in reverse order.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import com.dorvetix.core.model.favorito.AvisoFavorito

class SortByPointsDescendingComparator : java.util.Comparator<AvisoFavorito> {
    override fun compare(o1: AvisoFavorito, o2: AvisoFavorito): Int {
        return compareValues(o2.aviso.puntos, o1.aviso.puntos)
    }
}
