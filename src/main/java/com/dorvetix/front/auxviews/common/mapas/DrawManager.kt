/*
 * Turns finger touches on a GoogleMap into a drawn area. Each touch point is projected to a LatLng
 * and appended to valuesForPolygon, and a red polyline segment between consecutive points serves
 * as a preview. On ACTION_UP, the preview lines are removed, the points are closed into a filled
 * polygon and the camera fits it. A ConcaveHull of the points is then computed, and only when its
 * area reaches MIN_VALID_AREA are the hull points sent to onDrawEnds. removePolygon() clears the
 * polygon and the points.
 */
package com.dorvetix.front.auxviews.common.mapas

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.dorvetix.R
import com.dorvetix.core.tools.map.concavehull.ConcaveHull
import com.dorvetix.core.tools.utils.DisplayUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class DrawManager(
    private val context: Context,
    private val map: GoogleMap,
    private val listener: MapAvisosBaseView.MapAvisosViewListener,
    private val mapAvisosViewListener: MapDrawListener
) {

    interface MapDrawListener {
        fun prepareMapForDrawing()
    }

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var source: Int = 0
    private var destination: Int = 1
    /**
     * Points persist across gestures until removePolygon() clears them. After a drawing whose area
     * is valid, they are replaced by the hull points.
     */
    private var valuesForPolygon: MutableList<LatLng> = mutableListOf()
    private var listPolyline: MutableList<Polyline> = mutableListOf()
    /**
     * Each DOWN or MOVE handler leaves this true, and that is what lets a following ACTION_UP draw
     * the final polygon.
     */
    private var screenLeave: Boolean = false
    private var polygon: Polygon? = null
    private val CONCAVE_CONSTANT: Int = 150
    var isMAPMoveable: Boolean = false
    private val MIN_VALID_AREA: Double = 3000.0

    fun fingerDraw(event: MotionEvent) {

        val x = event.x
        val y = event.y

        val mapProjX = Math.round(x)
        val mapProjY = Math.round(y)

        val point = Point(mapProjX, mapProjY)
        // Screen coordinates are rounded to whole pixels and converted with the current
        // projection, so the stored point depends on where the camera is at the moment of the
        // event.
        val geoPoint = map.projection.fromScreenLocation(point)

        latitude = geoPoint.latitude
        longitude = geoPoint.longitude

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                screenLeave = false

                valuesForPolygon.add(LatLng(latitude, longitude))
                screenLeave = false
                drawPreviewPolygon()

                if (!screenLeave) {
                    screenLeave = true
                } else {
                    isMAPMoveable = false

                    source = 0
                    destination = 1
                    drawFinalPolygon()
                }
            }
            // The final polygon is drawn only when screenLeave is true, and the segment indices
            // are reset to 0 and 1 for the next preview.
            MotionEvent.ACTION_UP -> {
                if (!screenLeave) {
                    screenLeave = true
                } else {
                    isMAPMoveable = false

                    source = 0
                    destination = 1
                    drawFinalPolygon()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                valuesForPolygon.add(LatLng(latitude, longitude))
                screenLeave = false
                drawPreviewPolygon()

                if (!screenLeave) {
                    screenLeave = true
                } else {
                    isMAPMoveable = false

                    source = 0
                    destination = 1
                    drawFinalPolygon()
                }
            }
        }
    }

    /**
     * Each call adds at most one segment, from point source to point destination, and then
     * advances both. After the DOWN point alone the size is 1, so the call only logs. The first
     * MOVE brings the size to 2 and draws segment 0→1, and the next draws 1→2.
     */
    private fun drawPreviewPolygon() {

        val lastPolyline: Polyline

        // Verificar que los índices estén dentro de los límites
        if (valuesForPolygon.size > 1 && source < valuesForPolygon.size && destination < valuesForPolygon.size) {

            lastPolyline = map.addPolyline(
                PolylineOptions()
                    .add(valuesForPolygon[source], valuesForPolygon[destination])
                    .width(8f)
                    .color(ContextCompat.getColor(context, R.color.red))
            )
            source++
            destination++
            listPolyline.add(lastPolyline)

        } else {
            LogInstrumentation.e(
                "MapDrawingHelper",
                "Índices fuera de los límites: source=$source, destination=$destination, size=${valuesForPolygon.size}"
            )
        }
    }

    private fun drawFinalPolygon() {

        var concaveHull: ConcaveHull

        // The host prepares the map before the preview lines are removed and the polygon is added.
        mapAvisosViewListener.prepareMapForDrawing()

            listPolyline.forEach {
                it.remove()
            }

            listPolyline.clear()

            if (valuesForPolygon.isNotEmpty()) {
                // Cierre del polígono
                valuesForPolygon.add(valuesForPolygon[0])

                // Configuración del polígono
                val finalPolygon = PolygonOptions().apply {
                    addAll(valuesForPolygon)
                    strokeColor(ContextCompat.getColor(context, R.color.dark_gray))
                    strokeWidth(8f)
                    fillColor(ContextCompat.getColor(context, R.color.map_draw_fill))
                }

                // Dibuja el polígono en el mapa
                polygon = map.addPolygon(finalPolygon)

                // Ajustar la vista del mapa para mostrar el polígono
                val boundsBuilder = LatLngBounds.Builder().apply {
                    valuesForPolygon.forEach { include(it) }
                }

            // The camera fits the bounds of all points, with 36 dp of padding converted to pixels.
            val screenPosition = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), DisplayUtils.dpTopx(36, context))
            map.animateCamera(screenPosition)

            //Si el área es muy chica, no hago nada
            concaveHull = ConcaveHull(valuesForPolygon, CONCAVE_CONSTANT, map.projection)

            // When the area is too small, the polygon drawn above stays on the map and the points
            // are not replaced, but the listener is not notified.
            if (concaveHull.area < MIN_VALID_AREA) {
                return
            }

            // Obtener puntos ajustados usando el concave hull
            valuesForPolygon = concaveHull.hull

            // Notificar el evento solo si el polígono es válido
            listener.onDrawEnds(valuesForPolygon)

        }
    }

    /**
     * This is the only place the point list is emptied. Without this call, points from an earlier
     * drawing stay in the list and are joined to the next one.
     */
    fun removePolygon() {
        polygon?.remove()
        valuesForPolygon.clear()
    }

}
