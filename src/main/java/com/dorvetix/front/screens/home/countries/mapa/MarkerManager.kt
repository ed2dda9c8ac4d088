/*
 * Draws and maintains one Google Maps marker per Urbanizacion in a shared list, keyed in
 * markerHashMap by uniqueIdForMap. Icons are rendered to bitmaps, either from an inflated
 * price-chip layout or from vector drawables chosen by zoom range, and some are kept in an
 * LruCache. The drawing entry points copy the list on an IO coroutine. They switch to Main to read
 * the visible region and to add or re-icon markers. Unless forced, they skip all work when the
 * zoom matches the previous call. The selection calls track a current and a previous marker, so
 * the selected one is drawn FRONT and the prior one BACKGROUND.
 */
package com.dorvetix.front.screens.home.countries.mapa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvetix.R
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.tools.map.MapUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the nullable map, the shared item list and the host listener. Methods that touch the map
 * return early or do nothing on a null map, through safe calls or an early zoom read.
 */
class MarkerManager(
    internal val context: Context,
    internal val map: GoogleMap?,
    private val urbanizaciones: CopyOnWriteArrayList<Urbanizacion>,
    internal val markerListener: MarkerListener
) {
    /**
     * Receives an icon from getMarkerPriceView's asynchronous path. On a cache hit it runs at once
     * on the caller's thread; otherwise it runs from an IO coroutine, so implementations must
     * switch to Main before touching the map.
     */
    fun interface MarkerCallback {
        fun onMarkerReady(bitmapDescriptor: BitmapDescriptor)
    }

    /**
     * Maps uniqueIdForMap to the marker on the map. Entries are added on Main only after the icon
     * callback fires, so an item whose icon is still rendering has no entry yet. drawMarkers and
     * clearMap empty it together with the map.
     */
    internal val markerHashMap: HashMap<String, Marker> = HashMap()
    /**
     * Previous selection, restored to a BACKGROUND icon on the next selection change. It is reset
     * to null whenever markers are cleared or one is removed.
     */
    private var lastMarker: Marker? = null
    /**
     * Marker currently drawn with the FRONT elevation by the setMarker overloads.
     */
    private var currentMarker: Marker? = null

    /**
     * Shared by redrawAllMarkers, drawMarkersInViewport and drawMarkers, so a call to any of them
     * at a given zoom suppresses a non-forced call to the others at that same zoom.
     */
    private var lastZoomLevel: Float = -1f // Valor inicial que no coincide con ningún zoom real

    /**
     * Capacity uses LruCache's default sizeOf of one per entry, so the limit is a count of
     * descriptors. It holds two key formats: getMarkerPriceView stores id_elevation (e.g.
     * 42_NOTHING), the price-view helpers store id_selectedId_elevation (e.g. 42_7_NOTHING), so
     * entries from one path are never found by the other.
     */
    private val bitmapCache = LruCache<String, BitmapDescriptor>(1572864)

    // Método para invalidar el caché cuando sea necesario
    private fun invalidateBitmapCache() {
        // Drops every entry, not just the changed item's, because the getMarkerPriceView key holds
        // nothing that would tell an outdated icon apart.
        bitmapCache.evictAll()
    }

    /**
     * Re-icons markers already on the map and adds any missing ones for every item with
     * coordinates, visible items first. The whole call is skipped when the zoom equals
     * lastZoomLevel and forceRedraw is false.
     */
    fun redrawAllMarkers(selectedUrbanizacion: Urbanizacion?, forceRedraw: Boolean = false) {
        // Returns with no work when the map is null. The zoom is read before the coroutine, so
        // this check runs on the caller's thread.
        val currentZoom = map?.cameraPosition?.zoom ?: return
        if (!forceRedraw && currentZoom == lastZoomLevel) return

        // Recorded before drawing starts, so a second call at the same zoom is skipped even while
        // this one is still running.
        lastZoomLevel = currentZoom

        // map is a val already proven non-null by the zoom read above, so the map!! inside this
        // coroutine cannot throw.
        CoroutineScope(Dispatchers.IO).launch {
            // Calcular bounds visibles en hilo de UI
            val bounds = withContext(Dispatchers.Main) { map!!.projection.visibleRegion }.latLngBounds

            // Clonar la lista bajo lock (rápido)
            val urbanizacionesCopy = synchronized(urbanizaciones) {
                // Copied under the list's monitor so iteration works on a fixed snapshot while
                // updateMarker or removeMarkerFromMap may change the source.
                urbanizaciones.toList()
            }

            val inBounds = mutableListOf<Urbanizacion>()
            val outBounds = mutableListOf<Urbanizacion>()

            // Clasificar según estén dentro o fuera de la región visible
            urbanizacionesCopy.forEach { urbanizacion ->
                if (urbanizacion.urbanizacionCoordenadas == null) return@forEach

                // Items with null coordinates already returned above. A null latitude or longitude
                // inside them falls back to 0.0 only for this split, and drawMarkersInList then
                // skips the item.
                val lat = urbanizacion.urbanizacionCoordenadas?.latitud ?: 0.0
                val lng = urbanizacion.urbanizacionCoordenadas?.longitud ?: 0.0
                val latLng = LatLng(lat, lng)

                // Example: with bounds covering latitudes 40 to 41, an item at 40.5 lands in
                // inBounds. An item at 39.9 goes to outBounds and is still drawn, just later.
                if (bounds.contains(latLng)) {
                    inBounds.add(urbanizacion)
                } else {
                    outBounds.add(urbanizacion)
                }
            }

            // Primero las visibles, luego el resto
            drawMarkersInList(inBounds, selectedUrbanizacion)
            // Both lists run one after the other in this coroutine, so on-screen markers get their
            // icons before off-screen ones are processed.
            drawMarkersInList(outBounds, selectedUrbanizacion)
        }
    }

    /**
     * Adds a marker for each item not yet in markerHashMap and re-icons those that are. Existing
     * markers are updated synchronously on Main. New ones get their icon through the callback
     * path, so they are added later and in no fixed order.
     */
    private suspend fun drawMarkersInList(
        urbanizaciones: List<Urbanizacion>,
        selectedUrbanizacion: Urbanizacion?
    ) {
        for (urbanizacion in urbanizaciones) {

            val coords = urbanizacion.urbanizacionCoordenadas
            val lat = coords?.latitud
            val lng = coords?.longitud

            // Ignorar si no hay coordenadas válidas
            if (coords == null || lat == null || lng == null) continue

            val latLng = LatLng(lat, lng)
            val uniqueId = urbanizacion.uniqueIdForMap
            if (markerHashMap.containsKey(uniqueId)) {
                // The call without a callback runs inside this Main block, so inflation and
                // drawing for updates happen on the main thread. It neither reads nor fills the
                // cache, so every update re-renders.
                withContext(Dispatchers.Main) {
                    markerHashMap[urbanizacion.uniqueIdForMap]?.setIcon(
                        getMarkerPriceView(urbanizacion, selectedUrbanizacion, MarkerElevation.NOTHING)
                    )
                }
            } else {
                // Filled with its icon only inside the callback. Each item gets its own
                // MarkerOptions because the callback mutates it after the loop has moved on.
                val markerOptions = MarkerOptions().position(latLng)

                // Pedimos el bitmap en background y volvemos al main SOLO para agregar al mapa
                getMarkerPriceView(urbanizacion, selectedUrbanizacion, MarkerElevation.NOTHING) { bitmapDescriptor ->
                    // Llamado desde background → lanzar en Main
                    CoroutineScope(Dispatchers.Main).launch {
                        // Runs on Main because the callback may fire from an IO coroutine. If the
                        // map is null, nothing is added and no entry is recorded.
                        val marker = map?.addMarker(markerOptions.icon(bitmapDescriptor))
                        if (marker != null) {
                            // The tag is what the selection and update methods test before
                            // changing an icon; markers without it are left alone.
                            marker.tag = uniqueId
                            markerHashMap[uniqueId] = marker
                        }
                    }
                }
            }
        }
    }

    /**
     * Like redrawAllMarkers, but limited to items inside the visible region. Markers outside it
     * are neither added, updated nor removed.
     */
    fun drawMarkersInViewport(selectedUrbanizacion: Urbanizacion?, forceRedraw: Boolean = false) {
        val currentZoom = map?.cameraPosition?.zoom ?: return
        if (!forceRedraw && currentZoom == lastZoomLevel) return

        lastZoomLevel = currentZoom

        // Same zoom gate and non-null map guarantee as redrawAllMarkers, so map!! below cannot
        // throw.
        CoroutineScope(Dispatchers.IO).launch {
            // Obtener bounds visibles (UI-thread)
            val bounds = withContext(Dispatchers.Main) {
                map!!.projection.visibleRegion
            }.latLngBounds

            // Clonar lista bajo lock
            val urbanizacionesCopy = synchronized(urbanizaciones) { urbanizaciones.toList() }

            // Iterar UNA sola vez:
            for (urbanizacion in urbanizacionesCopy) {

                val coords = urbanizacion.urbanizacionCoordenadas
                val lat = coords?.latitud
                val lng = coords?.longitud

                // Ignorar si no hay coordenadas válidas
                if (coords == null || lat == null || lng == null) continue

                val latLng = LatLng(lat, lng)

                // Filtrado ANTES de crear nada
                if (!bounds.contains(latLng)) continue

                val uniqueId = urbanizacion.uniqueIdForMap

                // Si ya existe → actualizar icono
                if (markerHashMap.containsKey(uniqueId)) {
                    withContext(Dispatchers.Main) {
                        markerHashMap[urbanizacion.uniqueIdForMap]?.setIcon(
                            getMarkerPriceView(urbanizacion, selectedUrbanizacion, MarkerElevation.NOTHING)
                        )
                    }
                    // Skips the creation path below, so an existing marker is never added a second
                    // time by this loop.
                    continue
                }

                // Crear marker + icono en background
                val markerOptions = MarkerOptions().position(latLng)

                // Returns null at once and delivers the icon later. The loop does not wait, so
                // requests for all visible items are launched before any marker is added.
                getMarkerPriceView(urbanizacion, selectedUrbanizacion, MarkerElevation.NOTHING) { bitmapDescriptor ->
                    // vuelve a Main sólo para agregar el marker al mapa
                    CoroutineScope(Dispatchers.Main).launch {
                        val marker = map?.addMarker(markerOptions.icon(bitmapDescriptor))
                        if (marker != null) {
                            marker.tag = uniqueId
                            markerHashMap[uniqueId] = marker
                        }
                    }
                }
            }
        }

    }

    /**
     * Removes every marker and cached icon, then recreates one marker per item with coordinates,
     * rendered for the current zoom. It uses the same zoom gate as the other draw methods.
     */
    fun drawMarkers(selectedUrbanizacion: Urbanizacion?, forceRedraw: Boolean = false) {
        val currentZoom = map?.cameraPosition?.zoom ?: return
        if (!forceRedraw && currentZoom == lastZoomLevel) return

        lastZoomLevel = currentZoom

        CoroutineScope(Dispatchers.IO).launch {

            // Clearing completes on Main before any new marker is requested, so old markers and
            // their entries never survive the rebuild.
            withContext(Dispatchers.Main) {
                map?.clear()
                markerHashMap.clear()
            }
            // Evicting makes icons render again at the new zoom, since getMarkerPriceView's cache
            // key does not include zoom.
            bitmapCache.evictAll()
            // The previous selection pointed at a marker that map.clear removed, so it must not be
            // restored later.
            lastMarker = null

            // Clonamos la lista una sola vez para iterar sin mantener locks
            val urbanizacionesCopy = synchronized(urbanizaciones) {
                urbanizaciones.toList()
            }

            // Iteración única
            for (urbanizacion in urbanizacionesCopy) {

                val coords = urbanizacion.urbanizacionCoordenadas
                val lat = coords?.latitud
                val lng = coords?.longitud

                // Ignorar si no hay coordenadas válidas
                if (coords == null || lat == null || lng == null) continue

                // MarkerOptions nuevo por cada item → nunca reutilizar
                val markerOptions = MarkerOptions()
                    .position(LatLng(lat, lng))

                // Obtener icono de forma asíncrona
                getMarkerPriceView(
                    urbanizacion,
                    selectedUrbanizacion,
                    MarkerElevation.NOTHING
                ) { bitmapDescriptor ->

                    // Volvemos a Main para agregar al mapa
                    CoroutineScope(Dispatchers.Main).launch {
                        // If two items share a uniqueIdForMap, whichever callback finishes last
                        // owns the entry, and the other marker stays on the map without one.
                        val marker = map?.addMarker(markerOptions.icon(bitmapDescriptor))
                        if (marker != null) {
                            marker.tag = urbanizacion.uniqueIdForMap
                            markerHashMap[urbanizacion.uniqueIdForMap] = marker
                        }
                    }
                }
            }
            // Runs once every icon request has been launched, not once every marker has been
            // added, because additions complete in the callbacks.
            withContext(Dispatchers.Main) { markerListener.hideLoader() }
        }
    }

    /**
     * Re-icons the stored previous marker as BACKGROUND from lastUrbanizacion and the stored
     * current marker as FRONT from selectedUrbanizacion, then makes current the previous. It never
     * sets currentMarker itself; the three-argument overload does. Each argument must be non-null
     * whenever its marker qualifies, since both are read with !!.
     */
    fun setMarker(lastUrbanizacion: Urbanizacion?, selectedUrbanizacion: Urbanizacion?) {
        // Restaurar ícono del marcador anterior
        lastMarker?.let { lastMarker ->
            if (lastMarker.tag != null) {
                // Renders and sets the icon synchronously on the caller's thread, so this overload
                // belongs on Main.
                lastMarker.setIcon(
                    getMarkerPriceView(
                        lastUrbanizacion!!,
                        selectedUrbanizacion,
                        MarkerElevation.BACKGROUND
                    )
                )
            }
        }
        // Actualizar ícono del marcador actual
        currentMarker?.let { currentMarker ->
            if (markerHashMap.containsKey(currentMarker.id) && currentMarker.tag != null) {
                currentMarker.setIcon(
                    getMarkerPriceView(
                        selectedUrbanizacion!!,
                        selectedUrbanizacion,
                        MarkerElevation.FRONT
                    )
                )
                // Updated only when the current marker passes both checks; otherwise the previous
                // marker stays as it was.
                lastMarker = currentMarker
            }
        }
    }

    /**
     * Shifts the selection: the old current becomes lastMarker, and the new current is either the
     * given marker or the one stored under selectedUrbanizacion's uniqueIdForMap. Example: with A
     * selected and then B tapped, A is re-iconed BACKGROUND from lastUrbanizacion and B FRONT from
     * selectedUrbanizacion.
     */
    fun setMarker(
        marker: Marker?, lastUrbanizacion: Urbanizacion?, selectedUrbanizacion: Urbanizacion?
    ) {
        if (marker == null) {
            // Caso: No se pasa un marcador directamente
            lastMarker = currentMarker
            // selectedUrbanizacion must be non-null here. If no marker exists for it yet,
            // currentMarker becomes null and only the old one is re-iconed.
            currentMarker = markerHashMap[selectedUrbanizacion!!.uniqueIdForMap]
            // Exceptions while rendering icons are logged and swallowed only in this branch. In
            // the branch with a given marker they reach the caller.
            try {
                // Restaurar ícono del marcador anterior
                updateMarkerIcons(lastMarker, lastUrbanizacion, selectedUrbanizacion)
                updateMarkerIcons(currentMarker, selectedUrbanizacion, selectedUrbanizacion)
            } catch (e: Exception) {
                LogInstrumentation.e("DORVETIX_TAG", "selectUrbanizacionOnMap: ", e)
            }
        } else {
            // Caso: Se pasa un marcador directamente
            lastMarker = currentMarker
            currentMarker = marker
            // Restaurar ícono del marcador anterior
            updateMarkerIcons(lastMarker, lastUrbanizacion, selectedUrbanizacion)
            updateMarkerIcons(currentMarker, selectedUrbanizacion, selectedUrbanizacion)
        }
    }

    /**
     * Picks FRONT when the marker is the current one and BACKGROUND otherwise, so a marker passed
     * as both previous and current ends up FRONT. Null or untagged markers are left untouched, and
     * lastUrbanizacion is required whenever the marker is tagged.
     */
    private fun updateMarkerIcons(
        marker: Marker?, lastUrbanizacion: Urbanizacion?, selectedUrbanizacion: Urbanizacion?
    ) {
        marker?.let { currentMarker ->
            if (currentMarker.tag != null) {
                val elevation =
                    if (currentMarker == this.currentMarker) MarkerElevation.FRONT
                    else MarkerElevation.BACKGROUND
                currentMarker.setIcon(
                    getMarkerPriceView(lastUrbanizacion!!, selectedUrbanizacion, elevation)
                )
            }
        }
    }

    /**
     * Returns a descriptor synchronously when callback is null. When a callback is given it
     * returns null and delivers the descriptor through the callback. Only the callback path reads
     * and fills bitmapCache. markerElevation changes nothing but the cache key, since rendering
     * uses only the item, the selection and the zoom.
     */
    private fun getMarkerPriceView(
        urbanizacion: Urbanizacion,
        selectedUrbanizacion: Urbanizacion?,
        markerElevation: MarkerElevation? = null,
        callback: MarkerCallback? = null
    ): BitmapDescriptor? {
        // Example: idUrbanizacion 42 with NOTHING gives 42_NOTHING, and with no elevation
        // 42_default. The selected item and the zoom are not part of the key, so a cached icon is
        // reused until the cache is evicted.
        val cacheKey = "${urbanizacion.idUrbanizacion}_${markerElevation?.name ?: "default"}"

        // Revisar cache si es posible
        if (callback != null) {
            // A hit invokes the callback on the caller's thread before returning null.
            bitmapCache.get(cacheKey)?.let {
                callback.onMarkerReady(it)
                return null // ya está cacheado
            }
        }

        // Crear bitmap si no está en cache
        val bitmapCreation: () -> BitmapDescriptor = {
            val markerHash = markerHashMap[urbanizacion.uniqueIdForMap]
            val markerView = createMarkerView(urbanizacion, selectedUrbanizacion)
            val zoom = map?.cameraPosition?.zoom ?: 0f
            val (bitmap, isVectoral) = createBitmap(markerView, zoom, urbanizacion)
            // El mapa lee el bitmap recién al usar el descriptor: si se recicla abajo, el descriptor toma una copia
            val descriptor = BitmapDescriptorFactory.fromBitmap(if (callback == null && isVectoral) bitmap.copy(bitmap.config, false) else bitmap)

            if (callback != null) {
                // Cached only on the asynchronous path, so synchronous updates never fill the
                // cache.
                bitmapCache.put(cacheKey, descriptor)
                // Invoked from the IO coroutine that ran this lambda, not from Main.
                callback.onMarkerReady(descriptor)
            } else if (isVectoral && !bitmap.isRecycled) {
                // The synchronous path recycles vector bitmaps after handing the descriptor a
                // copy. Chip bitmaps, and any bitmap on the asynchronous path, keep the original,
                // which the descriptor and the cache still refer to.
                bitmap.recycle() // Solo reciclar si es el caso del ícono vectorial
            }
            descriptor
        }

        // The asynchronous case renders on a new IO coroutine, so the layout is inflated and drawn
        // off the main thread.
        return if (callback != null) {
            // Caso asíncrono
            CoroutineScope(Dispatchers.IO).launch { bitmapCreation() }
            null // El resultado se entrega por el callback
        } else {
            // Caso síncrono
            bitmapCreation()
        }
    }

    /**
     * Inflates a fresh chip per call and styles it by the first matching state: selected (same
     * idUrbanizacion), then favorite, visited and ignored. An item matching none keeps the
     * layout's defaults.
     */
    private fun createMarkerView(
        urbanizacion: Urbanizacion, selectedUrbanizacion: Urbanizacion?
    ): View {
        val markerView =
            LayoutInflater.from(context).inflate(R.layout.urbanizacion_marker_text_layout, null)
        val txtPriceMap = markerView.findViewById<TextView>(R.id.txt_price_map)
        val cardPrice = markerView.findViewById<LinearLayout>(R.id.card_price_map)
        val imvFavIcon = markerView.findViewById<ImageView>(R.id.imv_fav_icon)
        val chevron = markerView.findViewById<TriangleChevronView>(R.id.chevron)

        when {
            // Caso: Urbanización seleccionada
            selectedUrbanizacion != null && urbanizacion.idUrbanizacion == selectedUrbanizacion.idUrbanizacion -> {
                cardPrice.setBackgroundResource(R.drawable.location_chip_selected_background)
                chevron.setFillColor(ContextCompat.getColor(context, R.color.map_circle_stroke))
                txtPriceMap.setTextColor(
                    ContextCompat.getColor(
                        txtPriceMap.context, R.color.white
                    )
                )
                // Selected items show the heart only when they are also favorites.
                imvFavIcon.visibility = if (urbanizacion.isFavorite) View.VISIBLE else View.GONE
            }
            // Caso: Favoritos
            urbanizacion.isFavorite -> {
                cardPrice.setBackgroundResource(R.drawable.location_chip_fav_background)
                chevron.setFillColor(ContextCompat.getColor(context, R.color.news_red))

                txtPriceMap.setTextColor(
                    ContextCompat.getColor(
                        txtPriceMap.context, R.color.white
                    )
                )
                imvFavIcon.visibility = View.VISIBLE
            }
            // Caso: Visitados
            urbanizacion.isVisited -> {
                cardPrice.setBackgroundResource(R.drawable.location_chip_ignored_background)
                chevron.setFillColor(ContextCompat.getColor(context, R.color.ignored))

                // This branch is reached only when isFavorite is false, so the icon ends up
                // hidden, and the text keeps the layout's color.
                imvFavIcon.visibility = View.GONE
                imvFavIcon.visibility = if (urbanizacion.isFavorite) View.VISIBLE else View.GONE
            }
            // Caso: Ignorados
            urbanizacion.isIgnored -> {
                cardPrice.setBackgroundResource(R.drawable.location_chip_visited_background)
                chevron.setFillColor(ContextCompat.getColor(context, R.color.visto))

                txtPriceMap.setTextColor(
                    ContextCompat.getColor(
                        txtPriceMap.context, R.color.white
                    )
                )
            }
        }

        // Set for every state, including an item that matched no branch.
        txtPriceMap.text = urbanizacion.nombre
        return markerView
    }

    /**
     * Measures the view with unspecified specs so it takes its own wrapped size, then picks the
     * image by MapUtils.getZoomRange. Range 0 gives the small vector icon, 2 and 3 the drawn chip,
     * and 1 or any other value the regular vector icon. The Boolean tells callers whether the
     * bitmap came from a vector drawable.
     */
    private fun createBitmap(markerView: View, zoom: Float, urbanizacion: Urbanizacion?): Pair<Bitmap, Boolean> {
        markerView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Layout must come before draw, or the view has no size and draws nothing. The vector
        // branches ignore the measured view.
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

        // Convertir la vista o el ícono en un mapa de bits según el rango de zoom
        return when (MapUtils.getZoomRange(zoom)) {
            // Each vector branch sizes the bitmap to the drawable's intrinsic size, so the
            // marker's pixel size comes from the drawable resource, not from the chip.
            0 -> {
                // Caso: icono vectorial pequeño
                val vectorDrawable = getVectorDrawableSmall(markerView.context, urbanizacion)
                val bitmap = Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
                vectorDrawable.draw(canvas)
                bitmap to true // Indicar que es un ícono vectorial que hay que reciclar
            }
            1 -> {
                // Caso: icono vectorial
                val vectorDrawable = getVectorDrawable(markerView.context, urbanizacion)
                val bitmap = Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
                vectorDrawable.draw(canvas)
                bitmap to true // Indicar que es un ícono vectorial que hay que reciclar
            }
            // Bitmap.createBitmap throws when a dimension is zero, so the chip must measure to a
            // positive width and height.
            2 -> {
                // Caso: vista del marcador con texto
                val bitmap = Bitmap.createBitmap(
                    markerView.measuredWidth,
                    markerView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                markerView.draw(canvas) // Dibujar la vista directamente
                bitmap to false // No hace falta reciclar
            }
            3 -> {
                // Caso: vista del marcador con texto
                val bitmap = Bitmap.createBitmap(
                    markerView.measuredWidth,
                    markerView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                markerView.draw(canvas) // Dibujar la vista directamente
                bitmap to false // No hace falta reciclar
            }
            else -> {
                // Caso: icono vectorial
                val vectorDrawable = getVectorDrawable(markerView.context, urbanizacion)
                val bitmap = Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
                vectorDrawable.draw(canvas)
                bitmap to true // Indicar que es un ícono vectorial que hay que reciclar
            }
        }
    }

    /**
     * Priority differs from the chip styling: favorite wins, then ignored, then visited, then the
     * normal icon. If the chosen resource cannot be loaded the normal icon is used instead.
     */
    private fun getVectorDrawable(context: Context, urbanizacion: Urbanizacion?): Drawable {
        val drawableId = when {
            urbanizacion?.isFavorite == true -> R.drawable.ic_fav_on
            urbanizacion?.isIgnored == true -> R.drawable.ic_marker_ignored
            urbanizacion?.isVisited == true -> R.drawable.ic_marker_visited
            else -> R.drawable.ic_marker_normal
        }
        return ContextCompat.getDrawable(context, drawableId)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_marker_normal)!!
    }

    /**
     * Same priority and fallback as getVectorDrawable, using the small variants.
     */
    private fun getVectorDrawableSmall(context: Context, urbanizacion: Urbanizacion?): Drawable {
        val drawableId = when {
            urbanizacion?.isFavorite == true -> R.drawable.ic_fav_on_small
            urbanizacion?.isIgnored == true -> R.drawable.ic_marker_ignored_small
            urbanizacion?.isVisited == true -> R.drawable.ic_marker_visited_small
            else -> R.drawable.ic_marker_normal_small
        }
        return ContextCompat.getDrawable(context, drawableId)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_marker_normal_small)!!
    }

    /**
     * Replaces the stored item that has the same idUrbanizacion, empties the whole icon cache and
     * re-icons its marker synchronously, so it belongs on Main. Items without coordinates are
     * ignored entirely. An unknown id leaves the list unchanged but still re-icons any marker
     * found under its uniqueIdForMap.
     */
    fun updateMarker(
        urbanizacion: Urbanizacion,
        selectedUrbanizacion: Urbanizacion?,
        markerElevation: MarkerElevation?
    ) {
        urbanizacion.urbanizacionCoordenadas ?: return
        // The replacement keeps the item's position, so the draw methods visit it in the same
        // order.
        urbanizaciones.indexOfFirst { it.idUrbanizacion == urbanizacion.idUrbanizacion }
            .takeIf { it != -1 }?.let { urbanizaciones[it] = urbanizacion }
        invalidateBitmapCache() // Invalidar caché al actualizar un marcador
        // Only tagged markers are changed. The icon comes from the synchronous path, so it is not
        // cached.
        markerHashMap[urbanizacion.uniqueIdForMap]?.takeIf { it.tag != null }?.setIcon(
            getMarkerPriceView(urbanizacion, selectedUrbanizacion, markerElevation)
        )
    }

    /**
     * Removes the marker from the map and from markerHashMap, then the first list entry with the
     * same idUrbanizacion. If none matches, the list is left unchanged.
     */
    fun removeMarkerFromMap(urbanizacion: Urbanizacion) {
        markerHashMap[urbanizacion.uniqueIdForMap]?.remove() // Elimina del mapa
        markerHashMap.remove(urbanizacion.uniqueIdForMap) // Elimina del registro de marcadores

        // Elimina de la lista de urbanizaciones en memoria
        var itemindex = -1
        // Index-based search on the CopyOnWriteArrayList; removeAt then copies the backing array.
        for (i in 0 until urbanizaciones.size) {
            if (urbanizaciones[i].idUrbanizacion == urbanizacion.idUrbanizacion) {
                itemindex = i
                break
            }
        }
        if (itemindex != -1) {
            urbanizaciones.removeAt(itemindex)
        }

        // Keeps a later setMarker from re-iconing a marker that may have just been removed.
        lastMarker = null
        // Limpiar ventanas de información
        markerListener.clearWindows()
    }

    /**
     * Callbacks to the host. hideLoader is called on Main at the end of drawMarkers and the three
     * redraw-with methods; clearWindows is called after a removal, on the caller's thread.
     */
    interface MarkerListener {
        fun hideLoader()
        fun onErrorLoadingPoints()
        fun clearWindows()
    }

    /**
     * FRONT marks the current selection, BACKGROUND the previous one and NOTHING a plain draw. In
     * this class the value only enters cache keys.
     */
    enum class MarkerElevation {
        FRONT, BACKGROUND, NOTHING
    }

    /**
     * Synchronous reset that calls map.clear directly, so it belongs on Main. lastZoomLevel is
     * kept, so a following non-forced draw at the same zoom returns without drawing anything.
     */
    fun clearMap() {
        lastMarker = null
        markerHashMap.clear()
        bitmapCache.evictAll()
        map?.clear()
    }

    /**
     * Re-icons with the price chip, whatever the zoom, only the markers already in markerHashMap;
     * items without a marker are not added. If the map is null, bounds is null and every item with
     * coordinates falls into the off-screen list.
     */
    fun redrawAllMarkersWithPrice(selectedUrbanizacion: Urbanizacion?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bounds = withContext(Dispatchers.Main) { map?.projection?.visibleRegion }?.latLngBounds
            val urbanizacionesCopy = synchronized(urbanizaciones) { urbanizaciones.toList() }

            // fold carries the same two lists through every step, so returning a new Pair of them
            // just keeps the accumulator. Items without coordinates are dropped.
            val (inBounds, outBounds) = urbanizacionesCopy.fold(
                Pair(mutableListOf<Urbanizacion>(), mutableListOf<Urbanizacion>())
            ) { (inB, outB), urbanizacion ->

                val coords = urbanizacion.urbanizacionCoordenadas
                val lat = coords?.latitud
                val lng = coords?.longitud

                if (coords != null && lat != null && lng != null) {
                    val latLng = LatLng(lat, lng)
                    if (bounds?.contains(latLng) == true) inB.add(urbanizacion)
                    else outB.add(urbanizacion)
                }

                Pair(inB, outB)
            }

            // The icon lambda runs inside drawMarkersInList's Main block, so chips are inflated
            // and drawn on the main thread.
            drawMarkersInList(inBounds, selectedUrbanizacion) { urbanizacion ->
                createBitmapForPriceViewO(urbanizacion, selectedUrbanizacion, MarkerElevation.NOTHING)
            }

            drawMarkersInList(outBounds, selectedUrbanizacion) { urbanizacion ->
                createBitmapForPriceViewO(urbanizacion, selectedUrbanizacion, MarkerElevation.NOTHING)
            }

            // Runs after every existing marker has been re-iconed, since these updates are awaited
            // one at a time.
            withContext(Dispatchers.Main) { markerListener.hideLoader() }
        }
    }

    // Creación del bitmap a partir de la vista del marcador, con caché
    private fun createBitmapForPriceViewO(
        urbanizacion: Urbanizacion,
        selectedUrbanizacion: Urbanizacion?,
        markerElevation: MarkerElevation? = null
    ): BitmapDescriptor {

        // 1. Chequear cache primero (si existe)
        getCachedBitmapDescriptor(urbanizacion, selectedUrbanizacion, markerElevation)?.let {
            // A hit skips inflation. Key example: item 42 with selected item 7 and NOTHING is
            // 42_7_NOTHING; with no selection it is 42_null_NOTHING.
            return it
        }

        // 2. Crear view
        val markerView = createMarkerView(urbanizacion, selectedUrbanizacion)

        // 3. Aplicar medición + layout
        val (w, h) = measureAndLayoutView(markerView)

        // 4. Crear bitmap FINAL (1 sola allocation por icono)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        // 5. Dibujar sin escalado innecesario
        markerView.draw(Canvas(bitmap))

        // 6. Descriptor final
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

        // 7. Cachear para futuros usos
        cacheBitmapDescriptor(urbanizacion, selectedUrbanizacion, markerElevation, descriptor)

        // Cached under a key that includes the selection, so changing the selection makes a new
        // entry rather than reusing the old chip.
        return descriptor
    }

    // Mide y posiciona la vista con su tamaño natural
    private fun measureAndLayoutView(markerView: View): Pair<Int, Int> {
        // One UNSPECIFIED spec for both axes lets the view take its wrapped width and height.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        markerView.measure(spec, spec)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

        return markerView.measuredWidth to markerView.measuredHeight
    }


    // Buscar un descriptor en caché
    private fun getCachedBitmapDescriptor(
        urbanizacion: Urbanizacion,
        selectedUrbanizacion: Urbanizacion?,
        markerElevation: MarkerElevation?
    ): BitmapDescriptor? {
        // Must match cacheBitmapDescriptor's key exactly. A null selection or elevation is written
        // as the text null.
        val cacheKey = "${urbanizacion.idUrbanizacion}_${selectedUrbanizacion?.idUrbanizacion}_${markerElevation?.name}"
        return bitmapCache.get(cacheKey)
    }

    // Guardar en caché
    private fun cacheBitmapDescriptor(
        urbanizacion: Urbanizacion,
        selectedUrbanizacion: Urbanizacion?,
        markerElevation: MarkerElevation?,
        descriptor: BitmapDescriptor
    ) {
        val cacheKey = "${urbanizacion.idUrbanizacion}_${selectedUrbanizacion?.idUrbanizacion}_${markerElevation?.name}"
        bitmapCache.put(cacheKey, descriptor)
    }

    /**
     * Renders by zoom range like getMarkerPriceView, but neither caches nor recycles the bitmap.
     */
    private fun createBitmapForPriceView(
        urbanizacion: Urbanizacion,
        selectedUrbanizacion: Urbanizacion?,
        markerElevation: MarkerElevation? = null
    ): BitmapDescriptor {
        val markerView = createMarkerView(urbanizacion, selectedUrbanizacion)
        val zoom = map?.cameraPosition?.zoom ?: 0f
        return BitmapDescriptorFactory.fromBitmap(createBitmap(markerView, zoom, urbanizacion).first)
    }

    /**
     * Re-icons existing markers with small vector icons chosen by state. Nothing here is cached,
     * so each call renders a new bitmap per marker.
     */
    fun redrawAllMarkersWithSmallIcon(selectedUrbanizacion: Urbanizacion?) {
        CoroutineScope(Dispatchers.IO).launch {
            val bounds = withContext(Dispatchers.Main) { map?.projection?.visibleRegion }?.latLngBounds
            val urbanizacionesCopy = synchronized(urbanizaciones) { urbanizaciones.toList() }

            val (inBounds, outBounds) = urbanizacionesCopy.fold(
                Pair(mutableListOf<Urbanizacion>(), mutableListOf<Urbanizacion>())
            ) { (inB, outB), urbanizacion ->

                val coords = urbanizacion.urbanizacionCoordenadas
                val lat = coords?.latitud
                val lng = coords?.longitud

                when {
                    // Items without coordinates are ignored; Unit only makes the when a complete
                    // expression.
                    coords == null || lat == null || lng == null -> Unit
                    bounds?.contains(LatLng(lat, lng)) == true -> inB.add(urbanizacion)
                    else -> outB.add(urbanizacion)
                }

                Pair(inB, outB)
            }

            // One provider shared by both passes.
            val icono: (Urbanizacion) -> BitmapDescriptor = { urbanizacion -> createBitmapForSmallIcon(urbanizacion) }

            drawMarkersInList(inBounds, selectedUrbanizacion, icono)
            drawMarkersInList(outBounds, selectedUrbanizacion, icono)

            withContext(Dispatchers.Main) { markerListener.hideLoader() }
        }
    }

    /**
     * Draws the small vector drawable at its intrinsic size. The bitmap is handed to the
     * descriptor and kept, not recycled.
     */
    private fun createBitmapForSmallIcon(urbanizacion: Urbanizacion): BitmapDescriptor {
        // Convertir el ícono en un mapa de bits
        val vectorDrawable = getVectorDrawableSmall(context, urbanizacion)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        vectorDrawable.draw(canvas)

        // Convertir el Bitmap en un BitmapDescriptor
        return BitmapDescriptorFactory.fromBitmap(bitmap)

    }


    /**
     * Same as redrawAllMarkersWithSmallIcon, but with regular-size vector icons.
     */
    fun redrawAllMarkersWithNormalIcon(selectedUrbanizacion: Urbanizacion?) {
        CoroutineScope(Dispatchers.IO).launch {
            val visibleRegion = withContext(Dispatchers.Main) { map?.projection?.visibleRegion }
            val bounds = visibleRegion?.latLngBounds

            val urbanizacionesCopy = synchronized(urbanizaciones) { urbanizaciones.toList() }
            val (inBounds, outBounds) = urbanizacionesCopy.fold(
                Pair(mutableListOf<Urbanizacion>(), mutableListOf<Urbanizacion>())
            ) { acc, urbanizacion ->
                val lat = urbanizacion.urbanizacionCoordenadas?.latitud
                val lng = urbanizacion.urbanizacionCoordenadas?.longitud
                when {
                    // The accumulator is returned unchanged for items without coordinates and
                    // after each add, so both lists fill in place.
                    urbanizacion.urbanizacionCoordenadas == null || lat == null || lng == null -> acc
                    bounds?.contains(LatLng(lat, lng)) == true -> { acc.first.add(urbanizacion); acc }
                    else -> { acc.second.add(urbanizacion); acc }
                }
            }

            drawMarkersInList(inBounds, selectedUrbanizacion) { createBitmapForNormalIcon(it) }

            drawMarkersInList(outBounds, selectedUrbanizacion) { createBitmapForNormalIcon(it) }

            withContext(Dispatchers.Main) { markerListener.hideLoader() }
        }
    }

    /**
     * Same as createBitmapForSmallIcon, but using getVectorDrawable.
     */
    private fun createBitmapForNormalIcon(urbanizacion: Urbanizacion): BitmapDescriptor {
        // Convertir el ícono en un mapa de bits
        val vectorDrawable = getVectorDrawable(context, urbanizacion)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        vectorDrawable.draw(canvas)

        // Convertir el Bitmap en un BitmapDescriptor
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    // Actualiza el ícono de los marcadores ya existentes usando el proveedor indicado
    private suspend fun drawMarkersInList(
        urbanizaciones: List<Urbanizacion>,
        selectedUrbanizacion: Urbanizacion?,
        iconProvider: (Urbanizacion) -> BitmapDescriptor
    ) {
        // Each update waits for its Main block, so icons change one at a time in list order, and
        // items without a marker are skipped rather than added.
        for (urbanizacion in urbanizaciones) {
            if (urbanizacion.urbanizacionCoordenadas == null) continue
            val uniqueId = urbanizacion.uniqueIdForMap
            val existingMarker = markerHashMap[uniqueId] ?: continue
            withContext(Dispatchers.Main) {
                existingMarker.setIcon(iconProvider(urbanizacion))
            }
        }
    }
}
