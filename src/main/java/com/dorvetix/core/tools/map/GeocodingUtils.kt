/*
 * Turns a place name into coordinates with the Android Geocoder and reports the outcome through a
 * CoordinatesListener instead of returning it. getFromLocationName first checks that a geocoder
 * backend exists, then picks the callback-based API on Android 13 (API 33) and above, or the
 * blocking deprecated call on older versions. The legacy path does its lookup on the IO dispatcher
 * and moves to Main for the callbacks. Only the first match is used, and the message argument
 * tells the caller which path produced it.
 */
package com.dorvetix.core.tools.map

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class GeocodingUtils @Inject constructor() {

    /**
     * Exactly one of these methods is called per successful dispatch, either with a result or with
     * an error text.
     */
    interface CoordinatesListener {
        fun onCoordinatesReceived(latitude: Double, longitude: Double, message: String)
        fun onCoordinatesError(errorMessage: String)
    }

    suspend fun getFromLocationName(
        context: Context,
        address: String,
        listener: CoordinatesListener
    ) {
        // Without a geocoder backend the listener gets an error at once and neither lookup path
        // runs.
        if (!Geocoder.isPresent()) {
            listener.onCoordinatesError("Geocoder no disponible")
            return
        }

        // On this branch the function returns before any result arrives, because
        // getCoordinatesAsync only starts the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getCoordinatesAsync(context, address, listener)
        } else {
            getCoordinatesLegacy(context, address, listener)
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun getCoordinatesLegacy(
        context: Context,
        placeName: String,
        listener: CoordinatesListener
    ) {
        // The blocking lookup runs on IO so the calling thread is not held while it waits.
        withContext(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                // Asks for at most one match; a null or empty list both end in the error callback
                // below.
                val addressList = geocoder.getFromLocationName(placeName, 1)

                // Variable para almacenar las coordenadas obtenidas
                val coordinates: Pair<Double, Double>? = if (!addressList.isNullOrEmpty()) {
                    val address = addressList[0]
                    address.latitude to address.longitude
                } else {
                    null
                }

                // Cambiar al hilo principal para invocar el callback
                withContext(Dispatchers.Main) {
                    if (coordinates != null) {
                        listener.onCoordinatesReceived(
                            coordinates.first,
                            coordinates.second,
                            "Sync (legacy) (<33)"
                        )
                    } else {
                        listener.onCoordinatesError("Error getting coordinates")
                    }
                }
            } catch (e: Exception) {
                // Cambiar al hilo principal para invocar el callback de error
                withContext(Dispatchers.Main) {
                    // A thrown exception is reported with its message, or with the fallback text
                    // when the message is null.
                    listener.onCoordinatesError(e.message ?: "Error getting coordinates")
                }
            }
        }
    }

    @RequiresApi(33)
    private fun getCoordinatesAsync(
        context: Context,
        placeName: String,
        listener: CoordinatesListener
    ) {
        val geocoder = Geocoder(context, Locale.getDefault())

        // Returns immediately; the outcome arrives later in onGeocode or onError.
        geocoder.getFromLocationName(placeName, 1, object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                if (addresses.isNotEmpty()) {
                    listener.onCoordinatesReceived(
                        addresses[0].latitude,
                        addresses[0].longitude,
                        "Async (modern) (>=33)"
                    )
                } else {
                    listener.onCoordinatesError("No se encontraron coordenadas")
                }
            }

            override fun onError(errorMessage: String?) {
                super.onError(errorMessage)
                // A null error message falls back to the same generic text the legacy path uses.
                listener.onCoordinatesError(errorMessage ?: "Error getting coordinates")
            }
        })
    }
}
