package com.dorvetix.front.auxviews.common.mapas

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Clase para manejar los marcadores del mapa.
 */
class MarkerManager<C : CardAvisoWrapper>(
    private val context: Context,
    private val map: GoogleMap?,
    private val listener: MapAvisosBaseView.MapAvisosViewListener?,
    private val avisos: CopyOnWriteArrayList<C>,
    private val markerListener: MarkerListener
) {
    private var currentMarker: Marker? = null
    private var lastMarker: Marker? = null
    private val markerHashMap = HashMap<String, Marker>()
    /**
     * LruCache's default sizeOf counts each entry as 1, so this limit is 1572864 icons, not bytes.
     * Entries leave only when evictAll runs or the limit is reached.
     */
    private val bitmapCache = LruCache<String, BitmapDescriptor>(1572864)

    // Usar MainThreadHandler para operaciones de la UI
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Método principal para dibujar todos los marcadores en el mapa.
     * @param selectedAviso El aviso seleccionado actualmente
     */
    fun drawMarkers(selectedAviso: C?) {
        // Work starts on IO. Every GoogleMap and Marker call below moves to Main.
        CoroutineScope(Dispatchers.IO).launch {
            // With no map, there is nothing to draw and only onError is reported. The listener
            // must be non-null in that case, or the !! throws.
            map ?: run {
                withContext(Dispatchers.Main) {
                    listener!!.onError()
                }
                return@launch
            }
            // 1. Configurar el mapa en el hilo de la UI
            withContext(Dispatchers.Main) {
                map.uiSettings.isMapToolbarEnabled = false
                map.uiSettings.isMyLocationButtonEnabled = false
                // The old markers are removed from the map before the lookup is emptied. Clearing
                // first would leave them on screen with no reference to them.
                markerHashMap.values.forEach { it?.remove() }
                markerHashMap.clear()
            }
            // 2. Limpiar cache y resetear estados
            bitmapCache.evictAll()
            lastMarker = null
            // 3. Obtener la lista de avisos de manera segura
            val adsToUpdate = synchronized(avisos) { avisos.toList() }
            // 4. Procesar cada anuncio para crear su marcador
            adsToUpdate.forEach { avisoWrapper ->
                val aviso = avisoWrapper.aviso
                // Si el anuncio no tiene LatLng, moverlo al siguiente y descartar el actual
                aviso.latLng?.let { latLng ->
                    val markerOptions = MarkerOptions().position(latLng)
                    // On a cache hit the callback runs right away on this IO thread. Otherwise it
                    // runs later from its own coroutine. Each marker is added on Main whenever its
                    // icon is ready, so markers may be added in any order.
                    getMarkerPriceView(aviso, selectedAviso, MarkerElevation.NOTHING) { markerView ->
                        CoroutineScope(Dispatchers.Main).launch {
                            markerOptions.icon(markerView)
                                .zIndex(0f)
                            val marker = map.addMarker(markerOptions)
                            // 5. Actualizar el marcador en el mapa
                            marker?.let {
                                // The tag marks a marker as registered. setMarker,
                                // updateMarkerIcons and updateMarker skip any marker whose tag is
                                // null.
                                it.tag = aviso.uniqueIdForMap
                                markerHashMap[aviso.uniqueIdForMap] = it
                            }
                        }
                    }
                }
            }
            // This runs once the loop has asked for every icon. Icons built in their own
            // coroutines may still be adding markers after this point.
            withContext(Dispatchers.Main) {
                markerListener.hideLoader()
            }
        }
    }

    fun setMarker(lastAviso: C?, selectedAviso: C?) {
        // lastMarker is redrawn as BACKGROUND and currentMarker as FRONT. currentMarker then
        // becomes lastMarker for the next call.
        lastMarker?.let {
            if (it.tag != null && lastAviso != null) {
                it.setIcon(getMarkerPriceView(lastAviso.aviso, selectedAviso, MarkerElevation.BACKGROUND))
            }
        }
        currentMarker?.let { marker ->
            if (markerHashMap.containsValue(marker) && marker.tag != null && selectedAviso != null) {
                marker.setIcon(getMarkerPriceView(selectedAviso.aviso, selectedAviso, MarkerElevation.FRONT))
                lastMarker = marker
            }
        }
    }

    /**
     * Sobrecarga para actualizar el marcador por referencia
     * @param marker El marcador a actualizar
     * @param lastAviso El aviso anterior
     * @param selectedAviso El aviso actualmente seleccionado
     */
    fun setMarker(marker: Marker?, lastAviso: C?, selectedAviso: C?) {
        // Si es un marcador centrado en un punto
        if (marker == null) {
            // Focus coming from outside the map: the previous selection becomes lastMarker, and
            // the new one is looked up by uniqueIdForMap. The result is null if that aviso has no
            // marker.
            lastMarker = currentMarker

            selectedAviso?.let {
                currentMarker = markerHashMap[it.aviso.uniqueIdForMap]

                try {
                    // Last is redrawn before current. Each icon's elevation is taken from
                    // currentMarker, which is already the new selection.
                    updateMarkerIcons(lastMarker, lastAviso, selectedAviso)
                    updateMarkerIcons(currentMarker, selectedAviso, selectedAviso)
                } catch (e: Exception) {
                    LogInstrumentation.e("DORVETIX_TAG", "selectAvisoOnMap: ", e)
                }
            }
        } else { // Si es un marcador seleccionado por el usuario
            // Tap on a marker: the tapped marker becomes current, and the old current is redrawn
            // as background.
            lastMarker = currentMarker
            currentMarker = marker

            updateMarkerIcons(lastMarker, lastAviso, selectedAviso)
            updateMarkerIcons(currentMarker, selectedAviso, selectedAviso)
        }
    }

    /**
     * Actualiza los iconos de los marcadores en el mapa
     * @param targetMarker El marcador cuyo icono se debe actualizar
     * @param targetAviso El aviso asociado al marcador
     * @param selectedAviso El aviso actualmente seleccionado
     */
    private fun updateMarkerIcons(
        targetMarker: Marker?,
        targetAviso: C?,
        selectedAviso: C?
    ) {
        // The elevation depends on whether the marker is currentMarker, so callers must assign
        // currentMarker before calling this.
        targetMarker?.let {
            if (it.tag != null && targetAviso != null) {
                it.setIcon(
                    getMarkerPriceView(
                        targetAviso.aviso,
                        selectedAviso,
                        if (it == currentMarker) MarkerElevation.FRONT else MarkerElevation.BACKGROUND
                    )
                )
            }
        }
    }

    /**
     * Sobrecarga asíncrona de getMarkerPriceView que entrega el marcador mediante un callback
     * @param aviso El anuncio para el que se genera el marcador
     * @param selectedAviso El anuncio actualmente seleccionado
     * @param markerElevation El nivel de elevación del marcador (FRONT, BACKGROUND, NOTHING)
     * @param callback Función a ejecutar cuando el marcador está listo
     */
    private fun getMarkerPriceView(
        aviso: Aviso,
        selectedAviso: C?,
        markerElevation: MarkerElevation,
        callback: MarkerCallback
    ) {
        // The key holds only the aviso id and the elevation, for example id 42 with NOTHING gives
        // "42_NOTHING". Selection, favorite state and zoom are not part of it, so a cached icon
        // keeps the look it was drawn with until the cache is evicted.
        val cacheKey = "${aviso.id}_${markerElevation.name}"
        // Verificar si ya lo tenemos en caché
        bitmapCache.get(cacheKey)?.let { cachedBitmap ->
            callback.onMarkerReady(cachedBitmap)
            return
        }
        // Si no está en caché, procesamos en segundo plano
        CoroutineScope(Dispatchers.IO).launch {
            context ?: run {
                callback.onMarkerReady(null)
                return@launch
            }

            // Inflation and findViewById happen on IO. Styling, measuring and drawing happen on
            // Main.
            val markerView = LayoutInflater.from(context).inflate(R.layout.custom_marker_price_layout, null)
            val markerText = markerView.findViewById<TextView>(R.id.txt_price_map)
            val cardPriceMap = markerView.findViewById<CardView>(R.id.card_price_map)
            val imvFavIcon = markerView.findViewById<ImageView>(R.id.imv_fav_icon)
            val chevron = markerView.findViewById<ImageView>(R.id.chevron)

            // UI en hilo principal
            withContext(Dispatchers.Main) {
                context ?: run {
                    callback.onMarkerReady(null)
                    return@withContext
                }

                // Read on Main, the thread that writes markerHashMap.
                val marker = markerHashMap[aviso.uniqueIdForMap]
                // Priority is selected, then favorite, then ignored, then visited. An aviso with
                // none of these keeps the layout's default look and its current zIndex. Each
                // styled state sets zIndex 1.
                if (selectedAviso?.aviso?.id == aviso.id) {
                    cardPriceMap.setCardBackgroundColor(ContextCompat.getColor(context, R.color.map_circle_stroke))
                    chevron.setBackgroundResource(R.drawable.marker_chevron_selected_price_layout)
                    // Actualizar visibilidad del icono de favorito para aviso seleccionado
                    imvFavIcon.visibility = if (aviso.isFavorite) View.VISIBLE else View.GONE
                    marker?.zIndex = 1f
                } else if (aviso.isFavorite) {
                    cardPriceMap.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red))
                    chevron.setBackgroundResource(R.drawable.marker_chevron_favorite_price_layout)
                    imvFavIcon.visibility = View.VISIBLE
                    marker?.zIndex = 1f
                } else if (aviso.isIgnored) {
                    cardPriceMap.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ignored))
                    chevron.setBackgroundResource(R.drawable.marker_chevron_ignored_price_layout)
                    imvFavIcon.visibility = View.GONE
                    marker?.zIndex = 1f
                } else if (aviso.isVisited) {
                    cardPriceMap.setCardBackgroundColor(ContextCompat.getColor(context, R.color.visto))
                    chevron.setBackgroundResource(R.drawable.marker_chevron_visited_price_layout)
                    imvFavIcon.visibility = if (aviso.isFavorite) View.VISIBLE else View.GONE
                    marker?.zIndex = 1f
                }

                val price = aviso.getPrecioForMap(context)
                val simboloMoneda = aviso.getSimboloMonedaForMap(context)
                // When the price equals the map_marker_view text, it is shown alone, without a
                // currency. Otherwise the symbol comes first, for example "$" and "150000" give "$
                // 150000".
                val priceText = if (price == context.getString(R.string.map_marker_view))
                    price
                else
                    String.format("%s %s", simboloMoneda, price)
                markerText.text = priceText

                // Medición y dibujo del marcador
                markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
                var bitmap = Bitmap.createBitmap(
                    markerView.measuredWidth,
                    markerView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)

                // At zoom 14 and above the full price card is drawn. Below that, the bitmap is
                // replaced by one sized to the small state icon's intrinsic size, and the
                // view-sized bitmap is not used. A non-null map is required here.
                if (map!!.cameraPosition.zoom >= 14f) {
                    markerView.draw(canvas)
                } else {
                    val drawable = when {
                        selectedAviso?.aviso?.id == aviso.id -> ContextCompat.getDrawable(context, R.drawable.ic_marker_selected)
                        aviso.isFavorite -> ContextCompat.getDrawable(context, R.drawable.ic_fav_on)
                        aviso.isIgnored -> ContextCompat.getDrawable(context, R.drawable.ic_marker_ignored)
                        aviso.isVisited -> ContextCompat.getDrawable(context, R.drawable.ic_marker_visited)
                        else -> ContextCompat.getDrawable(context, R.drawable.ic_marker_normal)
                    }
                    drawable!!.let {
                        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                        bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
                        it.draw(Canvas(bitmap))
                    }
                }

                val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                bitmapCache.put(cacheKey, bitmapDescriptor)

                callback.onMarkerReady(bitmapDescriptor)
            }
        }
    }

    /**
     * A fun interface, so callers can pass a lambda. The descriptor is null only when no context
     * is available.
     */
    fun interface MarkerCallback {
        fun onMarkerReady(bitmapDescriptor: BitmapDescriptor?)
    }

    /**
     * Método privado para obtener los marcadores por anuncio.
     * @param aviso El anuncio para el que se genera el marcador
     * @param selectedAviso El anuncio actualmente seleccionado
     * @param markerElevation El nivel de elevación del marcador (FRONT, BACKGROUND, NOTHING)
     * @return El BitmapDescriptor para el marcador
     */
    private fun getMarkerPriceView(
        aviso: Aviso,
        selectedAviso: C?,
        markerElevation: MarkerElevation?,
    ): BitmapDescriptor {
        if (context == null) {
            return BitmapDescriptorFactory.defaultMarker()
        }
        val marker = markerHashMap[aviso.uniqueIdForMap]
        val markerView = LayoutInflater.from(context)
            .inflate(R.layout.custom_marker_price_layout, null)

        val markerText: TextView = markerView.findViewById(R.id.txt_price_map)
        val cardPriceMap: CardView = markerView.findViewById(R.id.card_price_map)
        val imvFavIcon: ImageView = markerView.findViewById(R.id.imv_fav_icon)
        val chevron: ImageView = markerView.findViewById(R.id.chevron)

        //Cambian los colores del icono dependiendo de si esta seleccionado o visitado
        when {
            // Si el aviso está seleccionado
            selectedAviso?.aviso?.id == aviso.id -> {
                cardPriceMap.setCardBackgroundColor(ContextCompat.getColor(context, R.color.map_circle_stroke))
                chevron.setBackgroundResource(R.drawable.marker_chevron_selected_price_layout)

                // Actualizar visibilidad del icono de favorito para aviso seleccionado
                imvFavIcon.visibility = if (aviso.isFavorite) View.VISIBLE else View.GONE
            }
            // Si es favorito
            aviso.isFavorite -> {
                cardPriceMap.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red))
                chevron.setBackgroundResource(R.drawable.marker_chevron_favorite_price_layout)

                // Mostrar icono de favorito
                imvFavIcon.visibility = View.VISIBLE
            }
            // Si está ignorado
            aviso.isIgnored -> {
                cardPriceMap.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ignored))
                chevron.setBackgroundResource(R.drawable.marker_chevron_ignored_price_layout)

                imvFavIcon.visibility = View.GONE
            }
            // Si no está favorito pero fue visto
            aviso.isVisited -> {
                cardPriceMap.setCardBackgroundColor(ContextCompat.getColor(context, R.color.visto))
                chevron.setBackgroundResource(R.drawable.marker_chevron_visited_price_layout)

                // Actualizar visibilidad del icono de favorito para aviso visto
                imvFavIcon.visibility = if (aviso.isFavorite) View.VISIBLE else View.GONE
            }
        }

        // La elevación define el zIndex; sin elevación definida se conserva el actual
        if (marker != null) {
            // FRONT gives 10, which is above the 1 set by the async styling. BACKGROUND gives 0.
            // NOTHING or null keeps the marker's current zIndex.
            marker.zIndex = when (markerElevation) {
                MarkerElevation.FRONT -> 10f
                MarkerElevation.BACKGROUND -> 0f
                else -> marker.zIndex
            }
        }

        val precio = aviso.getPrecioForMap(context)
        val simboloMoneda = aviso.getSimboloMonedaForMap(context)
        // Define a variable to hold the final marker text based on conditions.
        val markerTextFinal = if (precio == context.getString(R.string.map_marker_view)) {
            // Same rule as the callback version: the map_marker_view text is shown without a
            // currency symbol.
            precio // Si el precio no está disponible, se muestra directamente el valor obtenido.
        } else {
            String.format("%s %s", simboloMoneda, precio) // Format the price for display.
        }
        markerText.text = markerTextFinal
        markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
        var bitmap =
            Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Same zoom threshold as the callback version. Below zoom 14 the price card is replaced by
        // a plain state icon.
        if (map!!.cameraPosition.zoom >= 14f) {
            markerView.draw(canvas)
        } else {
            //Vector family para marker de favorito, ignorado, visto, y normal
            val markerDrawableVector: Drawable? =
                if (selectedAviso != null && aviso.id == selectedAviso.aviso.id) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_marker_selected
                    )
                } else if (aviso.isFavorite) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_fav_on
                    )
                } else if (aviso.isIgnored) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_marker_ignored
                    )
                } else if (aviso.isVisited) ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_marker_visited
                ) else
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_marker_normal
                    )
            markerDrawableVector!!.setBounds(
                0,
                0,
                markerDrawableVector.intrinsicWidth,
                markerDrawableVector.intrinsicHeight
            )
            bitmap = Bitmap.createBitmap(
                markerDrawableVector.intrinsicWidth,
                markerDrawableVector.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            markerDrawableVector.draw(Canvas(bitmap))
        }

        // El descriptor toma una copia, ya que el mapa lee su bitmap recién al usarlo
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap.copy(bitmap.config, false))
        // Liberar memoria del bitmap
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        return bitmapDescriptor
    }

    /**
     * Método para actualizar un marcador específico en el mapa.
     * @param aviso El anuncio cuyo marcador debe ser actualizado
     * @param selectedAviso El anuncio actualmente seleccionado
     * @param markerElevation El nivel de elevación del marcador
     */
    fun updateMarker(
        aviso: Aviso,
        selectedAviso: C?,
        markerElevation: MarkerElevation?
    ) {
        // Verifica si el anuncio tiene una posición geográfica
        aviso.latLng ?: return

        // Intenta obtener el marcador correspondiente al ID del anuncio
        val marker = markerHashMap[aviso.uniqueIdForMap] ?: return

        // Markers without a tag were not added by drawMarkers and are left untouched.
        marker.tag ?: return

        // Crea la vista y actualiza el icono del marcador
        marker.setIcon(getMarkerPriceView(aviso, selectedAviso, markerElevation))
    }

    /**
     * Removes the marker from the map, drops its lookup entry and deletes the matching aviso from
     * the shared list.
     */
    fun removeMarkerFromMap(aviso: Aviso) {
        // Obtener y remover el marcador del mapa
        val find = markerHashMap[aviso.uniqueIdForMap]
        find?.remove()

        // Eliminar el marcador del HashMap y la lista de anuncios
        markerHashMap.remove(aviso.uniqueIdForMap)
        // Only the first aviso with that id is removed.
        val index = avisos.indexOfFirst { it.aviso.id == aviso.id }
        if (index != -1) {
            avisos.removeAt(index)
        }

        // Limpiar el último marcador referenciado
        lastMarker = null
        markerListener.clearWindows()
    }

    /**
     * Limpia los marcadores del mapa para evitar fugas de memoria al cerrar la actividad
     */
    fun clearMap() {
        // References are dropped at once. Marker removal, cache eviction and map.clear are posted
        // to Main.
        try {
            // Limpiar referencias
            lastMarker = null
            currentMarker = null

            // Limpiar el mapa de marcadores en el hilo principal
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Remover y limpiar cada marcador
                    markerHashMap.values.forEach { marker ->
                        marker.let {
                            // A failure on one marker is logged, and the loop goes on with the
                            // rest.
                            try {
                                it?.remove()
                            } catch (e: Exception) {
                                LogInstrumentation.w("MarkerManager", "Error removiendo marker", e)
                            }
                        }
                    }
                    markerHashMap.clear()

                    // Limpiar cache de bitmaps
                    bitmapCache.evictAll()

                    // Limpiar el mapa
                    map?.clear()

                    LogInstrumentation.d("MarkerManager", "Mapa limpiado correctamente")
                } catch (e: Exception) {
                    LogInstrumentation.e("MarkerManager", "Error limpiando mapa", e)
                }
            }
        } catch (e: Exception) {
            LogInstrumentation.e("MarkerManager", "Error en clearMap", e)
        }
    }

    /**
     * Enum para definir los niveles de elevación de los marcadores.
     */
    enum class MarkerElevation {
        /**
         * In the synchronous path FRONT sets zIndex 10, BACKGROUND sets 0 and NOTHING keeps the
         * current value. In the callback path the elevation only affects the cache key.
         */
        FRONT,      // Marcador al frente
        BACKGROUND, // Marcador en segundo plano
        NOTHING     // Marcador sin elevación específica
    }

    /**
     * hideLoader is called after drawMarkers has gone through every ad. clearWindows is called
     * after a marker is removed.
     */
    interface MarkerListener {
        fun clearWindows()
        fun hideLoader()
    }

}
