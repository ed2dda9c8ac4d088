package com.dorvetix.front.screens.home.countries.mapa

import com.google.android.gms.maps.model.BitmapDescriptor

// Runs the logic only for its side effects; the produced descriptor is discarded
private fun MarkerManager.runPriceViewLogic(executeLogic: () -> BitmapDescriptor) {
    executeLogic()
}
