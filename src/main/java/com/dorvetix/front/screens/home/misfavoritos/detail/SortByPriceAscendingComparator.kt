/*
 * Orders saved listings by precioNormalizado from lowest to highest, counting a missing price as 0
 * and comparing both values after toInt.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import com.dorvetix.core.model.favorito.AvisoFavorito

class SortByPriceAscendingComparator : java.util.Comparator<AvisoFavorito> {

    override fun compare(o1: AvisoFavorito, o2: AvisoFavorito): Int {
        val p1 = (o1.aviso.precioNormalizado ?: 0).toInt()
        val p2 = (o2.aviso.precioNormalizado ?: 0).toInt()
        return compareValues(p1, p2)
    }
}
