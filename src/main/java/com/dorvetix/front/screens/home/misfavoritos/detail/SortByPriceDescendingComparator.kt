/*
 * Orders saved listings by precioNormalizado from highest to lowest, counting a missing price as 0
 * and comparing after toInt with the arguments reversed.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import com.dorvetix.core.model.favorito.AvisoFavorito

class SortByPriceDescendingComparator : java.util.Comparator<AvisoFavorito> {
    override fun compare(o1: AvisoFavorito, o2: AvisoFavorito): Int {
        val p1 = (o1.aviso.precioNormalizado ?: 0).toInt()
        val p2 = (o2.aviso.precioNormalizado ?: 0).toInt()
        return compareValues(p2, p1)
    }
}
