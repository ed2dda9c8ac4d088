package com.dorvetix.front.screens.home.countries.mapa

import com.google.android.gms.maps.model.BitmapDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The marker view is built from views, so the logic has to run on the main thread.
suspend fun MarkerManager.getMarkerPriceView(executeLogic: () -> BitmapDescriptor?): BitmapDescriptor? {
    // withContext suspends the caller until executeLogic has finished on the main thread.
    return withContext(Dispatchers.Main) { executeLogic() }
}
