/*
 * Orders saved listings with the latest fechaAgregado first by passing the two values to
 * compareValues in reverse order.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import com.dorvetix.core.model.favorito.AvisoFavorito

class SortByDateDescendingComparator : java.util.Comparator<AvisoFavorito> {
    override fun compare(o1: AvisoFavorito, o2: AvisoFavorito): Int {
        return compareValues(o2.fechaAgregado, o1.fechaAgregado)
    }
}
