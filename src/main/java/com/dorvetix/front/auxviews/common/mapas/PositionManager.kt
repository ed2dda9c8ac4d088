/*
 * Moves a GoogleMap camera to frame listing cards, the place areas of a search, an explicit point
 * list or a fixed region. The bounds-based paths gather coordinates on an IO coroutine, then
 * switch to the main dispatcher for the camera call. When no place has bounds, positionWithAreas
 * falls back to positionWithAvisos with the constructor's avisos. Large point sets are trimmed by
 * filterPoints, which uses calculateCenter, calculateAverageDistance and the haversine
 * calculateDistance to drop outliers before the bounds are built.
 */
package com.dorvetix.front.auxviews.common.mapas

import android.content.res.Resources
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.util.HashMap
import java.util.Vector
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * avisos is read only by the fallback in positionWithAreas; listener gets onError when
 * positionWithAvisos finds no located card.
 */
class PositionManager<C : CardAvisoWrapper>(
    private val map: GoogleMap,
    private val resources: Resources,
    private var avisos: List<C> = Vector(),
    private var listener: MapAvisosBaseView.MapAvisosViewListener? = null
) {

    fun positionToAviso(aviso: C?) {
        // A card whose aviso has no latLng leaves the camera where it is.
        val position = aviso!!.aviso.latLng ?: return

        // Zoom in to at least level 16, keeping the current zoom if it is closer
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, if(map.cameraPosition.zoom > 16f) map.cameraPosition.zoom  else 16f)
        // Animated, while the other methods jump with moveCamera.
        map.animateCamera(cameraUpdate)
    }

    fun positionWithPoints(points: List<LatLng>) {
        // The center is the plain mean of the coordinates, so for (0,0) and (2,4) the camera
        // centers on (1,2) at a fixed zoom of 15, however spread the points are.
        val center = calculateCenter(points)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, 15f)
        map.moveCamera(cameraUpdate)
    }

    fun positionWithAreas(searchModel: SearchModel) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val bounds = LatLngBounds.Builder()
            // Tracks whether anything was included, because building an empty LatLngBounds.Builder
            // throws IllegalStateException.
            var hasBounds = false

            for (place in searchModel.placeSearchFilterList.asList()) {
                if (place.hasBounds()) {
                    try {
                        bounds.include(place.bounds.northeast)
                        bounds.include(place.bounds.southwest)
                        hasBounds = true
                    } catch (e: IllegalStateException) {
                        val attributes = HashMap<String, Any>()
                        attributes.put("northeast", place.bounds.northeast)
                        attributes.put("southwest", place.bounds.southwest)
                        NewRelicHelper.recordHandledException(e, attributes)

                    }
                }
            }
            if (!hasBounds) {
                // This runs on the IO coroutine, but positionWithAvisos launches its own
                // coroutine, so the call returns at once.
                positionWithAvisos(avisos)
            } else {
                val latLngBounds = bounds.build()
                // Passing the screen width and height lets the update be built without waiting for
                // map layout; 50 is the padding in pixels.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    latLngBounds, resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels, 50
                )
                // Camera calls go back to the main thread, as GoogleMap requires.
                withContext(Dispatchers.Main) {
                    map.moveCamera(cameraUpdate)
                }
            }
        }

    }

    fun positionToArgentina() {
        // Fixed corners of the default region, framed with the same screen size and padding as the
        // other bounds updates.
        val SOUTHWEST = LatLng(-54.203647, -76.745102)
        val NORTHEAST = LatLng(-25.607946, -54.127223)

        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            LatLngBounds(SOUTHWEST, NORTHEAST), resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels, 50
        )
        map.moveCamera(cameraUpdate)
    }

    fun positionWithAvisos(avisos: List<C>?) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {

            if (avisos == null) {
                return@launch
            }

            // Iterates over a copy, so the loop reads a stable snapshot while it runs off the main
            // thread.
            val avisosCopy: List<C?> = avisos.toList()
            var validPoints: MutableList<LatLng> = Vector()
            for (card in avisosCopy) {
                if ((card?.aviso != null && card.aviso.hasLocation())) {

                    val position = card.aviso.latLng
                    validPoints.add(position)
                }
            }

            // Keep only the points close to the center when there are many
            if (validPoints.size > 30) {
                // With 31 or more located cards, outliers are dropped before framing, so a few
                // distant listings do not pull the map out to cover them.
                validPoints = filterPoints(validPoints)
            }

            // Create a bounds containing every valid point
            val builder = LatLngBounds.Builder()

            for (position in validPoints) {
                builder.include(position)
            }

            // Checked before build(), which would throw on a builder with no points; the listener
            // is told instead and the camera stays put.
            if (validPoints.isEmpty()) {
                withContext(Dispatchers.Main) {
                    listener!!.onError()
                }
                return@launch
            }

            val bounds = builder.build()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds, resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels, 50
            )
            withContext(Dispatchers.Main) {
                map.moveCamera(cameraUpdate)
                // The second move reads the zoom just set by the first, so a fit at zoom 12 ends
                // at 10.5, leaving margin around the outermost points.
                map.moveCamera(CameraUpdateFactory.zoomTo(map.cameraPosition.zoom - 1.5f))
            }
        }


    }

    private fun filterPoints(points: List<LatLng>): MutableList<LatLng> {
        // Calcular el centroide general
        val centroide = calculateCenter(points)

        // Calcular la distancia promedio desde el centroide
        val avgDistance = calculateAverageDistance(points, centroide)

        // Filtrar puntos lejanos al centroide en comparación con la distancia promedio
        val filteredPoints = ArrayList<LatLng>()
        for (point in points) {
            val distance = calculateDistance(point, centroide)

            // Keeps points within twice the mean distance from the centroid; with distances 100,
            // 200 and 900 m the mean is 400 m, so only the 900 m point is dropped. At least the
            // nearest point is always kept.
            if (distance <= 2 * avgDistance) {
                filteredPoints.add(point)
            }
        }

        return filteredPoints
    }

    /**
     * Takes the arithmetic mean of latitudes and of longitudes separately, not a spherical
     * centroid.
     */
    private fun calculateCenter(points: List<LatLng>): LatLng {
        val totalPoints = points.size
        var sumLat = 0.0
        var sumLng = 0.0

        // Calcular la suma de las latitudes y longitudes
        for (point in points) {
            sumLat += point.latitude
            sumLng += point.longitude
        }

        // Calcular el promedio
        val centerLat = sumLat / totalPoints
        val centerLng = sumLng / totalPoints

        return LatLng(centerLat, centerLng)
    }

    /**
     * Haversine great-circle distance in metres: a is the squared half-chord and c the angular
     * distance in radians. Two points 0.01 degrees of latitude apart give about 1112 m.
     */
    private fun calculateDistance(point1: LatLng, point2: LatLng): Double {
        val R = 6371000 // Radio promedio de la Tierra en metros

        val lat1: Double = point1.latitude
        val lon1: Double = point1.longitude

        val lat2: Double = point2.latitude
        val lon2: Double = point2.longitude

        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)

        val a = (sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2))

        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return R * c
    }

    /**
     * Mean of each point's haversine distance to the given center, used by filterPoints as the
     * scale for its two-times cutoff.
     */
    private fun calculateAverageDistance(points: List<LatLng>, centroide: LatLng): Double {
        var totalDistance = 0.0

        for (point in points) {
            totalDistance += calculateDistance(point, centroide)
        }

        return totalDistance / points.size
    }
}
