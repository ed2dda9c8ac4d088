/*
 * Callback that receives a changed place filter list.
 */
package com.dorvetix.front.screens.locationautocomplete

import com.dorvetix.core.model.PlaceSearchFilterList

interface LocationFilterListener {
    fun onLocationFiltersChanged(locations: PlaceSearchFilterList)
}
