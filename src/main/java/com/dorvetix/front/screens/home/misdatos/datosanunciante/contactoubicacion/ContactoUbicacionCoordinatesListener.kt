package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import com.dorvetix.core.tools.map.GeocodingUtils

/**
 * Joins both GeocodingUtils callbacks into one function. Success gives a lat/lng pair with its
 * message; failure gives null with the error message.
 */
class ContactoUbicacionCoordinatesListener(
    private val callback: (Pair<Double, Double>?, String) -> Unit
) : GeocodingUtils.CoordinatesListener {

    override fun onCoordinatesReceived(latitude: Double, longitude: Double, message: String) {
        // Llama al callback cuando se reciben las coordenadas
        callback(Pair(latitude, longitude), message)
    }

    override fun onCoordinatesError(errorMessage: String) {
        // Llama al callback en caso de error
        callback(null, errorMessage)
    }
}
